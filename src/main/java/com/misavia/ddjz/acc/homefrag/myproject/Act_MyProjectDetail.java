/*
 * Shows the detail page for one customer project: it reads the order passed in the launching
 * intent and fills sections for recent finances, a monthly sales and net-profit chart, tax paid, a
 * revenue-limit warning, the latest questions and progress reminders. Each request carries a WHAT_
 * id, and every reply comes back through block(what, respStr), which parses it with fastjson and
 * hands it to the matching set… method. A finance-info reply with company info starts a chain:
 * book registration gives a book id, the settle-period reply picks the period, and that period
 * drives the balance-sheet and profit requests. Data is reloaded on create, on every resume and
 * when the update broadcast arrives. A bottom popup lets the user pick a charging type and a
 * company scale and send a configuration request.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_ProMind;
import com.misavia.ddjz.acc.adapter.Ada_Profit;
import com.misavia.ddjz.acc.adapter.NewQuesAda;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.CustomGridView;
import com.misavia.ddjz.acc.customview.CustomListView;
import com.misavia.ddjz.acc.customview.MyReDrawLineChartView;
import com.misavia.ddjz.acc.customview.RoundProgressView;
import com.misavia.ddjz.acc.customview.flow.FlowLayout;
import com.misavia.ddjz.acc.customview.flow.TagAdapter;
import com.misavia.ddjz.acc.customview.flow.TagFlowLayout;
import com.misavia.ddjz.acc.homefrag.msg.Act_SysMsgDetail;
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.Act_ComInfos;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.Fina_PlanInfo;
import com.misavia.ddjz.acc.model.IncomWarning;
import com.misavia.ddjz.acc.model.Model_Ques;
import com.misavia.ddjz.acc.model.ProMindBean;
import com.misavia.ddjz.acc.model.TaxSituationInfo;
import com.misavia.ddjz.acc.model.WBAsset;
import com.misavia.ddjz.acc.model.WBAssetDebt;
import com.misavia.ddjz.acc.model.WBPeroid;
import com.misavia.ddjz.acc.model.WBProfit;
import com.misavia.ddjz.acc.model.WBSettlePeroid;
import com.misavia.ddjz.acc.model.WBauth;
import com.misavia.ddjz.acc.model.WBsearchProfit;
import com.misavia.ddjz.acc.model.fina.FinaInfo;
import com.misavia.ddjz.acc.model.fina.Fina_CashInfo;
import com.misavia.ddjz.acc.model.fina.Fina_ComInfo;
import com.misavia.ddjz.acc.model.fina.Fina_OrderInfo;
import com.misavia.ddjz.acc.model.fina.Fina_ProfitInfo;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的项目详情
 */
public class Act_MyProjectDetail extends BaseAct implements NetCommCallBack.NetResp {
    private String TAG = "FgmtHome";
    private Context mContext = null;

