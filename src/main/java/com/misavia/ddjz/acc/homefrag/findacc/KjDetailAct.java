/*
 * Shows one accountant's profile, fetched from the server. onCreate reads a unit number from the
 * starting intent and posts it with request code WHAT_1. The reply reaches block, which parses it
 * with fastjson into Result<AccID>, checks it with NetStrs.checkResp and hands the account to
 * setValue. setValue fills the text views, maps up to two skill codes to labels and backgrounds,
 * and builds a two-page ViewPager of served companies and evaluations. A single click listener
 * handles messaging, calling, ordering and tab switching, and messaging and calling need both a
 * login and a loaded account.
 */
package com.misavia.ddjz.acc.homefrag.findacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.rsp.model.AccID;
import com.misavia.ddjz.acc.model.rsp.model.ComWthOd;
import com.misavia.ddjz.acc.model.rsp.model.EvaCom2Acc;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 详细 act_kj_detail.xml
 */
public class KjDetailAct extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Request code of doGetAccInfo, matched in block.
     */
    public static final int WHAT_1 = 1;

    // 工作年限
    @ViewInject(R.id.tv_accworkexp)
    private TextView tv_accworkexp;

    // 会员名称
    @ViewInject(R.id.tv_accname)
    private TextView tv_accname;

    // 所在区域
    @ViewInject(R.id.tv_accplace)
    private TextView tv_accplace;

    // 会员等级
    @ViewInject(R.id.tv_acclevel)
    private TextView tv_acclevel;

    // 好评率
    @ViewInject(R.id.tv_accevalrate)
    private TextView tv_accevalrate;

    // 第一擅长服务
    @ViewInject(R.id.tv_skilful1)
    private TextView tv_skilful1;

    // 第二擅长服务
    @ViewInject(R.id.tv_skilful2)
    private TextView tv_skilful2;

    // 会计类型
    @ViewInject(R.id.tv_accattri)
    private TextView tv_acctype;

    // 收费价格
    @ViewInject(R.id.tv_accprice)
    private TextView tv_accprice;

    // 资源列表
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;

    @ViewInject(R.id.tv_total_income)
    private TextView tv_total_income;

    @ViewInject(R.id.img_send_msg)
    private ImageView img_send_msg;

    @ViewInject(R.id.img_send_tel)
    private ImageView img_send_tel;

    @ViewInject(R.id.img_to_order)
    private Button img_to_order;

    @ViewInject(R.id.tv_servecom_count)
    private TextView tv_servecom_count;

    @ViewInject(R.id.tv_eval_count)
    private TextView tv_eval_count;
    @ViewInject(R.id.img_head)
    private ImageView mHeadImg;

    // 跳转
    @ViewInject(R.id.btn_order)
    private Button btn_order;
    @ViewInject(R.id.btn_eval)
    private Button btn_eval;
    @ViewInject(R.id.view_order)
    private View view_order;
    @ViewInject(R.id.view_eval)
    private View view_eval;

    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<BaseFrag>();
    /**
     * Page 0 of the pager; it receives the reply's order_comlist.
     */
    private FragOrderServer mFrag_A = null;
    /**
     * Page 1 of the pager; it receives the reply's eva_list.
     */
    private FragEvaMsg mFrag_B = null;

    /**
     * Assigned only in setValue. It stays null until a successful reply, and the message and call
     * handlers check for that.
     */
    private AccID mAccID = null;

    /**
     * Background drawables indexed in step with mSelStringValue. Skill code "01" maps to index 0,
     * up to "07" at index 6, so both arrays must keep the same seven-entry order.
     */
    private int[] draws = {R.drawable.sel_a,
            R.drawable.sel_b,
            R.drawable.sel_c,
            R.drawable.sel_d,
            R.drawable.sel_e,
            R.drawable.sel_f,
            R.drawable.sel_g};

    /**
     * Skill labels, indexed the same way as draws.
     */
    private String[] mSelStringValue = {"建筑",
            "进出口",
            "服务",
            "免税",
            "商业",
            "工业",
            "农业"};

    private Context mContext;

    /**
     * One listener serves five views and dispatches on the view id. The stored user info is read
     * again on every tap.
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            UserInfos userInfo = SdfStrUtil.getUserInfo();
            switch (v.getId()) {
                case R.id.img_send_msg:
                    // With no stored user info, the handler shows a login prompt and returns
                    // before checking the account.
                    if (StringUtil.isNul(userInfo)) {
                        MisaviaToast.show("请您先登录");
                        return;
                    }
                    if (mAccID == null) {
                        return;
                    }
                    Intent intentChat = new Intent(KjDetailAct.this, SendMsgAct.class);
                    // mAccID is assigned in setValue, so these extras come from the last account
                    // reply that was loaded; before one has loaded the tap does nothing.
                    intentChat.putExtra("JPUSH_USERNAME", KjDetailAct.this.mAccID.getPhone_num());
                    intentChat.putExtra("JPUSH_NICKNAME", KjDetailAct.this.mAccID.getUser_name());
                    intentChat.putExtra("JPUSH_HEADIMG", KjDetailAct.this.mAccID.getHead_img());
                    // The app key comes from Jutil rather than from the account reply.
                    intentChat.putExtra("JPUSH_TARGETAPPKEY", Jutil.getAppKey());
                    KjDetailAct.this.startActivity(intentChat);
                    break;
                case R.id.img_send_tel:
                    if (StringUtil.isNul(userInfo)) {
                        MisaviaToast.show("请您先登录");
                        return;
                    }
                    if (mAccID == null) {
                        return;
                    }
                    // The number is read from mAccID, not from the tag set on this view in
                    // setValue.
                    String phoneNumber = KjDetailAct.this.mAccID.getPhone_num();
                    ComUtils.toDial(phoneNumber, KjDetailAct.this.mContext);
                    break;
                case R.id.img_to_order:
                    // Ordering only checks the login and then shows a toast. It does not need a
                    // loaded account.
                    if (StringUtil.isNul(userInfo)) {
                        MisaviaToast.show("请您先登录");
                        return;
                    }
                    MisaviaToast.show("正在开发、敬请期待");
                    break;
                // The page indexes match the order of mFrags: 0 is served companies and 1 is
                // evaluations.
                case R.id.btn_order:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.btn_eval:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_kj_detail, this);
        mContext = this;
        // initData only starts the request. Its reply is handled in block, and setValue and the
        // pager setup run only from there.
        initData();
        initAccView();
    }

    // 从服务器获取
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra, no request is made and the views keep their layout contents.
            String unit_no = intent.getStringExtra(IntentStr.ACC_UNIT_NO_KEY);
            if (unit_no != null)
                doGetAccInfo(unit_no);
        }
    }

    private void initAccView() {
        // btn_order and btn_eval are not wired here. They get the listener in initSwitchView, once
        // a reply has arrived.
        img_send_msg.setOnClickListener(clkListener);
        img_send_tel.setOnClickListener(clkListener);
        img_to_order.setOnClickListener(clkListener);
    }

    private void setValue(AccID accID) {

        // Both skill tags start hidden and are shown below only for codes actually present in
        // skill_y.
        tv_skilful1.setVisibility(View.INVISIBLE);
        tv_skilful2.setVisibility(View.INVISIBLE);

        mAccID = accID;
        IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(accID.getHead_img()), ComUtils.headImgOption());
        tv_accname.setText(ComUtils.isEmptyOrNull(accID.getUser_name()) ? "--" : accID.getUser_name());
        tv_accplace.setText(accID.getArea());

        // getRate() is dereferenced without a check, so the reply must include it. If its name is
        // null, the label keeps its previous text.
        if (accID.getRate().getName() != null)
            tv_acclevel.setText(ComUtils.isEmptyOrNull(accID.getRate().getName()) ? "--" : accID.getRate().getName());
        tv_accworkexp.setText(ComUtils.isEmptyOrNull(accID.getWork_years()) ? "0" : accID.getWork_years());

        // An avg_percent of "98" displays as "98%", and an empty value displays as "--%".
        tv_accevalrate.setText(StringUtil.isEmpty(accID.getAvg_percent()) ? "--%" : accID.getAvg_percent() + "%");

        String skillCodeA = "";
        String skillCodeB = "";
        // "03" fills only the first tag. "01,03" gives A="01" and B="03" with both tags visible.
        // "02,04,06" ignores the third code. "01," splits to one element, because Java drops the
        // trailing empty string, so only the first tag shows.
        if (!ComUtils.isEmptyOrNull(accID.getSkill_y())) {
            if (!accID.getSkill_y().contains(",")) {
                skillCodeA = accID.getSkill_y();
                tv_skilful1.setVisibility(View.VISIBLE);
                tv_skilful2.setVisibility(View.INVISIBLE);
            } else {
                String[] skilful = accID.getSkill_y().split(",");
                if (skilful != null) {
                    skillCodeA = skilful[0];
                    tv_skilful1.setVisibility(View.VISIBLE);
                    tv_skilful2.setVisibility(View.INVISIBLE);
                    if (skilful.length > 1) {
                        skillCodeB = skilful[1];
                        tv_skilful1.setVisibility(View.VISIBLE);
                        tv_skilful2.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tv_skilful1.setVisibility(View.INVISIBLE);
            tv_skilful2.setVisibility(View.INVISIBLE);
        }
        // Text and background both come from the same code, through the two lookup methods below.
        if (!ComUtils.isEmptyOrNull(skillCodeA)) {
            tv_skilful1.setText(getSelMsgByCode(skillCodeA));
            tv_skilful1.setBackgroundResource(getSelImgIdByCode(skillCodeA));
        }
        if (!ComUtils.isEmptyOrNull(skillCodeB)) {
            tv_skilful2.setText(getSelMsgByCode(skillCodeB));
            tv_skilful2.setBackgroundResource(getSelImgIdByCode(skillCodeB));
        }

        // getAcc_type() is also used without a null check. The name is shown with a leading bullet
        // character.
        if (accID.getAcc_type().getName() != null)
            tv_acctype.setText("●" + accID.getAcc_type().getName());
        tv_accprice.setText(ComUtils.isEmptyOrNull(accID.getPrice()) ? "0" : accID.getPrice());
        tv_total_income.setText(ComUtils.isEmptyOrNull(accID.getTotal_money()) ? "0" : accID.getTotal_money());

        // These tags are set, but the click handlers read mAccID instead.
        img_send_msg.setTag(accID.getUser_id());
        img_send_tel.setTag(accID.getPhone_num());

        tv_servecom_count.setText(ComUtils.isEmptyOrNull(accID.getCount_order()) ? "0" : accID.getCount_order());
        tv_eval_count.setText(ComUtils.isEmptyOrNull(accID.getCount_eva()) ? "0" : accID.getCount_eva());


        // Each call creates two new fragments and appends them to mFrags without clearing it.
        // setValue runs once per successful reply.
        initSwitchView(accID.getOrder_comlist(), accID.getEva_list());
    }

    /**
     * Maps "01" through "07" to the label at index 0 through 6. Any other code, such as "09",
     * falls back to the first label.
     */
    private String getSelMsgByCode(String code) {
        String str = mSelStringValue[0];
        if ("01".equals(code)) {
            str = mSelStringValue[0];
        } else if ("02".equals(code)) {
            str = mSelStringValue[1];
        } else if ("03".equals(code)) {
            str = mSelStringValue[2];
        } else if ("04".equals(code)) {
            str = mSelStringValue[3];
        } else if ("05".equals(code)) {
            str = mSelStringValue[4];
        } else if ("06".equals(code)) {
            str = mSelStringValue[5];
        } else if ("07".equals(code)) {
            str = mSelStringValue[6];
        }
        return str;
    }

    /**
     * Same mapping as getSelMsgByCode but for drawables, with the same fallback to the first
     * entry.
     */
    private int getSelImgIdByCode(String code) {
        int imgId = draws[0];
        if ("01".equals(code)) {
            imgId = draws[0];
        } else if ("02".equals(code)) {
            imgId = draws[1];
        } else if ("03".equals(code)) {
            imgId = draws[2];
        } else if ("04".equals(code)) {
            imgId = draws[3];
        } else if ("05".equals(code)) {
            imgId = draws[4];
        } else if ("06".equals(code)) {
            imgId = draws[5];
        } else if ("07".equals(code)) {
            imgId = draws[6];
        }
        return imgId;
    }


    private void initSwitchView(List<ComWthOd> order_comlist, List<EvaCom2Acc> eva_list) {
        mFrag_A = new FragOrderServer();
        mFrag_B = new FragEvaMsg();

        // The lists are handed over before the pager creates the fragments' views, so each
        // initListView binds to these reply lists.
        mFrag_A.setmList(order_comlist);
        mFrag_B.setmList(eva_list);

        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);

        // The order in which pages were added fixes the indexes that the tab buttons and
        // setSelected rely on.
        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        // Only page selection is handled, to restyle the tabs when the user swipes.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        btn_order.setOnClickListener(clkListener);
        btn_eval.setOnClickListener(clkListener);
    }

    /**
     * Position 0, and any unexpected value, highlights the order tab, and 1 highlights the
     * evaluation tab. Both underline views stay visible and only their colours swap.
     */
    private void setSelected(int position) {
        switch (position) {
            case 0:
            default:
                btn_order.setTextColor(getResources().getColor(R.color.maincolor));
                btn_eval.setTextColor(getResources().getColor(R.color.ordernormal));
                view_order.setVisibility(View.VISIBLE);
                view_eval.setVisibility(View.VISIBLE);
                view_order.setBackgroundColor(getResources().getColor(R.color.maincolor));
                view_eval.setBackgroundColor(getResources().getColor(R.color.view_tab));
                break;
            case 1:
                btn_order.setTextColor(getResources().getColor(R.color.ordernormal));
                btn_eval.setTextColor(getResources().getColor(R.color.maincolor));
                view_order.setVisibility(View.VISIBLE);
                view_eval.setVisibility(View.VISIBLE);
                view_order.setBackgroundColor(getResources().getColor(R.color.view_tab));
                view_eval.setBackgroundColor(getResources().getColor(R.color.maincolor));
                break;
        }
    }

    // 查看会计详情
    private void doGetAccInfo(String unitNo) {
        List<PostParam> postParams = new ArrayList<>();
        // The request carries a single parameter, the unit number taken from the intent.
        postParams.add(new PostParam("unit_no", unitNo));
        // WHAT_1 is passed so that the reply delivered to block can be matched to this request.
        NetStrs.NetConst.getAccInfo(KjDetailAct.this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty reply is ignored, leaving the screen unchanged.
                if (StringUtil.isEmpty(respStr))
                    break;
                Result<AccID> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<AccID>>() {
                });
                // Only a reply that passes checkResp and has a non-null result updates the screen
                // and triggers the broadcast.
                if (NetStrs.checkResp(mContext, rsp_1)) {
                    AccID accID = rsp_1.getResult();
                    if (accID != null) {
                        setValue(accID);

                        // 更新会计账号详情到列表中
                        Intent intentToList = new Intent();
                        // The action string and the extra key must match what the receiving list
                        // registers for and reads, and the extra carries the whole account
                        // serialised back to JSON.
                        intentToList.setAction("BRAOD_PAY_SUCCESS_DETAIL_COM");
                        intentToList.putExtra("KJDETAIL_TO_KJLIST", JSON.toJSONString(accID));
                        sendBroadcast(intentToList);
                    }
                }
                break;
            default:
                break;
        }
    }
}
