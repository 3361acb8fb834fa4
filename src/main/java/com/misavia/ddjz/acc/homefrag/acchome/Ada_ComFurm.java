/*
 * Lists forum entries: each row is a Model_LT shown with an icon, title, content and a badge
 * chosen from its hot flag. Rows reuse their views through a ZcHolder stored in the view tag, so
 * fillHolder runs only when a new row is inflated. Tapping a row serializes its Model_LT to JSON
 * and opens Act_Forum with it as an extra.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.Model_LT;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 帐务页面的圈子论坛列表
 */
public class Ada_ComFurm extends BaseAdapter {
	/**
	 * Typed as List<?>, but getView casts each element to Model_LT, so any other element type
	 * throws ClassCastException.
	 */
	private List<?> mList = null;
	private Context mContext = null;
	private LayoutInflater mInflater = null;

	public Ada_ComFurm(Context mContext, List<?> mList) {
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
		// Returns null only when the list itself is null; a position out of range still throws
		// IndexOutOfBoundsException.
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
			convertView = mInflater.inflate(R.layout.item_qylt, null);
			fillHolder(mHolder, convertView);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ZcHolder) convertView.getTag();
		}
		final Model_LT lt = (Model_LT) mList.get(position);
		mHolder.img_head_lt.setImageResource(lt.getImgId());
		mHolder.tv_title_lt.setText(lt.getTitle());
		mHolder.tv_content_lt.setText(lt.getContent());
		// A flag of "0" shows the hot icon, "1" the new icon, and any other value or null hides
		// the badge. INVISIBLE keeps the badge's space, so the row layout does not shift.
		if ("0".equals(lt.getHotFlg())) {
			mHolder.img_hot_lt.setVisibility(View.VISIBLE);
			mHolder.img_hot_lt.setImageResource(R.mipmap.icon_hot);
		} else if ("1".equals(lt.getHotFlg())) {
			mHolder.img_hot_lt.setVisibility(View.VISIBLE);
			mHolder.img_hot_lt.setImageResource(R.mipmap.icon_new);
		} else {
			mHolder.img_hot_lt.setVisibility(View.INVISIBLE);
		}
		// A new listener is set on every bind, so a reused view opens the entry now at this
		// position, not the one it first showed.
		convertView.setOnClickListener(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				Intent intent = new Intent(mContext, Act_Forum.class);
				// The model travels as a JSON string under FORUM_INFO.
				intent.putExtra(IntentStr.FORUM_INFO, JSON.toJSONString(lt));
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	private void fillHolder(ZcHolder mHolder, View view) {
		mHolder.img_head_lt = (ImageView) view.findViewById(R.id.img_head_lt);
		mHolder.img_hot_lt = (ImageView) view.findViewById(R.id.img_hot_lt);
		mHolder.tv_title_lt = (TextView) view.findViewById(R.id.tv_title_lt);
		mHolder.tv_content_lt = (TextView) view
				.findViewById(R.id.tv_content_lt);
		
	}

	/**
	 * Keeps the row's views so that reused rows skip findViewById.
	 */
	class ZcHolder {
		private ImageView img_head_lt;
		private ImageView img_hot_lt;
		private TextView tv_title_lt;
		private TextView tv_content_lt;
		
	}

}
