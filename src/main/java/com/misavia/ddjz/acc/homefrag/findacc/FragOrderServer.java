/*
 * Displays the companies an accountant has served as a list, with two divider layouts and an
 * empty-state message. The owner sets the list through setmList before the view exists.
 * onCreateView inflates and caches the layout once, and initListView shows or hides the dividers
 * and binds an OrderServAda to the list. The fragment also passes itself to the adapter as its
 * OrderServ callback.
 */
package com.misavia.ddjz.acc.homefrag.findacc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.OrderServAda;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CustomListView;
import com.misavia.ddjz.acc.model.rsp.model.ComWthOd;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细 -- 已服务企业 ListView fgmt_orderserver.xml
 */
public class FragOrderServer extends BaseFrag implements OrderServAda.OrderServ {
    private View mRootView = null;
    private Context mContext = null;

    private CustomListView mListView = null;
    private OrderServAda mAda = null;
    /**
     * Replaced by setmList. The adapter keeps the reference it was given in initListView, so a
     * later replacement is not shown.
     */
    private List<ComWthOd> mList = new ArrayList<>();
    private LinearLayout lay_empty_list = null;
    private TextView tv_empty_list = null;

    public List<ComWthOd> getmList() {
        return mList;
    }

    public void setmList(List<ComWthOd> mList) {
        this.mList = mList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The layout is inflated only on the first call and reused afterwards, so initListView
        // runs once per fragment instance.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fgmt_orderserver, null);
            initView(mRootView);
        }
        return mRootView;
    }

    /**
     * Divider layouts whose visibility follows whether the list had any entries at the moment the
     * view was built.
     */
    private LinearLayout lay_line_a, lay_line_b;

    private void initView(View v) {
        initListView();
    }

    private void initListView() {
        lay_line_a = (LinearLayout) mRootView.findViewById(R.id.lay_line_a);
        lay_line_b = (LinearLayout) mRootView.findViewById(R.id.lay_line_b);
        // The dividers are decided once here: an empty list hides both, and any entry shows both.
        // A list that changes later does not update them.
        if (getmList().size() <= 0) {
            lay_line_a.setVisibility(View.GONE);
            lay_line_b.setVisibility(View.GONE);
        } else {
            lay_line_a.setVisibility(View.VISIBLE);
            lay_line_b.setVisibility(View.VISIBLE);
        }

        lay_empty_list = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        tv_empty_list = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mListView = (CustomListView) mRootView.findViewById(R.id.listview);
        // Passing this makes the fragment the adapter's OrderServ, so the adapter's showEndLine
        // calls land in this class.
        mAda = new OrderServAda(this, getmList());
        mListView.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        mListView.setEmptyView(lay_empty_list);
        mAda.notifyDataSetChanged();
        tv_empty_list.setText("还没有已服务企业哦~");
    }

    private void initDataServedList() {
        // Appends 20 sample companies, all with the same name, to whatever list mList currently
        // refers to.
        for (int i = 0; i < 20; i++) {
            ComWthOd servedComBean = new ComWthOd();
            servedComBean.setUser_name("样例数据咨询集团");
            mList.add(servedComBean);
        }
    }

    @Override
    public void showEndLine(int position) {
        if (mList.size() > 1) {
        }
    }


}
