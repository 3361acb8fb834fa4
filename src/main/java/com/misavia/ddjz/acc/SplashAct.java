/*
 * Launch screen that reads a first-start flag from shared preferences to choose between a
 * three-page guide pager and a plain splash layout. On the splash path it waits one second and
 * opens HomeActivity. On the guide path it does the same once the user reaches the third page.
 * Only the delayed task writes the flag back to false, so the guide shows again on each launch
 * until that task has run.
 */
package com.misavia.ddjz.acc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.misavia.ddjz.acc.adapter.GuideVpAdapter;
import com.misavia.ddjz.acc.base.BaseNoBarAct;
import com.misavia.ddjz.acc.model.Model_ViewPager;
import com.misavia.idcsollib.util.SPUtil;

import java.util.ArrayList;

/**
 * 初始界面（这里包含了进入应用的欢迎页和第一次进入应用的引导界面）
 */
public class SplashAct extends BaseNoBarAct implements
        ViewPager.OnPageChangeListener {

    private Context mContext = null;
    /**
     * Starts as true, the same default that is used when the preference is missing.
     */
    private boolean mFirstStart = true;

    private ViewPager mViewPager = null;

    private ArrayList<Model_ViewPager> mList = new ArrayList<>();//图片集合

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int actLayout = R.layout.act_guide;
        // The stored value is cast to Boolean; with the default of true, a fresh install shows the
        // guide layout.
        mFirstStart = (Boolean) SPUtil.get("SDF_FIRST_START", true);
        if (!mFirstStart) {
            actLayout = R.layout.act_splash;
        }
        // initAct receives the chosen layout before initView runs, because initView looks up the
        // pager in that layout.
        initAct(actLayout, SplashAct.this);
        mContext = this;
        initView();

    }

    private void initView() {
        if (mFirstStart) {
            mViewPager = (ViewPager) findViewById(R.id.viewpager_guide);
            initListGuide();
            setClickList();
        } else {
            AnToInside();

        }
    }

    private void AnToInside() {
        // The task runs on the main thread after 1000 ms; finish() takes the splash screen off the
        // back stack, so Back does not return to it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 只开启一次（ 第一次进入应用的标识 ） 然后把它恢复到false ， 以后都是false
                SPUtil.put("SDF_FIRST_START", false);
                startActivity(new Intent(mContext, HomeActivity.class));
                finish();
            }
        }, 1000L);
    }

    // 初始化集合
    private void initListGuide() {
        Model_ViewPager vp_a = new Model_ViewPager();
        vp_a.setId("a");
        vp_a.setImgId(R.mipmap.splash_a_acc);

        Model_ViewPager vp_b = new Model_ViewPager();
        vp_b.setId("b");
        vp_b.setImgId(R.mipmap.splash_b_acc);

        Model_ViewPager vp_c = new Model_ViewPager();
        vp_c.setId("c");
        vp_c.setImgId(R.mipmap.splash_c_acc);

        mList.add(vp_a);
        mList.add(vp_b);
        mList.add(vp_c);
    }

    private void setClickList() {
        GuideVpAdapter guideAdapter = new GuideVpAdapter(mContext, mList);
        // 设置适配器
        mViewPager.setAdapter(guideAdapter);
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler = null;
    }

    /**
     * Set once the last page is reached, so swiping away from page 2 and back again does not start
     * HomeActivity a second time.
     */
    private boolean mReachedLastPage = false;

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //这个方法会在新的页面被选中时调用，专业词说是被浏览。
        if (!mReachedLastPage && position == 2) {
            mReachedLastPage = true;
            AnToInside();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
