/*
 * Runs a three-step invoice search as pages of one pager, with FragBillA, FragBillB and FragBillC
 * at indices 0, 1 and 2. The two input pages call back into this activity through their Op
 * interfaces, and each callback moves the pager one page forward. mPoi follows the selected page
 * through the page listener. The toolbar's back arrow reads mPoi to step one page back, or to
 * leave the screen from the first page.
 */
package com.misavia.ddjz.acc.homefrag.mycom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * desc   : 发票查询界面
 */
public class Act_Billsearch extends BaseAct implements FragBillA.Op, FragBillB.Op {

    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;

    @ViewInject(R.id.switch_viewpager)
    private NoScrollViewPager mViewPager;

    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();

    private FragBillA mFragBillA = null;//页面A
    private FragBillB mFragBillB = null;//页面B
    private FragBillC mFragBillC = null;//页面C

    /**
     * Updated by onPageSelected. It starts at 0 to match the first page that initView selects.
     */
    private int mPoi = 0;//selectedIndex

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_bill_search, this);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, on page 2 the arrow shows page 1, and on page 1 it shows page 0.
                // Only on page 0 does it call onBackPressed; any other value does nothing.
                if (mPoi == 0) {
                    onBackPressed();
                } else if (mPoi == 1) {
                    mViewPager.setCurrentItem(0);
                } else if (mPoi == 2) {
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        initFrags();
        initView();
    }

    /**
     * The add order sets the page indices (A=0, B=1, C=2) that one, two and the toolbar listener
     * rely on. FragBillC is not handed this activity through inii.
     */
    private void initFrags() {
        // 把操作对象设为当前activity
        mFragBillA = new FragBillA();
        mFragBillA.inii(this);

        // 把操作对象设为当前activity
        mFragBillB = new FragBillB();
        mFragBillB.inii(this);

        mFragBillC = new FragBillC();

        mFrags.add(mFragBillA);
        mFrags.add(mFragBillB);
        mFrags.add(mFragBillC);
    }

    private void initView() {
        // 绑定适配器
        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int poi) {
                mPoi = poi;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    //FragBillA点击后显示FragBillB
    @Override
    public void one(String phoneNum) {
        // Ignores phoneNum and only moves the pager to page 1, FragBillB.
        mViewPager.setCurrentItem(1);
    }

    //FragBillB点击后显示FragBillC
    @Override
    public void two(String phoneNum) {
        // Ignores phoneNum and only moves the pager to page 2, FragBillC.
        mViewPager.setCurrentItem(2);
    }
}
