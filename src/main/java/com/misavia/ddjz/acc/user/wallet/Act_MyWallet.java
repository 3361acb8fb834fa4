/*
 * Shows the account balance and opens the records screen (Act_Seetle), the cash-request screen or
 * the recharge screen. The balance first comes from the account cached by SdfStrUtil. Each
 * onResume then asks the server for fresh user info. In block, the reply is stored through SPUtil
 * under "SP_USERINFO", and its balance replaces the text shown.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.wallet.reqcash.Act_ReqCash;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的钱包 Act
 */
public class Act_MyWallet extends BaseAct implements NetCommCallBack.NetResp {
    @ViewInject(R.id.wall_torecord)
    private LinearLayout toRecordL;
    @ViewInject(R.id.wall_balance)
    private TextView mBalanceTx;
    @ViewInject(R.id.wall_cashreq)
    private Button mCashReqBtn;
    @ViewInject(R.id.wall_charge)
    private Button mChargeBtn;

    private Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_mywallet, this);
        mContext = this;
        initView();
    }

    private void initView() {

        // --------------------获取用户信息------------------
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // With no cached account the three buttons get no listeners and do nothing when tapped,
        // and getUserInfo also sends no request.
        if (accInfo != null) {
            String money_balance = accInfo.getMoney_balance();// 账户余额
            mBalanceTx.setText(money_balance);
            toRecordL.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    startActivity(new Intent(Act_MyWallet.this, Act_Seetle.class));
                }
            });
            /*-----------------跳转事件----------------*/
            mCashReqBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    startActivity(new Intent(Act_MyWallet.this, Act_ReqCash.class));
                }
            });
            mChargeBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    startActivity(new Intent(Act_MyWallet.this, Act_Charge.class));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh request goes out before the cached balance is set. When its reply reaches
        // block, the server value overwrites the cached one. onResume also runs right after
        // onCreate, so on first open the cached balance is written twice.
        getUserInfo();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (accInfo != null) {
            String money_balance = accInfo.getMoney_balance();// 账户余额
            mBalanceTx.setText(money_balance);
        }
    }

    /**
     * Request code passed to getUserInfo and matched in block.
     */
    public static final int WHAT_1 = 1;// 刷新用户信息

    // 获取用户信息
    private void getUserInfo() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            NetStrs.NetConst.getUserInfo(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<UserInfos> rsp = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>(){});
                    if (NetStrs.checkResp(mContext, rsp)) {
                        UserInfos userInfos = rsp.getResult();
                        // The whole reply replaces the stored user info before the balance is
                        // shown. A reply whose acc_info is null leaves the previous balance text
                        // in place.
                        SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
                        AccInfo accInfo = userInfos.getAcc_info();
                        if (accInfo != null) {
                            String money_balance = accInfo.getMoney_balance();// 账户余额
                            mBalanceTx.setText(money_balance);
                        }
                    }
                }
                break;
        }
    }
}
