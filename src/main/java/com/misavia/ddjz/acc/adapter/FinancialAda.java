/*
 * Binds FinancialBean records to rows that reuse the cash flow layout item_cashflow_list and its
 * view ids. The rows are filled with balance figures: receivables, payables, cash on hand, bank
 * deposits and inventory, each with a Chinese label and the suffix 元.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.FinancialBean;

import java.util.List;

/**
 * 财务状况
 */
public class FinancialAda extends BaseAdapter {

	private Context mContext = null;
	private List<FinancialBean> mList = null;

	public FinancialAda(Context context, List<FinancialBean> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, which keeps getView, reading the list unchecked, from being
		// called.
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
		if (convertView == null) {
			myHolder = new MyHolder();
			// The ids keep their cash flow names: tv_cashflow_incomtotal holds receivables,
			// tv_cashflow_outtotal payables, tv_cashflow_necount cash on hand and tv_cashflow_bank
			// bank deposits.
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
			// tv_cashflow_stock is only bound here; CaseFlowAda leaves it as the layout declares
			// it.
			myHolder.tv_cashflow_stock = (TextView) convertView
					.findViewById(R.id.tv_cashflow_stock);

			convertView.setTag(myHolder);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}
		FinancialBean financialBean = mList.get(position);
		myHolder.tv_cashflow_time.setText(financialBean.getTime());
		myHolder.tv_cashflow_incomtotal.setText("应收账款："
				+ financialBean.getAcountReceive() + "元");
		myHolder.tv_cashflow_outtotal.setText("应付账款："
				+ financialBean.getAcountPay() + "元");
		myHolder.tv_cashflow_necount.setText("库存现金："
				+ financialBean.getStockCash() + "元");
		myHolder.tv_cashflow_bank.setText("银行存现："
				+ financialBean.getBankCash() + "元");
		myHolder.tv_cashflow_stock.setText("存货："
				+ financialBean.getStockGoods() + "元");
		// Made visible on every bind, so the inventory line shows whatever visibility the shared
		// layout gives it.
		myHolder.tv_cashflow_stock.setVisibility(View.VISIBLE);
		return convertView;
	}

	class MyHolder {
		private TextView tv_cashflow_time;
		private TextView tv_cashflow_incomtotal;
		private TextView tv_cashflow_outtotal;
		private TextView tv_cashflow_necount;
		private TextView tv_cashflow_bank;
		private TextView tv_cashflow_stock;
	}

}
