/*
 * Shows two review tabs backed by one ViewPager, with FragMyHEva pages tagged "0" and "1" added in
 * that order, so page 0 is the first tab and page 1 the second. Tapping a tab button only moves
 * the pager; the pager's page-selected callback then recolours both buttons and swaps the
 * underline views, so taps and swipes both end in setSelected.
 */
package com.misavia.ddjz.acc.user.eva;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的评价：待评价 / 已评价 两页订单（FragMyHEva，order_type "0" / "1"）
 */
public class Act_MyEva extends BaseAct {
    @ViewInject(R.id.orsw_al)
    private View orsw_al;
    @ViewInject(R.id.orsw_a)
    private Button orsw_a;
    @ViewInject(R.id.orsw_bl)
    private View orsw_bl;
    @ViewInject(R.id.orsw_b)
    private Button orsw_b;
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;
    /**
     * The adapter reads this list, so its order is the page order and must match the two cases in
     * the click listener.
     */
    private List<FragMyHEva> mEvaFrags = new ArrayList<FragMyHEva>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the injected views, so it runs after initAct has been given the layout
        // and this activity.
        initAct(R.layout.la_myeva, this);
        initView();
    }

    private void initView() {
        FragMyHEva evaFrag_A = new FragMyHEva();
        evaFrag_A.setTag("0");
        FragMyHEva evaFrag_B = new FragMyHEva();
        evaFrag_B.setTag("1");
        mEvaFrags.add(evaFrag_A);
        mEvaFrags.add(evaFrag_B);

        mViewPager.setAdapter(new Ada4ViewPage(getSupportFragmentManager(), mEvaFrags));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs only on a page change; nothing calls setSelected for the first page, so how
                // tab 0 looks at launch comes from the layout.
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        orsw_a.setOnClickListener(clkListener);
        orsw_b.setOnClickListener(clkListener);
    }

    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
                case R.id.orsw_a:
                    // setCurrentItem triggers onPageSelected when the page actually changes, and
                    // that callback does the recolouring.
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    };

    private void setSelected(int position) {
        // Any position other than 0 counts as the second tab.
        boolean isA = position == 0;
        orsw_a.setTextColor(getResources().getColor(isA ? R.color.maincolor : R.color.ordernormal));
        orsw_b.setTextColor(getResources().getColor(isA ? R.color.ordernormal : R.color.maincolor));
        orsw_al.setVisibility(isA ? View.VISIBLE : View.INVISIBLE);
        orsw_bl.setVisibility(isA ? View.INVISIBLE : View.VISIBLE);
    }
}
