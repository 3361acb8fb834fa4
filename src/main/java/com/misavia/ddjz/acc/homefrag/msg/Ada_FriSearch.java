/*
 * Adapter for the add-friend list. It accepts any list type, and count and items are read through
 * AdapterUtil. Each row is inflated from item_addfri and keeps its button in a FriSHolder stored
 * as the view tag, so recycled rows skip findViewById. The row's button shows a dialog saying the
 * request was sent, and tapping the row opens KjDetailAct.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.findacc.KjDetailAct;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_FriSearch extends BaseAdapter {

	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	/**
	 * Keeps the caller's list reference, so later changes to it show after notifyDataSetChanged.
	 */
	public Ada_FriSearch(Context context, List<?> listData) {
		mContext = context;
		mList = listData;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
	}

	@Override
	public Object getItem(int position) {
		return AdapterUtil.getItem(mList, position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable when rows are inserted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriSHolder mHolder = null;
		if (convertView == null) {
			mHolder = new FriSHolder();
			convertView = mInflater.inflate(R.layout.item_addfri, null);
			fillHolder(mHolder, convertView);
			convertView.setTag(mHolder);
		} else {
			// A recycled view already carries its holder from the first inflation.
			mHolder = (FriSHolder) convertView.getTag();
		}


		// 好友申请
		mHolder.add_fri_add.setOnClickListener(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				DiaOp.comDia(mContext, "您的好友申请已发送\n请等待对方同意");
			}
		});
		// Both listeners are set on every call, because a recycled row might carry listeners from
		// an earlier position. Neither depends on the position, so every row acts the same.
		convertView.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mContext.startActivity(new Intent(mContext, KjDetailAct.class));
			}
		});

		return convertView;
	}

	/**
	 * Caches the row's button so later getView calls can reach it through the tag.
	 */
	private void fillHolder(FriSHolder mHolder, View view) {
		mHolder.add_fri_add = (Button) view.findViewById(R.id.add_fri_add);
	}

	class FriSHolder {
		Button add_fri_add;
	}

}
