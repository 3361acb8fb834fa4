/*
 * Shows a company's information on three swipeable pages held in a ViewPager, with three tab
 * buttons and matching underline views above them. onCreate reads the company record from a JSON
 * intent extra and keeps only its unit number. That number is handed to each of the three
 * fragments before they are put into the pager adapter. Swiping a page recolors the tabs and moves
 * the underline, and tapping a tab moves the pager. Activity results are passed on to the second
 * page.
 */
package com.misavia.ddjz.acc.homefrag.myproject.cominfos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.fina.Fina_ComInfo;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * com信息管理
 */
public class Act_ComInfos extends BaseAct {
	public static final int WHAT_1 = 1;

	private Context mContext = null;
	@ViewInject(R.id.switch_viewpager)
	private ViewPager mViewPager; // ViewPager
	@ViewInject(R.id.orsw_a)
	private Button orsw_a; // 导航按钮A
	@ViewInject(R.id.orsw_b)
	private Button orsw_b; // 导航按钮B
	@ViewInject(R.id.orsw_c)
	private Button orsw_c; // 导航按钮C
	@ViewInject(R.id.orsw_al)
	private View orsw_al; // 导航按钮A的线
	@ViewInject(R.id.orsw_bl)
	private View orsw_bl; // 导航按钮B的线
	@ViewInject(R.id.orsw_cl)
	private View orsw_cl; // 导航按钮C的线
	private Ada4ViewPage mFragPagerAda = null; // ViewPager适配器
	private List<BaseFrag> mFrags = new ArrayList<BaseFrag>(); // Fragment列表
	private FragBaseInfo mFrag_A = null;
	private FragPapersInfo mFrag_B = null;
	private FragInvoiceInfo mFrag_C = null;

	private String mComInfo = ""; // com所有信息
	private String mComNo = ""; // com编号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		initAct(R.layout.act_com_infos, this);
		// initIntent must run before intiView, because intiView copies mComNo into the fragments;
		// in the other order every fragment would receive the initial empty string.
		initIntent();
		intiView();
	}

	/**
	 * 数据初始化
	 */
	private void initIntent() {
		Intent _intent = getIntent();
		if (_intent != null) {
			String _fromPar = _intent.getStringExtra(IntentStr.ACC_FINA_COMINFO);
			// When the extra is absent or empty, mComNo stays "" and the fragments are still built
			// with that value.
			if (!ComUtils.isEmptyOrNull(_fromPar)) {
				Fina_ComInfo _comInfo = JSON.parseObject(_fromPar, Fina_ComInfo.class);
				if (_comInfo != null) {
					mComNo = _comInfo.getUnit_no();
				}
			}

		}
	}

	/**
	 * 页面控件实例
	 */
	private void intiView() {
		mFrag_A = new FragBaseInfo();
		mFrag_B = new FragPapersInfo();
		mFrag_C = new FragInvoiceInfo();
		mFrag_A.setmComNo(mComNo);
		mFrag_B.setmComNo(mComNo);
		mFrag_C.setmComNo(mComNo);

		// The order of insertion fixes the page indices (A=0, B=1, C=2) that the click listener
		// and setSelected rely on.
		mFrags.add(mFrag_A);
		mFrags.add(mFrag_B);
		mFrags.add(mFrag_C);
		mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
		mViewPager.setAdapter(mFragPagerAda); // 设置适配器
		// Only onPageSelected does anything here, so tab styling follows both swipes and tab taps,
		// since setCurrentItem also selects a page.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// 设置下划线
				setSelected(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// set listener
		orsw_a.setOnClickListener(clkListener);
		orsw_b.setOnClickListener(clkListener);
		orsw_c.setOnClickListener(clkListener);
	}

	/**
	 * 按钮监听事件
	 */
	private OnMultClickListener clkListener = new OnMultClickListener() {

		@Override
		public void onMultClick(View v) {
			// Each tab's view id is mapped to its page index; clicks from any other view are
			// ignored.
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

			default:
				break;
			}
		}
	};

	/**
	 * Exactly one tab is styled as active: main color plus a visible underline, while the other
	 * two get the normal color and an invisible underline. Positions 1 and 2 pick B and C, and any
	 * other value, including 0, falls into default and picks A. For example, position 2 colors
	 * orsw_c and shows only orsw_cl.
	 */
	private void setSelected(int position) {
		switch (position) {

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

	/**
	 * 生命周期
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// The second fragment is found through the tag the fragment manager gave it, and every
		// result is forwarded to it whatever the requestCode.
		Fragment _fragIPT = getSupportFragmentManager().findFragmentByTag(mFrag_B.getTag());
		_fragIPT.onActivityResult(requestCode, resultCode, data);// 转发给证件信息页的onActivityResult
	}

}
