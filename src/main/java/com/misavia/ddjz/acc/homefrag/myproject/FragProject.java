/*
 * Shows one paged list of projects from the server, with pull-down to reload and pull-up to load
 * the next page. Each load goes through doGetHisOrderList, which posts user_id, order_type (mTag),
 * an optional unit_name filter and the page number; the reply returns through block with code
 * WHAT_1. mPage is shared between a request and its reply: page 1 replaces the rows, and a later
 * page appends to them. The adapter holds this same mMyProjectList, so changes made here show
 * after notifyDataSetChanged, and a tapped row goes to the detail screen as JSON.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One project list. mTag is sent as order_type, and rows of the "2" list open the dashboard
 * read-only.
 */
public class FragProject extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp,
        FgmtMyProject.OpP {
    private Context mContext = null;
    private View mRootView = null;

    public static final int WHAT_1 = 1;

    /**
     * Sent as order_type and passed to the detail screen; it stays "1" unless the host calls
     * setTag.
     */
    private String mTag = "1";

    private PullToRefreshView mPullView = null;
    private ListView mListView = null;

    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    /**
     * Page to request, starting at 1; pull-down, search and onResume reset it to 1, and each
     * pull-up raises it by one.
     */
    private int mPage = 1;

    private MyProjectAda mProjectAda = null;

    private List<P_p> mMyProjectList = new ArrayList<P_p>();

    /**
     * Must be called before onCreateView, since initView sends the first request with this value.
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = this.getActivity();
        // The view is kept, but initView runs on every call, so listeners and a new adapter over
        // the same list are set again and another request is sent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_order, null);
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
        mEmptyTv.setText("还没有项目哦~");


        mProjectAda = new MyProjectAda(mContext, mMyProjectList);
        mListView.setAdapter(mProjectAda);

        // The empty layout shows whenever the list has no rows, including before the first reply.
        mListView.setEmptyView(mEmptyView);

        mListView.setOnItemClickListener(itemOcl);

        mProjectAda.notifyDataSetChanged();

        // mSearchStr is null at first, so the first request carries no unit_name.
        doGetHisOrderList(mSearchStr);
    }

    @Override
    public void onResume() {
        super.onResume();

        AccInfo info = SdfStrUtil.getAccInfo();
        // With no stored account the rows are dropped and nothing is requested.
        if (info == null) {
            mMyProjectList.clear();
            if (mProjectAda != null) {
                mProjectAda.notifyDataSetChanged();
            }
        } else {
            // Coming back to the screen reloads from page 1 with the current filter, so rows added
            // by pull-up are replaced.
            mPage = 1;
            doGetHisOrderList(mSearchStr);
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Example: with pages 1 and 2 shown, pulling up sets mPage to 3 and requests page 3, whose
        // rows block appends.
        mPage++;
        doGetHisOrderList(mSearchStr);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        doGetHisOrderList(mSearchStr);
    }

    private void doGetHisOrderList(String searchStr) {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // Without a stored account nothing is posted.
        if (accInfo != null) {
            List<PostParam> list = new ArrayList<PostParam>();
            list.add(new PostParam("user_id", accInfo.getUser_id()));
            list.add(new PostParam("order_type", mTag));

            // The filter is sent only when there is search text; otherwise all projects of this
            // order_type are requested.
            if (!StringUtil.isEmpty(searchStr)) {
                list.add(new PostParam("unit_name", searchStr));
            }

            list.add(new PostParam("page", "" + mPage));

            NetStrs.NetConst.accGetOrder(this, WHAT_1, list);
        }

    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1: {
                if (mPullView != null) {
                    // mPage at reply time picks the indicator to stop: 1 ends the header refresh,
                    // any other value ends the footer refresh.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<P_p> re = JSON.parseObject(respStr, new TypeReference<Result<P_p>>() {
                    });

                    if (NetStrs.checkResp(getContext(), re)) {
                        List<P_p> lst = re.getList();
                        // Page 1 replaces the rows and later pages append; an empty later page
                        // shows the load-end toast and leaves the rows unchanged.
                        if (mPage == 1) {
                            mMyProjectList.clear();
                        } else {
                            if (lst.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mMyProjectList.addAll(lst);
                        mProjectAda.notifyDataSetChanged();

                    }
                }
            }
            break;
            default:
                break;
        }
    }

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mMyProjectList directly, because no header rows are added to the
            // list view here.
            P_p pp = mMyProjectList.get(position);

            if (pp != null) {
                Intent intent = new Intent(mContext, Act_MyProjectDetail.class);
                // The detail screen gets this list's order_type and the whole row serialised by
                // fastjson.
                intent.putExtra(IntentStr.PROJECT_ORDER_TYPE, mTag);
                intent.putExtra(IntentStr.PROJECT_ORDER_INFO, JSON.toJSONString(pp));
                startActivity(intent);
            }
        }
    };
    /**
     * Current filter text; it stays null until the host first calls search.
     */
    private String mSearchStr = null;

    @Override
    public void search(String searchName) {
        this.mSearchStr = searchName;
        // A new filter always starts again at page 1, so its reply replaces the rows.
        mPage = 1;
        doGetHisOrderList(mSearchStr);
    }
}
