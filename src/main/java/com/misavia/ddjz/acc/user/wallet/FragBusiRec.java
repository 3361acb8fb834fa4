/*
 * Fragment that lists business records or cash records for the signed-in account, chosen by mTag
 * before the view is built. initView binds a BusiRecAda to the matching list, sets the empty text
 * and loads page 1. A pull-down resets mPage to 1 and a pull-up increments it, then each calls the
 * fetch for the current tag. Business requests use WHAT_1 and cash requests use WHAT_2. block
 * routes each response on that code to close the refresh indicator and replace or extend the
 * matching list.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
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
import com.misavia.ddjz.acc.model.BusnRecord;
import com.misavia.ddjz.acc.model.CashRecord;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.DialUtil;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

public class FragBusiRec extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {

    private Context mContext = null;
    private View mRootView = null;

    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    private LinearLayout mEmptyView = null;//空布局
    private TextView mEmptyTv = null;
    private int mPage = 1;//列表页数

    /**
     * WHAT_1 and WHAT_2 are the request codes for business and cash records. block switches on
     * them to pick the list and record type the response carries.
     */
    public static final int WHAT_1 = 0x01;

    public static final int WHAT_2 = 0x02;
    /**
     * Any value other than "1" selects cash records.
     */
    private String mTag = "1";//1订单结算,2提现

    private BusiRecAda mBusiRecAda = null;
    /**
     * Only the list matching mTag is bound to the adapter, and the other one stays empty.
     */
    private List<BusnRecord> mList_Busn = new ArrayList<>();//结算
    private List<CashRecord> mList_Cash = new ArrayList<>();//提现
    private DialUtil mDialUtil = null;

    /**
     * 标识（1订单结算,2提现）
     * @param tag
     */
    public void setTag(String tag){
        // Set this before onCreateView, because initView reads mTag to choose the list, adapter
        // mode, empty text and first request.
        mTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and then reused. initView still runs on every call,
        // which rebinds the listeners and adapter and requests the first page again.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.frag_busirec, null);
        }

        this.mContext = getContext();
        initView();
        return mRootView;
    }

    //初始化View
    private void initView() {
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mListView = (ListView) mRootView.findViewById(R.id.listview);
        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);

        // Tag "1" pairs mList_Busn with adapter mode "1" (BusnRecord casts). Otherwise mList_Cash
        // goes with mode "2" (CashRecord casts), so list type and adapter mode agree.
        if ("1".equals(mTag)) {
            mBusiRecAda = new BusiRecAda(this, mList_Busn, "1");
        } else {
            mBusiRecAda = new BusiRecAda(this, mList_Cash, "2");
        }
        mListView.setAdapter(mBusiRecAda);
        mListView.setEmptyView(mEmptyView);
        mBusiRecAda.notifyDataSetChanged();

        if ("1".equals(mTag)) {
            mEmptyTv.setText("还没有账单记录哦~");
        } else {
            mEmptyTv.setText("还没有提现记录哦~");
        }

        // Paging is reset here because initView runs on every onCreateView. A rebuilt view
        // restarts at page 1, and block clears the list for page 1 before adding to it.
        mPage = 1;
        if ("1".equals(mTag)) {
            getBusnRecords();
        } else {
            getCashRecords();
        }
    }

    //上啦加载
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // mPage is incremented before the request, so the fetch sends the next page. From page 1
        // the request carries page "2".
        mPage++;
        if ("1".equals(mTag)) {
            getBusnRecords();
        } else {
            getCashRecords();
        }
    }

    //下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        if ("1".equals(mTag)) {
            getBusnRecords();
        } else {
            getCashRecords();
        }
    }

    // 查询结算记录
    private void getBusnRecords() {

        AccInfo info = SdfStrUtil.getAccInfo();
        // When no account info is stored, no request is sent.
        if (!StringUtil.isNul(info)) {
            List<PostParam> params = new ArrayList<PostParam>();
            params.add(new PostParam("user_id", info.getUser_id()));
            params.add(new PostParam("page", "" + mPage));
            NetStrs.NetConst.getBusnRecords(this, WHAT_1, params);
        }
    }

    // 查询提现记录
    private void getCashRecords() {
        AccInfo info = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(info)) {
            List<PostParam> params = new ArrayList<PostParam>();
            params.add(new PostParam("user_id", info.getUser_id()));
            params.add(new PostParam("page", "" + mPage));
            NetStrs.NetConst.getCashRecords(this, WHAT_2, params);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1://结算
                if (mPullView != null) {
                    // mPage at response time picks which indicator to close. A value of 1 means
                    // the initial load or a pull-down, and anything above 1 means a pull-up.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<BusnRecord> result = JSON.parseObject(respStr, new TypeReference<Result<BusnRecord>>() {
                    });
                    if (NetStrs.checkResp(getContext(), result)) {
                        List<BusnRecord> data = result.getList();
                        // Page 1 replaces the list contents. A later page appends, and an empty
                        // later page also shows the end-of-data toast.
                        if (mPage == 1) {
                            mList_Busn.clear();
                        } else {
                            if (data.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList_Busn.addAll(data);
                        mBusiRecAda.notifyDataSetChanged();
                    }
                }
                break;
            case WHAT_2://提现
                // Same handling as WHAT_1, applied to mList_Cash and CashRecord.
                if (mPullView != null) {
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<CashRecord> result = JSON.parseObject(respStr, new TypeReference<Result<CashRecord>>() {
                    });
                    if (NetStrs.checkResp(getContext(), result)) {
                        List<CashRecord> data = result.getList();
                        if (mPage == 1) {
                            mList_Cash.clear();
                        } else {
                            if (data.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList_Cash.addAll(data);
                        mBusiRecAda.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

}
