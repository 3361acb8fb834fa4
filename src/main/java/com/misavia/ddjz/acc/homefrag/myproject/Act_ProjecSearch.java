/*
 * Shows a list screen whose ListView is backed by an Ada_Com adapter over a list that starts
 * empty.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.os.Bundle;
import android.widget.ListView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_Com;
import com.misavia.ddjz.acc.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ProjecSearch extends BaseAct{
    @ViewInject(R.id.comlistview)
    private ListView mComListView;

    /**
     * Wildcard-typed list handed to the adapter at setup, and it starts with no elements.
     */
    private List<?> mComList = new ArrayList<>();
    private Ada_Com mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_projecsearch, this);
        initView();
    }

    private void initView() {
        mAdapter = new Ada_Com(this, mComList);
        mComListView.setAdapter(mAdapter);
    }
}
