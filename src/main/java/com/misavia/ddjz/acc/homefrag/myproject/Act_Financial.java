/*
 * Lets the user enter or edit eleven financial amounts for a project unit and post them to the
 * server. onCreate reads the unit number and an optional FinaInfo JSON from the intent. It
 * pre-fills the fields from the liability, profit and cash-flow sections and routes both buttons
 * through one click listener. Commit checks each amount against the cap, builds the post
 * parameters and sends them with WHAT_1. The reply arrives in block under the same code, and when
 * it is accepted a dialog broadcasts an update action and closes the screen.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.fina.FinaInfo;
import com.misavia.ddjz.acc.model.fina.Fina_CashInfo;
import com.misavia.ddjz.acc.model.fina.Fina_LiaInfo;
import com.misavia.ddjz.acc.model.fina.Fina_ProfitInfo;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 添加财务信息
 */
public class Act_Financial extends BaseAct implements NetCommCallBack.NetResp {
	/**
	 * Unit number posted as unit_no. getStringExtra returns null when the intent lacks this extra,
	 * so the value can become null here.
	 */
	private String mUnit_no = "";
	/**
	 * Existing financial data, used only to pre-fill the fields. It is null when no FINA_INFO
	 * extra was passed.
	 */
	private FinaInfo mFinaInfo = null;
	@ViewInject(R.id.et_final_receive)
	private EditText et_final_receive;
	@ViewInject(R.id.et_final_pay)
	private EditText et_final_pay;
	@ViewInject(R.id.et_final_stockcash)
	private EditText et_final_stockcash;
	@ViewInject(R.id.et_final_bankcash)
	private EditText et_final_bankcash;
	@ViewInject(R.id.et_final_stock)
	private EditText et_final_stock;
	@ViewInject(R.id.et_final_sale)
	private EditText et_final_sale;
	@ViewInject(R.id.et_final_profit)
	private EditText et_final_profit;
	@ViewInject(R.id.et_final_cashincom)
	private EditText et_final_cashincom;
	@ViewInject(R.id.et_final_cashout)
	private EditText et_final_cashout;
	@ViewInject(R.id.et_final_cashprofit)
	private EditText et_final_cashprofit;
	@ViewInject(R.id.et_final_banksavecash)
	private EditText et_final_banksavecash;
	@ViewInject(R.id.tv_final_commit)
	private TextView tv_final_commit;
	@ViewInject(R.id.tv_final_reset)
	private TextView tv_final_reset;

