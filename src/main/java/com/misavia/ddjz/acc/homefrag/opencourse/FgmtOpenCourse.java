/*
 * Shows the open-course list with pull-to-refresh paging and opens a course's detail screen on
 * tap. Pulling the header resets mPage to 1 and pulling the footer increments it; both then call
 * getCourseList. That request answers through block with WHAT_1. block stops the matching refresh
 * animation, parses the response and either replaces or extends mList before notifying the
 * adapter. The adapter is built on that same mList. Tapping a course needs a stored account:
 * without one, a dialog offers the login screen and then finishes the host activity; with one, the
 * course travels to the detail screen as a JSON string.
 */
package com.misavia.ddjz.acc.homefrag.opencourse;

import android.app.Activity;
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
import com.misavia.ddjz.acc.adapter.Ada_OpenCourse;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.OpenCourseBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.util.DiaOp;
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
 * 公开课
 */
public class FgmtOpenCourse extends BaseFrag implements
		PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener,
		NetCommCallBack.NetResp {

	/**
	 * Request code given to the network call and matched in block, so this screen's response is
	 * routed to the list-handling branch.
	 */
	public static final int WHAT_1 = 1;
	
	private Context mContext = null;

	private View mRootView = null;

	private PullToRefreshView mPullView = null;
	private ListView mListView = null;
	private LinearLayout mEmpView = null;
	private TextView mEmptyTv = null;

	/**
	 * Page being requested, starting at 1; block reads it to pick the spinner to stop and to
	 * decide between replacing and appending.
	 */
	private int mPage = 1;

	/**
	 * The adapter is handed this same list object, so block changes it in place and then calls
	 * notifyDataSetChanged rather than building a new adapter.
	 */
	private List<OpenCourseBean> mList = new ArrayList<OpenCourseBean>();

	private Ada_OpenCourse mAda = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		// The view is inflated once and kept, so initView and the first load run only on the first
		// call; later calls return the cached view with its list intact.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fgmt_open_course, null);
			initView();
		}
		return mRootView;
	}

	private void initView() {
		mPullView = (PullToRefreshView) mRootView.findViewById(
				R.id.pull_refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		mPullView.setEnablePullTorefresh(true);
		mPullView.setEnablePullLoadMoreDataStatus(true);
		
		mListView = (ListView) mRootView.findViewById(R.id.listview_opencourse);
		
		//listview的空白布局
		mEmpView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
		mAda = new Ada_OpenCourse(mContext, mList);
		mListView.setAdapter(mAda);
		// The ListView shows mEmpView whenever the adapter has no rows, which covers the time
		// before the first page arrives and an empty first page.
		mListView.setEmptyView(mEmpView);
		mListView.setOnItemClickListener(itemOcl);
		mAda.notifyDataSetChanged();
		
		mEmptyTv.setText("还没有公开课哦~");
		// The first load runs with mPage still 1, so block treats it like a header refresh and
		// clears the list before filling it.
		getCourseList();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page is advanced before the request; if the response fails NetStrs.checkResp, block
		// steps it back.
		mPage++;
		getCourseList();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Resetting to 1 makes block clear mList before adding, so a refresh replaces the list
		// instead of appending duplicates.
		mPage = 1;
		getCourseList();
	}

	private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			AccInfo ai = SdfStrUtil.getAccInfo();
			// Playback needs an account, so a missing one leads to the login prompt instead of the
			// detail screen.
			if (StringUtil.isNul(ai)) {
				DiaOp.showDialogCancelOk(mContext, "前往登录", "取消", "您好，登录之后即可播放视频公开课内容。", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DiaOp.dismissDia();
						Intent intent = new Intent(mContext, Act_Login.class);
						intent.putExtra(IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_LOGIN);
						startActivity(intent);
						// mContext comes from getActivity, so the cast holds; the host activity is
						// finished once the login screen has been started.
						Activity act = (Activity) mContext;
						act.finish();
					}
				});
			} else {
				// position indexes mList directly because the adapter shows this same list in the
				// same order.
				OpenCourseBean ocb = mList.get(position);
				if (ocb != null) {
					Intent intent = new Intent(mContext, Act_CourseDetail.class);
					// The whole bean is serialized with fastjson, so the detail screen receives a
					// string and must parse it back into an OpenCourseBean.
					intent.putExtra(IntentStr.OPEN_COURSE_INFO, JSON.toJSONString(ocb));
					startActivity(intent);
				}
			}
		}
	};

	
	/* ***********************网络访问************************ */
	private void getCourseList() {
		List<PostParam> params = new ArrayList<PostParam>();
		AccInfo ai = SdfStrUtil.getAccInfo();
		// user_id is sent only when an account is stored; page is always sent as text, for example
		// "2" on the first footer pull.
		if (ai != null) {
			params.add(new PostParam("user_id", ai.getUser_id()));
		}
		params.add(new PostParam("page", mPage+""));
		NetStrs.NetConst.getCourseList(this, WHAT_1, params);
	}
	
	@Override
	public void block(int what, String respStr) {
		switch(what) {
		case WHAT_1:
			if (mPullView != null) {
				// mPage tells which gesture started the request: 1 means the first load or a
				// header pull, anything higher means a footer pull.
				if (mPage == 1) {
					mPullView.onHeaderRefreshComplete();
				} else {
					mPullView.onFooterRefreshComplete();
				}
			}
			// An empty response changes neither the list nor mPage.
			if (!StringUtil.isEmpty(respStr)) {
				Result<OpenCourseBean> rsp = JSON.parseObject(respStr,
						new TypeReference<Result<OpenCourseBean>>(){});
				if (NetStrs.checkResp(getContext(), rsp)) {
					List<OpenCourseBean> lists = rsp.getList();
					// Page 1 replaces the list; a later page is appended after what is already
					// shown.
					if (mPage == 1) {
						mList.clear();
					} else {
						// An empty later page means no more courses; the toast reports it, nothing
						// is appended, and mPage keeps its advanced value.
						if (lists.size() == 0) {
							MisaviaToast.show(getString(R.string.toa_load_end));
						}
					}
					mList.addAll(lists);
					mAda.notifyDataSetChanged();
				} else if (mPage > 1) {
					mPage--;
				}
			}
			break;
		}
	}
	/* ***********************网络访问************************ */
}
