/*
 * Shows a paged list of the users the current account has invited, using one list that is filled
 * from the server and backs the adapter. Pulling down sets mPage to 1 and pulling up increments
 * it, and both then call getInviteCodeList, which posts the user id, invite flag "02" and the page
 * number. The reply arrives in block under WHAT_1. block ends the matching refresh animation, then
 * either replaces the rows for page 1 or appends the rows for a later page.
 */
package com.misavia.ddjz.acc.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_InvitCode;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.InvitCodeBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史邀请码界面
 */
public class Act_InviteCodeList extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {

    /** 请求邀请列表*/
    public static final int WHAT_1 = 1;

    /** 上下文对象*/
    private Context mContext = null;

    /** 刷新控件*/
    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    /** 默认第一页*/
    private int mPage = 1;
    /**
     * The same instance is handed to the adapter in initView; after that it is only cleared and
     * appended to, never reassigned.
     */
    private List<InvitCodeBean> mList = new ArrayList<>();
    private Ada_InvitCode mAda = null;
    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_invite_code_list, this);
        mContext = this;
        initView();
    }

    /**
     * 初始化信息
     */
    private void initView() {
        mPullView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mListView = (ListView) findViewById(R.id.listview_invicode);

        mEmptyView = (LinearLayout) findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) findViewById(R.id.tv_empty_list);
        mAda = new Ada_InvitCode(mContext, mList);
        mListView.setAdapter(mAda);
        // The ListView shows mEmptyView, with the text set below, whenever the adapter reports no
        // rows.
        mListView.setEmptyView(mEmptyView);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有我邀请的人哦~");
        // First load, with mPage still at its default of 1.
        getInviteCodeList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page advances before the request, so after the first page a pull-up asks for page 2.
        mPage++;
        getInviteCodeList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to 1 makes block clear the old rows before adding the fresh ones.
        mPage = 1;
        getInviteCodeList();
    }

    /**
     * 历史邀请码列表
     */
    private void getInviteCodeList() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // With no stored account info, user_id is left out of the request.
        if (accInfo != null){
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
        }
        postParams.add(new PostParam("invite_flg", "02"));//02为获取你邀请的用户信息
        postParams.add(new PostParam("page", "" + mPage));
        NetStrs.NetConst.getInviteCodeList(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what){
            case WHAT_1:{
                if (mPullView != null) {
                    // mPage shows which gesture started the request: 1 means the initial load or a
                    // pull-down, any higher value means a pull-up.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if(!StringUtil.isEmpty(respStr)){
                    Result<InvitCodeBean> rsp = JSON.parseObject(respStr, new TypeReference<Result<InvitCodeBean>>() {});
                    // Rows change only when checkResp accepts the parsed reply; an empty response
                    // string leaves the list untouched.
                    if(NetStrs.checkResp(mContext, rsp)){
                        List<InvitCodeBean> list = rsp.getList();
                        // For page 1 the old rows are dropped first. For a later page an empty
                        // reply only shows the end-of-data toast, and addAll then adds nothing.
                        if(mPage == 1){
                            mList.clear();
                        }else if(list.size() == 0){
                            MisaviaToast.show(getString(R.string.toa_load_end));
                        }
                        mList.addAll(list);
                        mAda.notifyDataSetChanged();
                    }
                }
            }break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
