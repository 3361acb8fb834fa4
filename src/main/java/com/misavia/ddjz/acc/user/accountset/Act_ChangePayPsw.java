/*
 * Lets the user set a payment password for the first time or change an existing one, chosen by the
 * pay_set flag of the stored account info. initView reads that flag once into mPay_set, picks the
 * title and whether the old-password row shows, and wires the listeners. The submit click
 * validates the fields and calls commitChange, which posts the user id, old password and new
 * password under request code WHAT_1. block handles the reply: it broadcasts a user-info update,
 * writes pay_set "1" back into the stored user info and shows a success dialog that closes the
 * screen.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * description：修改支付密码
 */
public class Act_ChangePayPsw extends BaseAct implements NetCommCallBack.NetResp {

  /**
   * Request code shared by commitChange and block to match the reply to its request.
   */
  public static final int WHAT_1 = 1;//密码修改请求
  @ViewInject(R.id.lay_oldpwd)
  private LinearLayout lay_oldpwd;//原密码布局
  @ViewInject(R.id.chan_psw_old)
  private EditText oldPswEd;//旧密码
  @ViewInject(R.id.chan_psw_new)
  private EditText newPswEd;//新密码
  @ViewInject(R.id.chan_psw_conf)
  private EditText newConPswEd;//确认新密码
  @ViewInject(R.id.chan_psw_new_show)
  private ImageView newPswShow;//查看新密码
  @ViewInject(R.id.chan_psw_conf_show)
  private ImageView confPswShow;//查看确认新密码
  @ViewInject(R.id.chan_psw_old_show)
  private ImageView oldPswShow;//查看原密码
  @ViewInject(R.id.chanpsw_conform)
  private Button mConformBtn;//提交
  @ViewInject(R.id.tv_title)
  private TextView tv_title;
  private Context mContext;
  /**
   * Read once in initView and not updated after a successful save, so block can still tell whether
   * this was a first setup or a change.
   */
  private String mPay_set;//是否已经设置支付密码 0：未设置 1：已设置

