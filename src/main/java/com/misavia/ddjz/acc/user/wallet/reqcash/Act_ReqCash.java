/*
 * A two-step cash-withdrawal screen, with an amount page (FragCashA) and an account page
 * (FragCashB) in a pager that cannot be swiped. The amount page calls next, which stores the
 * amount and shows page 1. The account page calls commit, which stores the account and then either
 * opens the pay-password setup screen or shows the pay-password dialog. reData, the
 * DialogUtils.ReturnData callback, gets the password and posts it with the user id, account and
 * amount as request WHAT_1. block handles that response. mPoi mirrors the visible page so the
 * toolbar arrow can step back from page 1 before it leaves the screen.
 */
package com.misavia.ddjz.acc.user.wallet.reqcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.NoScrollViewPager;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.DialogUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ReqCash extends BaseAct implements DialogUtils.ReturnData, FragCashA.CashA, FragCashB.CashB, NetCommCallBack.NetResp {
    /**
     * Request code passed to cashRequest and matched in block to pick out the withdrawal response.
     */
    private static final int WHAT_1 = 1;

    private Context mContext;

    @ViewInject(R.id.switch_viewpager)
    private NoScrollViewPager mViewPager;
    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;

    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();

    private FragCashA mFrag_A = null;
    private FragCashB mFrag_B = null;

    /**
     * Index of the visible page: 0 for amount, 1 for account. It changes only together with
     * setCurrentItem, in next and in the toolbar handler.
     */
    private int mPoi = 0;

    /**
     * Amount text from page 0, set in next. It is read later by commit for the dialog and by
     * reData for the request.
     */
    private String money;
    private String alipay;
    //支付对话框
    private DialogUtils mDialogUtils = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_req_cash, this);
        mContext = this;

        // With swiping off, pages change only through next and the back arrow, so mPoi cannot
        // drift from the pager.
        mViewPager.setNoScroll(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the account page the arrow returns to the amount page and keeps the stored
                // amount; only on page 0 does it leave.
                if (mPoi == 0) {
                    Act_ReqCash.this.onBackPressed();
                } else {
                    mPoi = 0;
                    mViewPager.setCurrentItem(0);
                }
            }
        });
        initView();
    }

    private void initView() {
        mFrag_A = new FragCashA();
        // inii hands over this activity as the callback; each fragment repeats it in onCreate
        // through getActivity.
        mFrag_A.inii(this);
        mFrag_B = new FragCashB();
        mFrag_B.inii(this);

        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);

        // List order fixes the page indices: FragCashA is 0 and FragCashB is 1, matching mPoi.
        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void reData(String payPwd) {
        // Closes the pay-password dialog created in commit before the request is sent.
        mDialogUtils.dismissDialog();
        //提现请求
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // Without stored account info no request is made, and the dialog is already gone.
        if (accInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("uid", accInfo.getUser_id()));
            postParams.add(new PostParam("pay_psw", payPwd));
            postParams.add(new PostParam("account_no", alipay));
            postParams.add(new PostParam("cash_money", money));
            // The result arrives in block under WHAT_1.
            NetStrs.NetConst.cashRequest(this, WHAT_1, postParams);
        }
    }

    @Override
    public void next(String money) {
        this.money = money;
        mPoi = 1;
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void commit(String alipay) {
        this.alipay = alipay;
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // When pay_set is "0" the user is sent to set a pay password. This screen stays on the
        // account page, so commit can be pressed again after returning.
        if (!StringUtil.isNul(accInfo)) {
            String mPay_set =  accInfo.getPay_set();
            if ("0".equals(mPay_set)) {
                startActivity(new Intent(mContext, Act_ChangePayPsw.class));
            } else {
                mDialogUtils = new DialogUtils(mContext, "showpaypws");
                String moneyStr = money + "";
                mDialogUtils.showPayPwdDialog("提现金额",moneyStr);
            }
        }
    }

    /**
     * Handles the WHAT_1 response. The screen closes from the success dialog's button, shown only when
     * checkResp accepts it; an empty response is ignored.
     */
    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_1)) {
                        DiaOp.payDia(mContext, "提现申请成功，请注意查收", new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                DiaOp.dismissDia();
                                // Closes the whole withdrawal screen, both pages, once the success
                                // dialog is acknowledged.
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }
}
