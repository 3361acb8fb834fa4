/*
 * Lists evaluation entries, each row showing the round avatar and user name from the entry's
 * ComIB, a verification badge, the date, the text and a star bar. Views are cached in a MyHolder
 * tag and refilled on each bind.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.rsp.model.ComIB;
import com.misavia.ddjz.acc.model.rsp.model.EvaCom2Acc;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 评价信息
 */
public class EvalMsgAda extends BaseAdapter {

	private Context mContext = null;
	private List<EvaCom2Acc> mList = null;

	public EvalMsgAda(BaseFrag baseFrag, List<EvaCom2Acc> list) {
		// Only the fragment's Context is kept, taken at construction time, so the fragment has to
		// be attached by then.
		this.mContext = baseFrag.getContext();
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView, which reads the list without a check, is never
		// reached for it.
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
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_evalmsg_list, null);

			myHolder.img_comicon = (ImageView) convertView
					.findViewById(R.id.img_comicon);
			myHolder.tv_comname = (TextView) convertView
					.findViewById(R.id.tv_comname);
			myHolder.img_verify = (ImageView) convertView
					.findViewById(R.id.img_verify);
			myHolder.tv_eval_date = (TextView) convertView
					.findViewById(R.id.tv_eval_date);
			myHolder.ratingbar_eval_level = (RatingBar) convertView
					.findViewById(R.id.ratingbar_eval_level);
			myHolder.tv_eval_content = (TextView) convertView
					.findViewById(R.id.tv_eval_content);

			convertView.setTag(myHolder);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}

		EvaCom2Acc eva = mList.get(position);
		// getCom_info() must return a non-null ComIB, because its fields are read directly.
		ComIB comIB = eva.getCom_info();
		IdcsUtil.loadImg(myHolder.img_comicon,
				ComUtils.getPicPath(comIB.getHead_img()),
				ComUtils.roundImageOption());
		myHolder.tv_comname.setText(comIB.getUser_name());
		// The badge is shown only when the code that ComUtils.getCodeFromPair extracts from
		// check_flag equals 01; otherwise it is set to GONE, so a recycled row does not keep an
		// earlier badge.
		if ("01".equals(ComUtils.getCodeFromPair(comIB.getCheck_flag()))) {
			myHolder.img_verify.setVisibility(View.VISIBLE);
			IdcsUtil.loadImg(myHolder.img_verify, R.mipmap.icon_verify_flag);
		} else {
			myHolder.img_verify.setVisibility(View.GONE);
		}
		myHolder.tv_eval_date.setText(eva.getEva_createdate());
		myHolder.tv_eval_content.setText(eva.getEva_content());
		// A score of "0" hides the bar with INVISIBLE, which keeps its space in the row; any other
		// value is parsed and used as the number of stars drawn, so "4" draws four. A non-numeric
		// score makes parseInt throw NumberFormatException.
		if (!ComUtils.isEmptyOrNull(eva.getEva_score())) {
			if ("0".equals(eva.getEva_score())) {
				myHolder.ratingbar_eval_level.setVisibility(View.INVISIBLE);
			} else {
				myHolder.ratingbar_eval_level.setVisibility(View.VISIBLE);
				myHolder.ratingbar_eval_level.setNumStars(Integer.parseInt(eva
						.getEva_score()));
			}
		}
		return convertView;
	}

	class MyHolder {
		private ImageView img_comicon;
		private TextView tv_comname;
		private ImageView img_verify;
		private TextView tv_eval_date;
		private TextView tv_eval_content;
		private RatingBar ratingbar_eval_level;
	}

}
