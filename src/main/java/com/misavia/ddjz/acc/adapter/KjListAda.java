/*
 * Binds a list of account records to rows of item_kj_list, reusing each row's views through a
 * holder kept in its tag. For each record, getView fills in name, area, rating, work years,
 * evaluation percent, price and type, and substitutes placeholders for empty values. The skill
 * field holds one code or a comma-separated pair of codes. It is split into up to two badges whose
 * text and background come from getTextByCode and getImgIdByCode, which both check the codes "01"
 * to "07" in the same order.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.rsp.model.AccIB;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 会计信息列表
 * 
 */
public class KjListAda extends BaseAdapter {

	private Context mContext = null;
	private List<AccIB> mList = null;
	/**
	 * Labels for skill codes "01" to "07"; the label at index i belongs to the code at the same
	 * index of mSelStringKey and of draws.
	 */
	private String[] mSelStringValue = { "建筑", "进出口", "服务", "免税", "商业", "工业", "农业" };
	private String[] mSelStringKey = { "01", "02", "03", "04", "05", "06", "07" };
	private int[] draws = { R.drawable.sel_a, R.drawable.sel_b,
			R.drawable.sel_c, R.drawable.sel_d, R.drawable.sel_e,
			R.drawable.sel_f, R.drawable.sel_g };

	/**
	 * Only the fragment's context is kept, and the list is stored by reference, so later changes
	 * to it show once the widget refreshes.
	 */
	public KjListAda(BaseFrag frag,List<AccIB> mList) {
		mContext = frag.getContext();
		this.mList = mList;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder myHolder = null;
		if (convertView == null) {
			myHolder = new MyHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_kj_list, null);
			myHolder.img_head = (ImageView) convertView
					.findViewById(R.id.img_head);
			myHolder.img_hot = (ImageView) convertView
					.findViewById(R.id.img_hot);
			myHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			myHolder.tv_place = (TextView) convertView
					.findViewById(R.id.tv_place);
			myHolder.tv_level = (TextView) convertView
					.findViewById(R.id.tv_level);
			myHolder.tv_workexp = (TextView) convertView
					.findViewById(R.id.tv_workexp);
			myHolder.tv_evalrate = (TextView) convertView
					.findViewById(R.id.tv_evalrate);
			myHolder.tv_skilful1 = (TextView) convertView
					.findViewById(R.id.tv_skilful1);
			myHolder.tv_skilful2 = (TextView) convertView
					.findViewById(R.id.tv_skilful2);
			myHolder.tv_attri = (TextView) convertView.findViewById(R.id.tv_attri);
			myHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);

