/*
 * Shows two transaction-record lists as swipeable pages of one ViewPager, each a FragBusiRec
 * tagged "1" or "2", with two tab buttons above them. Tapping a tab sets the pager's page. Every
 * page change, whether from a tap or a swipe, reaches setSelected through onPageSelected, which
 * recolours the buttons and shows the indicator view under the active tab.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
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
 * 交易记录Act
 */
public class Act_MyBusiRec extends BaseAct {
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
    private Context mContext;
    private Ada4ViewPage mBusirecFragPagerAda = null;
    /**
     * List order is page order: index 0 is the "1" fragment that orsw_a selects, and index 1 is
     * the "2" fragment that orsw_b selects.
     */
    private List<FragBusiRec> mBusirecFrags = new ArrayList<FragBusiRec>();
    private FragBusiRec mBusirecFrag_A = null;
    private FragBusiRec mBusirecFrag_B = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_busirec, this);
        mContext = this;
        initView();
    }

    private void initView() {
        mBusirecFrag_A = new FragBusiRec();
        mBusirecFrag_A.setTag("1");
        mBusirecFrag_B = new FragBusiRec();
        mBusirecFrag_B.setTag("2");

        mBusirecFrags.add(mBusirecFrag_A);
        mBusirecFrags.add(mBusirecFrag_B);

        mBusirecFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mBusirecFrags);
        mViewPager.setAdapter(mBusirecFragPagerAda);

        // Only onPageSelected does work. It is the single place the tab styling changes, so taps
        // and swipes stay in step.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    };

    /**
     * Position 1 highlights the second tab. Position 2 leaves both tabs plain with both indicators
     * hidden. Every other position, including 0, falls to default and highlights the first tab.
     * This runs only on page changes, not at startup.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                break;
            case 2:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
            default:
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
