/*
 * Supplies a list-style widget with one thumbnail row per image path in the given list, inflating
 * the row layout only when no recycled row is offered and reusing its views through a holder
 * stored in the view's tag. Each row's image is forced to a fixed square size and then loaded
 * through the image helper from the path that ComUtils resolves for the entry.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;

public class ImgShowAdp extends BaseAdapter {

	private Context mContext = null;
	private LayoutInflater layoutInflator;
	private ArrayList<String> mList;

	public ImgShowAdp(Context context,ArrayList<String> imgList) {
		mContext = context;
		layoutInflator = LayoutInflater.from(mContext);
		mList = imgList;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the widget shows no rows instead of failing.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// Only a fresh row is inflated and looked up; recycled rows reuse the holder saved in
		// their tag, which avoids repeating the findViewById calls.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = layoutInflator.inflate(
					R.layout.imglist_item, null);
			vh.rimg = (ImageView) convertView.findViewById(R.id.imgitem_roundImageView);
			vh.btn_del = (ImageButton) convertView.findViewById(R.id.imgItem_imgBtn_del);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		ViewGroup.LayoutParams params = vh.rimg.getLayoutParams();
		// The size is set on every bind, in pixels, so recycled rows also end up 130 by 130.
		params.height = 130 ;
		params.width = 130 ;
		vh.rimg.setLayoutParams(params);

		IdcsUtil.loadImg(vh.rimg, ComUtils.getPicPath(mList.get(position)), ComUtils.initImageOption());
		return convertView;
	}

	
	class ViewHolder {
		ImageView rimg;
		ImageButton btn_del;
	}
	
	public interface ImageItemDelCallBack{
		public boolean delItemCallBack(int position);
	}
}