			convertView.setTag(myHolder);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}

		// Every record must carry non-null rate and account type objects, because their getters
		// are called below without checks.
		AccIB accIB = mList.get(position);

		IdcsUtil.loadImg(myHolder.img_head,
				ComUtils.getPicPath(accIB.getHead_img()),
				ComUtils.roundImageOption());

		myHolder.img_hot.setVisibility(View.VISIBLE);
		myHolder.tv_name
				.setText(ComUtils.isEmptyOrNull(accIB.getUser_name()) ? "--"
						: accIB.getUser_name());
		myHolder.tv_place.setText(accIB.getArea());
		// A missing or empty rate name is shown as "--".
		if(accIB.getRate().getName() != null){
			myHolder.tv_level
				.setText(ComUtils.isEmptyOrNull(accIB.getRate().getName()) ? "--" : accIB
								.getRate().getName());
		} else {
			myHolder.tv_level.setText("--");
		}			
		myHolder.tv_workexp
				.setText(ComUtils.isEmptyOrNull(accIB.getWork_years()) ? "0" : accIB
						.getWork_years());
		// A value of "95" is shown as "95%", and an empty value as "--%".
		myHolder.tv_evalrate
				.setText(ComUtils.isEmptyOrNull(accIB.getAvg_percent()) ? "--%"
						: accIB.getAvg_percent() + "%");

		String skillCodeA = "";
		String skillCodeB = "";
		// Recycled rows keep the previous record's visibility, so each branch sets both badges. A
		// single code such as "03" shows only the first badge, "02,05" shows both, and an empty
		// skill field hides both.
		if (!ComUtils.isEmptyOrNull(accIB.getSkill_y())) {
			if (!accIB.getSkill_y().contains(",")) {
				skillCodeA = accIB.getSkill_y();
				myHolder.tv_skilful1.setVisibility(View.VISIBLE);
				myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
			} else {
				String[] skilful = accIB.getSkill_y().split(",");
				if (skilful != null) {
					skillCodeA = skilful[0];
					myHolder.tv_skilful1.setVisibility(View.VISIBLE);
					myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
					// A trailing comma, as in "02,", splits to a single element, so only the first
					// badge is shown.
					if (skilful.length > 1) {
						skillCodeB = skilful[1];
						myHolder.tv_skilful1.setVisibility(View.VISIBLE);
						myHolder.tv_skilful2.setVisibility(View.VISIBLE);
					}
				}
			}
		} else {
			myHolder.tv_skilful1.setVisibility(View.INVISIBLE);
			myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
		}

		// Badge text and background are set only for a non-empty code; a hidden badge keeps
		// whatever it showed before.
		if (!ComUtils.isEmptyOrNull(skillCodeA)) {
			myHolder.tv_skilful1.setText(getTextByCode(skillCodeA));
			myHolder.tv_skilful1
					.setBackgroundResource(getImgIdByCode(skillCodeA));
		}
		if (!ComUtils.isEmptyOrNull(skillCodeB)) {
			myHolder.tv_skilful2.setText(getTextByCode(skillCodeB));
			myHolder.tv_skilful2.setBackgroundResource(getImgIdByCode(skillCodeB));
		}
		myHolder.tv_attri.setText("●" + accIB.getAcc_type().getName());
		// Type code "01" colours the label with tv_color_gr, and any other code uses tv_color_jg.
		if ("01".equals(accIB.getAcc_type().getCode())) {
			myHolder.tv_attri.setTextColor(mContext.getResources().getColor(
					R.color.tv_color_gr));
		} else {
			myHolder.tv_attri.setTextColor(mContext.getResources().getColor(
					R.color.tv_color_jg));
		}
		ComUtils.setPricePoint(myHolder.tv_price);
		myHolder.tv_price.setText(accIB.getPrice());
		return convertView;
	}

	/**
	 * Maps a code to its badge background by its position in draws. For example, "04" gives
	 * draws[3], and any code outside "01" to "07", null included, falls back to draws[0].
	 */
	private int getImgIdByCode(String code) {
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

	/**
	 * Does the same lookup as getImgIdByCode but in mSelStringValue, so "06" gives the sixth label
	 * and an unknown code gives the first.
	 */
	private String getTextByCode(String code) {
		String str = mSelStringValue[0];
		if ("01".equals(code)) {
			str = mSelStringValue[0];
		} else if ("02".equals(code)) {
			str = mSelStringValue[1];
		} else if ("03".equals(code)) {
			str = mSelStringValue[2];
		} else if ("04".equals(code)) {
			str = mSelStringValue[3];
		} else if ("05".equals(code)) {
			str = mSelStringValue[4];
		} else if ("06".equals(code)) {
			str = mSelStringValue[5];
		} else if ("07".equals(code)) {
			str = mSelStringValue[6];
		}
		return str;
	}

	class MyHolder {
		private ImageView img_head;
		private ImageView img_hot;
		private TextView tv_name;
		private TextView tv_place;
		private TextView tv_level;
		private TextView tv_workexp;
		private TextView tv_evalrate;
		private TextView tv_skilful1;// 第一擅长
		private TextView tv_skilful2;// 第二擅长
		private TextView tv_attri;// 属性
		private TextView tv_price;
	}
}
