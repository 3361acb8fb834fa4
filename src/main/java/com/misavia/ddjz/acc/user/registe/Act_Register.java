/*
 * Runs a two-page phone sign-up flow that doubles as password reset, with the mode chosen in
 * initData from an intent extra. Page A (FragRegA) passes a phone number to next, which requests a
 * verification code. Only when that response passes NetStrs.checkResp does the pager move to page
 * B (FragRegB) and start its resend countdown. Page B calls commit, which sends either a
 * registration or a password-reset request with the stored number. All three requests report back
 * through block, told apart by the WHAT_ constants, and a success dialog there opens the login
 * screen and finishes this activity.
 */
package com.misavia.ddjz.acc.user.registe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.NoScrollViewPager;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * The activity is the callback target of both fragments: each casts the AppCompatActivity passed
 * to inii to RegA or RegB, so dropping either interface would make that cast fail.
 */
public class Act_Register extends BaseAct implements FragRegA.RegA, FragRegB.RegB, NetCommCallBack.NetResp {
    private Context mContext;
    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;//标题栏
    @ViewInject(R.id.switch_viewpager)
    private NoScrollViewPager mViewPager;
    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragRegA mFrag_A = null;//手机号页
    private FragRegB mFrag_B = null;//验证码页
    /**
     * Index of the page on screen, 0 for the phone page and 1 for the code page. The toolbar's
     * back arrow reads it, and block sets it together with the pager so the two stay in step.
     */
    private int mPoi = 0;//当前位置
    /**
     * Set in next and reused by reSend, doRegist, findPswBack and the IM registration, so page B's
     * requests always go to the number accepted on page A.
     */
    private String mPhoneNum = "";//注册手机号
    /**
     * Stays false when the intent lacks the extra, so the screen then defaults to registration.
     */
    private boolean isForgetPwdAct;//是否为修改密码
    /**
     * Request codes passed to NetStrs.NetConst and echoed back to block, where they pick the
     * parser and the follow-up for each response.
     */
    public static final int WHAT_1 = 1;//注册
    public static final int WHAT_2 = 2;//发送验证码
    public static final int WHAT_3 = 3;//找回密码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_register);
        mContext = this;
        // The @ViewInject fields are used from the next line on, so this call has to come before
        // any of them is touched.
        IdcsUtil.inject(this);
        AccApp.add2LR(this);
        mViewPager.setNoScroll(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 the arrow leaves the screen; on page 1 it only returns to the phone
                // page, keeping the activity and the stored number.
                if (mPoi == 0) {
                    onBackPressed();//退出注册
                } else {
                    mPoi = 0;
                    mViewPager.setCurrentItem(0);
                }
            }
        });
        // initData must run first because initView passes isForgetPwdAct to both fragments through
        // inii.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            String actToFlg = intent.getStringExtra(IntentStr.LOGIN_KEY);//注册标题标识
            // Only an extra equal to LOGIN_VAL_FORGETPWD selects reset mode; any other value
            // selects registration, and a missing one leaves the default.
            if (null != actToFlg) {
                if (IntentStr.LOGIN_VAL_FORGETPWD.equals(actToFlg)) {
                    //说明是修改密码
                    isForgetPwdAct = true;
                } else {
                    //说明是注册
                    isForgetPwdAct = false;
                }
            }
        }
        if (isForgetPwdAct) {
            tv_title.setText("忘记密码");
        } else {
            tv_title.setText("注册");
        }

    }

    private void initView() {
        mFrag_A = new FragRegA();
        // The fragments are wired before the adapter is set, so each already knows its callback
        // and mode when its view is built.
        mFrag_A.inii(this, isForgetPwdAct);
        mFrag_B = new FragRegB();
        mFrag_B.inii(this, isForgetPwdAct);
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);
        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(0);
    }

    /**
     * FragRegA代理实现方法
     * 第一页的下一布操作->获取验证码
     *
     * @param phoneNum 手机号
     */
    @Override
    public void next(String phoneNum) {
        // The number is stored before the request, so a later reSend or commit reuses it even if
        // the field on page A is edited afterwards.
        this.mPhoneNum = phoneNum;
        doGetVacode(phoneNum);
    }

    /**
     * 注册成功后的处理
     * 弹窗后跳转到登录页面
     */
    private void judgeInfo(UserInfos userInfo) {
        // Does nothing at all when StringUtil.isNul rejects the parsed result.
        if (!StringUtil.isNul(userInfo)) {
            MisaviaToast.show(getString(R.string.toa_registsuccess));
            //**注册成功
            SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfo));//保存信息
            String userType = userInfo.getUser_type();//用户类型
            //再进行IM注册
            doRegisterJM();
            // Only type "01" gets the broadcast and the dialog leading to login; any other type is
            // only logged, and the user stays on this screen.
            if ("01".equals(userType)) {
                Intent intent = new Intent();
                intent.setAction("BRAOD_USERINFO_UPDATE");
                sendBroadcast(intent);
                DiaOp.regDia(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到登录界面
                        DiaOp.dismissDia();
                        Intent intent = new Intent(mContext, Act_Login.class);
                        intent.putExtra(IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST);
                        startActivity(intent);
                        // Finishing removes the registration screen, so pressing back on the login
                        // screen does not return here.
                        Act_Register.this.finish();
                    }
                });
            } else {
                LogUtil.w("接口返回用户类型错误");
            }
        }
    }

    /**
     * 注册 IM
     */
    private void doRegisterJM() {
        // Uses the stored mPhoneNum, the same number that doRegist sent.
        Jutil.register(mPhoneNum);
    }

    /**
     * FragRegB代理实现方法
     * 重新发送验证码
     */
    @Override
    public void reSend() {
        doGetVacode(mPhoneNum);
    }

    /**
     * 完成注册或找回密码
     *
     * @param vacode 验证码
     * @param psw    密码
     */
    @Override
    public void commit(String vacode, String psw) {
        // Page B is the same in both modes; only this branch decides which request is sent.
        if (isForgetPwdAct) {
            findPswBack(vacode, psw);
        } else {
            doRegist(vacode, psw);
        }
    }

    /**
     * 请求获取验证码
     *
     * @param phoneNum 手机号
     */
    private void doGetVacode(String phoneNum) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", phoneNum));
        // exist_flag is "1" in reset mode and "0" in registration mode, and both use request code
        // WHAT_2.
        if (isForgetPwdAct) {
            //说明是修改密码
            postParams.add(new PostParam("exist_flag", "1"));//是否存在标志
        } else {
            //说明是注册
            postParams.add(new PostParam("exist_flag", "0"));//是否存在标志
        }
        NetStrs.NetConst.getCode(this, WHAT_2, postParams);
    }

    /**
     * 请求注册
     *
     * @param vacode   验证码
     * @param passWord 密码
     */
    private void doRegist(String vacode, String passWord) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", mPhoneNum));
        postParams.add(new PostParam("password", passWord));
        // Registration always sends user type "01", the only type judgeInfo moves on to login.
        postParams.add(new PostParam("user_type", "01"));//用户类型
        postParams.add(new PostParam("vacode", vacode));//验证码
        NetStrs.NetConst.userRegister(this, WHAT_1, postParams);
    }

    /**
     * 忘记密码找回的请求
     *
     * @param vacode   验证码
     * @param passWord 密码
     */
    private void findPswBack(String vacode, String passWord) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", mPhoneNum));
        postParams.add(new PostParam("password", passWord));
        postParams.add(new PostParam("vacode", vacode));
        // Same fields as doRegist, including user type "01", but sent as a separate request with
        // code WHAT_3.
        postParams.add(new PostParam("user_type", "01"));//用户类型
        NetStrs.NetConst.findPswBack(this, WHAT_3, postParams);
    }

    //注册、验证码发送和找回密码的请求回调
    @Override
    public void block(int what, String respStr) {
        // An empty response string is ignored in every case, leaving the page and the state as
        // they were.
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<UserInfos> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_1)) {
                        UserInfos userInfo = rsp_1.getResult();
                        judgeInfo(userInfo);
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_2)) {
                        // A response accepted by checkResp moves to page B and starts the
                        // countdown through reCount. A rejected one sends the user back to page A,
                        // including a rejected reSend made from page B.
                        mPoi = 1;
                        mViewPager.setCurrentItem(1);
                        mFrag_B.reCount();
                    } else {
                        mPoi = 0;
                        mViewPager.setCurrentItem(0);
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_3)) {
                        // On success a dialog is shown; the login screen opens with the
                        // find-password flag only when its button is clicked.
                        DiaOp.findPwdBackDia(this, new OnMultClickListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                DiaOp.dismissDia();
                                Intent intent = new Intent(mContext, Act_Login.class);
                                intent.putExtra(IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD);
                                startActivity(intent);
                                Act_Register.this.finish();
                            }
                        });
                    }
                }
                break;
        }
    }
}
