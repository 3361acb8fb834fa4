/*
 * Runs a two-step checkout in a ViewPager, with FragCheckA on page 0 and FragCheckB on page 1. The
 * fragments call back into this activity through next() and commit(). mPoi records the step, so
 * the toolbar's back arrow returns from page 1 to page 0 and leaves the screen only from page 0.
 */
package com.misavia.ddjz.acc.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 支付界面
 */
public class Act_Checkout extends BaseAct implements FragCheckA.CheckA, FragCheckB.CheckB {

    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;
    private Ada4ViewPage mFragPagerAda = null;

    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragCheckA mFrag_A = null;
    private FragCheckB mFrag_B = null;

    /**
     * Only next() and the toolbar listener change this, so it tracks the step reached through
     * those two paths.
     */
    private int mPoi = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_checkout);

        // Both injected views are used just below, so injection has to come after setContentView
        // and before any listener is attached.
        IdcsUtil.inject(this);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPoi == 0) {
                    onBackPressed();
                } else {
                    mPoi = 0;
                    mViewPager.setCurrentItem(0);
                }
            }
        });

        initView();
    }

    private void initView() {
        mFrag_A = new FragCheckA();
        // inii casts its argument to CheckA or CheckB, which works only because this activity
        // implements both interfaces.
        mFrag_A.inii(this);
        mFrag_B = new FragCheckB();
        mFrag_B.inii(this);

        // List order decides the page index: A is page 0 and B is page 1, matching the values
        // next() and the back arrow use.
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);

        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void next() {
        mPoi = 1;
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void commit() {
        // Either payment row in FragCheckB ends checkout by closing this activity.
        finish();
    }
}
