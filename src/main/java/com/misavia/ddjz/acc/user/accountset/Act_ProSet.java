/*
 * Shows the project settings list: initView binds an Ada_ProUser adapter to the list view, backed
 * by mList, which starts empty and is not filled anywhere in this class.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * description：项目设置
 */
public class Act_ProSet extends BaseAct {

  @ViewInject(R.id.prolist)
  private ListView mListView;
  private Ada_ProUser mAdapter = null;
  private List<?> mList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initAct must run before initView, which uses the injected list view.
    initAct(R.layout.la_proset, this);
    initView();
  }

  /**
   * 初始化视图
   */
  private void initView() {
    mAdapter = new Ada_ProUser(this, mList);
    mListView.setAdapter(mAdapter);
  }

}
