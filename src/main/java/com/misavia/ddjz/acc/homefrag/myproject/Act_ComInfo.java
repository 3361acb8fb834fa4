/*
 * Shows a company's details, passed in as a JSON string extra. onCreate first binds an adapter to
 * the selected-sectors grid. It then parses the extra into Fina_ComInfo and copies the names,
 * address and founding date into text views. The comma-separated sector codes become SelModel
 * items with Chinese labels in the shared mSeledModels list, and the adapter is then told to
 * redraw.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.sel.Ada_Seld;
import com.misavia.ddjz.acc.adapter.sel.SelModel;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.CustomGridView;
import com.misavia.ddjz.acc.model.fina.Fina_ComInfo;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 项目中的企业详情
 */
public class Act_ComInfo extends BaseAct {
	private Context mContext = null;
	private String[] mSelStringValue = { "建筑", "进出口", "服务", "免税", "商业", "工业",
			"农业" };
	private String[] mSelStringKey = { "01", "02", "03", "04", "05", "06", "07" };
	/**
	 * Backing list for the selected-sectors grid. setValue clears and refills it in place, then
	 * notifies mSeledAda, so the list object itself is never replaced.
	 */
	private List<SelModel> mSeledModels = new ArrayList<SelModel>();
	@ViewInject(R.id.edt_comname_infoset)
	private TextView edt_comname_infoset;
	@ViewInject(R.id.edt_legalname_infoset)
	private TextView edt_legalname_infoset;
	@ViewInject(R.id.edt_connname_infoset)
	private TextView edt_connname_infoset;
	@ViewInject(R.id.edt_comaddr_infoset)
	private TextView edt_comaddr_infoset;
	private Ada_Seld mSeledAda = null;
	@ViewInject(R.id.tv_foundtime_infoset)
	private TextView tv_foundtime_infoset;
	@ViewInject(R.id.grid_unsel)
	private CustomGridView mSelView;
	@ViewInject(R.id.grid_seled)
	private CustomGridView mSeledView;
	public static final int WHAT_1 = 1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.la_cominfo, this);
		mContext = this;
		// Must run before initIntenValue. setValue calls mSeledAda.notifyDataSetChanged, and
		// mSeledAda stays null until initViewRange creates it.
		initViewRange();
		initIntenValue();
	}

	/**
	 * 初始化参数
	 */
	private void initIntenValue() {

		Intent intent = getIntent();
		if (intent != null) {
			// The company data arrives as a JSON string under ACC_FINA_COMINFO, and fastjson maps
			// it onto Fina_ComInfo.
			String fina_cominfo = intent
					.getStringExtra(IntentStr.ACC_FINA_COMINFO);
			// If the extra is missing, null or empty, nothing is parsed and every view keeps its
			// layout default.
			if (!ComUtils.isEmptyOrNull(fina_cominfo)) {
				Fina_ComInfo fina_comInfo = JSON.parseObject(fina_cominfo,
						Fina_ComInfo.class);
				setValue(fina_comInfo);
			}
		}

	}

	/**
	 * 设置参数
	 * 
	 * @param fina_comInfo
	 */
	private void setValue(Fina_ComInfo fina_comInfo) {

		edt_comname_infoset.setText(fina_comInfo.getUser_name());
		edt_legalname_infoset.setText(fina_comInfo.getLegal_name());
		edt_connname_infoset.setText(fina_comInfo.getCon_name());
		edt_comaddr_infoset.setText(fina_comInfo.getAddress());
		tv_foundtime_infoset.setText(ComUtils.convert2DateStr(ComUtils
				.getCurrDate()));
		String foundDate = "";

		// A blank build date falls back to the current date, so the founding time is never shown
		// empty.
		if (StringUtil.isEmpty(fina_comInfo.getBuild_date())) {
			foundDate = ComUtils.getCurrDate();
		} else {
			foundDate = fina_comInfo.getBuild_date();
		}

		tv_foundtime_infoset.setText(ComUtils.convert2DateStr(foundDate));
		String kill_y_code = fina_comInfo.getSkill_y();
		// With no sector codes, the list is not cleared and the grid keeps what it had.
		if (!ComUtils.isEmptyOrNull(kill_y_code)) {
			// Example: "01,05" yields two items, 建筑 then 商业. Duplicate codes are kept as separate
			// items, and String.split drops trailing empty pieces.
			String[] kill_codes = kill_y_code.split(",");
			mSeledModels.clear();
			for (int i = 0; i < kill_codes.length; i++) {
				SelModel selModel = new SelModel();
				selModel.setCode(kill_codes[i]);
				selModel.setMsg(getSelMsgByCode(kill_codes[i]));
				mSeledModels.add(selModel);
			}
			mSeledAda.notifyDataSetChanged();
		}

	}

	/**
	 * Maps codes 01 to 07 to their sector labels, in the same order as mSelStringKey and
	 * mSelStringValue. Any other code, null included, returns an empty string.
	 */
	private String getSelMsgByCode(String code) {
		String msg = "";
		if ("01".equals(code)) {
			msg = "建筑";
		} else if ("02".equals(code)) {
			msg = "进出口";

		} else if ("03".equals(code)) {
			msg = "服务";
		} else if ("04".equals(code)) {
			msg = "免税";

		} else if ("05".equals(code)) {
			msg = "商业";
		} else if ("06".equals(code)) {

			msg = "工业";
		}

		else if ("07".equals(code)) {

			msg = "农业";
		}
		return msg;
	}

	/**
	 * 初始化选择范围的View
	 */
	private void initViewRange() {

		mSeledAda = new Ada_Seld(this, mSeledModels);
		mSeledView.setAdapter(mSeledAda);
	}
}
