/*
 * Binds each Order2Acc in the shared list to a row, showing its title, number, company name, time
 * and amount. Status text and button labels follow the tab tag and, on the in-progress tab, the
 * refund status. Presses on a row's two buttons go back to the fragment through OrderOp, and the
 * share icon passes the row's ShareInfo to ComUtils.doUMShare. Row 0 uses its own layout.
 */
package com.misavia.ddjz.acc.homefrag.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.ShareInfo;
import com.misavia.ddjz.acc.model.rsp.model.ComIB;
import com.misavia.ddjz.acc.model.rsp.model.Order2Acc;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class MyOrderAda extends BaseAdapter {
	private Context mContext = null;
	private List<Order2Acc> mList = null;
	private OrderOp mOrderOp = null;
	private LayoutInflater mInflater = null;

	/* 0 待接单 1 进行中 2 已结束 */
	private String mTag = null;

	/**
	 * The fragment is cast to OrderOp here, so it must implement that interface or a
	 * ClassCastException is thrown. This constructor leaves mTag null, so every row takes the
	 * ended-tab branch in getView.
	 */
	public MyOrderAda(BaseFrag frag, List<Order2Acc> list) {
		this.mContext = frag.getContext();
		this.mList = list;
		this.mOrderOp = (OrderOp) frag;
		this.mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * The list is kept by reference, so rows reflect whatever the fragment changes in it.
	 */
	public MyOrderAda(BaseFrag frag, List<Order2Acc> list, String tag) {
		this.mContext = frag.getContext();
		this.mList = list;
		this.mOrderOp = (OrderOp) frag;
		this.mTag = tag;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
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

	/* 0 首项 1 其他项 */
	@Override
	public int getItemViewType(int position) {
		// The first row is type 0 and uses item_myorderf, and every other row is type 1 and uses
		// item_myorder.
		return position == 0 ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		// Two types means the ListView recycles a row only into a position of the same type, so a
		// convertView's holder always fits its layout.
		return OrderViewType.VIEWCOUNT;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyHolder allHolder;
		if (convertView == null) {

			MyHolder firHolder = new MyHolder();
			MyHolder nofHolder = new MyHolder();

			switch (getItemViewType(position)) {
			case 0:
				convertView = mInflater.inflate(R.layout.item_myorderf, null);
				fillHolder(firHolder, convertView);
				allHolder = firHolder;
				convertView.setTag(allHolder);
				break;
			default:
				convertView = mInflater.inflate(R.layout.item_myorder, null);
				fillHolder(nofHolder, convertView);
				allHolder = nofHolder;
				convertView.setTag(allHolder);
				break;
			}
		} else {
			switch (getItemViewType(position)) {
			case 0:
				// Both branches read the same holder, since a recycled view already matches the
				// position's type.
				allHolder = (MyHolder) convertView.getTag();
				break;
			default:
				allHolder = (MyHolder) convertView.getTag();
				break;
			}
		}
		Order2Acc order2Acc = mList.get(position);
		if (order2Acc == null) {
			convertView = null;
		} else {
			String order_title = order2Acc.getOrder_title();
			String orderNo = order2Acc.getOrder_no();
			String time = order2Acc.getDate_create();
			String money = order2Acc.getOrder_money();

			ComIB comIB = null;

			String orderComName = "";
			comIB = order2Acc.getCom_info();
			if (comIB != null) {
				orderComName = comIB.getUser_name();
			}

			allHolder.tv_title.setText(order_title);
			allHolder.orderitem_orderno.setText(orderNo);
			allHolder.orderitem_orderinfo.setText(orderComName);
			allHolder.orderitem_ordertime.setText(time);
			allHolder.orderitem_ordermoney.setText(money);
			// Pending rows offer accept and reject.
			if ("0".equals(mTag)) {
				allHolder.orderitem_orderstatus.setText("等待接单");
				allHolder.orderitem_firbtn.setText("接受订单");
				allHolder.orderitem_secbtn.setText("拒绝订单");
			} else if ("1".equals(mTag)) {
				// A back_status of "1" marks a requested refund, and FragOrder.secBtn checks the
				// same value to choose agreeing to the refund over requesting settlement.
				if ("1".equals(order2Acc.getBack_status())) {
					allHolder.orderitem_orderstatus.setText("申请退款");
					allHolder.orderitem_firbtn.setText("联系企业");
					allHolder.orderitem_secbtn.setVisibility(View.VISIBLE);
					allHolder.orderitem_secbtn.setText("同意退款");
				} else {
					allHolder.orderitem_orderstatus.setText("已开始服务");
					allHolder.orderitem_firbtn.setText("联系企业");
					allHolder.orderitem_secbtn.setVisibility(View.VISIBLE);
					allHolder.orderitem_secbtn.setText("申请结算");
				}
			} else {
				allHolder.orderitem_orderstatus.setText("已结束服务");
				allHolder.orderitem_firbtn.setText("删除订单");
				allHolder.orderitem_firbtn.setVisibility(View.VISIBLE);
				allHolder.orderitem_secbtn.setText("申请结算");
			}
			// New listeners are set on every bind. They look up mList.get(position) at click time,
			// so they act on whatever entry is at that position when the button is pressed.
			allHolder.orderitem_firbtn.setOnClickListener(new OnMultClickListener() {
				@Override
				public void onMultClick(View v) {
					mOrderOp.firBtn(mList.get(position));
				}
			});
			allHolder.orderitem_secbtn.setOnClickListener(new OnMultClickListener() {
					@Override
					public void onMultClick(View v) {
						mOrderOp.secBtn(mList.get(position));
					}
			});
			// Captured when the row is bound, so the share uses the ShareInfo the row showed then.
			final ShareInfo shareInfo = order2Acc.getShareInfo();
			allHolder.img_share.setOnClickListener(new OnMultClickListener() {
				@Override
				public void onMultClick(View v) {
					super.onMultClick(v);
					ComUtils.doUMShare(mContext, shareInfo);
				}
			});
		}
		return convertView;
	}

	static class OrderViewType {
		/**
		 * Must equal the count of distinct values getItemViewType returns, which is two: 0 and 1.
		 */
		public static int VIEWCOUNT = 2;
	}

	/**
	 * Looks up every view once per inflated row, so both row layouts need all of these ids.
	 */
	private void fillHolder(MyHolder holder, View convertView) {
		holder.orderitem_orderstatus = (TextView) convertView
				.findViewById(R.id.orderitem_orderstatus);
		holder.orderitem_firbtn = (Button) convertView
				.findViewById(R.id.orderitem_firbtn);
		holder.orderitem_secbtn = (Button) convertView
				.findViewById(R.id.orderitem_secbtn);
		holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		holder.orderitem_orderno = (TextView) convertView
				.findViewById(R.id.orderitem_orderno);
		holder.orderitem_orderinfo = (TextView) convertView
				.findViewById(R.id.orderitem_orderinfo);
		holder.orderitem_ordertime = (TextView) convertView
				.findViewById(R.id.orderitem_ordertime);
		holder.orderitem_ordermoney = (TextView) convertView
				.findViewById(R.id.orderitem_ordermoney);
		holder.img_share = (ImageView) convertView
				.findViewById(R.id.img_share);
	}

	/**
	 * Implemented by the fragment passed to the constructor; each method gets the entry of the row
	 * whose first or second button was pressed.
	 */
	public interface OrderOp {
		public void firBtn(Order2Acc order2Acc);

		public void secBtn(Order2Acc order2Acc);
	}

	class MyHolder {
		private TextView orderitem_orderstatus;
		private Button orderitem_firbtn;
		private Button orderitem_secbtn;
		private TextView tv_title;
		private TextView orderitem_orderno;
		private TextView orderitem_orderinfo;
		private TextView orderitem_ordertime;
		private TextView orderitem_ordermoney;
		private ImageView img_share;
    }
}
