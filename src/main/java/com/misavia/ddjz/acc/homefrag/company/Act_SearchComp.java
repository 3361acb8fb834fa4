/*
 * Shows a list screen: the base setup loads the layout, then an Ada_Com adapter over a list that
 * starts empty is attached to the list view.
 */
package com.misavia.ddjz.acc.homefrag.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_Com;
import com.misavia.ddjz.acc.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_SearchComp extends BaseAct {
    @ViewInject(R.id.comlistview)
    private ListView mComListView;

    private List<?> mComList = new ArrayList<>();
    private Ada_Com mAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_searchcomp, this);
        // mComListView has no assignment in this class and is filled only through its @ViewInject
        // annotation, so initView must run after initAct.
        initView();
    }

    private void initView() {
        mAdapter = new Ada_Com(this, mComList);
        mComListView.setAdapter(mAdapter);
    }
}
