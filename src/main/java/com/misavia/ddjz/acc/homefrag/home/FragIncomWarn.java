/*
 * Shows one income-warning page, with a month count, totals, an upper limit, new income, a company
 * name, a page label and a ring progress, all taken from an InComWarnIndex. The owner sets the
 * tag, the total page count and the income bean through the setters before the view is built,
 * because initIncomAlertView reads them only when onCreateView runs. If saved account info is
 * missing, the same views get zero placeholders instead of the bean's values. If no bean is set,
 * the views keep their layout defaults.
 */
package com.misavia.ddjz.acc.homefrag.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.RoundProgressView;
import com.misavia.ddjz.acc.model.InComWarnIndex;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.util.StringUtil;

public class FragIncomWarn extends BaseFrag {

	/**
	 * Inflated once and kept, so later onCreateView calls reuse the same view tree, and the
	 * widgets are filled again from the current fields.
	 */
	private View mRootView = null;
	// 当前页
	private String mTag = "1";
	// 总页数
	private int mTotalPage = 0;
	/**
	 * The current page label shown before the slash, e.g. "2" in "2/3". It defaults to "1" and
	 * must be set before onCreateView to take effect.
	 */
	public void setTag(String mTag) {
		this.mTag = mTag;
	}

	public int getmTotalPage() {
		return mTotalPage;
	}

	/**
	 * Controls the page label: 0 or 1 hides it, and any other value shows mTag/mTotalPage.
	 */
	public void setmTotalPage(int mTotalPage) {
		this.mTotalPage = mTotalPage;
	}

	public InComWarnIndex getmIncomWarnBean() {
		return mIncomWarnBean;
	}

	/**
	 * Must be set before onCreateView. With null, initIncomAlertView leaves every widget
	 * untouched.
	 */
	public void setmIncomWarnBean(InComWarnIndex mIncomWarnBean) {
		this.mIncomWarnBean = mIncomWarnBean;
	}

	// 收入信息
	private InComWarnIndex mIncomWarnBean = null;
	private TextView tv_month_alert;
	private TextView tv_total_incom;
	private TextView tv_uplimit;
	private TextView tv_can_new_incom;
	private LinearLayout lay_overlimit_mark;
	private TextView tv_comname;
	private TextView tv_current_page;
	private RoundProgressView roundprogress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.frag_incom_warn, null);
		}
		// Runs on every onCreateView, even when mRootView was reused, so changed fields are shown
		// again.
		initView();
		return mRootView;
	}

	private void initView() {
		initIncomAlertView();
	}

	// 收入提醒页
	private void initIncomAlertView() {
		tv_month_alert = (TextView) mRootView.findViewById(R.id.tv_month_alert);
		tv_total_incom = (TextView) mRootView.findViewById(R.id.tv_total_incom);
		tv_uplimit = (TextView) mRootView.findViewById(R.id.tv_uplimit);
		tv_can_new_incom = (TextView) mRootView
				.findViewById(R.id.tv_can_new_incom);
		lay_overlimit_mark = (LinearLayout) mRootView
				.findViewById(R.id.lay_overlimit_mark);
		tv_comname = (TextView) mRootView.findViewById(R.id.tv_comname);
		tv_current_page = (TextView) mRootView
				.findViewById(R.id.tv_current_page);
		roundprogress = (RoundProgressView) mRootView
				.findViewById(R.id.roundprogress);
		// With a maximum of 100, pro_rate acts as a percent: "45.5" fills 45.5 of 100.
		roundprogress.setMax(100);
		if (mIncomWarnBean != null) {
           AccInfo accInfo=SdfStrUtil.getAccInfo();
           // No saved account: show zeros, hide the page label and the over-limit mark, and keep
           // the ring visible.
           if(StringUtil.isNul(accInfo)){
   			tv_month_alert
			.setText( "0" + "个月共收入");
	tv_comname.setText("");
	tv_current_page.setVisibility(View.GONE);
	tv_total_incom.setText( "0");
	tv_uplimit.setText( "0");
	tv_can_new_incom.setText("0");
	roundprogress.setProgress(Float.parseFloat("0.0"));
	lay_overlimit_mark.setVisibility(View.GONE);
	roundprogress.setVisibility(View.VISIBLE);
           }else{
			tv_month_alert
					.setText( mIncomWarnBean.getAll_month() + "个月共收入");
			tv_comname.setText(mIncomWarnBean.getCom_name());

			// Only one page, or no count, needs no "x/y" label.
			if (1 == mTotalPage) {
				tv_current_page.setVisibility(View.GONE);
			} else if (mTotalPage == 0) {
				tv_current_page.setVisibility(View.GONE);
			} else {
				tv_current_page.setVisibility(View.VISIBLE);
				// e.g. mTag "2" and mTotalPage 3 give "2/3".
				tv_current_page.setText(mTag + "/" + mTotalPage);
			}
			tv_total_incom.setText( mIncomWarnBean.getIncome());
			tv_uplimit.setText( mIncomWarnBean.getUp_income());
			tv_can_new_incom.setText(mIncomWarnBean.getNew_income());
			// An empty or null rate leaves the ring at its previous value. A non-empty rate that
			// is not numeric makes Float.parseFloat throw NumberFormatException.
			if (!ComUtils.isEmptyOrNull(mIncomWarnBean.getPro_rate())) {
				roundprogress.setProgress(Float.parseFloat(mIncomWarnBean
						.getPro_rate()));
			}
			// The flag value "0" swaps the ring for the over-limit mark. Any other value, null
			// included, shows the ring.
			if ("0".equals(mIncomWarnBean.getWhether_beyond())) {
				lay_overlimit_mark.setVisibility(View.VISIBLE);
				roundprogress.setVisibility(View.GONE);
			} else {
				lay_overlimit_mark.setVisibility(View.GONE);
				roundprogress.setVisibility(View.VISIBLE);
			}
		}
		}

	}

}
