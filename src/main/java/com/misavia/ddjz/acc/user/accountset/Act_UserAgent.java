/*
 * Shows the user agreement screen; onCreate only passes the agreement layout to initAct and adds
 * no behaviour of its own.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;

/**
 * description：用户协议
 */
public class Act_UserAgent extends BaseAct {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initAct(R.layout.la_agent, this);
  }
}