  private OnMultClickListener ocl = new OnMultClickListener() {

    @Override
    public void onMultClick(View v) {
      switch (v.getId()) {
        case R.id.chanpsw_conform:
          String oldPsw = oldPswEd.getText().toString().trim();
          String newPsw = newPswEd.getText().toString().trim();
          String conPsw = newConPswEd.getText().toString().trim();
          // The old password is checked only in change mode. In set mode its hidden field is
          // skipped, though commitChange still posts its trimmed text as oldpsw.
          if ("1".equals(mPay_set)) {
            if (!ComUtils.checkPayPwd(oldPsw)) {
              MisaviaToast.show(getString(R.string.paypwd_is_error));
              break;
            }
          }
          // The confirm field gets the same format check as the new one before the two are
          // compared. The first failing check shows its toast and ends the click, so commitChange
          // is reached only when every check passes.
          if (!ComUtils.checkPayPwd(newPsw)) {
            MisaviaToast.show(getString(R.string.paypwd_is_error));
            break;
          }
          if (!ComUtils.checkPayPwd(conPsw)) {
            MisaviaToast.show(getString(R.string.paypwd_is_error));
            break;
          }
          // The comparison is exact but both sides were trimmed, so " 1234" and "1234" count as
          // equal, while any two different strings show the mismatch message.
          if (!conPsw.equals(newPsw)) {
            MisaviaToast.show(getString(R.string.confirm_pwd_is_error));
            break;
          }
          commitChange();
          break;
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initAct(R.layout.la_changepaypsw, this);
    mContext = this;
    initView();
  }

  /**
   * 初始化视图控件
   */
  private void initView() {
    AccInfo mInfo = SdfStrUtil.getAccInfo();
    // Everything below, the listener wiring included, runs only when stored account info is
    // present.
    if (!StringUtil.isNul(mInfo)) {
      mPay_set = mInfo.getPay_set();
      // Only the exact string "0" selects set mode; "1", null or any other value shows the change
      // form with the old-password row.
      if ("0".equals(mPay_set)) {//还未设置支付密码，执行支付密码的设置
        tv_title.setText("支付密码设置");
        lay_oldpwd.setVisibility(View.GONE);
      } else {//修改支付密码
        tv_title.setText("支付密码修改");
        lay_oldpwd.setVisibility(View.VISIBLE);
      }
      mConformBtn.setOnClickListener(ocl);
      // The button is enabled whenever the new-password field holds at least one character, spaces
      // included, because the text is not trimmed here; the other fields do not affect it.
      newPswEd.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
          String newPsw = newPswEd.getText().toString();
          if (newPsw.length() <= 0) {
            mConformBtn.setEnabled(false);
          } else {
            mConformBtn.setEnabled(true);
          }
        }
      });
      // Holding the eye icon shows the old password as plain text and releasing masks it again.
      // Returning true consumes the touch so the icon receives the rest of the gesture.
      oldPswShow.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          int action = event.getAction();
          switch (action) {
            case MotionEvent.ACTION_DOWN:
              oldPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
              break;
            case MotionEvent.ACTION_UP:
              oldPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
              break;
          }
          return true;
        }
      });

      // The same press-to-reveal behaviour for the new-password field.
      newPswShow.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          int action = event.getAction();
          switch (action) {
            case MotionEvent.ACTION_DOWN:
              newPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
              break;
            case MotionEvent.ACTION_UP:
              newPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
              break;
          }
          return true;
        }
      });
      // The same press-to-reveal behaviour for the confirm field.
      confPswShow.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          int action = event.getAction();
          switch (action) {
            case MotionEvent.ACTION_DOWN:
              newConPswEd.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
              break;
            case MotionEvent.ACTION_UP:
              newConPswEd.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
              break;
          }
          return true;
        }
      });
    }
  }

  /**
   * 提交密码更改，网络交互，数据存储填充
   */
  private void commitChange() {
    // The request is sent only when both the account info and its user id are present; otherwise
    // the click ends with no message.
    AccInfo mInfo = SdfStrUtil.getAccInfo();
    if (!StringUtil.isNul(mInfo)) {
      String user_id = mInfo.getUser_id();
      if (!StringUtil.isEmpty(user_id)) {
        // The fields are read again with the same trimming as the click handler, so the posted
        // values match the validated ones.
        String oldPsw = oldPswEd.getText().toString().trim();
        String newPsw = newPswEd.getText().toString().trim();
        List<PostParam> mParams = new ArrayList<>();
        mParams.add(new PostParam("user_id", user_id));
        mParams.add(new PostParam("oldpsw", oldPsw));
        mParams.add(new PostParam("newpsw", newPsw));
        NetStrs.NetConst.resetPayPsw(this, WHAT_1, mParams);
      }
    }
  }

  /**
   * 请求处理反馈
   */
  @Override
  public void block(int what, String respStr) {
    switch (what) {
      case WHAT_1:
        if (!StringUtil.isEmpty(respStr)) {
          Result<String> rs = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
          });
          // Everything below runs only for a reply that NetStrs.checkResp accepts; an empty reply
          // is dropped without feedback.
          if (NetStrs.checkResp(this, rs)) {
            Jutil.updatePassword();
            //刷新用户信息
            Intent iBroad = new Intent();
            iBroad.setAction("BRAOD_USERINFO_UPDATE");
            sendBroadcast(iBroad);
            // Writes pay_set "1" into the user info saved under SP_USERINFO, so later reads of
            // that stored JSON see a payment password as set.
            UserInfos mInfos = SdfStrUtil.getUserInfo();
            AccInfo mInfo = mInfos.getAcc_info();
            mInfo.setPay_set("1");
            mInfos.setAcc_info(mInfo);
            SPUtil.put("SP_USERINFO", JSON.toJSONString(mInfos));
            String content;
            // mPay_set still holds the value from before this save. A first-time setup therefore
            // gets the set message and a change gets the change message.
            if ("1".equals(mPay_set)) {
              content = "支付密码修改成功，请妥善保管";
            } else {
              content = "支付密码设置成功，请妥善保管";
            }
            // The screen closes only from the dialog's button, after the dialog is dismissed.
            DiaOp.comDia(this, content, new OnMultClickListener() {
              @Override
              public void onMultClick(View v) {
                super.onMultClick(v);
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
