/*
 * Screen showing the stored account's avatar, name and phone, where only the name can be edited
 * and then submitted. onCreate sets the layout and calls intiView, which fills the fields from
 * SdfStrUtil.getAccInfo and attaches the click listener. A commit click runs getWbAccount, which
 * checks the name, builds the post parameters and sends them through NetStrs with this activity as
 * the callback. The reply is handled in block, which parses it and shows a dialog on success.
 */
package com.misavia.ddjz.acc.homefrag.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_WBAccEnter extends BaseAct implements NetCommCallBack.NetResp {

	/**
	 * Request code sent with the submit call and matched in block to route its reply.
	 */
	public static final int WHAT_1 = 1;

	private Context mContext = null;

	@ViewInject(R.id.btn_commit) private Button btn_commit;

	@ViewInject(R.id.img_wb_head)private ImageView img_wb_head;
	@ViewInject(R.id.wb_name)    private EditText  wb_name;
	@ViewInject(R.id.wb_phone)   private EditText  wb_phone;

	@ViewInject(R.id.lay_net_ok) private LinearLayout lay_net_ok;

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		initAct(R.layout.act_wbacc_enter,this);

		intiView();
	}

	/**
	 * 初始化View
	 */
	private void intiView() {

		// 初始化View中的TEXT
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (accInfo!= null) {
			IdcsUtil.loadImg(img_wb_head,ComUtils.getPicPath(accInfo.getHead_img()),ComUtils.roundImageOption());
			wb_name.setText(accInfo.getUser_name());
			wb_phone.setText(accInfo.getPhone_num());
		}
		// The phone field is disabled even when no account is stored, and the phone_num that gets
		// posted comes from the stored account, not from this field.
		wb_phone.setEnabled(false);

		lay_net_ok.setOnClickListener(ocl);

		btn_commit.setOnClickListener(ocl);
	}

	// 事件响应
	private View.OnClickListener ocl = new OnMultClickListener() {

		@Override
		public void onMultClick(View v) {
			super.onMultClick(v);

			switch (v.getId()) {
			case R.id.btn_commit:
				//  提交个人信息
				getWbAccount();
				break;
			}
		}
	};
    /**
     * 提交个人信息
     */
	private void getWbAccount() {

		String userName = wb_name.getText().toString().trim();
		// The name is trimmed first, so a name made only of spaces counts as empty and nothing is
		// sent.
		if (ComUtils.isEmptyOrNull(userName)) {
			MisaviaToast.show("姓名不得为空！");
		}else {
			List<PostParam> postParams = new ArrayList<PostParam>();
			
			AccInfo accInfo = SdfStrUtil.getAccInfo();
			// With no stored account, only user_name is posted, without user_id or phone_num.
			if (accInfo!=null) {
				postParams.add(new PostParam("user_id",accInfo.getUser_id()));
				postParams.add(new PostParam("phone_num",accInfo.getPhone_num()));
			}
			postParams.add(new PostParam("user_name",userName));
			// The reply is expected in block under WHAT_1, since this activity is passed as the
			// callback.
			NetStrs.NetConst.getWbAccount(this, WHAT_1, postParams);
		}
		
	}

	@Override
	public void block(int what, String respStr) {

		switch (what) {
		case WHAT_1:
			// An empty reply is ignored without any message.
			if (!StringUtil.isEmpty(respStr)) {
				
				Result<String> result = JSON.parseObject(respStr, new TypeReference<Result<String>>(){});
				// The success dialog opens only when checkResp accepts the parsed result.
				if (NetStrs.checkResp(mContext, result)) {
					DiaOp.okDia(mContext);
				}
			}
			break;
		}
	}

}
