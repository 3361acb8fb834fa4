/*
 * Runs the recharge flow for the wallet: validate the amount, check the payment password, create a
 * charge order, pay it through the Alipay SDK, report the SDK result to the server, then ask the
 * server for the final status. Each server call passes a WHAT_ code that comes back as what in
 * block, and each case there starts the next step: 4 (password) → 1 (order) → SDK → 2 (upload) → 3
 * (status). The SDK runs on its own thread and hands its result to the main thread through
 * mHandler. mOrderInfo is shared across the steps, and whether it is set decides what leaving the
 * screen does.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.OrderPay;
import com.misavia.ddjz.acc.model.rsp.model.asynmodel.PayResult;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.DialogUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.EditFilter;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的钱包 - 充值
 *
 */

public class Act_Charge extends BaseAct implements NetCommCallBack.NetResp, DialogUtils.ReturnData {

    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.et_addmoney_count)
    private EditText et_addmoney_count;// 充值金额输入
    @ViewInject(R.id.btn_charge_commit)
    private Button btn_charge_commit;// 充值按钮

    private Context mContext = null;
    /**
     * Set from the WHAT_1 reply and null until then. Its order number keys the upload, the status
     * query and the cancel request, and cancelPay cancels on the server only when it is set.
     */
    private OrderPay mOrderInfo = null;
    /**
     * Holds whichever dialog was last built: the password dialog from the commit button, or the
     * cancel dialog. cancelPay reuses an existing instance rather than creating a new one.
     */
    private DialogUtils mDialogUtils = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_charge, this);
        mContext = this;
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPay();
            }
        });
        initView();
    }

    private void initView() {
        EditFilter filter = new EditFilter();
        // The 10-character cap bounds the text that later reaches Float.parseFloat and the
        // order_money parameter.
        et_addmoney_count.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});
        btn_charge_commit.setOnClickListener(ocl);
    }

    /**
     * Message code used only between the payment thread and mHandler. It is separate from the
     * request codes that arrive in block.
     */
    private static final int PAY_SDK_FLAG = 11;
    /**
     * Request codes passed to the NetStrs calls and handed back as what in block. The chain runs
     * 4, then 1, then the SDK, then 2, then 3.
     */
    private static final int WHAT_1 = 1;// 创建订单
    private static final int WHAT_2 = 2;// 上传支付结果
    private static final int WHAT_3 = 3;// 获取支付结果
    private static final int WHAT_4 = 4;// 检测支付密码
    private static final int WHAT_5 = 5;// 取消订单

    /**
     * DialogUtils calls this with the entered password. The dialog is closed first, then the
     * password goes to the server, and the WHAT_4 reply decides whether an order is created.
     */
    @Override
    public void reData(String payPwd) {
        if (mDialogUtils != null) mDialogUtils.dismissDialog();
        checkPayPsw(payPwd);
    }

    /**
     * Runs on the main thread through mHandler. The toast only reflects the status the SDK
     * reports. Every branch uploads the full PayResult with ulAysn, and the recharge counts as
     * done only after the server's own status check in WHAT_3. For example, an unknown or empty
     * status shows "支付失败" but is still uploaded.
     */
    private void handleAlipayResult(String resultStr){
        PayResult payResult = new PayResult(resultStr);
        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();// 获取支付状态
        if (payResult != null){
            Log.e("TEST", "支付宝返回的结果 resultInfo=" + JSON.toJSONString(payResult));
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                MisaviaToast.show("支付成功");
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                MisaviaToast.show("支付结果确认中");
            } else {
                // 该笔订单支付失败
                MisaviaToast.show("支付失败");
            }

            ulAysn(payResult);
        }
    }
    // 支付宝支付
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (!StringUtil.isNul(msg)) {
                switch (msg.what) {
                    case PAY_SDK_FLAG:
                        String resultStr = (String) msg.obj;// 支付宝SDK返回值
                        handleAlipayResult(resultStr);
                        break;
                    default:
                        break;
                }
            }
        }
    };
    // 调用支付宝支付
    private void payByAlipay(){
        // Called only from the WHAT_1 reply, after mOrderInfo has been set. PayTask.pay blocks
        // until the payment UI returns, so it runs on a new thread and posts the raw result string
        // back with PAY_SDK_FLAG.
        if (!StringUtil.isNul(mOrderInfo)) {
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(Act_Charge.this);
                    // The second argument asks the SDK to show its loading indicator while it
                    // works.
                    String result = alipay.pay(mOrderInfo.getOrder_str(), true);

                    Message msg = new Message();
                    msg.what = PAY_SDK_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    // 阿里支付结果异步通知服务端
    private void ulAysn(String resultInfo) {
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));

        postParams.add(new PostParam("payresult", resultInfo));
        NetStrs.NetConst.ulAliAsynInfo(this, 2, postParams);
    }
    // 阿里支付结果异步通知服务端
    private void ulAysn(PayResult payResult){
        // Sends the order number and the SDK result serialized as JSON. The literal 2 equals
        // WHAT_2, so the reply lands in block's second case and triggers getOrderStatus.
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
        postParams.add(new PostParam("payresult", JSON.toJSONString(payResult)));
        NetStrs.NetConst.ulAliAsynInfo(this, 2, postParams);
    }
    // 获取自平台的充值订单状态
    private void getOrderStatus(){
        // Asks the server, not the SDK, for the final state. The reply, under code 3, shows either
        // the success dialog or the failure dialog.
        if (!StringUtil.isNul(mOrderInfo)) {
            List<PostParam> postParams = new ArrayList<PostParam>();
            postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
            NetStrs.NetConst.getPayResult(this, 3, postParams);
        }
    }

    public void cancelOrder(){
        // Sends the cancel request with WHAT_5 and closes the screen at once, without waiting for
        // the reply. If there is no order or no cached account, nothing happens and the screen
        // stays open.
        if (!StringUtil.isNul(mOrderInfo)) {
            AccInfo accInfo = SdfStrUtil.getAccInfo();
            if (!StringUtil.isNul(accInfo)) {
                List<PostParam> postParams = new ArrayList<PostParam>();
                postParams.add(new PostParam("user_id", accInfo.getUser_id()));
                postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
                NetStrs.NetConst.cancelOrder(this, WHAT_5, postParams);
                finish();
            }
        }
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.btn_charge_commit:
                    // 判断是否有支付密码，如果没有设置，跳转设置支付密码
                    String moneyCount = et_addmoney_count.getText().toString().trim();

                    // An empty field stops here. The zero check then parses the text, so "0.00"
                    // becomes 0.0 and is rejected, while "0.01" passes.
                    if (StringUtil.isEmpty(moneyCount)) {
                        MisaviaToast.show("请输入充值金额");
                        break;
                    }
                    if (Float.parseFloat(moneyCount) <= 0) {
                        MisaviaToast.show("充值金额不能为0");
                        break;
                    }
                    // *********************判断 有无 设置支付密码***********************
                    AccInfo accInfo = SdfStrUtil.getAccInfo();
                    // With no cached account the click does nothing. A pay_set of "0" sends the
                    // user to set a payment password first. Any other value, null included, opens
                    // the password dialog, whose result comes back through reData.
                    if (!StringUtil.isNul(accInfo)) {
                        String mPay_set = accInfo.getPay_set();
                        if ("0".equals(mPay_set)) {
                            startActivity(new Intent(mContext, Act_ChangePayPsw.class));
                            break;
                        }
                        // 显示输入密码的dialog
                        mDialogUtils = new DialogUtils(mContext, "showpaypws");
                        String moneyStr = "" + moneyCount;
                        mDialogUtils.showPayPwdDialog("支付金额", moneyStr);
                    }

                    break;

            }
        }
    };
    /**
     * 获取订单信息
     */
    private void getPayOrderInfo() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            // The amount is read from the field again here instead of being passed on from the
            // click handler.
            String moneyCount = et_addmoney_count.getText().toString().trim();
            List<PostParam> postParams = new ArrayList<PostParam>();
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            postParams.add(new PostParam("order_money", moneyCount));
            NetStrs.NetConst.gnrtChargeOrder(this, WHAT_1, postParams);
        }
    }

    /***
     * 检验支付密码
     */
    private void checkPayPsw(String paypsw) {
        // Silently does nothing without a cached account. The reply comes back as WHAT_4.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            postParams.add(new PostParam("pay_psw", paypsw));
            NetStrs.NetConst.checkPayPsw(this, WHAT_4, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        // Every case skips an empty reply and any reply NetStrs.checkResp rejects, so a failed
        // step ends the chain at that point with no retry.
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> rsp = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        // Storing the order before paying is what later makes cancelPay cancel it
                        // on the server instead of just closing.
                        mOrderInfo = rsp.getResult();
                        payByAlipay();
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        getOrderStatus();
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        String result = rsp.getResult();
                        // "1" means the server reports the recharge as complete. The confirm
                        // button then broadcasts the user-info update action so listeners can
                        // refresh, and closes the screen. Any other value shows the failure dialog
                        // and only closes.
                        if ("1".equals(result)) {
                            DiaOp.chargeDia(mContext, new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    Intent intent = new Intent();
                                    intent.setAction("BRAOD_USERINFO_UPDATE");
                                    sendBroadcast(intent);
                                    finish();
                                }
                            });
                        } else {
                            DiaOp.chargeDia(mContext, "充值失败！", new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    finish();
                                }
                            });
                        }
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        String result = rsp.getResult();
                        // "1" means the password was accepted, and only then is an order created.
                        // Any other value leaves the user on this screen to try again.
                        if ("1".equals(result)) {
                            getPayOrderInfo();
                        } else {
                            MisaviaToast.show("支付密码输入错误，请重新输入！");
                        }
                    }
                }
                break;
        }
    }
    /**
     * Does not call super, so the back key never closes the screen directly. cancelPay decides.
     */
    @Override
    public void onBackPressed() {// 返回监听
        cancelPay();
    }
    /**
     * Both the toolbar arrow and the back key come here. Once a charge order exists, 取消支付
     * cancels it through cancelOrder. Otherwise the screen just closes.
     */
    private void cancelPay(){
        // Built lazily here because the back key or toolbar may be used before any password dialog
        // exists.
        if (mDialogUtils == null) mDialogUtils = new DialogUtils(mContext);
        mDialogUtils.showCancelOkDialog("提示", "确定取消支付吗？", "继续支付", "取消支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogUtils.dismissDialog();
                // With no order yet the screen just closes. Otherwise cancelOrder sends the cancel
                // request and closes it.
                if (StringUtil.isNul(mOrderInfo)) {
                    finish();
                } else {
                    cancelOrder();
                }
            }
        });
    }
}
