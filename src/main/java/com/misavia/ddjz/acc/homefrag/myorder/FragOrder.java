/*
 * Shows one tab of an order list in a pull-to-refresh ListView, where mTag is sent as order_type
 * ("0" pending, "1" in progress, "2" ended), and carries out the actions behind each row's two
 * buttons. Each action builds a POST parameter list and sends it through NetStrs.NetConst with a
 * WHAT_n code and this fragment as callback; the reply comes back to block(), which switches on
 * that code. mPage decides whether a list reply replaces or extends the list. mOpOrderNo holds the
 * order of the last button press, for dialog callbacks and for removing the row after a successful
 * reply. Requests that read the AccInfo from SdfStrUtil are skipped when it is null.
 */
package com.misavia.ddjz.acc.homefrag.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.ComIB;
import com.misavia.ddjz.acc.model.rsp.model.Order2Acc;
import com.misavia.ddjz.acc.model.rsp.model.OrderBase;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragOrder extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, MyOrderAda.OrderOp, FgmtMyOrder.DateUpdate {
    /**
     * Request codes: each request method passes one of these to NetStrs.NetConst, and block() gets
     * the same value back as what, so it knows which reply it holds.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    public static final int WHAT_3 = 3;
    public static final int WHAT_4 = 4;
    public static final int WHAT_5 = 5;
    public static final int WHAT_6 = 6;
    public static final int WHAT_7 = 7;
    public static final int WHAT_8 = 8;

    private Context mContext;

    private View mRootView = null;

    /* 0 待接单 1 进行中 2 已结束 */
    private String mTag = "0";

    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    private LinearLayout mEmpView = null;
    private TextView mEmptyTv = null;

    /**
     * One-based page sent as "page". Header refresh, onResume and update() reset it to 1, footer
     * refresh adds 1, and block() compares it with 1 to choose between replacing and appending.
     */
    private int mPage = 1;

    /**
     * Handed to the adapter by reference, so the adapter reads this same list, and each change
     * here needs notifyDataSetChanged to show.
     */
    private List<Order2Acc> mOrder2ComList = new ArrayList<Order2Acc>();
    private MyOrderAda mOrderAda = null;

    /**
     * Set on every button press. The dialog callbacks read this field when they are clicked, not a
     * copy, and "-1" makes opOrderList do nothing.
     */
    private String mOpOrderNo = "-1";// 操作的订单号 初始值为-1
    /**
     * Filled with the company's name and head image by firBtn on the in-progress tab, then read by
     * the WHAT_7 reply when it opens the chat screen.
     */
    private String mNickName = "";
    private String mHeadImg = "";

    /**
     * Given by the owner through setHandler; block() sends FgmtMyOrder.WHAT_UPDATE1 to it after an
     * order is accepted.
     */
    private Handler handler = null;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The adapter copies the tag when initView builds it, so row labels follow the tag set before
     * the view is created, while update() changes only this field.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and kept, but initView still runs on every call, so each
        // call rebinds listeners, builds a new adapter over the same list and requests the list
        // again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_order, null);
        }
        // Kept for starting activities later from reply handlers.
        mContext = getActivity();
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
        mEmpView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);

        mOrderAda = new MyOrderAda(this, mOrder2ComList, mTag);
        mListView.setAdapter(mOrderAda);
        // The empty layout shows while the adapter count is 0.
        mListView.setEmptyView(mEmpView);

        mOrderAda.notifyDataSetChanged();

        doAccGetOrder();

        mEmptyTv.setText("\u8fd8\u6ca1\u6709\u8ba2\u5355\u54e6~");
    }

    /**
     * 更新历史订单列表数据
     */
    public void upHisOrderList() {
        // Requests again at the current mPage without resetting it, so after paging it fetches the
        // last page loaded and appends it.
        doAccGetOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no saved account info the list is cleared so no earlier rows stay on screen;
        // otherwise the list reloads from page 1.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info == null) {
            mOrder2ComList.clear();
            if (mOrderAda != null) {
                mOrderAda.notifyDataSetChanged();
            }
        } else {
            mPage = 1;
            doAccGetOrder();
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Asks for the next page. If that page comes back empty, block() shows the end-of-list
        // toast, and mPage keeps its raised value.
        mPage++;
        doAccGetOrder();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        doAccGetOrder();
    }

    private void toCheckOut(OrderBase orderInfo) {
        if (StringUtil.isNul(orderInfo)) {
            return;
        } else {
            String orderstr = JSON.toJSONString(orderInfo);
        }
    }

    /**
     * 从列表中移除当前操作的订单
     */
    private void opOrderList(boolean isChange) {
        // Searches the list for the first entry whose order number equals mOpOrderNo, skipping
        // null entries. It removes that entry and refreshes the adapter; when no entry matches,
        // the list stays as it is.
        if ("-1".equals(mOpOrderNo)) return;
        int size = mOrder2ComList.size();// 列表长度
        Order2Acc oc;
        int position = -1;
        String procNo;
        for (int i = 0; i < size; i++) {
            oc = mOrder2ComList.get(i);
            if (StringUtil.isNul(oc)) continue;
            procNo = oc.getOrder_no();
            if (mOpOrderNo.equals(procNo)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            mOrder2ComList.remove(position);
            mOrderAda.notifyDataSetChanged();
        }
    }

    @Override
    public void firBtn(Order2Acc order2Acc) {
        // Stored before any dialog opens, so the confirm callback and the later reply handling
        // both use this order.
        mOpOrderNo = order2Acc.getOrder_no();

        /** 待接单 */
        if ("0".equals(mTag)) {
            DiaOp.ordDiaAccept(getActivity(), new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    DiaOp.dismissDia();
                    acceptOrder(mOpOrderNo);
                }
            });

            /** 进行中 */
        } else if ("1".equals(mTag)) {
            // 联系企业
            ComIB comIB = order2Acc.getCom_info();
            mNickName = comIB.getUser_name();//填充昵称
            mHeadImg = comIB.getHead_img();//填充头像
            // Type "2" is sent with the unit number, and the reply in WHAT_7 gives the chat
            // username.
            getRegistPhoneByNo(comIB.getUnit_no());

            /** 已结束订单 */
        } else {
            DiaOp.ordDia(getActivity(), new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    DiaOp.dismissDia();
                    deleteOrderByAcc(mOpOrderNo);
                }
            }, mTag);
        }
    }

    /**
     * Secondary button. Pending tab: confirm, then reject. In progress with a refund requested
     * (back_status "1"): confirm, then agree to the refund. Otherwise: request settlement, whose
     * reply opens the settlement dialog.
     */
    @Override
    public void secBtn(Order2Acc order2Acc) {
        mOpOrderNo = order2Acc.getOrder_no();

        /** 待接单 */
        if ("0".equals(mTag)) {
            DiaOp.ordDia(getActivity(), new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    DiaOp.dismissDia();
                    rejectOrder(mOpOrderNo);
                }
            }, mTag);

            /** 进行中 */
        } else if ("1".equals(mTag) && "1".equals(order2Acc.getBack_status())) {
            DiaOp.ordDia(getActivity(), new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    DiaOp.dismissDia();
                    agreeRefund(mOpOrderNo);
                }
            }, mTag);

        } else {
            // The ended tab also reaches this branch, so its second button requests settlement as
            // well.
            accApplySeetle(mOpOrderNo);
        }

    }

    /**
     * 获取订单列表
     */
    private void doAccGetOrder() {
        // Sends user_id, the tab as order_type and the page. Nothing is sent without account info,
        // so no reply comes to stop the refresh spinner.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info != null) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_type", mTag));
            plist.add(new PostParam("page", mPage + ""));
            NetStrs.NetConst.accGetOrder(this, WHAT_1, plist);
        }
    }

    /**
     * 接受订单
     */
    private void acceptOrder(String order_no) {
        // Accepts the given order for this user; on success the WHAT_2 reply removes the row and
        // notifies the handler.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info != null) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.acceptOrder(this, WHAT_2, plist);
        }
    }

    /**
     * 拒绝订单
     */
    private void rejectOrder(String order_no) {
        // Rejects the given order; on success the WHAT_3 reply removes the row.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info != null) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.rejectOrder(this, WHAT_3, plist);
        }
    }

    /**
     * 同意退款
     */
    private void agreeRefund(String order_no) {
        // Agrees to the refund on the given order; on success the WHAT_4 reply removes the row.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info != null) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.agreeRefund(this, WHAT_4, plist);
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrderByAcc(String order_no) {
        // Deletes the given order for this user; on success the WHAT_5 reply removes the row.
        AccInfo info = SdfStrUtil.getAccInfo();
        if (info != null) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.deleteOrderByAcc(this, WHAT_5, plist);
        }
    }

    /**
     * 获取订单信息(企业结算)
     */
    private void getOrderInfo(String orderNo) {
        AccInfo info = SdfStrUtil.getAccInfo();
        // Unlike the other requests this one sends the unit number as com_no, not the user id, and
        // it sends nothing for an empty order number.
        if (info != null && !StringUtil.isEmpty(orderNo)) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("com_no", info.getUnit_no()));
            plist.add(new PostParam("order_no", orderNo));
            NetStrs.NetConst.gnrtAccountOrderByNo(this, WHAT_6, plist);
        }
    }

    /**
     * 根据编号获取联系方式
     */
    private void getRegistPhoneByNo(String unit_no) {
        // Unlike the other requests this one does not need saved account info.
        List<PostParam> plist = new ArrayList<PostParam>();
        plist.add(new PostParam("unit_no", unit_no));
        plist.add(new PostParam("type", "2"));
        NetStrs.NetConst.getRegistPhoneByNo(this, WHAT_7, plist);
    }

    /**
     * 申请结算
     */
    private void accApplySeetle(String orderNo) {
        AccInfo info = SdfStrUtil.getAccInfo();
        // Sends nothing for an empty order number; the WHAT_8 reply carries the amount used by the
        // settlement screen.
        if (info != null && !StringUtil.isEmpty(orderNo)) {
            List<PostParam> plist = new ArrayList<PostParam>();
            plist.add(new PostParam("user_id", info.getUser_id()));
            plist.add(new PostParam("order_no", orderNo));
            NetStrs.NetConst.accApplySeetle(this, WHAT_8, plist);
        }
    }

    /**
     * 1 获取订单列表
     * 2 接受订单
     * 3 拒绝订单
     * 4 同意退款
     * 5 删除订单
     * 6 获取订单信息(企业结算)
     * 7 根据编号获取联系方式
     * 8 申请结算
     */
    @Override
    public void block(int what, String respStr) {
        // Each case ignores an empty respStr, parses the rest into a Result of the type the
        // matching request returns, and acts only when NetStrs.checkResp accepts it.
        switch (what) {
            case WHAT_1:
                // The spinner is stopped before the reply is checked, so it stops even when the
                // reply is empty or rejected; mPage tells which spinner, header or footer, was
                // pulled.
                if (mPullView != null) {
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<Order2Acc> rsp = JSON.parseObject(respStr, new TypeReference<Result<Order2Acc>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rsp)) {
                        List<Order2Acc> order2Accs = rsp.getList();
                        // Page 1 replaces the rows and a later page appends them. Example: page 1
                        // brings 10 rows, so the list holds 10; page 2 brings 0, so the toast
                        // shows and the list still holds 10.
                        if (mPage == 1) {
                            mOrder2ComList.clear();
                        } else if (order2Accs.size() == 0) {
                            MisaviaToast.show(getString(R.string.toa_load_end));
                        }
                        mOrder2ComList.addAll(order2Accs);
                        mOrderAda.notifyDataSetChanged();
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rsp)) {
                        // The accepted order leaves this tab locally without a reload. The handler
                        // is then sent WHAT_UPDATE1.
                        opOrderList(true);// 删除订单
                        Message msg = Message.obtain();
                        msg.what = FgmtMyOrder.WHAT_UPDATE1;
                        handler.sendMessage(msg);
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // A successful reject removes the row locally instead of reloading the list.
                    if (NetStrs.checkResp(getContext(), rsp)) {
                        opOrderList(true);// 删除订单
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // A successful refund agreement removes the row locally as well.
                    if (NetStrs.checkResp(getContext(), rsp)) {
                        opOrderList(true);// 删除订单
                    }
                }
                break;
            case WHAT_5:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rsp)) {
                        // A successful delete removes the row locally as well.
                        opOrderList(false);// 删除订单
                    }
                }
                break;
            case WHAT_6:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderBase> rsp = JSON.parseObject(respStr, new TypeReference<Result<OrderBase>>() {
                    });
                    if (NetStrs.checkResp(getActivity(), rsp)) {
                        OrderBase orderInfo = rsp.getResult();
                        toCheckOut(orderInfo);
                    }
                }
                break;
            case WHAT_7:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getActivity(), rsp)) {
                        // The result string becomes the chat username; the nickname and head image
                        // come from the fields firBtn filled, and the app key comes from Jutil.
                        String regisPnone = rsp.getResult();
                        Intent intentChat = new Intent(mContext, SendMsgAct.class);
                        intentChat.putExtra("JPUSH_USERNAME", regisPnone);// 设置聊天对象用户名
                        intentChat.putExtra("JPUSH_NICKNAME", mNickName);// 设置聊天对象昵称
                        intentChat.putExtra("JPUSH_HEADIMG", mHeadImg);// 设置聊天对象头像
                        intentChat.putExtra("JPUSH_TARGETAPPKEY", Jutil.getOthAppKey());// 设置应用key
                        mContext.startActivity(intentChat);// 跳转
                    }
                }
                break;
            case WHAT_8:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getActivity(), rsp)) {
                        // Final so the dialog callback can read it. The result is the settlement
                        // amount, and the dialog shows the reply's message.
                        final String reqCashCount = rsp.getResult();
                        // No dialog is shown if the fragment is no longer attached to an activity.
                        if (getActivity() != null) {
                            DiaOp.applySeetleDia(getActivity(), rsp.getRspMsg(), new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    DiaOp.dismissDia();
                                    Intent intent = new Intent(mContext, Act_ApplySeetle.class);
                                    // mOpOrderNo is read when the dialog is confirmed, so a button
                                    // press in between would change the order passed here.
                                    intent.putExtra(IntentStr.APPLYSEETLE_ORDERNO, mOpOrderNo);
                                    intent.putExtra(IntentStr.APPLYSEETLE_MONEY, reqCashCount);
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void update(String tag) {
        // Called when the shown tab changes. It reloads from page 1, and a null tag becomes the
        // string "null", which the button handlers treat as the ended tab.
        mTag = String.valueOf(tag);
        mPage = 1;
        doAccGetOrder();
    }
}
