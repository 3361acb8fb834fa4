/*
 * Builds the second page, where the user enters the verification code and the password twice, and
 * runs the resend countdown. The host is set through inii as a RegB. The resend button calls
 * reSend, and the submit button checks the fields in a fixed order before calling commit. The host
 * calls reCount after a code request succeeds; this starts a TimeCount held in mTimer, whose
 * onTick keeps the resend button disabled with the seconds left and whose onFinish re-enables it
 * and clears mTimer. onDestroyView stops any running countdown.
 */
package com.misavia.ddjz.acc.user.registe;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 注册界面的第二页 输入验证码和密码
 * 用于获取验证码
 */
public class FragRegB extends BaseFrag {
    private View mRootView = null;
    private RegB mRegB = null;
    private EditText mVacodeEd;//验证码
    private Button mResendBtn;//重新获取按钮
    private EditText mPasswordEd;//密码
    private EditText mConfPswEd;//确认密码
    private ImageView mShowPsw;//密码可见与否
    private ImageView mShowConfPsw;//确认密码可见与否
    private Button mCommitBtn;//提交注册按钮
    /**
     * Holds at most one countdown; it is null before the first reCount and again after onFinish or
     * onDestroyView.
     */
    private TimeCount mTimer = null;
    /**
     * Changes only the password hints; the checks and callbacks are the same in both modes.
     */
    private boolean isForgetPwdAct;//是否为修改密码

    interface RegB {
        /**
         * 重新发送
         */
        void reSend();

        /**
         * 完成注册
         *
         * @param vacode 验证码
         * @param psw    密码
         */
        void commit(String vacode, String psw);
    }

    public void reCount() {
        // Reuses a timer that is still held, otherwise creates one lasting AccApp.VACODETIME
        // milliseconds with one tick per second.
        if (null == mTimer) {
            //设置验证码倒计时期限
            mTimer = new TimeCount(AccApp.VACODETIME, 1000);
        }
        mTimer.start();
    }

    /**
     * isForgetPwdAct stays false with this overload, which gives the registration hints.
     */
    public void inii(AppCompatActivity context) {
        // Throws ClassCastException if the activity does not implement RegB.
        this.mRegB = (RegB) context;
    }

    public void inii(AppCompatActivity context, boolean isForgetPwdAct) {
        this.mRegB = (RegB) context;
        this.isForgetPwdAct = isForgetPwdAct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused, so typed values survive the pager rebuilding
        // the page.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_registe_b, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        mVacodeEd = (EditText) mRootView.findViewById(R.id.regib_vacode);
        mResendBtn = (Button) mRootView.findViewById(R.id.regib_sendvacode);
        mPasswordEd = (EditText) mRootView.findViewById(R.id.regib_psw);
        mShowPsw = (ImageView) mRootView.findViewById(R.id.regib_showpsw);
        mConfPswEd = (EditText) mRootView.findViewById(R.id.regib_confpsw);
        mShowConfPsw = (ImageView) mRootView.findViewById(R.id.regib_showconfpsw);
        mCommitBtn = (Button) mRootView.findViewById(R.id.regib_conform);
        if (isForgetPwdAct) {
            mPasswordEd.setHint("请设置新密码");
            mConfPswEd.setHint("请确认新密码");
        } else {
            mPasswordEd.setHint("请设置登录密码");
            mConfPswEd.setHint("请确认登录密码");
        }
        // The password shows as plain text only while the icon is held, and releasing the icon
        // masks it again.
        mShowPsw.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下
                        mPasswordEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                        //松开
                        mPasswordEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets the matching ACTION_UP
                // reach this listener to mask the field again.
                return true;
            }
        });
        mShowConfPsw.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下
                        mConfPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                        //松开
                        mConfPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                return true;
            }
        });
        mResendBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                // The button is not disabled here; onTick disables it once the host's reCount
                // starts a countdown.
                mRegB.reSend();
            }
        });
        mCommitBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                /**
                 * 验证码判断
                 */
                String vercode = mVacodeEd.getText().toString().trim();
                String pwd = mPasswordEd.getText().toString().trim();
                String confirm_pwd = mConfPswEd.getText().toString().trim();
                // The checks stop at the first failure with one toast, in this order: code
                // present, code exactly 6 characters, password present, password accepted by
                // ComUtils.checkPwd, confirmation present, confirmation equal.
                if (ComUtils.isEmptyOrNull(vercode)) {
                    MisaviaToast.show(getString(R.string.vercode_is_null));
                    return;
                }
                // Example: "12345" passes the empty check but fails here with vercode_is_error,
                // and nothing is sent.
                if (6 != vercode.length()) {
                    MisaviaToast.show(getString(R.string.vercode_is_error));
                    return;
                }
                if (ComUtils.isEmptyOrNull(pwd)) {
                    MisaviaToast.show(getString(R.string.pwd_is_null));
                    return;
                }
                if (!ComUtils.checkPwd(pwd)) {
                    MisaviaToast.show(getString(R.string.pwd_is_error));
                    return;
                }
                if (ComUtils.isEmptyOrNull(confirm_pwd)) {
                    MisaviaToast.show(getString(R.string.confirm_pwd_is_null));
                    return;
                }
                // Both strings are trimmed first, so "abc123 " and "abc123" count as equal, and
                // "abc123" is what gets sent.
                if (!confirm_pwd.equals(pwd)) {
                    MisaviaToast.show(getString(R.string.confirm_pwd_is_error));
                    return;
                }

                // Only the code and the first password go to the host; the phone number is held by
                // the activity.
                mRegB.commit(vercode, pwd);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //避免窗口销毁后计时器未停止继续计时而发生异常
        if (!StringUtil.isNul(mTimer)) {
            mTimer.cancel();
            // onFinish enables the kept view's resend button again; clearing the reference lets a
            // later reCount create a new timer for the new view.
            mTimer.onFinish();
            mTimer = null;
        }
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,间隔时间
        }

        @Override
        public void onFinish() {// 计时完成触发
            // Shown both when the countdown ends and when onDestroyView stops it.
            mResendBtn.setText("重新获取");
            mResendBtn.setEnabled(true);
            // Clearing the field makes the next reCount build a new timer instead of restarting
            // this one.
            mTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Disabled on every tick, so the button cannot be used while time remains.
            mResendBtn.setEnabled(false);
            // Integer division drops the fraction: with 59400 ms left the button shows "59s".
            String time = millisUntilFinished / 1000 + "s";
            mResendBtn.setText(time);
        }
    }
}
