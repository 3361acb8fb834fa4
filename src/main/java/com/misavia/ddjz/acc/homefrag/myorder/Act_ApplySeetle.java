/*
 * Lets the user ask for an order's amount to be settled to a payment account, after confirming the
 * payment password. The order number and amount come from the launching intent. Typing an account
 * enables the commit button. Pressing it sends a user with no payment password to
 * Act_ChangePayPsw, or opens the password dialog. The dialog returns the password through reData,
 * which starts a password check (WHAT_1). A correct result triggers the settlement request
 * (WHAT_2). Both replies arrive in block, keyed by those codes, and a successful settlement shows
 * a dialog that closes the screen.
 */
package com.misavia.ddjz.acc.homefrag.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.DialogUtils;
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

/**
 * desc   : 申请结算
 */
public class Act_ApplySeetle extends BaseAct implements NetCommCallBack.NetResp,DialogUtils.ReturnData {
    private Context mContext;
    /**
     * Both fields start as empty strings, so a missing extra never leaves them null. mMoney is
     * shown in the dialog and sent as settle_money unchanged.
     */
    private String mOrderNo = "";
    private String mMoney = "";

    private EditText mAcount;
    private Button mComBtn;

    /**
     * Request codes passed to the NetStrs calls and handed back to block, so it can tell the two
     * replies apart.
     */
    private static final int WHAT_1 = 1; //校验支付密码
    private static final int WHAT_2 = 2; //申请结算是否成功
    private DialogUtils mDialogUtils = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_applyseetle, this);
        mContext = this;

        initValue();
        initView();
    }

    private void initValue() {
        Intent intent = this.getIntent();
        if (intent != null) {
            String orderNo = intent.getStringExtra(IntentStr.APPLYSEETLE_ORDERNO);
            String money = intent.getStringExtra(IntentStr.APPLYSEETLE_MONEY);
            // Extras are copied only when present; otherwise the empty defaults stay.
            if (orderNo != null) {
                this.mOrderNo = orderNo;
            }
            if (money != null) {
                this.mMoney = money;
            }
        }
    }

    private void initView() {
        mAcount = (EditText) findViewById(R.id.cashb_acount);
        mComBtn = (Button) findViewById(R.id.cashb_commit);

        //设置editText监听
        mAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Commit is enabled only while the account field has text, and emptying the field
                // disables it again.
                String account = mAcount.getText().toString();
                if (StringUtil.isEmpty(account)) {
                    mComBtn.setEnabled(false);
                } else {
                    mComBtn.setEnabled(true);
                }
            }
        });

        mComBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                String pay_no = mAcount.getText().toString();
                if (ComUtils.isEmptyOrNull(pay_no)) {
                    MisaviaToast.show("请输入支付宝账户");
                } else {
                    AccInfo accInfo = SdfStrUtil.getAccInfo();
                    // If no account info is stored, the click does nothing.
                    if(!StringUtil.isNul(accInfo)){
                        String mPay_set = accInfo.getPay_set();
                        // A pay_set of "0" means no payment password is set, so the user is sent
                        // to set one instead of seeing the dialog. Any other value, null included,
                        // opens the dialog.
                        if("0".equals(mPay_set)){ //支付密码未设置
                            Intent intent = new Intent(mContext, Act_ChangePayPsw.class);
                            startActivity(intent);
                        }else{
                            // Kept in a field because reData later dismisses this same dialog.
                            mDialogUtils = new DialogUtils(mContext, "showpaypws");//创建一个dialog
                            mDialogUtils.showPayPwdDialog("可结算金额",mMoney);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void reData(String paypsw) {
        // Relies on mDialogUtils having been created by the commit click. The dialog is closed
        // before the check request goes out.
        mDialogUtils.dismissDialog();
        checkPayPsw(paypsw);
    }

    //校验支付密码
    private void checkPayPsw(String paypsw){
        // If no account info is stored, no request is sent and the flow stops without a message.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            postParams.add(new PostParam("pay_psw",paypsw));

            NetStrs.NetConst.checkPayPsw(this, WHAT_1, postParams);
        }
    }

    //申请结算--密码正确
    private void seetleConfirmPayPss() {
        final AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            // The account is read again, trimmed, when the settlement is sent, so any edit made
            // while the dialog was open is what gets submitted.
            String pay_no = mAcount.getText().toString().trim();

            if (ComUtils.isEmptyOrNull(pay_no)) {
                MisaviaToast.show("请输入支付宝账户");
            } else {
                List<PostParam> postParams = new ArrayList<>();
                postParams.add(new PostParam("user_id", accInfo.getUser_id()));
                postParams.add(new PostParam("order_no", mOrderNo));
                postParams.add(new PostParam("pay_no", pay_no));
                postParams.add(new PostParam("settle_money", mMoney));

                // Sends the user id, order number, account and the amount from the intent. The
                // reply comes back to block as WHAT_2.
                NetStrs.NetConst.seetleConfirmPayPss(this, WHAT_2, postParams);
            }
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1: {
                Result<String> payPwdRsp = null;
                // An empty reply is ignored without a message. Otherwise it is parsed and must
                // pass NetStrs.checkResp before its result is read.
                if (!StringUtil.isEmpty(respStr)) {
                    payPwdRsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {});
                    if (NetStrs.checkResp(mContext, payPwdRsp)) {
                        String result = payPwdRsp.getResult();
                        // Only a result of "1" counts as a correct password. Any other value, null
                        // included, shows the retry toast and nothing is settled.
                        if("1".equals(result)){
                            //请求网络--申请结算
                            seetleConfirmPayPss();
                        }else{
                            MisaviaToast.show("支付密码输入错误，请重新输入！");
                        }
                    }
                }
                break;
            }
            case WHAT_2: {
                Result<String> settleRsp = null;
                if (!StringUtil.isEmpty(respStr)) {
                    settleRsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {});
                    if (NetStrs.checkResp(this, settleRsp)) {
                        // On success, the dialog's button dismisses it and finishes the activity,
                        // which ends the flow.
                        DiaOp.payDia(mContext, "提现结算成功，请耐心等待", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DiaOp.dismissDia();
                                finish();
                            }
                        });
                    }
                }
                break;
            }
        }
    }
}
