/*
 * Shows policy-publication entries: each row binds a Model_ZC's title, content, publisher, time
 * and icon resource. Views are reused through a ZcHolder kept in the row's tag, so findViewById
 * runs only for newly inflated rows. Rows get no click listener here.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.Model_ZC;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 帐务页面的政策刊物
 */
public class Ada_NewZc extends BaseAdapter {
	/**
	 * getView casts each element to Model_ZC, so the list must hold only that type.
	 */
	private List<?> mList = null;
	private Context mContext = null;
	private LayoutInflater mInflater = null;

	public Ada_NewZc(Context mContext, List<?> mList) {
		super();
		this.mList = mList;
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
	}

	@Override
	public Object getItem(int position) {
		// Returns null only for a null list; a position out of range still throws.
		return this.mList == null ? null : this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ZcHolder mHolder;
		if (convertView == null) {
			mHolder = new ZcHolder();
			convertView = mInflater.inflate(R.layout.item_zc, null);
			fillHolder(mHolder, convertView);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ZcHolder) convertView.getTag();
		}
		final Model_ZC mModel_zc = (Model_ZC) mList.get(position);
		mHolder.tv_title.setText(mModel_zc.getTitle());
		mHolder.tv_content.setText(mModel_zc.getContent());
		mHolder.tv_publishcom.setText(mModel_zc.getPublishCom());
		// The time is shown as the raw string, whereas the detail screen formats it through
		// ComUtils.
		mHolder.tv_time.setText(mModel_zc.getTime());
		// getImgId is passed straight to setImageResource, so it must be a valid drawable resource
		// id.
		mHolder.img_zc_icon.setImageResource(mModel_zc.getImgId());

		return convertView;
	}

	private void fillHolder(ZcHolder mHolder, View view) {
		mHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
		mHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
		mHolder.tv_publishcom = (TextView) view.findViewById(R.id.tv_publishcom);
		mHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
		mHolder.img_zc_icon = (ImageView) view.findViewById(R.id.img_zc_icon);
	}

	class ZcHolder {
		private TextView tv_title;
		private TextView tv_content;
		private TextView tv_publishcom;
		private TextView tv_time;
		private ImageView img_zc_icon;
	}

}
