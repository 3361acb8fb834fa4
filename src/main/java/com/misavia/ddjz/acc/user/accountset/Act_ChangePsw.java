/*
 * Changes the login password. The user enters the old password, a new one and a confirmation, each
 * field with a press-to-reveal icon. The submit click checks the fields in a fixed order. When all
 * checks pass, commitChange posts the user id, old password and new password with request code
 * WHAT_1. block reads the reply and, if NetStrs.checkResp accepts it, calls Jutil.updatePassword
 * and shows a success dialog whose button closes the screen.
 */
package com.misavia.ddjz.acc.user.accountset;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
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
 * description：修改登陆密码
 */
public class Act_ChangePsw extends BaseAct implements NetCommCallBack.NetResp {

  /**
   * Request code passed by commitChange and matched in block.
   */
  public static final int WHAT_1 = 1;//密码修改请求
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

  private OnMultClickListener ocl = new OnMultClickListener() {

    @Override
    public void onMultClick(View v) {
      switch (v.getId()) {
        case R.id.chanpsw_conform://确定
          String oldPsw = oldPswEd.getText().toString().trim();
          String newPsw = newPswEd.getText().toString().trim();
          String conPsw = newConPswEd.getText().toString().trim();
          // Checks run in the order old, new, confirm, and the first failure shows its toast and
          // stops the click. For example, an empty old password reports the null message before
          // any format check runs.
          if (ComUtils.isEmptyOrNull(oldPsw)) {//原密码非空
            MisaviaToast.show(getString(R.string.pwd_is_null));
            break;
          }
          if (!ComUtils.checkPwd(oldPsw)) {
            MisaviaToast.show(getString(R.string.pwd_is_error));
            break;
          }
          if (ComUtils.isEmptyOrNull(newPsw)) {//新密码非空
            MisaviaToast.show(getString(R.string.pwd_is_null));
            break;
          }
          // The new password gets its own format message, separate from the one used for the old
          // password.
          if (!ComUtils.checkPwd(newPsw)) {
            MisaviaToast.show(getString(R.string.pwd_is_error_newpsw));
            break;
          }
          if (ComUtils.isEmptyOrNull(conPsw)) {//确认密码非空
            MisaviaToast.show(getString(R.string.confirm_pwd_is_null));
            break;
          }
          // The confirm field has no format check of its own: it has to equal the new password,
          // which already passed checkPwd. Both sides are trimmed, so trailing spaces do not cause
          // a mismatch.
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
    // initAct comes first because initView uses the injected views.
    initAct(R.layout.la_changepsw, this);

    initView();
  }

  /**
   * 初始化视图控件
   */
  private void initView() {
    mConformBtn.setOnClickListener(ocl);
    // Enables the button whenever the new-password field is non-empty, untrimmed, so a single
    // space enables it; the other fields do not affect it.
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
    // While the icon is pressed, the old password shows as plain text; on release it is masked
    // again. Returning true consumes the touch so the icon receives the rest of the gesture.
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

    // The same reveal-while-pressed behaviour for the new password.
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
    // The same reveal-while-pressed behaviour for the confirmation.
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

  /**
   * 提交密码更改，网络交互，数据存储填充
   */
  private void commitChange() {
    // Without stored account info or a non-empty user id, no request is sent and the user sees no
    // message.
    AccInfo mInfo = SdfStrUtil.getAccInfo();
    if (!StringUtil.isNul(mInfo)) {
      String user_id = mInfo.getUser_id();
      if (!StringUtil.isEmpty(user_id)) {
        // The fields are read again with the same trimming as the click handler, so the posted
        // values equal the validated ones.
        String oldPsw = oldPswEd.getText().toString().trim();
        String newPsw = newPswEd.getText().toString().trim();
        List<PostParam> mParams = new ArrayList<>();
        mParams.add(new PostParam("user_id", user_id));
        mParams.add(new PostParam("oldpsw", oldPsw));
        mParams.add(new PostParam("newpsw", newPsw));
        NetStrs.NetConst.changePassword(this, WHAT_1, mParams);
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
          // An empty reply, or one that NetStrs.checkResp rejects, shows no success dialog here.
          // On acceptance, Jutil.updatePassword runs before the dialog appears.
          if (NetStrs.checkResp(this, rs)) {
            Jutil.updatePassword();
            // finish runs only when the dialog's button is clicked, so the screen stays open until
            // the user acknowledges it.
            DiaOp.comDia(this, "账户密码修改成功，请妥善保管", new OnMultClickListener() {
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
