/*
 * Builds the phone-number page of the sign-up and password-reset flow and hands a checked number
 * to its host. The host is set through inii, which has to happen before the button is clicked,
 * since the handler calls the stored RegA. Every text change and checkbox change goes through
 * setEnable, which shows the delete icon and enables the get-code button. A click then checks the
 * number with ComUtils and passes it to RegA.next.
 */
package com.misavia.ddjz.acc.user.registe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.user.accountset.Act_UserAgent;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 注册 填写手机号页面
 */
public class FragRegA extends BaseFrag {
    private View mRootView = null;
    private EditText mPhoneNumE;//手机号
    private ImageView delView;
    private Button mGetCodeBtn;//获取验证码按钮
    /**
     * Host callback; null until inii is called.
     */
    private RegA mRegA = null;
    private Context mContext;
    private CheckBox mCheckBox;
    private TextView mUserAgent;//用户协议
    private LinearLayout lay_useragree;//用户协议条
    private boolean isForgetPwdAct;//是否为修改密码

    interface RegA {
        /**
         * 点击下一布调用的方法
         * 用于跳转
         */
        void next(String phoneNum);
    }

    /**
     * Leaves isForgetPwdAct false, so the page acts as the registration page with the agreement
     * row shown.
     */
    public void inii(AppCompatActivity context) {
        // The cast throws ClassCastException if the activity does not implement RegA.
        this.mRegA = (RegA) context;
    }

    public void inii(AppCompatActivity context, boolean isForgetPwdAct) {
        this.mRegA = (RegA) context;
        this.isForgetPwdAct = isForgetPwdAct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept across view recreation, so the same views and typed text
        // return when the pager rebuilds the page.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_registe_a, null);
        }
        // Refreshed on each view creation; the agreement link uses it to start Act_UserAgent.
        mContext = getActivity();
        initView();
        return mRootView;
    }

    private void initView() {
        mPhoneNumE = (EditText) mRootView.findViewById(R.id.regia_phone);
        delView = (ImageView) mRootView.findViewById(R.id.login_delphone);
        mGetCodeBtn = (Button) mRootView.findViewById(R.id.getcode_btn);
        mCheckBox = (CheckBox) mRootView.findViewById(R.id.regia_agree);

        mUserAgent = (TextView) mRootView.findViewById(R.id.useragree);
        mUserAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Act_UserAgent.class);
                startActivity(intent);
            }
        });
        lay_useragree = (LinearLayout) mRootView.findViewById(R.id.lay_useragree);
        delView.setVisibility(View.INVISIBLE);
        // In reset mode the agreement row is hidden, and setEnable then does not require the
        // checkbox either.
        if (isForgetPwdAct) {
            lay_useragree.setVisibility(View.INVISIBLE);
        } else {
            lay_useragree.setVisibility(View.VISIBLE);
        }
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b2) {
                setEnable();//设置是否可用
            }
        });
        mPhoneNumE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setEnable();//设置是否可用
            }
        });

        mGetCodeBtn.setOnClickListener(new OnMultClickListener() {
            /**
             * 手机号码判断
             */
            @Override
            public void onMultClick(View v) {
                // Trimmed first, so a number made only of spaces counts as empty and gets the
                // phone_is_null toast.
                String phone = mPhoneNumE.getText().toString().trim();
                if (ComUtils.isEmptyOrNull(phone)) {
                    MisaviaToast.show(getString(R.string.phone_is_null));
                    return;
                }
                // The checks run in order, empty first and then format, and only a number passing
                // both reaches mRegA.next.
                if (!ComUtils.checkPhone(phone)) {
                    MisaviaToast.show(getString(R.string.phone_is_error));
                    return;
                }
                mRegA.next(phone);
            }
        });
    }

    /**
     * Recomputes both the delete icon and the button state from the current values, so either
     * listener can call it at any time.
     */
    private void setEnable() {
        boolean agreed = mCheckBox.isChecked();
        String phone = mPhoneNumE.getText().toString().trim();
        if (phone.length() > 0) {//有字
            delView.setVisibility(View.VISIBLE);
        } else {
            delView.setVisibility(View.INVISIBLE);
        }

        if (isForgetPwdAct) {
            if (phone.length() > 0) {
                mGetCodeBtn.setEnabled(true);
            } else {
                mGetCodeBtn.setEnabled(false);
            }
        } else {
            // Example: typing "138" with the box unchecked shows the delete icon but leaves the
            // button disabled, and checking the box enables it. The number's format is checked
            // only on click.
            if ((phone.length() > 0) && agreed) {
                mGetCodeBtn.setEnabled(true);
            } else {
                mGetCodeBtn.setEnabled(false);
            }
        }
    }

}
