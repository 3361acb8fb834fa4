/*
 * Binds a list of CashFlowBean records to item_cashflow_list rows, one row per record. Each row
 * shows the period and four amounts, each behind a fixed Chinese label and followed by the yuan
 * unit 元.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.CashFlowBean;

import java.util.List;

/**
 * 现金流量
 */
public class CaseFlowAda extends BaseAdapter {

	private Context mContext = null;
	private List<CashFlowBean> mList = null;

	public CaseFlowAda(Context context, List<CashFlowBean> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView never calls getView, whose get call has no
		// null check.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder myHolder = null;
		// Views are looked up once at inflation and cached in a MyHolder tag, so recycled rows
		// only have their text replaced.
		if (convertView == null) {
			myHolder = new MyHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_cashflow_list, null);

			myHolder.tv_cashflow_time = (TextView) convertView
					.findViewById(R.id.tv_cashflow_time);
			myHolder.tv_cashflow_incomtotal = (TextView) convertView
					.findViewById(R.id.tv_cashflow_incomtotal);
			myHolder.tv_cashflow_outtotal = (TextView) convertView
					.findViewById(R.id.tv_cashflow_outtotal);
			myHolder.tv_cashflow_necount = (TextView) convertView
					.findViewById(R.id.tv_cashflow_necount);
			myHolder.tv_cashflow_bank = (TextView) convertView
					.findViewById(R.id.tv_cashflow_bank);

			convertView.setTag(myHolder);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}
		CashFlowBean caseFlowBean = mList.get(position);
		myHolder.tv_cashflow_time.setText(caseFlowBean.getTime());
		// Amounts are concatenated as the bean returns them, with no formatting: an income total
		// of 1200.5 appears as 现金流入小计：1200.5元.
		myHolder.tv_cashflow_incomtotal.setText("现金流入小计："
				+ caseFlowBean.getIncomTotal() + "元");
		myHolder.tv_cashflow_outtotal.setText("现金流出小计："
				+ caseFlowBean.getOutTotal() + "元");
		myHolder.tv_cashflow_necount.setText("现金流量净额："
				+ caseFlowBean.getNeCount() + "元");
		myHolder.tv_cashflow_bank.setText("银行存现："
				+ caseFlowBean.getBankDeposit() + "元");
		return convertView;
	}

	class MyHolder {
		private TextView tv_cashflow_time;
		private TextView tv_cashflow_incomtotal;
		private TextView tv_cashflow_outtotal;
		private TextView tv_cashflow_necount;
		private TextView tv_cashflow_bank;
	}

}
