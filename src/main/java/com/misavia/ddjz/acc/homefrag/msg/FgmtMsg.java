/*
 * Runs the message tab: a list of chat conversations read from the local IM store through Jutil,
 * with a system-message header above it that is filled from a network request. onCreateView
 * inflates the layout once and keeps the root view; it then registers a broadcast receiver and the
 * IM listener and reloads the list. initView binds the adapter to the shared mLastMsgList and
 * sends the system-message request, whose reply arrives in block. IM events, adapter clicks and
 * broadcasts all lead to refreshConversionList, which refills that same list and notifies the
 * adapter. onDestroy unregisters the receiver and the IM listener.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_Conversion;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.LastMsg;
import com.misavia.ddjz.acc.model.SysMsgBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.ItemDialogUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.PermissionUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 主界面->消息模块
 */

public class FgmtMsg extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, Ada_Conversion.ConvClick, HomeActivity.JpushMsg, NetCommCallBack.NetResp {

    private String TAG = "FgmtHome";
    private Context mContext = null;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mRefreshView;
    @ViewInject(R.id.list_view)
    private ListView mListView;

    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;
    private View mRootView = null;
    private Ada_Conversion mAda_conversion = null;
    /**
     * The adapter is built on this exact list object, so refreshes clear and refill it in place;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    private List<LastMsg> mLastMsgList = new ArrayList<>();

    // 下面是系统消息
    private LinearLayout lay_sys_msg;// 容器
    /**
     * Header views for the latest system message, written only by setSysMsgView.
     */
    private TextView tv_msgname, tv_msgcontent, tv_msgdate, tv_unreadcount;

    /**
     * Replaced by a new dialog helper on every long click.
     */
    private ItemDialogUtils itemDialogUtils = null;

