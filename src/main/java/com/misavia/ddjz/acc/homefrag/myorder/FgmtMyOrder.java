/*
 * Shows the orders area as three FragOrder pages in a child pager, with three tab buttons and
 * underline views above it. Tapping a tab sets the pager page, and each page change recolours the
 * tabs and moves the underline through setSelected. Each page gets a tag and the shared mHandler,
 * so it can post a message back here. WHAT_UPDATE1 makes the second page update with tag "1" and
 * brings it into view. Views, pages and adapter are built once, on the first inflate.
 */
package com.misavia.ddjz.acc.homefrag.myorder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 我的订单
 */
public class FgmtMyOrder extends BaseFrag {
    private View mRootView = null;
    private Context mContext = null;
    private ViewPager mViewPager;//分列页切换
    private Ada4ViewPage mOrderFragPagerAda = null;
    /**
     * List order sets the page positions A=0, B=1, C=2, which setSelected and the tab clicks rely
     * on.
     */
    private List<FragOrder> mOrderFrags = new ArrayList<>();
    private FragOrder mOrderFrag_A = null;//订单
    /**
     * These hold the same FragOrder objects, typed as DateUpdate, so the handler can call update
     * on them.
     */
    private DateUpdate mUpdateA = null;
    private FragOrder mOrderFrag_B = null;//结算
    private DateUpdate mUpdateB = null;
    private FragOrder mOrderFrag_C = null;//收支
    private DateUpdate mUpdateC = null;

    private Button orsw_a;//订单
    private View orsw_al;
    private Button orsw_b;//结算
    private View orsw_bl;
    private Button orsw_c;//收支
    private View orsw_cl;

    public static final int WHAT_UPDATE1 = 1;
    public static final int WHAT_UPDATE2 = 2;
    public static final int WHAT_UPDATE3 = 3;
    public static final int WHAT_UPDATE4 = 4;
    public static final int WHAT_UPDATE5 = 5;

    /**
     * Bound to the Looper of the thread that creates the fragment. Only WHAT_UPDATE1 is acted on;
     * other what values pass through with no effect.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (StringUtil.notNull(msg)) {
                switch (msg.what) {
                    case WHAT_UPDATE1:
                        // Page B is updated before the pager switches to it.
                        mUpdateB.update("1");
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    public interface DateUpdate {
        void update(String tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Views, pages and adapter are built only on the first inflate. Later onCreateView calls
        // return the cached root with its existing pager and pages.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_myorder, null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v) {
        //住界面-控件
        orsw_a = (Button) mRootView.findViewById(R.id.orsw_a);
        orsw_al = mRootView.findViewById(R.id.orsw_al);
        orsw_b = (Button) mRootView.findViewById(R.id.orsw_b);
        orsw_bl = mRootView.findViewById(R.id.orsw_bl);
        orsw_c = (Button) mRootView.findViewById(R.id.orsw_c);
        orsw_cl = mRootView.findViewById(R.id.orsw_cl);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.switch_viewpager);

        mOrderFrag_A = new FragOrder();
        // Tags "0", "1" and "2" match each page's position in mOrderFrags.
        mOrderFrag_A.setTag("0");
        mOrderFrag_A.setHandler(mHandler);
        mUpdateA = mOrderFrag_A;
        mOrderFrag_B = new FragOrder();
        mOrderFrag_B.setTag("1");
        mOrderFrag_B.setHandler(mHandler);
        mUpdateB = mOrderFrag_B;
        mOrderFrag_C = new FragOrder();
        mOrderFrag_C.setTag("2");
        mOrderFrag_C.setHandler(mHandler);
        mUpdateC = mOrderFrag_C;
        mOrderFrags.add(mOrderFrag_A);
        mOrderFrags.add(mOrderFrag_B);
        mOrderFrags.add(mOrderFrag_C);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        mOrderFragPagerAda = new Ada4ViewPage(getChildFragmentManager(), mOrderFrags);
        mViewPager.setAdapter(mOrderFragPagerAda);
        // The tab look changes only here, so a tab click restyles the tabs through the page change
        // it causes.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                setSelected(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        //住界面-控制器-click
        orsw_a.setOnClickListener(clkListener);
        orsw_b.setOnClickListener(clkListener);
        orsw_c.setOnClickListener(clkListener);
    }

    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
                case R.id.orsw_a:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.orsw_c:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    };

    /**
     * Gives one tab maincolor and shows its underline, while the other two get ordernormal and
     * hidden underlines. For example, pos 2 colours orsw_c and leaves only orsw_cl visible. The
     * default branch covers position 0 and any out-of-range value.
     */
    private void setSelected(int pos) {
        switch (pos) {
            default:
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(R.color.ordernormal));

                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;

            case 1:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_c.setTextColor(getResources().getColor(R.color.ordernormal));

                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;

            case 2:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(R.color.maincolor));

                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
