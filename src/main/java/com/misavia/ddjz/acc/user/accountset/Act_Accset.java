/*
 * Shows the account settings screen and sends each row to its own screen: real-name verification,
 * login password, payment password and user agreement, while the blacklist row only shows a toast.
 * The exit button opens a confirm dialog. On confirm, the screen sends a logout request, clears
 * the stored login, broadcasts a user-info update and closes. The logout reply comes back through
 * block under the same request code the request was sent with.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.vertify.Act_Vertify;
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
 * description：账号设置
 */
public class Act_Accset extends BaseAct implements NetCommCallBack.NetResp {

  /**
   * Request code passed with the logout request and matched in block to pick out its reply.
   */
  public static final int WHAT_1 = 1;//注销
  @ViewInject(R.id.set_lpsw)
  private LinearLayout setPswL;//登陆密码
  @ViewInject(R.id.set_lsec)
  private LinearLayout setSecL;//安全密码
  @ViewInject(R.id.set_check)
  private LinearLayout setCheckL;//实名验证
  @ViewInject(R.id.set_blacklist)
  private LinearLayout setBlackList;//黑名单
  @ViewInject(R.id.set_agent)
  private LinearLayout setAgentL;//用户协议
  @ViewInject(R.id.exitaccountbtn)
  private Button exitBtn;//注销

  /**
   * Set in onCreate and used for the exit dialog and the reply check; it is null until onCreate
   * runs.
   */
  private Context mContext = null;

  private OnMultClickListener clkListener = new OnMultClickListener() {
    @Override
    public void onMultClick(View v) {
      switch (v.getId()) {
        case R.id.set_check://实名验证
          startActivity(new Intent(Act_Accset.this, Act_Vertify.class));
          break;
        case R.id.set_lpsw://登陆密码修改
          startActivity(new Intent(Act_Accset.this, Act_ChangePsw.class));
          break;
        case R.id.set_lsec://安全密码修改
          startActivity(new Intent(Act_Accset.this, Act_ChangePayPsw.class));
          break;
        case R.id.set_blacklist://黑名单管理
          MisaviaToast.show("正在开发");
          break;
        case R.id.set_agent://用户协议
          startActivity(new Intent(Act_Accset.this, Act_UserAgent.class));
          break;
        case R.id.exitaccountbtn://注销
          // Nothing is sent or cleared until the user confirms in this dialog.
          DiaOp.extDia(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              DiaOp.dismissDia();
              // doUserLogout must run before the local loginOut below, since it reads the stored
              // account info to get the user id it posts.
              doUserLogout();
              SdfStrUtil.loginOut();
              Intent mIntent = new Intent();
              mIntent.setAction("BRAOD_USERINFO_UPDATE");
              // Screens listening for this action can refresh their user info; finish then closes
              // settings without waiting for the server reply.
              sendBroadcast(mIntent);
              finish();
            }
          });
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initAct has to run first, because the injected layout views are used right after it.
    initAct(R.layout.la_accset, this);
    mContext = this;
    setPswL.setOnClickListener(clkListener);
    setSecL.setOnClickListener(clkListener);
    setCheckL.setOnClickListener(clkListener);
    setBlackList.setOnClickListener(clkListener);
    setAgentL.setOnClickListener(clkListener);
    exitBtn.setOnClickListener(clkListener);
  }


  /**
   * 网络请求注销接口
   */
  private void doUserLogout() {
    // With no stored account info, nothing is sent and nothing is cleared here. Otherwise the
    // request is queued and the local session is cleared straight away, before block sees any
    // reply.
    AccInfo mInfo = SdfStrUtil.getAccInfo();
    if (mInfo != null) {
      List<PostParam> mParams = new ArrayList<>();
      PostParam mParam = new PostParam("user_id", mInfo.getUser_id());
      mParams.add(mParam);
      NetStrs.NetConst.userLogout(this, WHAT_1, mParams);
      Jutil.logout();
      SdfStrUtil.loginOut();
    }
  }

  /**
   * 请求处理反馈
   */
  @Override
  public void block(int what, String respStr) {
    switch (what) {
      case WHAT_1://注销
        // An empty reply is dropped silently; only a reply that NetStrs.checkResp accepts shows
        // the success toast.
        if (!StringUtil.isEmpty(respStr)) {
          Result<String> rs = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
          });
          if (NetStrs.checkResp(mContext, rs)) {
            MisaviaToast.show("注销成功");
          }
        }
        break;
    }
  }
}