    /**
     * Shows the system-message container only while account info exists, then reloads the
     * conversations; a later null result in setSysMsgView can still hide the container again.
     */
    private void refreshMsgList() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.notNull(accInfo)) {
            lay_sys_msg.setVisibility(View.VISIBLE);
        } else {
            lay_sys_msg.setVisibility(View.GONE);
        }
        refreshConversionList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Text and voice messages reload the list at once. Image messages start thumbnail and original
     * downloads with empty callbacks and reload without waiting for them, and only when the image
     * content is non-null. Any other content type changes nothing.
     */
    @Override
    public void update(final MessageEvent messageEvent) {
        final Message msg = messageEvent.getMessage();
        switch (msg.getContentType()) {
            case text:
            case voice:
                refreshConversionList();
                break;
            case image:
                ImageContent imageContent = (ImageContent) msg.getContent();
                if (!StringUtil.isNul(imageContent)) {
                    imageContent.downloadThumbnailImage(msg, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {

                        }
                    });

                    imageContent.downloadOriginImage(msg, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {

                        }
                    });
                    refreshConversionList();
                }
                break;
        }

    }

    @Override
    public void refresh() {
        refreshConversionList();
    }

    /**
     * The list is cleared before the account check, so with no account info it stays empty and the
     * list's empty view appears. It logs the whole list as JSON on every refresh.
     */
    private void refreshConversionList() {
        mLastMsgList.clear();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.notNull(accInfo)
                && Jutil.getLocalConversionList() != null) {
            mLastMsgList.addAll(Jutil.getLocalConversionList());
        }
        Log.e("TEST", "mLastMsgList =" + JSON.toJSONString(mLastMsgList));
        // The adapter is null until initView has run, so calls made before the view exists only
        // update the list data.
        if (mAda_conversion != null) {
            mAda_conversion.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The root view is kept between onCreateView calls, so injection, initView and its
        // system-message request run only on the first inflate; the steps after this block run on
        // every call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_msg, null);
            IdcsUtil.inject(mRootView);
            initView(mRootView);
        }

        PermissionUtil.checkPermissionMedia(getActivity());// 检查动态权限

        initBroadCase();
        refreshConversionList();// 刷新消息列表
        Jutil.registJM(getActivity());// 极光IM注册信息接收器

        return mRootView;
    }

    private void initView(View v) {
        lay_sys_msg = (LinearLayout) v.findViewById(R.id.lay_sys_msg);// 系统消息
        tv_msgname = (TextView) v.findViewById(R.id.tv_msgname);
        tv_msgcontent = (TextView) v.findViewById(R.id.tv_msgcontent);
        tv_msgdate = (TextView) v.findViewById(R.id.tv_msgdate);
        tv_unreadcount = (TextView) v.findViewById(R.id.tv_unreadcount);
        // 统一事件
        lay_sys_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转到系统消息列表
                startActivity(new Intent(mContext, Act_SysMsgList.class));
            }
        });

        mRefreshView = (PullToRefreshView) v.findViewById(R.id.refresh_view);
        mListView = (ListView) v.findViewById(R.id.list_view);
        mEmptyView = (LinearLayout) v.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) v.findViewById(R.id.tv_empty_list);
        mRefreshView.setOnHeaderRefreshListener(this);
        mRefreshView.setOnFooterRefreshListener(this);
        // Pull-to-refresh and load-more are both switched off, which is why onHeaderRefresh and
        // onFooterRefresh have empty bodies.
        mRefreshView.setEnablePullTorefresh(false);
        mRefreshView.setEnablePullLoadMoreDataStatus(false);

        // Passing this as the click target routes the adapter's row taps to tikClk and long
        // presses to longClk.
        mAda_conversion = new Ada_Conversion(mLastMsgList, this);
        mListView.setAdapter(mAda_conversion);
        // The empty layout is shown by the ListView whenever the adapter has no rows; its text is
        // set just below.
        mListView.setEmptyView(mEmptyView);
        mAda_conversion.notifyDataSetChanged();
        mEmptyTv.setText("还没有消息哦~");

        getMsgLatest();
    }

    private UpUserInfoReceiver upUserInfoReceiver = null;

    /**
     * Registers through the Activity context with the platform registerReceiver, not
     * LocalBroadcastManager. The two action strings must match the cases in
     * UpUserInfoReceiver.onReceive.
     */
    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();// 创建IntentFilter对象
        intentFilter.addAction("BRAOD_LASTMSG_UPDATE");// 添加系统消息
        intentFilter.addAction("BRAOD_USERINFO_UPDATE");// 添加用户信息修改消息
        upUserInfoReceiver = new UpUserInfoReceiver();
        mContext.registerReceiver(upUserInfoReceiver, intentFilter);
    }

    /**
     * 设置系统消息内容
     *
     * @param bean
     */
    private void setSysMsgView(SysMsgBean bean) {
        // A null bean hides the whole header. The unread count is compared as a string: null,
        // empty or "0" makes the badge INVISIBLE, so it keeps its space, while "3" shows the badge
        // with the text 3.
        if (bean == null) {
            lay_sys_msg.setVisibility(View.GONE);
        } else {
            lay_sys_msg.setVisibility(View.VISIBLE);
            tv_msgname.setText(bean.getTitle());
            tv_msgcontent.setText(bean.getContent());
            tv_msgdate.setText(bean.getDate());
            if (ComUtils.isEmptyOrNull(bean.getUnread_num()) || "0".equals(bean.getUnread_num())) {
                tv_unreadcount.setVisibility(View.INVISIBLE);
            } else {
                tv_unreadcount.setVisibility(View.VISIBLE);
                tv_unreadcount.setText(bean.getUnread_num());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initBroadCase called from onCreateView; mContext was set there as well.
        mContext.unregisterReceiver(upUserInfoReceiver);
        LocalBroadcastManager.getInstance(getActivity());
        // Pairs with Jutil.registJM in onCreateView, so the IM listener stops with the fragment.
        Jutil.unRegistJM(getActivity());
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    /**
     * Each long press drops any earlier helper and builds a new dialog. Its click closes the
     * dialog and, if lastMsg is non-null, deletes the conversation by user name and target appkey
     * when the user name is non-empty, then reloads the list in either case.
     */
    @Override
    public void longClk(final LastMsg lastMsg) {
        if (!StringUtil.isNul(itemDialogUtils)) {
            itemDialogUtils = null;
        }
        itemDialogUtils = new ItemDialogUtils(getActivity());
        itemDialogUtils.showDialog(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                itemDialogUtils.dismissDialog();
                if (!StringUtil.isNul(lastMsg)) {
                    if (!StringUtil.isEmpty(lastMsg.getUserName())) {
                        Jutil.delSingleConversion(lastMsg.getUserName(), lastMsg.getTargetAppkey());
                    }
                    // 刷新列表
                    refreshConversionList();
                }
            }
        });
    }

    @Override
    public void tikClk(LastMsg lastMsg, int position) {
        // Opens the chat screen with four extras taken from the tapped row: user name, nickname,
        // head image and target appkey.
        Intent intent = new Intent(mContext, SendMsgAct.class);
        intent.putExtra("JPUSH_USERNAME", lastMsg.getUserName());// 用户Id
        intent.putExtra("JPUSH_NICKNAME", lastMsg.getNickName());// 昵称
        intent.putExtra("JPUSH_HEADIMG", lastMsg.getHeadImg());// 头像地址
        intent.putExtra("JPUSH_TARGETAPPKEY", lastMsg.getTargetAppkey());// 帐号appkey
        mContext.startActivity(intent);
    }

    /**
     * 获取系统消息
     */
    public final static int WHAT_1 = 1;

    /**
     * user_id is sent only when account info exists, while clt_flag is always "acc"; the reply
     * comes back to block tagged WHAT_1.
     */
    private void getMsgLatest() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("user_id", accInfo.getUser_id())); // 账户名
        }
        postParams.add(new PostParam("clt_flag", "acc"));
        NetStrs.NetConst.getMsgLatest(this, WHAT_1, postParams);
    }

    /**
     * An empty reply is skipped. Otherwise it is parsed into Result<SysMsgBean>, and only when
     * NetStrs.checkResp accepts it is the result passed on. A null result hides the header.
     */
    @Override
    public void block(int what, String respStr) {
        Result<SysMsgBean> rsp_msg;
        switch (what) {
            case WHAT_1:
                // 获取系统消息
                if (!StringUtil.isEmpty(respStr)) {
                    rsp_msg = JSON.parseObject(respStr,
                            new TypeReference<Result<SysMsgBean>>() {
                            });
                    if (NetStrs.checkResp(mContext, rsp_msg)) {
                        SysMsgBean bean = rsp_msg.getResult();
                        setSysMsgView(bean);
                    }
                }
                break;
        }
    }

    /**
     * The action strings must match the ones added in initBroadCase. A user info change reloads
     * the message views and, like a last-message update, fetches the system message again.
     */
    class UpUserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // A null or empty action is ignored, and actions other than the two cases fall through
            // the switch with no effect.
            if (!StringUtil.isEmpty(actionStr)) {
                switch (actionStr) {
                    case "BRAOD_USERINFO_UPDATE":
                        // 刷新用户信息
                        refreshMsgList();
                        getMsgLatest();
                        break;
                    case "BRAOD_LASTMSG_UPDATE":
                        // 刷新消息
                        getMsgLatest();
                        break;
                }
            }
        }
    }
}
