/*
 * Shows the selectable field options as rows, each with a background from draws chosen by row
 * position and with the option's message as text. A tap calls sel on the host, which the
 * constructor obtains by casting the context to Op. A single flag drives both isEnabled and
 * whether rows get a click listener. The enable and disable methods flip that flag and refresh, so
 * every visible row is rebound with the new state.
 */
package com.misavia.ddjz.acc.adapter.sel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 领域选择
 *
 */
public class Ada_Sel extends BaseAdapter {
	private int[] draws = { R.drawable.sel_a, R.drawable.sel_b,
			R.drawable.sel_c, R.drawable.sel_d, R.drawable.sel_e,
			R.drawable.sel_f, R.drawable.sel_g };

	private List<SelModel> mList = null;
	private LayoutInflater mInflater = null;
	private Op mOp = null;
	private Context mContext = null;

	public Ada_Sel(Context context, List<SelModel> list) {
		mList = list;
		mInflater = LayoutInflater.from(context);
		// The context must implement Op; any other context makes this cast throw
		// ClassCastException.
		mOp = (Op) context;
		mContext = context;
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
	}

	@Override
	public Object getItem(int i) {
		return AdapterUtil.getItem(mList, i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int poi, View convertView, ViewGroup viewGroup) {
		SelHolder mHolder;

		if (convertView == null) {
			mHolder = new SelHolder();
			convertView = mInflater.inflate(R.layout.item_sel, null);
			fillHolder(mHolder, convertView);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SelHolder) convertView.getTag();
		}
		// The background is picked by position, not by code, so a position of 7 or more would
		// index past the end of draws.
		mHolder.sel_lay.setBackgroundDrawable(mContext.getResources()
				.getDrawable(draws[poi]));

		mHolder.sel_tx.setText(mList.get(poi).getMsg());
		if (isAllItemEnable) {
			// The listener captures this row's position, so it is replaced on every bind to match
			// the recycled row's new position.
			convertView.setOnClickListener(new OnMultClickListener() {
				@Override
				public void onClick(View v) {
					mOp.sel(poi);
				}
			});
		} else {
			convertView.setOnClickListener(null);
		}
		return convertView;
	}

	private void fillHolder(SelHolder holder, View convertView) {
		holder.sel_lay = (LinearLayout) convertView.findViewById(R.id.sel_lay);
		holder.sel_tx = (TextView) convertView.findViewById(R.id.sel_tx);
	}

	boolean isAllItemEnable = true;

	@Override
	public boolean isEnabled(int position) {
		return isAllItemEnable;
	}

	public void disableAllItemChoser() {
		isAllItemEnable = false;
		notifyDataSetChanged();
	}
	
	public void enableItemChoser() {
		isAllItemEnable = true;
		notifyDataSetChanged();
	}

	class SelHolder {
		private LinearLayout sel_lay;
		private TextView sel_tx;
	}

	public interface Op {
		void sel(int index);
	}
}
