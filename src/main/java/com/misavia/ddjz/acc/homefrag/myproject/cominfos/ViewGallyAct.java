/*
 * Activity showing a swipeable gallery of images passed in as JSON, with a "current/total" title.
 * In the "viewpager_addshow" mode it also lets the user delete images and returns the remaining
 * list as its result. onCreate reads the intent extras, then builds the views and adapter, then
 * sets the title for the starting page; onPageSelected keeps the title in step after that.
 * mCurrentPagePosi is a 1-based page number shared by the title and the delete handler. Leaving
 * through the left title button or Back goes through delImg, which in add-show mode sets result 2
 * with the list, or result 3 when no images remain.
 */
package com.misavia.ddjz.acc.homefrag.myproject.cominfos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.ViewPagerAdapter;
import com.misavia.ddjz.acc.model.ImgBean;
import com.misavia.ddjz.acc.user.accountset.Act_InfoSet;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class ViewGallyAct extends BaseAct implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager = null;
    private TextView mCurrentPage = null;
    private Context mContext = null;
    private Button btn_left, btn_right;
    /**
     * The same list instance is given to the adapter and is removed from on delete, which is why
     * notifyDataSetChanged is enough to refresh the pager.
     */
    private List<ImgBean> mPicList = new ArrayList<ImgBean>();
    /**
     * Page index plus one; for example, index 0 is stored as 1, and the delete code subtracts 1 to
     * get the list index back.
     */
    private int mCurrentPagePosi = 0;
    private ViewPagerAdapter mViewPageAda = null;

    private String mShowPager = "";//显示模式（"viewpager_addshow"或默认）
    private int mShowActFlg = 0;//哪个页面
    /**
     * Starting page index from the "currentpoi" extra; Bundle.getInt yields 0 when the key is
     * absent.
     */
    private int mPosi = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodviewpager);

        mContext = this;

        // The order matters: initViews reads mShowPager and mPicList set by initValues, and
        // setView needs mCurrentPage bound by initViews.
        initValues();
        initViews();
        setView(mPosi);

    }

    private void initValues() {
        Intent intent = getIntent();
        if (null != intent) {
            mShowPager = intent.getStringExtra("viewpagerkey");
            mShowActFlg = intent.getIntExtra("VIEWPAGERACTFLG", 0);
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                String picListStr = bundle.getString("pics");
                mPosi = bundle.getInt("currentpoi");
                mPicList = JSON.parseArray(picListStr, ImgBean.class);
            }
        }
    }

    private void initViews() {
        btn_left = (Button) findViewById(R.id.title_btn_left);
        btn_right = (Button) findViewById(R.id.title_btn_right);
        mCurrentPage = (TextView) findViewById(R.id.title_tv_text);
        mCurrentPage.setText("详情");

        btn_left.setVisibility(View.VISIBLE);
        btn_left.setOnClickListener(ocl);
        btn_right.setOnClickListener(ocl);

        // Only in add-show mode is the right button shown as a delete button, and the adapter
        // built with the extra mode argument 1.
        if (mShowPager.equals("viewpager_addshow")) {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setBackgroundResource(R.mipmap.delete);
        } else {
            btn_right.setVisibility(View.INVISIBLE);
        }

        mViewPager = (ViewPager) findViewById(R.id.img_view_pager);

        if (mShowPager.equals("viewpager_addshow")) {
            mViewPageAda = new ViewPagerAdapter(mContext, mPicList, 1);
        } else {
            mViewPageAda = new ViewPagerAdapter(mContext, mPicList);
        }

        mViewPager.setAdapter(mViewPageAda);
        mViewPager.setCurrentItem(mPosi);
        mViewPager.setOnPageChangeListener(this);

        mViewPager.setEnabled(false);
    }

    private void setView(int posi) {
        // For example, position 2 in a list of 5 images gives "3/5".
        mCurrentPagePosi = posi + 1;
        mCurrentPage.setText(mCurrentPagePosi + "/" + mPicList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setView(position);
    }

    private View.OnClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                // The left button does not delete anything; delImg decides by mode whether to
                // return the edited list or just close.
                case R.id.title_btn_left:
                    delImg();
                    break;
                case R.id.title_btn_right:
                    // With more than one image the current one is removed in place after
                    // confirming. With exactly one, confirming closes the activity with result 3
                    // instead of leaving an empty gallery.
                    if (mPicList.size() > 1) {
                        DiaOp.comDia(mContext, "确定删除这张图片吗?", new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                super.onMultClick(v);
                                DiaOp.dismissDia();

                                mPicList.remove(mCurrentPagePosi - 1);
                                mViewPageAda.notifyDataSetChanged();

                                // This branch handles deleting the last page: at page 5 of 5,
                                // removal leaves 4 images, so 5 == 4 + 1 and setView(3) shows
                                // "4/4".
                                if (mCurrentPagePosi == (mPicList.size() + 1)) {
                                    mViewPager.setCurrentItem(mCurrentPagePosi - 1);
                                    setView(mCurrentPagePosi - 2);
                                } else if (mCurrentPagePosi == 1) {
                                    mViewPager.setCurrentItem(mCurrentPagePosi - 1);
                                    setView(mCurrentPagePosi - 1);
                                } else {
                                    // The next image has moved into the deleted one's place.
                                    mViewPager.setCurrentItem(mCurrentPagePosi - 1);
                                    setView(mCurrentPagePosi - 1);
                                }

                                mViewPager.setEnabled(false);
                                mViewPager.setClickable(false);
                            }
                        });
                    } else {
                        DiaOp.comDia(mContext, "确定删除这张图片吗?", new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                super.onMultClick(v);
                                DiaOp.dismissDia();
                                setResult(3);
                                ViewGallyAct.this.finish();
                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also goes through delImg so the edited list is returned before the default key
        // handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            delImg();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void delImg() {
        if (mShowPager.equals("viewpager_addshow")) {
            if (mPicList.size() > 0) {
                // Flag 0 names FragPapersInfo and flag 1 names Act_InfoSet. The result still goes
                // to whichever caller started this activity for a result, with the list as JSON
                // under "picsdel".
                switch (mShowActFlg) {
                    case 0:
                        Intent intent1 = new Intent(this,
                                FragPapersInfo.class);
                        intent1.putExtra("picsdel", JSON.toJSONString(mPicList));
                        setResult(2, intent1);
                        finish();
                        break;
                    case 1:
                        Intent intent2 = new Intent(this,
                                Act_InfoSet.class);
                        intent2.putExtra("picsdel", JSON.toJSONString(mPicList));
                        setResult(2, intent2);
                        finish();
                        break;
                }
            } else {
                // Result 3 tells the caller that every image was removed.
                setResult(3);
                finish();
            }
        } else {
            // In view-only mode the activity closes without setting a result.
            finish();
        }
    }

}