    /**
     * Selected finance tab: 1 is the balance sheet, 2 is profit and 3 is cash flow. It starts at
     * 2, so initFinancialView opens the profit tab first.
     */
    private int mFinancialFlag = 2;
    @ViewInject(R.id.tv_financial_zzfz)
    private TextView tv_financial_zzfz;
    @ViewInject(R.id.tv_financial_lr)
    private TextView tv_financial_lr;
    @ViewInject(R.id.tv_financial_xjll)
    private TextView tv_financial_xjll;
    @ViewInject(R.id.tv_financial_updata)
    private TextView tv_financial_updata;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.lay_zcfz)
    private LinearLayout lay_zcfz;
    @ViewInject(R.id.lay_profit)
    private LinearLayout lay_profit;
    @ViewInject(R.id.lay_cashflow)
    private LinearLayout lay_cashflow;

    @ViewInject(R.id.tv_acount_receive)
    private TextView tv_acount_receive;//应收账款
    @ViewInject(R.id.tv_acount_save)
    private TextView tv_acount_save;// 存货
    @ViewInject(R.id.tv_acount_pay)
    private TextView tv_acount_pay;//应付账款

    @ViewInject(R.id.tv_profit_return)
    private TextView tv_profit_return;
    @ViewInject(R.id.tv_profit_sale)
    private TextView tv_profit_sale;

    @ViewInject(R.id.tv_cash_stock)
    private TextView tv_cash_stock;
    @ViewInject(R.id.tv_cash_bank)
    private TextView tv_cash_bank;

    @ViewInject(R.id.tv_financial_time)
    private TextView tv_financial_time;
    /**
     * Bound in initLineCharView to the two point arrays below, which it reads again each time it
     * redraws.
     */
    private MyReDrawLineChartView mLineCharView;

    /**
     * Twelve slots, one per month: index 0 is January and index 11 is December. firstPoints holds
     * sales and secondPoints holds net profit, both filled by setLineCharView.
     */
    private float[] firstPoints = {0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private float[] secondPoints = {0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @ViewInject(R.id.tv_paytax_updata)
    private TextView tv_paytax_updata;// 纳税状况更新
    @ViewInject(R.id.tv_paytax_time)
    private TextView tv_paytax_time;// 纳税状况时间
    @ViewInject(R.id.tv_paytax_add)
    private TextView tv_paytax_add;// 纳税状况增值税
    @ViewInject(R.id.tv_paytax_citybuild)
    private TextView tv_paytax_citybuild;// 纳税状况城市建设税
    @ViewInject(R.id.tv_paytax_com)
    private TextView tv_paytax_com;// 纳税状况企业所得税
    @ViewInject(R.id.tv_paytax_person)
    private TextView tv_paytax_person;// 纳税状况个人所得税
    @ViewInject(R.id.tv_paytax_disable)
    private TextView tv_paytax_disable;// 纳税状况残疾人工保障金
    @ViewInject(R.id.tv_paytax_labour)
    private TextView tv_paytax_labour;// 纳税状况残劳动保障基金
    @ViewInject(R.id.tv_paytax_edu)
    private TextView tv_paytax_edu;// 纳税状况残教育费附加

    @ViewInject(R.id.tv_month_alert)
    private TextView tv_month_alert;// 年度审核提醒 月数
    @ViewInject(R.id.tv_limit_alert)
    private TextView tv_limit_alert;// 年度审核提醒 限制数
    @ViewInject(R.id.tv_hasincom_alert)
    private TextView tv_hasincom_alert;//年度审核提醒 已知营收
    @ViewInject(R.id.tv_canincom_alert)
    private TextView tv_canincom_alert;//年度审核提醒 可营收
    @ViewInject(R.id.roundprogress)
    private RoundProgressView roundprogress;
    @ViewInject(R.id.lay_overlimit_mark)
    private LinearLayout lay_overlimit_mark;
    @ViewInject(R.id.tv_newques_time)
    private TextView tv_newques_time;// 最新提问 时间
    @ViewInject(R.id.tv_newques_back)
    private TextView tv_newques_back;// 最新提问 立即回复按钮

    /**
     * Backs the latest-questions list. setFinaView refills mList in place with clear/addAll and
     * then notifies mAda, so the list object given to the adapter is kept.
     */
    private CustomListView mListView = null;
    private NewQuesAda mAda = null;
    private ArrayList<Model_Ques> mList = new ArrayList<>();

    @ViewInject(R.id.img_send_msg)
    private ImageView img_send_msg;
    @ViewInject(R.id.img_send_tel)
    private ImageView img_send_tel;
    @ViewInject(R.id.img_personalmsg)
    private TextView img_personalmsg;
    @ViewInject(R.id.tv_startdata)
    private TextView tv_startdata;
    @ViewInject(R.id.tv_enddata)
    private TextView tv_enddata;
    @ViewInject(R.id.img_head_img)
    private ImageView img_head_img;


    @ViewInject(R.id.tv_commit)
    private TextView tv_commit;

    //推送提醒
    @ViewInject(R.id.tv_regist)
    private TextView tv_regist;
    @ViewInject(R.id.tv_tax)
    private TextView tv_tax;
    @ViewInject(R.id.tv_bank_verify)
    private TextView tv_bank_verify;
    @ViewInject(R.id.tv_time_promind)
    private TextView tv_proremind_time;
    @ViewInject(R.id.gv_promind)
    private CustomGridView gv_promind;
    /**
     * Selected reminder tab: 1 is registration, 2 is tax filing and 3 is bank reconciliation. It
     * also goes to the reminder detail screen, so that screen knows which category a tapped item
     * came from.
     */
    private int mProRemindFlag = 1;
    /**
     * The list the reminder grid actually shows. setProRemindShow copies one of the three source
     * lists below into it. The source lists are filled only from finance-info replies.
     */
    private List<ProMindBean> mList_promind = new ArrayList<>();
    private List<ProMindBean> mList_promind_a = new ArrayList<>();//工商注册提醒
    private List<ProMindBean> mList_promind_b = new ArrayList<>();//纳税申报提醒
    private List<ProMindBean> mList_promind_c = new ArrayList<>();// 银行对账提醒
    private Ada_ProMind mAda_promind = null;


    @ViewInject(R.id.tv_cashflow_push)
    private TextView tv_cashflow_push;
    @ViewInject(R.id.tv_cashflow_out)
    private TextView tv_cashflow_out;
    @ViewInject(R.id.tv_cashflow_net)
    private TextView tv_cashflow_net;
    @ViewInject(R.id.tv_cashflow_bank)
    private TextView tv_cashflow_bank;

    /**
     * Parsed from the launching intent. While it, or its company info, is null, getFinanceInfo and
     * revenueWarning return without sending anything.
     */
    private P_p mOrderInfo = null;
    private Fina_ComInfo mFina_ComInfo = null;
    private String mPhoneNum = "";
    private String mHeadImg = "";
    private String mNickName = "";
    private String mUnitNo = "";
    private String mOrderNo = "";
    /**
     * Sent as order_type. Tag "1" maps to "0" and tag "2" maps to "1"; any other tag, or a missing
     * extra, keeps "0".
     */
    private String mOrderType = "0";
    private FinaInfo mFinaInfo = null;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the activity.
     */
    private UpFinaInfoReceiver upFinaInfoReceiver = null;


    //基础数据
    private PopupWindow mPopupWindow = null;
    /**
     * Created only when the popup is built. It is used by the WHAT_11 reply, and that request is
     * only sent from a type selection inside the popup.
     */
    private TagFlowLayout mGridView_comscale;
    private TextView tv_total_money;
    private Button mCommitBtn;
    private List<Pair> mList_comscale = new ArrayList<>();
    /**
     * "-10" means nothing is selected. While a code holds it, sendConfStatement and
     * getComScaleByType leave that parameter out of the request.
     */
    private String mCode_ComType = "-10";
    private String mCode_ComScale = "-10";
    /**
     * mSingleMoney is the addition field of the selected scale, or "0" when none is selected.
     * mTotalMoney is the value shown in the popup's total field.
     */
    private String mSingleMoney = "";
    private String mTotalMoney = "";


    /**
     * Request ids. Each request passes one of these, and block switches on it to pick the parser
     * and view update for the reply. Ids 4 and 5 are not used here.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    public static final int WHAT_3 = 3;
    public static final int WHAT_6 = 6;
    public static final int WHAT_7 = 7;
    public static final int WHAT_8 = 8;
    public static final int WHAT_9 = 9;
    public static final int WHAT_10 = 10;
    public static final int WHAT_11 = 11;

    /**
     * Order type from the intent, "1" by default. It is null if the extra is missing. "2" makes
     * setBtnClickable hide the update and reply buttons and disable the reminder grid.
     */
    private String mTag = "1";

    //近期财务
    private CustomGridView gv_zcfz;
    private List<Pair> mList_zcfz = new ArrayList<>();
    private Ada_Profit mAda_zcfz = null;

    private CustomGridView gv_lr;
    private List<Pair> mList_lr = new ArrayList<>();
    private Ada_Profit mAda_lr = null;

    /**
     * Stays empty until a successful WHAT_6 reply. The warning requests in this class pass it
     * while it may still be empty.
     */
    private String mBookId = "";
    /**
     * Year-month label of the selected settle period, set from the WHAT_7 reply. It is the time
     * label for the balance-sheet and profit tabs. mDateXjll does the same for the cash-flow tab
     * and comes from the finance info.
     */
    private String mDateZcfz = "";
    private String mDateXjll = "";

    /**
     * initView must run before the requests go out. It reads the order from the intent and creates
     * every adapter that the reply handlers notify. Since onResume follows onCreate, the first
     * display sends both requests twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_my_project_detail, this);
        mContext = this;
        initView();
        initBroadCase();
        getFinanceInfo();
        // mBookId is still empty here, so the first warning request carries an empty book id.
        revenueWarning(mBookId, "");// 预警信息

    }

    /**
     * Listens only for the local "BRAOD_FINAINFO_UPDATE" action. Any sender of that action makes
     * the page reload its finance and warning data.
     */
    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_FINAINFO_UPDATE");
        upFinaInfoReceiver = new UpFinaInfoReceiver();
        registerReceiver(upFinaInfoReceiver, intentFilter);
    }

    /**
     * On the update action it repeats the two onResume requests. The warning request then uses
     * whatever book id the registration chain has stored by then.
     */
    class UpFinaInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr) && "BRAOD_FINAINFO_UPDATE".equals(actionStr)) {
                getFinanceInfo();
                revenueWarning(mBookId, "");
            }
        }
    }

    /**
     * Reloads both data sets every time the page comes back to the front, for example after
     * returning from the finance or tax edit screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFinanceInfo();
        revenueWarning(mBookId, "");// 预警信息
    }

    /**
     * Unregisters the receiver that onCreate registered. Without this the receiver would outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(upFinaInfoReceiver);
    }

    /**
     * The order matters. initIntentValue sets mOrderInfo and mTag before anything else. Each init…
     * method that builds an adapter (questions, reminders, balance sheet, profit) must run before
     * the set… methods notify that adapter in a reply.
     */
    private void initView() {
        tv_commit.setOnClickListener(ocl);

        initIntentValue();
        initAccMsgView();
        initFinancialView();
        initLineCharView();
        initPayTaxView();
        initIncomAlertView();
        initNewQuesView();
        initNewQuesListView();
        progressRemindView();
        initViewLia();
        initViewProfit();
    }

    /**
     * A missing or empty order extra leaves mOrderInfo null, and the page then sends no finance or
     * warning request.
     */
    private void initIntentValue() {
        Intent intent = getIntent();
        if (intent != null) {
            String orderStr = intent.getStringExtra(IntentStr.PROJECT_ORDER_INFO);
            if (!ComUtils.isEmptyOrNull(orderStr)) {
                mOrderInfo = JSON.parseObject(orderStr, P_p.class);
            }
            mTag = intent.getStringExtra(IntentStr.PROJECT_ORDER_TYPE);
            if ("1".equals(mTag)) {
                mOrderType = "0";
            } else if ("2".equals(mTag)) {
                mOrderType = "1";
            }
        }
        setBtnClickable();
    }

    /**
     * INVISIBLE keeps the buttons' layout space, so the layout does not shift between order types.
     * setFinancialShow also sets tv_financial_updata's visibility each time a tab is shown, which
     * changes the value set here.
     */
    private void setBtnClickable() {
        if ("2".equals(mTag)) {
            tv_financial_updata.setVisibility(View.INVISIBLE);
            tv_paytax_updata.setVisibility(View.INVISIBLE);
            tv_newques_back.setVisibility(View.INVISIBLE);
            gv_promind.setEnabled(false);
        } else {
            tv_financial_updata.setVisibility(View.VISIBLE);
            tv_paytax_updata.setVisibility(View.VISIBLE);
            tv_newques_back.setVisibility(View.VISIBLE);
            gv_promind.setEnabled(true);
        }
    }


    private void initAccMsgView() {
        img_send_msg.setOnClickListener(ocl);
        img_send_tel.setOnClickListener(ocl);
        img_personalmsg.setOnClickListener(ocl);

    }

    /**
     * Each section is updated only when its part of finaInfo is non-null. A missing part leaves
     * the values from an earlier reply on screen. The company fields stored here feed the message,
     * call, company-info and reminder actions.
     */
    private void setFinaView(FinaInfo finaInfo) {
        if (finaInfo != null) {
            mFinaInfo = finaInfo;
            Fina_ComInfo comInfo = finaInfo.getCom_info();
            if (comInfo != null) {
                mFina_ComInfo = finaInfo.getCom_info();
                IdcsUtil.loadImg(img_head_img, ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.roundImageOption());
                tv_title.setText(comInfo.getUser_name());

                // Kept for the message and call buttons. They stay empty until a reply carries
                // company info.
                mPhoneNum = comInfo.getPhonenum();
                mNickName = comInfo.getUser_name();
                mHeadImg = comInfo.getHead_img();
                mUnitNo = comInfo.getUnit_no();
            }

            Fina_OrderInfo orderInfo = finaInfo.getOrder_info();
            if (orderInfo != null) {
                tv_startdata.setText(orderInfo.getOrder_start());
                tv_enddata.setText(orderInfo.getOrder_end());

                mOrderNo = orderInfo.getOrder_no();
            }

            // Empty amounts show as "0元"; other amounts are shown as sent with "元" appended. The
            // cash-flow update time becomes the label for the cash-flow tab.
            Fina_CashInfo model_cashflow = finaInfo.getCashf_info(); //获取现金流
            if (model_cashflow != null) {
                mDateXjll = ComUtils.convert2YMStr(model_cashflow.getUpdate_time());
                tv_cashflow_push.setText(ComUtils.isEmptyOrNull(model_cashflow.getIn_subtotal()) ? ("0元") : (model_cashflow.getIn_subtotal() + "元"));
                tv_cashflow_out.setText(ComUtils.isEmptyOrNull(model_cashflow.getOut_subtotal()) ? ("0元") : (model_cashflow.getOut_subtotal() + "元"));
                tv_cashflow_net.setText(ComUtils.isEmptyOrNull(model_cashflow.getCash_flow()) ? ("0元") : (model_cashflow.getCash_flow() + "元"));
                tv_cashflow_bank.setText(ComUtils.isEmptyOrNull(model_cashflow.getBanks_exist()) ? ("0元") : (model_cashflow.getBanks_exist() + "元"));

            }

            if (finaInfo.getProfit_infolist() != null) {// 销售额/净利
                setLineCharView(finaInfo.getProfit_infolist());
            }

            // When the tax info has no update time, the label falls back to the previous month
            // taken from ComUtils. Otherwise the server string is shown unchanged.
            TaxSituationInfo paytext = finaInfo.getTax_info(); //获取纳税信息
            if (paytext != null) {
                if (ComUtils.isEmptyOrNull(paytext.getUpdate_time())) {
                    tv_paytax_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_paytax_time.setText(paytext.getUpdate_time());
                }
                tv_paytax_add.setText(ComUtils.isEmptyOrNull(paytext.getVat()) ? ("0元") : (paytext.getVat() + "元"));
                tv_paytax_citybuild.setText(ComUtils.isEmptyOrNull(paytext.getConstruction_tax()) ? ("0元") : (paytext.getConstruction_tax() + "元"));
                tv_paytax_com.setText(ComUtils.isEmptyOrNull(paytext.getCor_income_tax()) ? ("0元") : (paytext.getCor_income_tax() + "元"));
                tv_paytax_person.setText(ComUtils.isEmptyOrNull(paytext.getPer_income_tax()) ? ("0元") : (paytext.getPer_income_tax() + "元"));
                tv_paytax_print.setText(ComUtils.isEmptyOrNull(paytext.getStamp_duty()) ? ("0元") : (paytext.getStamp_duty() + "元"));
                tv_paytax_edu.setText(ComUtils.isEmptyOrNull(paytext.getEdu_surcharge()) ? ("0元") : (paytext.getEdu_surcharge() + "元"));
                tv_paytax_labour.setText(ComUtils.isEmptyOrNull(paytext.getGui_funding()) ? ("0元") : (paytext.getGui_funding() + "元"));
                tv_paytax_disable.setText(ComUtils.isEmptyOrNull(paytext.getSec_disabled()) ? ("0元") : (paytext.getSec_disabled() + "元"));
            }

            // The whole question list is replaced, not merged, so questions dropped by the server
            // disappear from the list.
            if (null != finaInfo.getQuestion_info()) {// 最新提问
                mList.clear();
                mList.addAll(finaInfo.getQuestion_info());
                mAda.notifyDataSetChanged();
            }

            // Each of the three reminder lists is replaced only when the server sent it.
            // Afterwards the tab is reset to 1, so a refresh shows the registration tab whichever
            // tab was selected before.
            Fina_PlanInfo planInfo = finaInfo.getPlan_warn_info();// 推送提醒
            if (planInfo != null) {
                if (planInfo.getRegist_list() != null) {
                    mList_promind_a.clear();
                    mList_promind_a.addAll(planInfo.getRegist_list());
                    mAda_promind.notifyDataSetChanged();
                }
                if (planInfo.getTax_list() != null) {
                    mList_promind_b.clear();
                    mList_promind_b.addAll(planInfo.getTax_list());
                    mAda_promind.notifyDataSetChanged();
                }
                if (planInfo.getExam_list() != null) {
                    mList_promind_c.clear();
                    mList_promind_c.addAll(planInfo.getExam_list());
                    mAda_promind.notifyDataSetChanged();
                }
                mProRemindFlag = 1;
                setProRemindShow(mProRemindFlag);
            }


            // This starts the book chain (WHAT_6 → 7 → 8/10) on every finance-info reply that
            // carries the company's info.
            if (comInfo != null) {
                authlogin(comInfo.getUser_name());
            }
        }
    }

    /**
     * Builds the balance-sheet grid. Each server row gives two name/amount pairs, from its name0
     * and name1 columns. Pairs whose name contains "非" are removed. Each remaining pair takes the
     * first label its name contains, and the result is sorted by label index. A pair that matches
     * no label is dropped.
     */
    private void setViewLia(List<WBAsset> list) {
        // Label order is display order, because each label's index becomes its code and the list
        // is sorted by code.
        String[] lrArr = {"货币资金", "流动资产合计", "应收账款",
                "流动负债合计", "应付账款", "其他应付款", "应交税费", "未分配利润", "存货", "所有者权益合计", "负债合计", "资产合计", "负债和所有者权益"};

        List<Pair> pairView = new ArrayList<>();
        for (int i = 0; i < lrArr.length; i++) {
            Pair pair = new Pair();
            pair.setCode(i + "");
            pair.setName(lrArr[i]);
            pairView.add(pair);
        }


        List<Pair> pairNet = new ArrayList<>();
        // Every row adds exactly two pairs, even when a column's name is empty. An empty name
        // contains no label, so such a pair is dropped later.
        for (int i = 0; i < list.size(); i++) {

            WBAsset wbasset = list.get(i);

            String name0;
            if (ComUtils.isEmptyOrNull(wbasset.getName0())) {
                name0 = "";
            } else {
                name0 = wbasset.getName0();
            }
            String closePeroidCount0 = wbasset.getClosePeroidCount0();
            String name1;
            if (ComUtils.isEmptyOrNull(wbasset.getName1())) {
                name1 = "";
            } else {
                name1 = wbasset.getName1();
            }
            String closePeroidCount1 = wbasset.getClosePeroidCount1();

            Pair pair0 = new Pair();
            pair0.setName(name0);
            pair0.setAddition(closePeroidCount0);
            pairNet.add(pair0);

            Pair pair1 = new Pair();
            pair1.setName(name1);
            pair1.setAddition(closePeroidCount1);
            pairNet.add(pair1);
        }

        // After a removal, i-- makes the next element, which has just shifted into slot i, get
        // checked too. Without it, two adjacent "非" rows would leave the second one in place.
        for (int i = 0; i < pairNet.size(); i++) {//去掉非流动资产
            Pair pairN = pairNet.get(i);
            String nameN;
            if (ComUtils.isEmptyOrNull(pairN.getName())) {
                nameN = "";
            } else {
                nameN = pairN.getName();
            }
            // A name such as "非流动资产合计" contains "流动资产合计" as a substring. Removing it here stops it
            // from being shown under the current-asset total label (code 1).
            if (nameN.contains("非")) {
                pairNet.remove(i);
                i--;
            }
        }

        // The list is rebuilt from scratch on each reply, so entries from an earlier period never
        // mix in.
        mList_zcfz.clear();
        for (int i = 0; i < pairNet.size(); i++) {
            Pair pairN = pairNet.get(i);
            String nameN;
            if (ComUtils.isEmptyOrNull(pairN.getName())) {
                nameN = "";
            } else {
                nameN = pairN.getName();
            }
            String closePeroidCount = pairN.getAddition();
            for (int j = 0; j < pairView.size(); j++) {
                String nameV = pairView.get(j).getName();
                // Matching is by substring; the first label wins, so "流动负债合计" (code 3) is not
                // also taken as "负债合计" (code 10), nor "流动资产合计" (1) as "资产合计" (11).
                if (nameN.contains(nameV)) {
                    Pair pairZ = new Pair();
                    pairZ.setCode(pairView.get(j).getCode());
                    pairZ.setName(pairView.get(j).getName());
                    pairZ.setAddition(closePeroidCount);
                    mList_zcfz.add(pairZ);
                    break;
                }
            }
        }

        // Codes are always the label index written as a decimal string, so parseInt cannot fail
        // here. The comparator sorts in ascending label order.
        Collections.sort(mList_zcfz, new Comparator<Pair>() {
            @Override
            public int compare(Pair o1, Pair o2) {
                int code1 = Integer.parseInt(o1.getCode());
                int code2 = Integer.parseInt(o2.getCode());
                return code1 > code2 ? 1 : (code1 == code2 ? 0 : -1);
            }
        });

        mAda_zcfz.notifyDataSetChanged();
    }


    /**
     * Builds the profit grid and sets the shared time label. Unlike setViewLia, the inner loop
     * does not break. A row name that contains several labels adds one entry per label, and a row
     * that matches none is skipped.
     */
    private void setViewProfit(List<WBProfit> list) {
        // This reply comes after WHAT_7 has set mDateZcfz, so the label shows the selected period.
        // Before that, it shows the previous month.
        if (ComUtils.isEmptyOrNull(mDateZcfz)) {
            tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份 财务情况
        } else {
            tv_financial_time.setText(mDateZcfz);//最近一个月份 财务情况
        }

        String[] lrArr = {"营业收入", "营业利润",
                "减：营业成本", "利润总额", "营业税金及附加", "减：所得税", "管理费用", "净利润"};

        List<Pair> pairView = new ArrayList<>();
        for (int i = 0; i < lrArr.length; i++) {
            Pair pair = new Pair();
            pair.setCode(i + "");
            pair.setName(lrArr[i]);
            pairView.add(pair);
        }

        mList_lr.clear();
        for (int i = 0; i < list.size(); i++) {
            WBProfit wbProfit = list.get(i);
            String name;
            if (ComUtils.isEmptyOrNull(wbProfit.getName())) {
                name = "";
            } else {
                name = wbProfit.getName();
            }

            // For example, a row named "一、营业收入" contains "营业收入", so it becomes code 0 with this
            // row's periodTotalBalance as its amount.
            String periodTotalBalance = wbProfit.getPeriodTotalBalance();
            for (int j = 0; j < pairView.size(); j++) {
                if (name.contains(pairView.get(j).getName())) {
                    Pair pair = new Pair();
                    pair.setCode(pairView.get(j).getCode());
                    pair.setName(pairView.get(j).getName());
                    pair.setAddition(periodTotalBalance);
                    mList_lr.add(pair);
                }
            }
        }

        Collections.sort(mList_lr, new Comparator<Pair>() {
            @Override
            public int compare(Pair o1, Pair o2) {
                int code1 = Integer.parseInt(o1.getCode());
                int code2 = Integer.parseInt(o2.getCode());
                return code1 > code2 ? 1 : (code1 == code2 ? 0 : -1);
            }
        });

        mAda_lr.notifyDataSetChanged();
    }


    /**
     * All three tab buttons and the update button share the ocl listener. The initial tab comes
     * from mFinancialFlag.
     */
    private void initFinancialView() {
        tv_financial_updata.setOnClickListener(ocl);
        tv_financial_zzfz.setOnClickListener(ocl);
        tv_financial_lr.setOnClickListener(ocl);
        tv_financial_xjll.setOnClickListener(ocl);
        setFinancialShow(mFinancialFlag);
    }

    /**
     * Only one of the three panels is visible at a time. Tabs 1, 2 and any unknown value use
     * mDateZcfz for the time label. Tab 3 uses mDateXjll and is the only tab that shows the update
     * button. An empty date falls back to the previous month.
     */
    private void setFinancialShow(int financialFlag) {
        switch (financialFlag) {
            case 1:
                tv_financial_zzfz.setSelected(true);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(false);
                lay_zcfz.setVisibility(View.VISIBLE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.GONE);
                tv_financial_updata.setVisibility(View.INVISIBLE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份 财务情况
                } else {
                    tv_financial_time.setText(mDateZcfz);//最近一个月份 财务情况
                }

                break;
            case 2:
                tv_financial_zzfz.setSelected(false);
                tv_financial_lr.setSelected(true);
                tv_financial_xjll.setSelected(false);
                lay_zcfz.setVisibility(View.GONE);
                lay_profit.setVisibility(View.VISIBLE);
                lay_cashflow.setVisibility(View.GONE);
                tv_financial_updata.setVisibility(View.INVISIBLE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份 财务情况
                } else {
                    tv_financial_time.setText(mDateZcfz);//最近一个月份 财务情况
                }

                break;
            case 3:
                tv_financial_zzfz.setSelected(false);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(true);
                lay_zcfz.setVisibility(View.GONE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.VISIBLE);
                tv_financial_updata.setVisibility(View.VISIBLE);

                if (ComUtils.isEmptyOrNull(mDateXjll)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份 财务情况
                } else {
                    tv_financial_time.setText(mDateXjll);//最近一个月份 财务情况
                }
                break;
            default:
                tv_financial_zzfz.setSelected(true);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(false);
                lay_zcfz.setVisibility(View.VISIBLE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.GONE);
                tv_financial_updata.setVisibility(View.INVISIBLE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份 财务情况
                } else {
                    tv_financial_time.setText(mDateZcfz);//最近一个月份 财务情况
                }
                break;
        }
    }

    /**
     * Both series start as twelve zeros. setLineCharView fills them in place from the finance
     * info, so the chart keeps the same arrays.
     */
    private void initLineCharView() {
        // 图表
        mLineCharView = (MyReDrawLineChartView) findViewById(R.id.linechar);
        mLineCharView.setData(firstPoints, secondPoints, null);
    }

    /**
     * Each entry goes to its month (update_time "yyyy-MM…") of the 1–12 axis. Months missing from
     * the list, and empty amounts, stay 0.
     */
    private void setLineCharView(List<Fina_ProfitInfo> list) {
        // The arrays are cleared first, so a month present in an earlier reply but absent now does
        // not keep its old value.
        Arrays.fill(firstPoints, 0);
        Arrays.fill(secondPoints, 0);
        for (Fina_ProfitInfo profit : list) {
            // For update_time "yyyy-03-…" the substring is "03", which gives month 3 and array
            // index 2.
            int month = Integer.parseInt(profit.getUpdate_time().substring(5, 7));
            firstPoints[month - 1] = ComUtils.isEmptyOrNull(profit.getSales()) ? 0 : Float.parseFloat(profit.getSales());
            secondPoints[month - 1] = ComUtils.isEmptyOrNull(profit.getNet_profit()) ? 0 : Float.parseFloat(profit.getNet_profit());
        }
        // The chart holds the same arrays, so a redraw is enough to show the new values and
        // setData is not called again.
        mLineCharView.invalidate();
    }

    // 纳税状况
    @ViewInject(R.id.tv_paytax_print)
    private TextView tv_paytax_print;

    /**
     * Shows the previous month as a placeholder. setFinaView replaces it when tax info arrives.
     */
    private void initPayTaxView() {
        tv_paytax_updata.setOnClickListener(ocl);
        tv_paytax_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));//最近一个月份
    }

    /**
     * The progress scale is 0 to 100, and the page starts at 0 until a warning reply comes in.
     */
    private void initIncomAlertView() {
        lay_overlimit_mark = (LinearLayout) findViewById(R.id.lay_overlimit_mark);
        roundprogress = (RoundProgressView) findViewById(R.id.roundprogress);
        roundprogress.setMax(100);
        roundprogress.setProgress(0);
    }

    /**
     * pro_rate is read as a float on the 0–100 scale, so "45.5" fills 45.5% of the ring. When
     * pro_rate is empty, the visibility of the ring and of the over-limit mark stays as it was.
     * When pro_rate is present, the mark is hidden again, even right after setLimitImg.
     */
    private void setIncomAlertView(IncomWarning warningInfo) {
        if (warningInfo != null) {
            tv_month_alert.setText((ComUtils.isEmptyOrNull(warningInfo.getAll_month()) ? ("0") : (warningInfo.getAll_month())) + "个月共收入");
            tv_limit_alert.setText(warningInfo.getUp_income());
            tv_hasincom_alert.setText(ComUtils.isEmptyOrNull(warningInfo.getIncome()) ? ("0.0") : (warningInfo.getIncome()));
            tv_canincom_alert.setText(ComUtils.isEmptyOrNull(warningInfo.getNew_income()) ? ("0.0") : (warningInfo.getNew_income()));
            if (!ComUtils.isEmptyOrNull(warningInfo.getPro_rate())) {
                roundprogress.setProgress(Float.parseFloat(warningInfo.getPro_rate()));
                lay_overlimit_mark.setVisibility(View.GONE);
                roundprogress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Swaps the progress ring for the over-limit mark. It is called for the WHAT_2 reply code
     * "33".
     */
    private void setLimitImg() {
        lay_overlimit_mark.setVisibility(View.VISIBLE);
        roundprogress.setVisibility(View.GONE);
    }


    private void initNewQuesView() {
        tv_newques_time.setText(ComUtils.convert2YMStr(ComUtils.getCurrDate()));
        tv_newques_back.setOnClickListener(ocl);
    }

    /**
     * The click position indexes mList directly. The tapped question goes to the detail screen
     * serialized as JSON, together with the key that marks it as a new question.
     */
    private void initNewQuesListView() {
        mListView = (CustomListView) findViewById(R.id.listview);
        mAda = new NewQuesAda(this, mList);
        mListView.setAdapter(mAda);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Model_Ques model_ques = mList.get(i);
                if (model_ques != null) {
                    Intent intent = new Intent(mContext, Act_SysMsgDetail.class);
                    intent.putExtra(IntentStr.SYSMSGETAIL_KEY, IntentStr.SYSMSGETAIL_VALUE_NEWQUE);
                    intent.putExtra(IntentStr.NWEQUNSTION_INFO, JSON.toJSONString(model_ques));
                    startActivity(intent);
                }
            }
        });
        mAda.notifyDataSetChanged();
    }


    /**
     * mAda_promind is assigned before setProRemindShow runs, because setProRemindShow notifies it.
     * The three tab labels share ocl.
     */
    private void progressRemindView() {
        mAda_promind = new Ada_ProMind(mContext, mList_promind);
        gv_promind.setAdapter(mAda_promind);
        mAda_promind.notifyDataSetChanged();
        gv_promind.setOnItemClickListener(itemOclProMind);
        tv_regist.setOnClickListener(ocl);
        tv_tax.setOnClickListener(ocl);
        tv_bank_verify.setOnClickListener(ocl);
        setProRemindShow(mProRemindFlag);
        tv_proremind_time.setText(ComUtils.convert2YMStr(ComUtils.getCurrDate()));
    }

    /**
     * Shares mList_zcfz with setViewLia, which rebuilds that list in place and then notifies this
     * adapter.
     */
    private void initViewLia() {
        gv_zcfz = (CustomGridView) findViewById(R.id.gv_zcfz);
        mAda_zcfz = new Ada_Profit(mContext, mList_zcfz);
        gv_zcfz.setAdapter(mAda_zcfz);
        mAda_zcfz.notifyDataSetChanged();
    }

    /**
     * Shares mList_lr with setViewProfit, which rebuilds that list in place and then notifies this
     * adapter.
     */
    private void initViewProfit() {
        gv_lr = (CustomGridView) findViewById(R.id.gv_lr);
        mAda_lr = new Ada_Profit(mContext, mList_lr);
        gv_lr.setAdapter(mAda_lr);
        mAda_lr.notifyDataSetChanged();
    }

    /**
     * Copies the selected source list into mList_promind, the list the grid shows, and refreshes
     * it. Any flag other than 2 or 3 shows the registration list, the same as 1.
     */
    private void setProRemindShow(int proRemindFlag) {
        switch (proRemindFlag) {
            case 1:
                tv_regist.setSelected(true);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_a);
                mAda_promind.notifyDataSetChanged();
                break;
            case 2:
                tv_regist.setSelected(false);
                tv_tax.setSelected(true);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_b);
                mAda_promind.notifyDataSetChanged();

                break;
            case 3:
                tv_regist.setSelected(false);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(true);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_c);
                mAda_promind.notifyDataSetChanged();
                break;
            default:
                tv_regist.setSelected(true);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_a);
                mAda_promind.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Appends four identical sample questions to mList. It neither clears the list nor notifies
     * the adapter.
     */
    private void initDataAccList() {
        for (int i = 0; i < 4; i++) {
            Model_Ques newQuesBean = new Model_Ques();
            newQuesBean.setQ_desciption("增值税申报请于本月底之前完成并上网提交完成谢谢合作谢谢合作谢谢合作");
            newQuesBean.setUpdate_time("2017-03-13");
            mList.add(newQuesBean);
        }
    }


    /**
     * Each call inflates a fresh popup and stores it in mPopupWindow, which the close button and
     * the WHAT_3 reply dismiss. Its height is half the screen, so a 1920 px display gives 960 px.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pro_detail, null);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        mPopupWindow.setHeight(Math.round(screenHeigh * 0.5f));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        doViewPopWindow(contentView);
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View rootView = getWindow().getDecorView();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above, so ADJUST_PAN is the mode the popup
        // uses.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup: a close button, a charging-type grid filled from stored base data, the
     * scale grid that the WHAT_11 reply fills, the total field and the submit button.
     */
    private void doViewPopWindow(View contentView) {
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close_pop);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        final List<Pair> pairTypes = SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.charging_type);
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        final TagFlowLayout mGridView_comtype = (TagFlowLayout) contentView.findViewById(R.id.gv_com_type);
        mGridView_comtype.setAdapter(new TagAdapter<Pair>(pairTypes) {
            @Override
            public View getView(FlowLayout parent, int position, Pair s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv, mGridView_comtype, false);
                tv.setText(s.getName());
                return tv;
            }
        });

        mGridView_comtype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        // A change of type, including clearing it back to "-10", requests the scale list for the
        // new type. If several positions are selected, the last one iterated wins.
        mGridView_comtype.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() > 0) {
                    for (Integer i : selectPosSet) {
                        mCode_ComType = pairTypes.get(i).getCode();
                    }
                } else {
                    mCode_ComType = "-10";
                }
                getComScaleByType();
            }
        });


        mGridView_comscale = (TagFlowLayout) contentView.findViewById(R.id.gv_com_scale);

        tv_total_money = (TextView) contentView.findViewById(R.id.tv_total_money);
        ComUtils.setPricePoint(tv_total_money);

        mCommitBtn = (Button) contentView.findViewById(R.id.commit_btn);
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current type and scale selections. The popup closes only when the
                // reply succeeds.
                sendConfStatement();
            }
        });
    }

    /**
     * Needs a stored account and an order with company info; otherwise it returns without a
     * request. It uses the order's company unit_no, not the account's.
     */
    private void getFinanceInfo() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.isNul(accInfo) || StringUtil.isNul(mOrderInfo) || StringUtil.isNul(mOrderInfo.getCom_info())) {
            return;
        }

        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("user_id", accInfo.getUser_id()));
        postParams.add(new PostParam("unit_no", mOrderInfo.getCom_info().getUnit_no()));
        postParams.add(new PostParam("order_type", mOrderType));
        NetStrs.NetConst.getFinanceInfo(this, WHAT_1, postParams);
    }

    //预警提醒
    private void revenueWarning(String bookId, String fiscalPeriod) {
        if (StringUtil.isNul(mOrderInfo) || StringUtil.isNul(mOrderInfo.getCom_info())) {
            return;
        }

        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("com_no", mOrderInfo.getCom_info().getUnit_no()));
        postParams.add(new PostParam("book_id", bookId));
        postParams.add(new PostParam("fiscalPeriod", fiscalPeriod));
        NetStrs.NetConst.revenueWarning(this, WHAT_2, postParams);
    }

    /**
     * Each parameter is added only when its source exists, and the type and scale codes are left
     * out while they are "-10". The request is sent even when every parameter is missing.
     */
    private void sendConfStatement() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("acc_no", accInfo.getId_no()));
        }
        if (!StringUtil.isNul(mOrderInfo)) {
            postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
            if (!StringUtil.isNul(mOrderInfo.getCom_info())) {
                postParams.add(new PostParam("com_no", mOrderInfo.getCom_info().getUnit_no()));
            }
        }
        if (!"-10".equals(mCode_ComType)) {
            postParams.add(new PostParam("com_type_code", mCode_ComType));
        }
        if (!"-10".equals(mCode_ComScale)) {
            postParams.add(new PostParam("com_scale_code", mCode_ComScale));
        }
        NetStrs.NetConst.sendConfStatement(this, WHAT_3, postParams);
    }


    // 公司登记
    private void authlogin(String comName) {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        postParams.add(new PostParam("orgName", comName));
        postParams.add(new PostParam("telphone", accInfo.getPhone_num()));
        postParams.add(new PostParam("bookName", comName));
        NetStrs.NetConst.authlogin(this, WHAT_6, postParams);
    }

    //获取结账期间
    private void getSettlePeroid(String bookId) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        NetStrs.NetConst.getSettlePeroid(this, WHAT_7, postParams);
    }

    //获取资产列表
    private void searchAssetDebt(String bookId, String fiscalPeriod) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        postParams.add(new PostParam("fiscalPeriod", fiscalPeriod));
        NetStrs.NetConst.searchAssetDebt(this, WHAT_8, postParams);
    }

    //获取季度
    private void getQuarter(String bookId) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        NetStrs.NetConst.getQuarter(this, WHAT_9, postParams);
    }

    //获取利润表
    private void searchProfit(String bookId, String fiscalPeriod) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        postParams.add(new PostParam("fiscalPeriod", fiscalPeriod));
        postParams.add(new PostParam("type", "0"));
        NetStrs.NetConst.searchProfit(this, WHAT_10, postParams);
    }


    // 获取服务套餐(规模)
    private void getComScaleByType() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            postParams.add(new PostParam("unit_no", accInfo.getUnit_no()));
        }
        if (!"-10".equals(mCode_ComType)) {
            postParams.add(new PostParam("com_type_code", mCode_ComType));
        }
        NetStrs.NetConst.getComScaleByType(this, WHAT_11, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1://获取财务信息
                if (!StringUtil.isEmpty(respStr)) {
                    Result<FinaInfo> rsp = JSON.parseObject(respStr, new TypeReference<Result<FinaInfo>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        FinaInfo finaInfo = rsp.getResult();
                        setFinaView(finaInfo);
                    }
                }
                break;
            case WHAT_2://预警信息
                if (!StringUtil.isEmpty(respStr)) {
                    Result<IncomWarning> rsp = JSON.parseObject(respStr, new TypeReference<Result<IncomWarning>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        IncomWarning warningInfo = rsp.getResult();
                        setIncomAlertView(warningInfo);
                    } else if ("33".equals(rsp.getRspCode())) {// 写死的rspcode
                        setLimitImg();
                        IncomWarning warningInfo = rsp.getResult();
                        setIncomAlertView(warningInfo);
                    }
                }
                break;
            case WHAT_3://发送配置单
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // The popup is closed before the confirmation dialog opens, so the dialog is
                    // not shown behind it.
                    if (NetStrs.checkResp(mContext, rsp)) {
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                        DiaOp.okDia(mContext);
                    }
                }
                break;
            case WHAT_6://公司登记
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBauth> rsp = JSON.parseObject(respStr, new TypeReference<Result<WBauth>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {

                        WBauth wBauth = rsp.getResult();
                        if (wBauth != null) {
                            // The book id is stored before the two follow-up requests go out,
                            // because WHAT_7 reuses mBookId for the next requests. Their replies
                            // may arrive in either order.
                            if (true == wBauth.isSuccess()) {
                                mBookId = wBauth.getData();
                                getSettlePeroid(mBookId);
                                getQuarter(mBookId);
                            } else {
                                MisaviaToast.show("企业信息不存在！");
                            }
                        }
                    }
                }
                break;
            case WHAT_7://获取结账期间
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBSettlePeroid> rsp = JSON.parseObject(respStr, new TypeReference<Result<WBSettlePeroid>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {

                        WBSettlePeroid wbSettlePeroid = rsp.getResult();
                        if (wbSettlePeroid != null) {
                            List<WBPeroid> peroidList = wbSettlePeroid.getData();
                            if (peroidList != null) {
                                // Each period flagged as selected triggers a balance-sheet and
                                // profit request pair. If several are flagged, several pairs are
                                // sent, and mDateZcfz keeps the last one.
                                for (int i = 0; i < peroidList.size(); i++) {
                                    WBPeroid wbPeroid = peroidList.get(i);
                                    if (true == wbPeroid.isSelected()) {
                                        String valueDate = wbPeroid.getValue();
                                        mDateZcfz = ComUtils.convert2YMStr(wbPeroid.getValue());
                                        searchAssetDebt(mBookId, valueDate);
                                        searchProfit(mBookId, valueDate);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case WHAT_8://获取资产列表
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBAssetDebt> rsp = JSON.parseObject(respStr, new TypeReference<Result<WBAssetDebt>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        WBAssetDebt wbassetdebt = rsp.getResult();
                        if (wbassetdebt != null) {
                            List<WBAsset> wbassetList = wbassetdebt.getData();
                            if (wbassetList != null) {
                                setViewLia(wbassetList);
                            }
                        }
                    }
                }
                break;
            case WHAT_9://获取季度
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBSettlePeroid> rsp = JSON.parseObject(respStr, new TypeReference<Result<WBSettlePeroid>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {

                        WBSettlePeroid wbSettlePeroid = rsp.getResult();
                        if (wbSettlePeroid != null) {
                            List<WBPeroid> peroidList = wbSettlePeroid.getData();
                            if (peroidList != null) {
                                for (int i = 0; i < peroidList.size(); i++) {
                                    WBPeroid wbPeroid = peroidList.get(i);
                                    if (true == wbPeroid.isSelected()) {
                                        wbPeroid.getValue();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case WHAT_10://获取利润表
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBsearchProfit> rsp = JSON.parseObject(respStr, new TypeReference<Result<WBsearchProfit>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        WBsearchProfit wbsearchprofit = rsp.getResult();
                        if (wbsearchprofit != null) {
                            List<WBProfit> wbprofitList = wbsearchprofit.getData();
                            if (wbprofitList != null) {
                                setViewProfit(wbprofitList);
                            }
                        }
                    }
                }
                break;
            case WHAT_11://获取服务套餐
                if (!StringUtil.isEmpty(respStr)) {
                    Result<Pair> rsp = JSON.parseObject(respStr, new TypeReference<Result<Pair>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {

                        // The scale options come from the response's list, not from its result
                        // field.
                        List<Pair> list = rsp.getList();
                        if (list != null) {
                            mList_comscale.clear();
                            mList_comscale.addAll(list);

                            final LayoutInflater mInflater = LayoutInflater.from(mContext);
                            mGridView_comscale.setAdapter(new TagAdapter<Pair>(mList_comscale) {
                                @Override
                                public View getView(FlowLayout parent, int position, Pair s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv, mGridView_comscale, false);
                                    tv.setText(s.getName());
                                    return tv;
                                }
                            });

                            mGridView_comscale.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    return true;
                                }
                            });

                            // Picking a scale stores its code and unit price. Clearing the
                            // selection resets the code to "-10" and the price to "0".
                            mGridView_comscale.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                                @Override
                                public void onSelected(Set<Integer> selectPosSet) {
                                    if (selectPosSet.size() > 0) {
                                        for (Integer i : selectPosSet) {
                                            mCode_ComScale = mList_comscale.get(i).getCode();
                                            mSingleMoney = mList_comscale.get(i).getAddition();
                                        }
                                    } else {
                                        mCode_ComScale = "-10";
                                        mSingleMoney = "0";
                                    }
                                    // The price is multiplied by 10 and divided by 10 again. For
                                    // example, "199.9" gives 1999.0, then 199.9, then "199.9".
                                    // With no selection, "0" becomes "0.0".
                                    Float siglePrice = Float.parseFloat(mSingleMoney);
                                    float siglePri = siglePrice * 10;
                                    mTotalMoney = 1.0f * siglePri / 10 + "";
                                    tv_total_money.setText(mTotalMoney);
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

    /**
     * One listener for every clickable view on the page, dispatched by view id. The stored account
     * is read on each click, and the message and call actions open the login screen when no
     * account is stored.
     */
    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AccInfo accInfo = SdfStrUtil.getAccInfo();
            switch (view.getId()) {
                case R.id.img_send_msg:
                    if (accInfo == null) {
                        startActivity(new Intent(mContext, Act_Login.class));
                    } else {
                        Intent intentChat = new Intent(mContext, SendMsgAct.class);
                        // The chat screen gets the company contact stored by setFinaView. Before
                        // any finance reply, these values are empty strings.
                        intentChat.putExtra("JPUSH_USERNAME", mPhoneNum);
                        intentChat.putExtra("JPUSH_NICKNAME", mNickName);
                        intentChat.putExtra("JPUSH_HEADIMG", mHeadImg);
                        intentChat.putExtra("JPUSH_TARGETAPPKEY", Jutil.getOthAppKey());
                        mContext.startActivity(intentChat);
                    }
                    break;
                case R.id.img_send_tel:
                    if (accInfo == null) {
                        startActivity(new Intent(mContext, Act_Login.class));
                    } else {
                        if (!ComUtils.isEmptyOrNull(mPhoneNum)) {
                            // Dials only when a phone number was stored from the company info.
                            ComUtils.toDial(mPhoneNum, mContext);
                        }
                    }
                    break;
                case R.id.img_personalmsg:
                    Intent intent = new Intent(mContext, Act_ComInfos.class);
                    // Passes the company info from the last finance reply as JSON.
                    intent.putExtra(IntentStr.ACC_FINA_COMINFO, JSON.toJSONString(mFina_ComInfo));
                    startActivity(intent);
                    break;
                case R.id.tv_commit:
                    showPopupWindow();
                    break;
                case R.id.tv_financial_updata:
                    Intent intentFi = new Intent(mContext, Act_Financial.class);
                    // The finance edit screen gets the order's unit number and the whole last
                    // finance reply as JSON.
                    intentFi.putExtra(IntentStr.PROJECT_UNIT_NO, mOrderInfo.getCom_info().getUnit_no());
                    intentFi.putExtra(IntentStr.FINA_INFO, JSON.toJSONString(mFinaInfo));
                    startActivity(intentFi);
                    break;
                case R.id.tv_financial_zzfz:
                    mFinancialFlag = 1;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_financial_lr:
                    mFinancialFlag = 2;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_financial_xjll:
                    mFinancialFlag = 3;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_newques_back:
                    Intent intentQBack = new Intent(mContext, Act_QuesBack.class);
                    intentQBack.putExtra(IntentStr.PROJECT_UNIT_NO, mOrderInfo.getCom_info().getUnit_no());
                    startActivity(intentQBack);
                    break;
                case R.id.tv_paytax_updata:
                    Intent intentPayTax = new Intent(mContext, Act_PayTax.class);
                    // The tax edit screen gets the same unit number and finance JSON as the
                    // finance edit screen.
                    intentPayTax.putExtra(IntentStr.PROJECT_UNIT_NO, mOrderInfo.getCom_info().getUnit_no());
                    intentPayTax.putExtra(IntentStr.FINA_INFO, JSON.toJSONString(mFinaInfo));
                    startActivity(intentPayTax);
                    break;
                case R.id.tv_proremind_up:
                    startActivity(new Intent(mContext, Act_ProRemind.class));
                    break;
                case R.id.tv_regist:
                    mProRemindFlag = 1;
                    setProRemindShow(mProRemindFlag);
                    break;
                case R.id.tv_tax:
                    mProRemindFlag = 2;
                    setProRemindShow(mProRemindFlag);
                    break;
                case R.id.tv_bank_verify:
                    mProRemindFlag = 3;
                    setProRemindShow(mProRemindFlag);
                    break;


                default:
                    break;
            }
        }
    };


    /**
     * The position indexes mList_promind, the list currently shown. The detail screen also gets
     * the selected tab flag and the company number, which is empty before any finance reply.
     */
    private AdapterView.OnItemClickListener itemOclProMind = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            ProMindBean bean = mList_promind.get(i);
            if (bean != null) {
                String comNo = "";
                if (mFina_ComInfo != null) {
                    comNo = mFina_ComInfo.getUnit_no();
                }
                Intent intent = new Intent(mContext, Act_ProMindDetail.class);
                intent.putExtra(IntentStr.ACT_PROMIND_DETAIL_KEY, mProRemindFlag);
                intent.putExtra(IntentStr.ACT_PROMIND_DETAIL_COMNO, comNo);
                intent.putExtra(IntentStr.ACT_PROMIND_DETAIL_INFO, JSON.toJSONString(bean));
                startActivity(intent);
            }
        }
    };
}
