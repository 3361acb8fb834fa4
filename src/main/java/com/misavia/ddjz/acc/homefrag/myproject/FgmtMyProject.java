/*
 * Hosts two project lists in a swipeable pager, with a tab button and an indicator view for each
 * page, plus one search box shared by both. Tapping a tab moves the pager, and the pager's
 * page-change callback recolours the tabs and records the current page in mTag as "0" or "1". Each
 * change to the search text is trimmed and passed through the OpP interface only to the list whose
 * page mTag names, so the other list keeps its earlier filter. The root view is inflated once and
 * kept, so later onCreateView calls return the same tree without rebuilding the pager.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FgmtMyProject extends BaseFrag {
    private View mRootView = null;

    private Context mContext = null;

    private ViewPager mViewPager = null;

    private Ada4ViewPage mProjectFragPagerAda = null;

    /**
     * Tab buttons for pages 0 and 1; the views below are shown only while their own tab is
     * selected.
     */
    private Button orsw_a, orsw_b;
    private View orsw_al, orsw_bl;

    private EditText mSearchView;

    /**
     * Pages handed to the pager adapter in order: A at index 0, B at index 1.
     */
    private List<FragProject> mProjectFrags = new ArrayList<FragProject>();

    private FragProject mProjectFrag_A = null;
    private FragProject mProjectFrag_B = null;

    /**
     * Index of the selected page as a string, "0" or "1". It picks which searcher doSearch calls
     * and is not the order_type the lists send. It starts at "0" and only setSelected changes it.
     */
    private String mTag = "0";

    // Lets the tab host pass the search text on to each project list
    public interface OpP {
        public void search(String search);
    }

    /**
     * Same objects as mProjectFrag_A and mProjectFrag_B, held through the search interface.
     */
    private OpP mSearcherA;
    private OpP mSearcherB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = this.getActivity();

        // The tree is built only on the first call, so listeners and the adapter are not set a
        // second time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_myproject, null);
            initView(mRootView);
        }

        return mRootView;
    }

    private void initView(View rootView) {
        intiTabBtnView();
        initSearchView();
    }

    private void initSearchView() {

        mSearchView = (EditText) mRootView.findViewById(R.id.et_search);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each typed or deleted character makes the selected list
                // send a new request.
                doSearch();
            }
        });

    }

    private void doSearch() {
        String search_text = mSearchView.getText().toString();
        // Example: with page 1 selected, mTag is "1", so the text goes to list B, whose requests
        // carry order_type "2".
        if ("0".equals(mTag)) {
            mSearcherA.search(search_text.trim());
        } else {
            mSearcherB.search(search_text.trim());
        }
    }

    private void intiTabBtnView() {
        orsw_a = (Button) mRootView.findViewById(R.id.orsw_a);
        orsw_al = mRootView.findViewById(R.id.orsw_al);

        orsw_b = (Button) mRootView.findViewById(R.id.orsw_b);
        orsw_bl = mRootView.findViewById(R.id.orsw_bl);

        mViewPager = (ViewPager) mRootView.findViewById(R.id.switch_viewpager);

        // Pager page 0 requests order_type "1" and page 1 requests order_type "2". Each tag must
        // be set before the fragment builds its view, because the first request sends it. Pages
        // that the pager restored with this screen are used again, as the pager shows them.
        mProjectFrag_A = (FragProject) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.switch_viewpager + ":0");
        mProjectFrag_A = mProjectFrag_A == null ? new FragProject() : mProjectFrag_A;
        mSearcherA = mProjectFrag_A;
        mProjectFrag_A.setTag("1");
        mProjectFrag_B = (FragProject) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.switch_viewpager + ":1");
        mProjectFrag_B = mProjectFrag_B == null ? new FragProject() : mProjectFrag_B;
        mSearcherB = mProjectFrag_B;
        mProjectFrag_B.setTag("2");
        mProjectFrags.add(mProjectFrag_A);
        mProjectFrags.add(mProjectFrag_B);

        mProjectFragPagerAda = new Ada4ViewPage(getChildFragmentManager(), mProjectFrags);

        mViewPager.setAdapter(mProjectFragPagerAda);
        // Page changes from both swipes and tab taps reach setSelected, which keeps mTag and the
        // tab colours in step; the look of page 0 on first show comes from the layout, since no
        // callback fires then.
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
                    // Only moves the pager; mTag and styling follow from onPageSelected.
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Position 1 selects list B; any other position is treated as page 0.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                mTag = "1";
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                break;
            default:
                mTag = "0";
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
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
