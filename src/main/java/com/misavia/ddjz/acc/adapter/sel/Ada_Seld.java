/*
 * Shows the options already chosen: each row's background is picked from its code, its text comes
 * from its message, and each row has an optional delete button. mDelAble is set by the
 * three-argument constructor or by the enable and disable methods. It controls both the delete
 * button's visibility and isEnabled. A delete removes the entry from the list that was passed in
 * and then refreshes the widget.
 */
package com.misavia.ddjz.acc.adapter.sel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 已选
 * 
 */
public class Ada_Seld extends BaseAdapter {
	private int[] draws = { R.drawable.sel_a, R.drawable.sel_b,
			R.drawable.sel_c, R.drawable.sel_d, R.drawable.sel_e,
			R.drawable.sel_f, R.drawable.sel_g };

	private List<SelModel> mList = null;
	private LayoutInflater mInflater = null;
	private Context mContext = null;
	private boolean mDelAble = false;
	/**
	 * The two-argument form leaves deletion off.
	 */
	public Ada_Seld(Context context, List<SelModel> list) {
		mList = list;
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}
	public Ada_Seld(Context context, List<SelModel> list,boolean delAble) {
		mList = list;
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mDelAble=delAble;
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
			convertView = mInflater.inflate(R.layout.item_seled, null);
			fillHolder(mHolder, convertView);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SelHolder) convertView.getTag();
		}
		// The background follows the item's code rather than its row, so an entry keeps its colour
		// whatever its position.
		mHolder.sel_tx.setBackgroundDrawable(mContext.getResources()
				.getDrawable(
						getSelImgIdByCode(mList.get(poi).getCode())));
		mHolder.sel_tx.setText(mList.get(poi).getMsg());
		if(mDelAble){
			mHolder.sel_unsel.setVisibility(View.VISIBLE);
		}else{
			mHolder.sel_unsel.setVisibility(View.INVISIBLE);
		}
		// The listener is attached on every bind so that poi matches the row's current position.
		// With [A, B, C], tapping delete on B removes index 1, and the refresh rebinds C at
		// position 1 with a new listener.
		mHolder.sel_unsel.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				// The list is the caller's own object, so the removal is also seen by whoever
				// passed it in.
				mList.remove(poi);
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	private void fillHolder(SelHolder holder, View convertView) {
		holder.sel_lay = (LinearLayout) convertView.findViewById(R.id.sel_lay);
		holder.sel_tx = (TextView) convertView.findViewById(R.id.sel_tx);
		holder.sel_unsel = (ImageButton) convertView
				.findViewById(R.id.sel_unsel);

	}

	/**
	 * Codes "01" to "07" select draws[0] to draws[6]; any other code, null included, falls back to
	 * draws[0].
	 */
	private int getSelImgIdByCode(String code) {
		int imgId = draws[0];
		if ("01".equals(code)) {
			imgId = draws[0];
		} else if ("02".equals(code)) {
			imgId = draws[1];
		} else if ("03".equals(code)) {
			imgId = draws[2];
		} else if ("04".equals(code)) {
			imgId = draws[3];
		} else if ("05".equals(code)) {
			imgId = draws[4];
		} else if ("06".equals(code)) {
			imgId = draws[5];
		} else if ("07".equals(code)) {
			imgId = draws[6];
		}
		return imgId;
	}
	@Override
	public boolean isEnabled(int position) {
	      return mDelAble;
	}
	
	/**
	 * Hides the delete buttons and disables the rows, then refreshes so bound rows pick up the new
	 * state.
	 */
	public void disableAllItemChoser(){
		this.mDelAble=false;
		notifyDataSetChanged();
	}
	
	public void enableItemChoser(){
		this.mDelAble=true;		
		notifyDataSetChanged();
	}
	class SelHolder {
		private LinearLayout sel_lay;
		private TextView sel_tx;
		private ImageButton sel_unsel;
	}
}
