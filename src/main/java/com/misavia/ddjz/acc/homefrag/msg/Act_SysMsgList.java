/*
 * Paged list of system messages with pull-to-refresh. Header pulls reload from page 1 and footer
 * pulls fetch the next page, both through getMsgList. The response arrives in block with code
 * WHAT_1. Page 1 replaces mList and later pages are added after it. Tapping a row sends a
 * mark-as-read request (WHAT_2) and opens Act_SysMsgDetail with the message as JSON. A successful
 * mark reloads page 1 and sends a broadcast.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_SysMsgList;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.model.SysMsgBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/***
 * 
 * @ClassName: Act_SysMsgList
 * @Class 描述： 类作用：系统消息页面的listview
 */
public class Act_SysMsgList extends BaseAct implements
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener,NetCommCallBack.NetResp {

	private Context mContext = null;

	// 滚动加载布局
	@ViewInject(R.id.pull_refresh_view)
	private PullToRefreshView mRefreshView;

	@ViewInject(R.id.listview)
    private ListView mListView;

	@ViewInject(R.id.lay_empty_list)
	private LinearLayout mEmptyView = null;

	@ViewInject(R.id.tv_empty_list)
	private TextView mEmptyTv = null;

	private Ada_SysMsgList mAda = null;
	private List<SysMsgBean> mList = new ArrayList<SysMsgBean>();
	/**
	 * 1-based page number sent to the server. block also reads it to choose between header and
	 * footer completion and between replacing and appending.
	 */
	private int mPage = 1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_sysmsg_list, this);
		mContext = this;
		initView();
	}

	private void initView() {
		mRefreshView.setOnHeaderRefreshListener(this);
		mRefreshView.setOnFooterRefreshListener(this);
		mRefreshView.setEnablePullTorefresh(true);
		mRefreshView.setEnablePullLoadMoreDataStatus(true);

		mAda = new Ada_SysMsgList(this, mList);
		mListView.setAdapter(mAda);
		// The empty view shows while the adapter has no rows, such as before the first response.
		mListView.setEmptyView(mEmptyView);
		mAda.notifyDataSetChanged();
		mEmptyTv.setText("\u8fd8\u6ca1\u6709\u7cfb\u7edf\u6d88\u606f\u54e6~");

		// listview子项的点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// The position indexes mList directly, because the adapter is built on this same
				// list.
				SysMsgBean sysMsgElement = mList.get(position);
                upMsgStatus(sysMsgElement.getId());
				Intent iit=new Intent(mContext, Act_SysMsgDetail.class);

					iit.putExtra(IntentStr.SYSMSGETAIL_KEY,
							IntentStr.SYSMSGETAIL_VALUE_SYSMSG);
					iit.putExtra(IntentStr.SYSM_BEAN_KEY,
							JSON.toJSONString(sysMsgElement));


				startActivity(iit);
			}
		});
		// Loads page 1 when the screen opens.
		getMsgList();

	}


	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Two footer pulls starting from page 1 request "2" and then "3".
		mPage++;
		getMsgList();

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Resetting to 1 makes block complete the header and clear the list before adding the
		// result.
		mPage = 1;
		getMsgList();
	}

	// net

	private void getMsgList(){
		List<PostParam> param = new ArrayList<PostParam>();


		AccInfo accInfo = SdfStrUtil.getAccInfo();
		// Without saved account info, no request is sent, so block is not called for this load.
		if (!StringUtil.isNul(accInfo)) {
			param.add(new PostParam("user_id", accInfo.getUser_id()));
			param.add(new PostParam("clt_flag", "acc"));
			param.add(new PostParam("page", mPage+ ""));
			NetStrs.NetConst.getMsgList(this, WHAT_1, param);
		}
	}

	/**
	 * user_id is added only when account info exists, but msg_id and clt_flag are always sent.
	 */
	private  void upMsgStatus(String uid){
		List<PostParam> param = new ArrayList<PostParam>();


		AccInfo accInfo = SdfStrUtil.getAccInfo();
		if (!StringUtil.isNul(accInfo)) {
			param.add(new PostParam("user_id", accInfo.getUser_id()));
		}

		param.add(new PostParam("clt_flag", "acc"));
		param.add(new PostParam("msg_id", uid));
		NetStrs.NetConst.upMsgStatus(this, WHAT_2, param);
	}

	/**
	 * Request codes passed to NetStrs and returned to block, so each response is routed to its own
	 * handler.
	 */
	public static final int WHAT_1 = 1;
	public static final int WHAT_2 = 2;


	@Override
	public void block(int what, String respStr) {
		switch (what) {
			case WHAT_1:
				if (mRefreshView!=null){
					// The refresh indicator is stopped before the body is parsed, so it ends even
					// for an empty or rejected response.
					if (mPage == 1) {
						mRefreshView.onHeaderRefreshComplete();
					} else {
						mRefreshView.onFooterRefreshComplete();
					}
				}
					if(!StringUtil.isEmpty(respStr)){
						Result<SysMsgBean> rlst = JSON.parseObject(respStr, new TypeReference<Result<SysMsgBean>>(){});
						if(NetStrs.checkResp(mContext, rlst)){
							List<SysMsgBean> list=rlst.getList();
							if(list!=null){
								// A null list leaves mList as it was, even on page 1.
								if (mPage == 1) {
									mList.clear();
								}
								mList.addAll(list);
								mAda.notifyDataSetChanged();
							}

						}

					}


				break;
			case WHAT_2:

				// On success the whole list is reloaded from page 1, which replaces the rows
				// shown.
				if(!StringUtil.isEmpty(respStr)){
					Result<String> rlst = JSON.parseObject(respStr, new TypeReference<Result<String>>(){});
					if(NetStrs.checkResp(mContext, rlst)){
						// Reloads from page 1, then broadcasts. The action string must
						// match the receivers' filter exactly.
						mPage = 1;
						getMsgList();
						Intent intent = new Intent();
						intent.setAction("BRAOD_LASTMSG_UPDATE");
						sendBroadcast(intent);
					}
				}

			break;
			 default:
				 break;
		}
	}

}