	private Context mContext = null;
	/**
	 * Request code handed to NetStrs with each submit and matched in block to route the reply.
	 */
	public static final int WHAT_1 = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_financial, this);
		mContext = this;
		intView();

	}

	private void intView() {
		Intent intent = getIntent();
		if (intent != null) {
			mUnit_no = intent.getStringExtra(IntentStr.PROJECT_UNIT_NO);
			String fina_cominfo = intent.getStringExtra(IntentStr.FINA_INFO);
			// Only a non-null extra is parsed. Otherwise mFinaInfo stays null and initSetView
			// leaves every field empty.
			if (fina_cominfo != null) {
				mFinaInfo = JSON.parseObject(fina_cominfo, FinaInfo.class);
			}
		}
		tv_final_commit.setOnClickListener(ocl);
		tv_final_reset.setOnClickListener(ocl);

		// All eleven amount fields get the same ComUtils.setPricePoint setup before any values are
		// filled in.
		ComUtils.setPricePoint(et_final_receive);
		ComUtils.setPricePoint(et_final_pay);
		ComUtils.setPricePoint(et_final_stockcash);
		ComUtils.setPricePoint(et_final_bankcash);
		ComUtils.setPricePoint(et_final_stock);
		ComUtils.setPricePoint(et_final_sale);
		ComUtils.setPricePoint(et_final_profit);
		ComUtils.setPricePoint(et_final_cashincom);
		ComUtils.setPricePoint(et_final_cashout);
		ComUtils.setPricePoint(et_final_cashprofit);
		ComUtils.setPricePoint(et_final_banksavecash);
		initSetView();
	}

	/**
	 * 初始化设置参数
	 */
	private void initSetView() {
		// Each section is optional. A null liability, profit or cash-flow block leaves only its
		// own fields empty.
		if (mFinaInfo != null) {
			// 初始化负债信息
			Fina_LiaInfo fina_liaInfo = mFinaInfo.getLia_info();
			if (fina_liaInfo != null) {
				et_final_receive.setText(fina_liaInfo.getAcc_receivable());
				et_final_pay.setText(fina_liaInfo.getAcc_payable());
				et_final_stockcash.setText(fina_liaInfo.getCash_stock());
				// This is the liability section's banks_exist. The cash-flow section has its own
				// banks_exist in et_final_banksavecash, and the two are posted separately as
				// lia_banks_exist and cf_banks_exist.
				et_final_bankcash.setText(fina_liaInfo.getBanks_exist());
				et_final_stock.setText(fina_liaInfo.getStock());

			}
			// 初始化利润信息
			Fina_ProfitInfo fina_profitInfo = mFinaInfo.getProfit_info();
			if (fina_profitInfo != null) {
				et_final_sale.setText(fina_profitInfo.getSales());
				et_final_profit.setText(fina_profitInfo.getNet_profit());
			}
			// 初始化现金流信息
			Fina_CashInfo fina_cashfInfo = mFinaInfo.getCashf_info();
			if (fina_cashfInfo != null) {
				et_final_cashincom.setText(fina_cashfInfo.getIn_subtotal());
				et_final_cashout.setText(fina_cashfInfo.getOut_subtotal());
				et_final_cashprofit.setText(fina_cashfInfo.getCash_flow());
				et_final_banksavecash.setText(fina_cashfInfo.getBanks_exist());

			}

		}
	}

	/**
	 * Clears only the visible fields and leaves mFinaInfo untouched. A commit right after a reset
	 * passes the cap checks and posts every amount as an empty string.
	 */
	private void resetView() {

		et_final_receive.setText("");
		et_final_pay.setText("");
		et_final_stockcash.setText("");
		et_final_bankcash.setText("");
		et_final_stock.setText("");
		et_final_sale.setText("");
		et_final_profit.setText("");
		et_final_cashincom.setText("");
		et_final_cashout.setText("");
		et_final_cashprofit.setText("");
		et_final_banksavecash.setText("");

	}

	/**
	 * One listener serves both the commit and reset buttons and dispatches on the view id. Any
	 * other id does nothing.
	 */
	private OnMultClickListener ocl = new OnMultClickListener() {

		@Override
		public void onMultClick(View v) {
			super.onMultClick(v);
			switch (v.getId()) {
			case R.id.tv_final_commit:
				fundrePorting();
				break;
			case R.id.tv_final_reset:
				resetView();
				break;

			default:
				break;
			}
		}
	};

	/** 提交财务信息 */
	private void fundrePorting() {
		AccInfo accInfo = SdfStrUtil.getAccInfo();
		// With no stored account info, the method returns silently: no toast is shown and no
		// request is sent.
		if (!StringUtil.isNul(accInfo)) {
			// Values are trimmed, so leading and trailing spaces count neither in the empty checks
			// below nor in the posted text.
			String accounts_rec = et_final_receive.getText().toString().trim();
			String accounts_pay = et_final_pay.getText().toString().trim();
			String cash_stock = et_final_stockcash.getText().toString().trim();
			String lia_banks_exist = et_final_bankcash.getText().toString()
					.trim();
			String stock = et_final_stock.getText().toString().trim();
			String sales = et_final_sale.getText().toString().trim();
			String net_profit = et_final_profit.getText().toString().trim();
			String in_subtotal = et_final_cashincom.getText().toString().trim();
			String out_subtotal = et_final_cashout.getText().toString().trim();
			String cash_flow = et_final_cashprofit.getText().toString().trim();
			String cf_banks_exist = et_final_banksavecash.getText().toString()
					.trim();

			// Checked in field order; only the first amount above 100000000 is reported and
			// nothing is sent until all pass. Empty fields skip the check. The comparison is in
			// double, so an entry of 100000001 stops here.
			if (!ComUtils.isEmptyOrNull(accounts_rec)
					&& (Double.parseDouble(accounts_rec) > 100000000.0f)) {
				MisaviaToast.show("应收账款金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(accounts_pay)
					&& (Double.parseDouble(accounts_pay) > 100000000.0f)) {
				MisaviaToast.show("应付账款金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(cash_stock)
					&& (Double.parseDouble(cash_stock) > 100000000.0f)) {
				MisaviaToast.show("库存现金金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(lia_banks_exist)
					&& (Double.parseDouble(lia_banks_exist) > 100000000.0f)) {
				MisaviaToast.show("银行存现金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(stock)
					&& (Double.parseDouble(stock) > 100000000.0f)) {
				MisaviaToast.show("存货金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(sales)
					&& (Double.parseDouble(sales) > 100000000.0f)) {
				MisaviaToast.show("销售额金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(net_profit)
					&& (Double.parseDouble(net_profit) > 100000000.0f)) {
				MisaviaToast.show("净利润金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(in_subtotal)
					&& (Double.parseDouble(in_subtotal) > 100000000.0f)) {

				MisaviaToast.show("现金流入小计金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(out_subtotal)
					&& (Double.parseDouble(out_subtotal) > 100000000.0f)) {
				MisaviaToast.show("现金流出小计金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(cash_flow)
					&& (Double.parseDouble(cash_flow) > 100000000.0f)) {
				MisaviaToast.show("现金流量净额金额不能超过千万");
			} else if (!ComUtils.isEmptyOrNull(cf_banks_exist)
					&& (Double.parseDouble(cf_banks_exist) > 100000000.0f)) {
				MisaviaToast.show("银行存现金额不能超过千万");

			} else {
				// Reached only when every non-empty amount is at most 100000000. The list holds
				// thirteen parameters: user id, unit number and the eleven amounts, with empty
				// amounts sent as empty strings.
				List<PostParam> postParams = new ArrayList<PostParam>();
				postParams.add(new PostParam("user_id", accInfo.getUser_id()));
				postParams.add(new PostParam("unit_no", mUnit_no));
				postParams.add(new PostParam("accounts_rec", accounts_rec));
				postParams.add(new PostParam("accounts_pay", accounts_pay));
				postParams.add(new PostParam("cash_stock", cash_stock));
				postParams.add(new PostParam("lia_banks_exist", lia_banks_exist));
				postParams.add(new PostParam("stock", stock));
				postParams.add(new PostParam("sales", sales));
				postParams.add(new PostParam("net_profit", net_profit));
				postParams.add(new PostParam("in_subtotal", in_subtotal));
				postParams.add(new PostParam("out_subtotal", out_subtotal));
				postParams.add(new PostParam("cash_flow", cash_flow));
				postParams.add(new PostParam("cf_banks_exist", cf_banks_exist));
				// Because this activity is passed as the callback, the reply comes back through
				// block with WHAT_1.
				NetStrs.NetConst.fundrePorting(this, WHAT_1, postParams);
			}
		}
	}

	@Override
	public void block(int what, String respStr) {
		switch (what) {
		case WHAT_1:

			// An empty response is ignored: no message appears and the screen stays open.
			if (!StringUtil.isEmpty(respStr)) {
				// The anonymous TypeReference subclass keeps the Result<String> type argument, so
				// fastjson builds the wrapper with a String payload instead of an untyped one.
				Result<String> rsp_1 = JSON.parseObject(respStr,
						new TypeReference<Result<String>>() {
						});
				// The success dialog is shown only when checkResp accepts the reply. Otherwise the
				// form stays open with the entered values intact.
				if (NetStrs.checkResp(mContext, rsp_1)) {
					DiaOp.comDia(mContext, "提交成功", new OnMultClickListener() {

						@Override
						public void onMultClick(View v) {
							super.onMultClick(v);
							DiaOp.dismissDia();
							Intent intent = new Intent();
							// Receivers must register this exact action string to learn that the
							// financial info changed.
							intent.setAction("BRAOD_FINAINFO_UPDATE");
							sendBroadcast(intent);
							// The screen closes only after the success dialog is tapped, so the
							// user stays on the form until they acknowledge the result.
							Act_Financial.this.finish();
						}
					});
				}

			}

			break;

		default:
			break;
		}

	}
}
