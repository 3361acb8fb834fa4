/*
 * Displays a list of evaluations written by companies, with an empty-state layout and message when
 * the list has no items. The owner supplies the list through setmList before the view is created.
 * onCreateView inflates the layout once and caches it, and initListView then binds an EvalMsgAda
 * to that list. A helper can also append sample entries to whichever list the field currently
 * holds.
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
import com.misavia.ddjz.acc.adapter.EvalMsgAda;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CustomListView;
import com.misavia.ddjz.acc.model.rsp.model.ComIB;
import com.misavia.ddjz.acc.model.rsp.model.EvaCom2Acc;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细 -- 企业评价信息 ListView fgmt_evalmsg.xml
 */
public class FragEvaMsg extends BaseFrag {
    private View mRootView = null;
    private Context mContext = null;

    private CustomListView mListView = null;
    private EvalMsgAda mAda = null;
    /**
     * setmList replaces this field. The adapter is built from the list held here when initListView
     * runs, so replacing the field afterwards does not reach an adapter that already exists.
     */
    private List<EvaCom2Acc> mList = new ArrayList<EvaCom2Acc>();
    private LinearLayout lay_empty_list = null;
    private TextView tv_empty_list = null;

    public List<EvaCom2Acc> getmList() {
        return mList;
    }

    public void setmList(List<EvaCom2Acc> mList) {
        this.mList = mList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The root view is inflated only on the first call and kept in mRootView. Later calls
        // return the same view, so initView runs once per fragment instance.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fgmt_evalmsg, null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v) {
        initListView();
    }

    private void initListView() {
        lay_empty_list = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        tv_empty_list = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mListView = (CustomListView) mRootView.findViewById(R.id.listview);
        // The adapter receives the fragment itself and the current list reference, so entries must
        // be added to that same list object to appear.
        mAda = new EvalMsgAda(this, getmList());
        mListView.setAdapter(mAda);
        // The empty layout is registered as the list's empty view, and its text is set just below.
        mListView.setEmptyView(lay_empty_list);
        mAda.notifyDataSetChanged();
        tv_empty_list.setText("还没有评价信息哦~");
    }

    /**************** 第2个  企业评价信息 *************************/
    private void initDataEvalMsgList() {
        // Appends 20 identical sample evaluations to whatever list mList refers to at the time.
        // After setmList has run, that is the caller's list.
        for (int i = 0; i < 20; i++) {
            EvaCom2Acc evaCom2Acc = new EvaCom2Acc();
            ComIB comIB = new ComIB();
            comIB.setUser_name("样例科技集团");
            comIB.setHead_img("");
            evaCom2Acc.setCom_info(comIB);
            evaCom2Acc.setEva_createdate("2016-11-25");
            evaCom2Acc.setEva_score("5");
            evaCom2Acc.setEva_content("服务很到位，比我们公司的专业会计还要负责，希望以后还有一起合作的机会。再次也给大家推荐一下，希望能够购买王会计的服务哦~");
            mList.add(evaCom2Acc);
        }
    }

}
