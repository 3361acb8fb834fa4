/*
 * Shows the user's history orders of one type as a paged pull-to-refresh list filled from network
 * callbacks. onCreateView inflates the root view once and reuses it, and initView wires the pull
 * view and the adapter over the shared mOrder2ComList, then requests page 1. A header pull resets
 * mPage to 1 and a footer pull advances it, and both post user_id, order_type (mTag) and page
 * under request code WHAT_1. block routes each response by its code: WHAT_1 replaces or appends
 * list rows, while WHAT_2 and WHAT_3 change or remove the row whose order number equals
 * mOpOrderNo.
 */
package com.misavia.ddjz.acc.user.eva;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.Order2Com;
import com.misavia.ddjz.acc.model.rsp.model.OrderBase;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.DialogUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价-已评价
 */
public class FragMyHEva extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, MyEvaHAda.Op {
    //获取订单列表
    public final static int WHAT_1 = 1;
    /**
     * Request codes that block switches on: a checked WHAT_2 response marks the order in
     * mOpOrderNo with status "3", and a checked WHAT_3 response removes that order from the list.
     */
    public final static int WHAT_2 = 2;
    public final static int WHAT_3 = 3;
    public final static int WHAT_4 = 4;

    private View mRootView = null;
    /**
     * Sent as order_type on every list request; setTag must run before the view is created for the
     * first load in initView to use it, and later changes take effect from the next request.
     */
    private String mTag = "1";

    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    /**
     * One-based page number; it is sent with each request and decides in block whether the
     * response replaces the list (page 1) or is appended.
     */
    private int mPage = 1;
    /**
     * The same list instance is handed to the adapter, so block and opOrderList change it in place
     * and then call notifyDataSetChanged.
     */
    private List<Order2Com> mOrder2ComList = new ArrayList<>();
    private MyEvaHAda mMyEvaAda = null;

    /**
     * "-1" means no order is selected; opOrderList returns without changes while it holds this
     * value.
     */
    private String mOpOrderNo = "-1";
    private DialogUtils mDialogUtils = null;

    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once, but initView still runs on every call, so listeners
        // and the adapter are bound again and a fresh page-1 load starts.
        if (null == mRootView){
            mRootView = inflater.inflate(R.layout.frag_eva, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.pull_refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);

        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);

        mListView = (ListView) mRootView.findViewById(R.id.orderlistview);
        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);

        // The adapter receives this fragment as its callback and the shared list it displays.
        mMyEvaAda = new MyEvaHAda(this, mOrder2ComList);
        mListView.setAdapter(mMyEvaAda);
        // The empty layout shows whenever the adapter reports zero rows.
        mListView.setEmptyView(mEmptyView);
        mMyEvaAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有已评价哦~");
        // Reset before the first load so a reused root view starts again from page 1.
        mPage = 1;
        doGetHisOrderList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // mPage is advanced before sending, so block sees the page it asked for; for example, page
        // 2 becomes 3 and page 3 is requested.
        mPage++;
        doGetHisOrderList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        doGetHisOrderList();
    }

    private void doGetHisOrderList() {
        AccInfo acc =  SdfStrUtil.getAccInfo();
        // With no stored account nothing is sent, and mPage keeps whatever value the caller gave
        // it.
        if (acc != null){
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", acc.getUser_id()));
            postParams.add(new PostParam("order_type", mTag));
            postParams.add(new PostParam("page", mPage + ""));
            // WHAT_1 tags the request so that its response reaches the list branch in block.
            NetStrs.NetConst.getHisOrderList(this, WHAT_1, postParams);

        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what){
            case WHAT_1:
                // Both indicators are completed before any parsing, whichever pull started the
                // request, so an empty or rejected response still ends the refresh animation.
                if (mPullView != null) {
                    mPullView.onHeaderRefreshComplete();
                    mPullView.onFooterRefreshComplete();
                }

                if (!StringUtil.isEmpty(respStr)){
                    // The anonymous TypeReference subclass keeps the generic type, so fastjson
                    // builds Order2Com elements and not plain maps.
                    Result<Order2Com> rsp = JSON.parseObject(respStr,new TypeReference<Result<Order2Com>>(){});
                    if (NetStrs.checkResp(getContext(), rsp)){
                        List<Order2Com> order2Coms = rsp.getList();
                        // Page 1 clears the list before adding; a later page that returns no rows
                        // only shows the end-of-list toast. For example, page 3 with zero rows
                        // leaves the list unchanged, while mPage stays at 3.
                        if (mPage == 1){
                            mOrder2ComList.clear();
                        }else {
                            if (order2Coms.size() == 0){
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mOrder2ComList.addAll(order2Coms);
                        mMyEvaAda.notifyDataSetChanged();
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)){
                    Result<String> rsp = JSON.parseObject(respStr,new TypeReference<Result<String>>(){});
                    if (NetStrs.checkResp(getContext(), rsp)){
                        opOrderList(true);
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)){
                    Result<String> rsp = JSON.parseObject(respStr,new TypeReference<Result<String>>(){});
                    if (NetStrs.checkResp(getContext(), rsp)){
                        opOrderList(false);
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)){
                    Result<OrderBase> rsp = JSON.parseObject(respStr,new TypeReference<Result<OrderBase>>(){});
                    if (NetStrs.checkResp(getActivity(), rsp)){
                        OrderBase result = rsp.getResult();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scans the list for the first non-null row whose order_no equals mOpOrderNo. If isChange is
     * true it sets that row's status to "3", otherwise it removes the row. With no match, nothing
     * changes and the list is not refreshed.
     */
    private void opOrderList(boolean isChange) {
        if ("-1".equals(mOpOrderNo)){
            return;
        }

        int size = mOrder2ComList.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            Order2Com order2Com = mOrder2ComList.get(i);
            if (StringUtil.isNul(order2Com)){
                continue;
            }
            // Calling equals on mOpOrderNo, which is never null here, lets a row with a null
            // order_no fail the match instead of throwing.
            if (mOpOrderNo.equals(order2Com.getOrder_no())){
                position = i;
                break;
            }
        }
        if (position != -1){
            if (isChange){
                mOrder2ComList.get(position).setOrder_status("3");
            }else{
                mOrder2ComList.remove(position);
            }
            mMyEvaAda.notifyDataSetChanged();
        }
    }

    @Override
    public void toEva() {

    }
}
