/*
 * Runs the login screen: it prefills the phone and password from saved data, sends them to the
 * server and handles the reply. Annotated views are filled by IdcsUtil.inject in onCreate, before
 * initView wires the listeners. The login button checks that the trimmed phone and password are
 * not empty and then posts them. The reply comes back through block, which parses a
 * Result<UserInfos> and passes it to judgeInfo. judgeInfo saves or removes the credentials
 * according to the checkbox and stores the user info. Only for user type "01" does it log into the
 * messaging service, send a broadcast, open the home screen and finish.
 */
package com.misavia.ddjz.acc.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.PswRemember;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.registe.Act_Register;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 登录
 *
 */
public class Act_Login extends AppCompatActivity implements NetCommCallBack.NetResp{

    /**
     * These fields stay null until IdcsUtil.inject runs in onCreate, so nothing may touch them
     * before that call.
     */
    @ViewInject(R.id.back)
    private ImageButton mBackBtn;
    @ViewInject(R.id.login_phone)
    private EditText mPhontEdt;
    @ViewInject(R.id.login_psw)
    private EditText mPswEdt;
    @ViewInject(R.id.login_forgetpsw)
    private TextView mForgetPsw;
    @ViewInject(R.id.login_dologin)
    private Button mLoginBtn;
    @ViewInject(R.id.toregister)
    private Button mToRegBtn;
    @ViewInject(R.id.login_wechat)
    private ImageButton mLoginWechatBtn;
    @ViewInject(R.id.login_qq)
    private ImageButton mLoginQQBtn;
    @ViewInject(R.id.login_sina)
    private ImageButton mLoginSinaBtn;
    @ViewInject(R.id.login_keeppsw)
    private CheckBox mKeepPsw;
    @ViewInject(R.id.login_delphone)
    private ImageView mDel_phone;
    @ViewInject(R.id.login_delpsw)
    private ImageView mDel_psw;
    @ViewInject(R.id.login_check_note)
    private CheckBox checkNote;
    /** 请求of登录*/
    public static final int WHAT_1 = 1;
    /** 是否保存密码*/
    private boolean isRemPsw = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_login);
        // Injection must come before initView, which dereferences every injected view.
        IdcsUtil.inject(this);
        AccApp.add2LR(this);
        initView();
    }

    private void initView(){
        // "0" means a normal entry, "1" means coming from password recovery and "2" means coming
        // from registration.
        String fromFindPwdOrRe = "0";//找回密码和注册信息
        Intent intent = getIntent();
        if(null!=intent){
            String strFromFind = intent.getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY);
            // A missing or empty extra, or an unrecognised value, keeps "0".
            if(!ComUtils.isEmptyOrNull(strFromFind)){
                if(IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD.equals(strFromFind)){
                    fromFindPwdOrRe = "1";
                }else if(IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST.equals(strFromFind)){
                    fromFindPwdOrRe = "2";
                }
            }
        }

        mToRegBtn.setOnClickListener(ocl);
        mBackBtn.setOnClickListener(ocl);
        mForgetPsw.setOnClickListener(ocl);
        mDel_phone.setOnClickListener(ocl);
        mDel_psw.setOnClickListener(ocl);
        mLoginBtn.setOnClickListener(ocl);

        PswRemember pswRemember = SdfStrUtil.getPswInfo();
        if(pswRemember != null){
            // With saved credentials: from recovery only the phone is prefilled, from registration
            // both fields stay blank, and otherwise both the saved phone and password are filled
            // in.
            if("1".equals(fromFindPwdOrRe)){
                mPhontEdt.setText(pswRemember.getPhone());
                mPswEdt.setText("");
            }else if("2".equals(fromFindPwdOrRe)){
                mPhontEdt.setText("");
                mPswEdt.setText("");
            }else{
                mPhontEdt.setText(pswRemember.getPhone());
                mPswEdt.setText(pswRemember.getPsw());
            }
        }else{
            // With nothing saved, both fields start empty.
            mPhontEdt.setText("");
            mPswEdt.setText("");
        }

        mKeepPsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isRemPsw = true;
                }else{
                    isRemPsw = false;
                }
            }
        });

        // Login is enabled only while checkNote is checked; the button's starting state comes from
        // the layout.
        checkNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    mLoginBtn.setEnabled(false);
                } else {
                    mLoginBtn.setEnabled(true);
                }
            }
        });
        addTextWa(mPhontEdt, mDel_phone);
        addTextWa(mPswEdt, mDel_psw);
    }

    private void doLogin(){
        String phone = mPhontEdt.getText().toString().trim();
        String pwd = mPswEdt.getText().toString().trim();
        // The phone is checked first, so if both fields are empty only the phone toast appears.
        if(ComUtils.isEmptyOrNull(phone)){
            MisaviaToast.show(getString(R.string.phone_is_null));
        }else if(ComUtils.isEmptyOrNull(pwd)){
            MisaviaToast.show(getString(R.string.pwd_is_null));
        }else{
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("phonenum", phone));
            postParams.add(new PostParam("password", pwd));
            // The reply is delivered to block under WHAT_1.
            NetStrs.NetConst.userLogin(this, WHAT_1, postParams);
        }
    }

    /** 输入框监听*/
    private void addTextWa(final EditText editText, final ImageView delView){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed text, so input made only of spaces keeps the clear icon hidden;
                // INVISIBLE still keeps its layout space.
                String text = editText.getText().toString().trim();
                if(text.length()>0){
                    delView.setVisibility(View.VISIBLE);
                }else {
                    delView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 监听事件
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.back:{
                    onBackPressed();
                }break;
                case R.id.login_forgetpsw:{
                    Intent intentForgetPwd = new Intent(Act_Login.this, Act_Register.class);
                    // Forgot-password and register both open Act_Register and differ only in the
                    // LOGIN_KEY extra.
                    intentForgetPwd.putExtra(IntentStr.LOGIN_KEY, IntentStr.LOGIN_VAL_FORGETPWD);
                    startActivity(intentForgetPwd);
                }break;
                case R.id.toregister:{
                    Intent intentRegist = new Intent(Act_Login.this, Act_Register.class);
                    intentRegist.putExtra(IntentStr.LOGIN_KEY, IntentStr.LOGIN_VAL_REGIST);
                    startActivity(intentRegist);
                }break;
                case R.id.login_dologin:{
                    doLogin();
                }break;
                case R.id.login_delphone:{
                    mPhontEdt.setText("");
                }break;
                case R.id.login_delpsw:{
                    mPswEdt.setText("");
                }break;
                default:
                    break;
            }
        }
    };

    @Override
    public void block(int what, String respStr) {
        switch (what){
            case WHAT_1:{//登录返回
                // An empty response is ignored with no message to the user.
                if(!StringUtil.isEmpty(respStr)){
                    Result<UserInfos> rsp = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>(){});
                    if(NetStrs.checkResp(this, rsp)){
                        UserInfos userInfo = rsp.getResult();
                        judgeInfo(userInfo);
                    }
                }
            }break;
            default:
                break;
        }
    }

    /**
     * 判断信息
     */
    private void judgeInfo(UserInfos userInfo) {
        // Both fields are read again when the reply arrives, not taken from the values that were
        // posted.
        String phone = mPhontEdt.getText().toString().trim();//登录手机号
        String pwd = mPswEdt.getText().toString().trim();//登录密码
        if(isRemPsw){
            PswRemember pswRemember = new PswRemember();
            pswRemember.setPhone(phone);
            pswRemember.setPsw(pwd);
            // The phone and password are saved as JSON under SP_PSW.
            SPUtil.put("SP_PSW", JSON.toJSONString(pswRemember));
        } else{
            // When the box is unchecked, any credentials saved earlier are removed.
            SPUtil.remove("SP_PSW");
        }
        // The user info is written before the type check, so it is stored even when the type is
        // not "01".
        SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfo));
        String userType = userInfo.getUser_type();
        if("01".equals(userType)){
            doLoginJM();
            Intent intent = new Intent();
            // Sends a broadcast with the BRAOD_USERINFO_UPDATE action so other parts of the app
            // can react to the new user info.
            intent.setAction("BRAOD_USERINFO_UPDATE");
            sendBroadcast(intent);
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes the login screen from the back stack once the home screen is open.
            finish();
        }else{
            // Any other user type stays on this screen, although the credentials and user info
            // have already been written above.
            MisaviaToast.show("用户不存在");
        }
    }

    /**
     * 登录极光 im
     */
    private void doLoginJM() {
        // The trimmed phone field is used as the messaging login id.
        String phoneNum = mPhontEdt.getText().toString().trim();
        Jutil.login(phoneNum);
    }
}
