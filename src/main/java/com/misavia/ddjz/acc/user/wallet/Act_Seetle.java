/*
 * Shows the signed-in account's cash records in a pull-to-refresh list, one page at a time.
 * initView binds a BusiRecAda in tag "2" mode to mList_Cash and loads page 1. Pulls change mPage
 * before getCashRecords posts it. block receives the response, closes the matching indicator, and
 * replaces or extends the list, so mPage links each request to its response.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.CashRecord;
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
 * 钱包结算记录
 */

public class Act_Seetle extends BaseAct implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {

	private Context mContext = null;

	private PullToRefreshView mPullView = null;
	private ListView mListView = null;
	private LinearLayout mEmptyView = null;//空布局
	private TextView mEmptyTv = null;
	/**
	 * The page number is 1-based and is sent with each request. block reads it again to tell a
	 * first-page reload from an appended page.
	 */
	private int mPage = 1;//列表页数

	public static final int WHAT_1 = 0x01;

	private BusiRecAda mBusiRecAda = null;
	/**
	 * The adapter shares this list by reference, so it is changed in place and followed by
	 * notifyDataSetChanged instead of being replaced.
	 */
	private List<CashRecord> mList_Cash = new ArrayList<>();//结算

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.la_seetle, this);

		this.mContext = this;

		initView();
	}

	//初始化View
	private void initView() {
		mPullView = (PullToRefreshView) findViewById(R.id.refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		mPullView.setEnablePullTorefresh(true);
		mPullView.setEnablePullLoadMoreDataStatus(true);
		mListView = (ListView) findViewById(R.id.listview);
		mEmptyView = (LinearLayout) findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) findViewById(R.id.tv_empty_list);

		// Tag "2" makes the adapter cast each element to CashRecord, which matches what mList_Cash
		// holds.
		mBusiRecAda = new BusiRecAda(this, mList_Cash, "2");
		mListView.setAdapter(mBusiRecAda);
		mBusiRecAda.notifyDataSetChanged();

		mListView.setEmptyView(mEmptyView);
		mEmptyTv.setText("还没有订单结算记录哦~");

		getCashRecords();
	}

	//上啦加载
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		mPage++;
		getCashRecords();
	}

	//下拉刷新
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		mPage = 1;
		getCashRecords();
	}

	// 查询提现记录
	private void getCashRecords() {
		AccInfo info = SdfStrUtil.getAccInfo();
		// When no account info is stored, nothing is requested.
		if (!StringUtil.isNul(info)) {
			List<PostParam> params = new ArrayList<PostParam>();
			params.add(new PostParam("user_id", info.getUser_id()));
			params.add(new PostParam("page", "" + mPage));
			NetStrs.NetConst.getCashRecords(this, WHAT_1, params);
		}
	}

	@Override
	public void block(int what, String respStr) {
		switch (what) {
			case WHAT_1:
				if (mPullView != null) {
					// This uses mPage as it stands when the response arrives. After one pull-up
					// from page 1, mPage is 2, so the footer indicator is closed.
					if (mPage == 1) {
						mPullView.onHeaderRefreshComplete();
					} else {
						mPullView.onFooterRefreshComplete();
					}
				}
				if (!StringUtil.isEmpty(respStr)) {
					Result<CashRecord> result = JSON.parseObject(respStr, new TypeReference<Result<CashRecord>>() {
					});
					if (NetStrs.checkResp(mContext, result)) {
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
					} else if (mPage > 1) {
						// Undoes the pull-up increment when checkResp rejects a later page, so the
						// next pull-up asks for the same page. For example, page 2 fails and mPage
						// returns to 1, and the next pull-up requests 2 again.
						mPage--;
					}
				}
				break;
		}
	}


}
