/*
 * Hosts a two-page ViewPager, with a FragZc page at index 0 and a FragQyLt page at index 1, and
 * two tab buttons above it. Clicking a button moves the pager, and the pager's page-selected
 * callback then recolors the buttons and shows the matching underline. Buttons and pager therefore
 * stay in step through the pager alone. The root view is inflated once and returned again on later
 * onCreateView calls.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 账务 fragment
 */
public class FgmtAcchome extends BaseFrag {

	/**
	 * Tab buttons and their underline views: orsw_a and orsw_al go with page 0, orsw_b and orsw_bl
	 * with page 1.
	 */
	private Button orsw_a = null;
	private View orsw_al = null;
	private Button orsw_b = null;
	private View orsw_bl = null;
	private ViewPager mViewPager;

	private Ada4ViewPage mFragPagerAda = null;
	/**
	 * The order of pages in this list fixes the indices that setSelected and the click handler
	 * use.
	 */
	private List<BaseFrag> mFrags = new ArrayList<BaseFrag>();
	private FragZc mFrag_A = null;
	private FragQyLt mFrag_B = null;

	private View mRootView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the cached root builds the pager once per fragment instance; running initView
		// again would append the pages to mFrags a second time.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fgmt_comhome, null);
			initView(mRootView);
		}
		return mRootView;
	}

	private void initView(View v) {
		orsw_a = (Button) v.findViewById(R.id.orsw_a);
		orsw_al = v.findViewById(R.id.orsw_al);
		orsw_b = (Button) v.findViewById(R.id.orsw_b);
		orsw_bl = v.findViewById(R.id.orsw_bl);

		mViewPager = (ViewPager) v.findViewById(R.id.switch_viewpager);
		mViewPager.setCurrentItem(0);
		mFrag_A = new FragZc();
		mFrag_B = new FragQyLt();
		mFrags.add(mFrag_A);
		mFrags.add(mFrag_B);
		// The child fragment manager makes this fragment, not the activity, the owner of the
		// pages.
		mFragPagerAda = new Ada4ViewPage(getChildFragmentManager(), mFrags);
		mViewPager.setAdapter(mFragPagerAda);

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setSelected(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		orsw_a.setOnClickListener(clkListener);
		orsw_b.setOnClickListener(clkListener);
	}

	/**
	 * Index 1 highlights the second tab, and any other index falls to default and highlights the
	 * first.
	 */
	private void setSelected(int index) {
		switch (index) {
		default:
			orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
			orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
			orsw_al.setVisibility(View.VISIBLE);
			orsw_bl.setVisibility(View.INVISIBLE);
			break;
		case 1:
			orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
			orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
			orsw_al.setVisibility(View.INVISIBLE);
			orsw_bl.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only moves the pager; the tab highlight changes through onPageSelected.
	 */
	private OnMultClickListener clkListener = new OnMultClickListener() {
		@Override
		public void onMultClick(View v) {
			switch (v.getId()) {
			default:
				break;
			case R.id.orsw_a:
				mViewPager.setCurrentItem(0);
				break;
			case R.id.orsw_b:
				mViewPager.setCurrentItem(1);
				break;
			}
		}
	};
}
