/*
 * Runs the main screen: a five-page ViewPager with a matching bottom tab bar, and a left drawer
 * whose header shows the signed-in account, a work on/off switch, and entries for the wallet,
 * reviews, invite codes, profile, settings and version check. onCreate wires these up in a fixed
 * order, then starts a one-shot location fix and sends requests for master data and user info.
 * Each request passes this activity as its callback, together with a WHAT_ code, and block handles
 * each reply by that code, mostly by caching it through SPUtil. The drawer is redrawn by
 * checkLogin from the account that SdfStrUtil.getAccInfo returns. That account is read again on
 * every call rather than kept in a field, so saving new user info and then calling checkLogin is
 * how the header catches up.
 */
package com.misavia.ddjz.acc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.event.MessageEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CustomViewPager;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.homefrag.home.FgmtHome;
import com.misavia.ddjz.acc.homefrag.msg.Act_AddFri;
import com.misavia.ddjz.acc.homefrag.msg.Act_Contacts;
import com.misavia.ddjz.acc.homefrag.msg.FgmtMsg;
import com.misavia.ddjz.acc.homefrag.myorder.FgmtMyOrder;
import com.misavia.ddjz.acc.homefrag.myproject.FgmtMyProject;
import com.misavia.ddjz.acc.homefrag.opencourse.FgmtOpenCourse;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.PoiModel;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.MasterDate;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.model.rsp.model.VersionInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.user.Act_InviteCodeList;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.user.accountset.Act_Accset;
import com.misavia.ddjz.acc.user.accountset.Act_InfoSet;
import com.misavia.ddjz.acc.user.eva.Act_MyEva;
import com.misavia.ddjz.acc.user.wallet.Act_MyWallet;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.DialogUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.util.VersionUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.kyleduo.switchbutton.SwitchButton;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * Network replies for requests sent with HomeActivity.this as the callback arrive in block, tagged
 * with one of the WHAT_ constants. Location fixes arrive in onLocationChanged, and taps on the
 * drawer and tab views arrive in onClick.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, NetCommCallBack.NetResp,
        AMapLocationListener, NetResp {

    /**
     * Set to this in onCreate, before any request is sent. Dialogs and NetStrs.checkResp in block
     * use it.
     */
    private Context mContext;
    /**
     * Found in initToolbar. The navigation click handler and onBackPressed read it to open or
     * close the left drawer.
     */
    private DrawerLayout mDrawer = null;
    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.home_title)
    private TextView mTitleTx = null;
    @ViewInject(R.id.home_op_add)
    private ImageButton mHomeOpAdd = null;
    @ViewInject(R.id.home_op_fri)
    private ImageButton mHomeOpFri = null;
    //底部切换
    //首页
    @ViewInject(R.id.home_switch_home)
    private ImageButton mSwitchHomeBtn = null;
    @ViewInject(R.id.home_switch_home_tx)
    private TextView mSwitchHomeTx = null;
    @ViewInject(R.id.lay_switch_home)
    private LinearLayout mSwitchHomeLay = null;
    //我的订单
    @ViewInject(R.id.home_switch_findacc)
    private ImageButton mSwitchFindaccBtn = null;
    @ViewInject(R.id.home_switch_findacc_tx)
    private TextView mSwitchFindaccTx = null;
    @ViewInject(R.id.lay_switch_findacc)
    private LinearLayout mSwitchFindaccLay = null;

    //我的项目
    @ViewInject(R.id.home_switch_myaccount)
    private ImageButton mSwitchMyaccountBtn = null;
    @ViewInject(R.id.home_switch_myaccount_tx)
    private TextView mSwitchMyaccountTx = null;
    @ViewInject(R.id.lay_switch_myaccount)
    private LinearLayout mSwitchMyaccountLay = null;
    //切换消息中心
    @ViewInject(R.id.home_switch_msg)
    private ImageButton mSwitchMsgBtn = null;
    @ViewInject(R.id.home_switch_msg_tx)
    private TextView mSwitchMsgTx = null;
    @ViewInject(R.id.lay_switch_msg)
    private LinearLayout mSwitchMsgLay = null;
    //公开课
    @ViewInject(R.id.home_switch_comhome)
    private ImageButton mSwitchComhomeBtn = null;
    @ViewInject(R.id.home_switch_comhome_tx)
    private TextView mSwitchComhomeTx = null;
    @ViewInject(R.id.lay_switch_comhome)
    private LinearLayout mSwitchComhomeLay = null;
    //View线性布局
    private LinearLayout mLayout_eval, mLayout_invicode,
            mLayout_verifymyinfo, mLayout_setting, mLayout_share,
            mLayout_contactus, mLayout_version,mLayout_wallet;

    private TextView mCurrent_version,tv_balance,tv_balance_unit,tv_work_statu,tv_eval_count;

    //底部导航条
    private ArrayList<Fragment> mFrags = new ArrayList<>();
    private BaseFrag mHomeFrag = null;
    private BaseFrag mMyOrderFrag = null;
    private BaseFrag mMyProjectFrag = null;
    private BaseFrag mMsgFrag = null;
    private BaseFrag mComhomeFrag = null;
    private BaseFrag mOpenCourseFrag = null;
    //选中 索引
    private int[] switchIds = null;
    //图标
    private ImageButton[] switchBtns = null;
    private LinearLayout[] switchLays = null;


    private SwitchButton mSwitchBtnWork = null;
    //个人相关信息
    private ImageView mHeadImg = null;

    //标题
    private String[] mTitles = new String[]{"云帆记账", "我的订单", "我的项目", "消息功能", "公开课"};
    //界面跳转的时候 需要判断去哪个tab
    private int mChooseTabGlag = 0;
    //记录当前的位置
    private int mTabPosition = 0;

    private Button mLoginBtn = null;
    private LinearLayout mLoginLayout = null;
    private TextView mTv_invicode;
    private TextView mNameTx = null;
    private TextView mAgeTx = null;
    private TextView mTagTx = null;

    /**
     * Created on the first newer-version reply in checkNewVersion and reused after that, so
     * repeated checks share one DialogUtils.
     */
    private DialogUtils mDialogUtils = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Last location fix from onLocationChanged. ulLocationInfo reads its city code, area code,
     * address and coordinates.
     */
    private PoiModel mPoiModel = null;
    private PoiModel mMyLocation = null;
    /**
     * Registered in initBroadCase and unregistered in onDestroy. The two calls must stay paired.
     */
    private UpUserInfoReceiver upUserInfoReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The toolbar is found directly and its title blanked, so the injected home_title TextView
        // is the only place the tab name appears.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mContext = this;
        //xutils注入
        IdcsUtil.inject(this);
        //初始化toolbar
        initToolbar();
        //初始化视图控件
        initView();
        //注册广播
        initBroadCase();
        //初始化地图
        initLocationMap();
        //获取基础数据
        doGetMasterDate();
        //初始化工作状态
        initViwWorkStatu();
        //获取用户信息
        getUserInfo();
        //权限
        getPermission();
    }

    /**
     * Asks for the permission set through HiPermission using a styled dialog. Every callback is
     * empty, so granting or denying changes nothing in this activity. The location client was
     * already started earlier in onCreate and does not wait for this result.
     */
    private void getPermission() {
        HiPermission.create(this)
                .style(R.style.PermissionBlueStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDeny(String permisson, int position) {

                    }

                    @Override
                    public void onGuarantee(String permisson, int position) {

                    }
                });
    }

    /**
     * setDrawerIndicatorEnabled(false) stops the toggle from drawing its own indicator. The
     * navigation icon is then set elsewhere: a default image when logged out, or the rounded
     * avatar from setUserInfo. The click handler below still opens the drawer.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(false);
        mDrawer.setDrawerListener(toggle);
        //设置点击事件
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击toolbar  拉出侧拉框
                if (mDrawer.isDrawerOpen(Gravity.LEFT)) {
                    mDrawer.closeDrawers();
                } else {
                    mDrawer.openDrawer(Gravity.LEFT);
                }
                //判断登录状态
                getUserInfo();
            }
        });
        // Syncs the toggle with the drawer's current open or closed state after the listener is
        // attached.
        toggle.syncState();
    }

    /**
     * Listens for two actions: a user-info update, which refetches the account, and a message-read
     * notice, which refreshes the message tab. The receiver is kept in upUserInfoReceiver so
     * onDestroy can unregister it.
     */
    private void initBroadCase(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_USERINFO_UPDATE");
        intentFilter.addAction("JPUSH_READ_MSG");
        upUserInfoReceiver = new UpUserInfoReceiver();
        registerReceiver(upUserInfoReceiver,intentFilter);
    }

    /**
     * 初始化上班状态
     */
    private void initViwWorkStatu(){
        // Runs after initView, where checkLogin has already set the switch. With no account the
        // switch is disabled. When the check flag code is "01", the switch is enabled and set from
        // work_flag: code "01" checks it, any other code clears it, and a null work_flag leaves it
        // as it was. For any other check flag, the disabled state from status_unChecked is kept.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.isNul(accInfo)) {
            MisaviaToast.show("请先登录");
            mSwitchBtnWork.setEnabled(false);
        }else if ("01".equals(ComUtils.getCodeFromPair(accInfo.getCheck_flag()))) {
            mSwitchBtnWork.setEnabled(true);
            Pair workStatus = accInfo.getWork_flag();
            if (!StringUtil.isNul(workStatus)) {
                String workKey = workStatus.getCode();
                if ("01".equals(workKey)) {
                    mSwitchBtnWork.setChecked(true);
                } else {
                    mSwitchBtnWork.setChecked(false);
                }
            }
        }
        // The listener is attached only after the initial setChecked, so showing the stored
        // work state does not post a status request. It is attached logged out as well, for a
        // login while this screen stays.
        mSwitchBtnWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switchWorkStatus(b);
            }
        });
    }

    /**
     * All drawer views come from the first header view of the NavigationView, not from the
     * activity layout. The switchBtns and switchLays arrays use fields filled by the earlier
     * injection call in onCreate, so this must run after that call.
     */
    private void initView() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        mParentLayout = (LinearLayout) headerView.findViewById(R.id.layout_headermain);
        mLayout_wallet = (LinearLayout) headerView.findViewById(R.id.relativelayout_wallet);
        mLayout_eval = (LinearLayout) headerView.findViewById(R.id.relativelayout_eval);

        mLayout_invicode = (LinearLayout) headerView.findViewById(R.id.relativelayout_invicode);
        mTv_invicode = (TextView) headerView.findViewById(R.id.tv_invicode);
        mLayout_verifymyinfo = (LinearLayout) headerView.findViewById(R.id.relativelayout_myinfo);
        mLayout_setting = (LinearLayout) headerView.findViewById(R.id.relativelayout_setting);
        mLayout_share = (LinearLayout) headerView.findViewById(R.id.relativelayout_share);
        mLayout_version = (LinearLayout) headerView.findViewById(R.id.relativelayout_version);
        mLayout_contactus = (LinearLayout) headerView.findViewById(R.id.relativelayout_contactus);

        mSwitchBtnWork = (SwitchButton) headerView.findViewById(R.id.work_switch);
        tv_work_statu = (TextView) headerView.findViewById(R.id.tv_work_statu);
        mHeadImg = (ImageView) headerView.findViewById(R.id.img_head_slide);
        mImgVerifyFlag = (ImageView) headerView.findViewById(R.id.img_verify_flag);
        mLoginBtn = (Button) headerView.findViewById(R.id.slid_loginbtn);
        mNameTx = (TextView) headerView.findViewById(R.id.tv_name);
        mAgeTx = (TextView) headerView.findViewById(R.id.tv_age);
        mLoginLayout = (LinearLayout) headerView.findViewById(R.id.login_layout);
        mTagTx = (TextView) headerView.findViewById(R.id.tv_tag);

        tv_balance = (TextView) headerView.findViewById(R.id.tv_balance);
        tv_balance_unit = (TextView) headerView.findViewById(R.id.tv_balance_unit);
        tv_eval_count = (TextView) headerView.findViewById(R.id.tv_eval_count);

        mCurrent_version = (TextView) headerView.findViewById(R.id.tv_current_version);
        login_qq = (ImageButton) headerView.findViewById(R.id.login_qq);
        login_wechat = (ImageButton) headerView.findViewById(R.id.login_wechat);
        login_sina = (ImageButton) headerView.findViewById(R.id.login_sina);
        //底部导航条
        switchBtns = new ImageButton[]{mSwitchHomeBtn, mSwitchFindaccBtn,
                mSwitchMyaccountBtn, mSwitchMsgBtn, mSwitchComhomeBtn};
        switchLays = new LinearLayout[]{mSwitchHomeLay, mSwitchFindaccLay,
                mSwitchMyaccountLay, mSwitchMsgLay, mSwitchComhomeLay};
        mHeadImg.setOnClickListener(this);
        mLayout_wallet.setOnClickListener(this);
        mLayout_eval.setOnClickListener(this);
        mLayout_invicode.setOnClickListener(this);
        mLayout_verifymyinfo.setOnClickListener(this);
        mLayout_setting.setOnClickListener(this);
        mLayout_version.setOnClickListener(this);
        mHomeOpFri.setOnClickListener(this);
        mHomeOpAdd.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mLayout_contactus.setOnClickListener(this);
        login_qq.setOnClickListener(this);
        login_wechat.setOnClickListener(this);
        login_sina.setOnClickListener(this);
        // Icon and label layout of every tab share one handler, and onClick sends both ids of a
        // tab to adjestPosition.
        for (ImageButton btn : switchBtns) {
            btn.setOnClickListener(this);
        }
        for (LinearLayout lay : switchLays) {
            lay.setOnClickListener(this);
        }
        //检查登录
        checkLogin();
        // The version label is the currentversion string followed by the installed version name.
        String cVersionName = VersionUtil.getAppVersionName(HomeActivity.this);
        String versionDes = getString(R.string.currentversion) + cVersionName;
        mCurrent_version.setText(versionDes);
        initFragments();
    }

    /**
     * 检查登录状态信息
     */
    private void checkLogin() {
        // Chooses one of three header states. No stored account gives status_unlogin. An account
        // whose check flag is null, or whose code is not "01", gives status_unChecked. Code "01"
        // gives status_checked. Any stored account is also passed to Jutil.loginAll with its phone
        // number first.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.isNul(accInfo)) {
            //未登录状态
            status_unlogin();
        } else {
            //登录成功
            Jutil.loginAll(accInfo.getPhone_num());
            Pair pair = accInfo.getCheck_flag();
            if (StringUtil.isNul(pair)) {
                status_unChecked(accInfo);
            } else {
                if ("01".equals(pair.getCode())) {
                    status_checked(accInfo);
                } else {
                    status_unChecked(accInfo);
                }
            }
        }
        // The work label follows the switch as left by the branch above. For example,
        // status_unlogin unchecks the switch, so the label reads resting ("休息中").
        tv_work_statu.setText(mSwitchBtnWork.isChecked() ? "工作中" : "休息中");
    }

    //未登录状态
    private void status_unlogin() {
        //设置头像
        IdcsUtil.loadImg(mHeadImg, "defaule", ComUtils.initHeadImgOption());
        // Hides every account-only view and shows the login button, so the header cannot show
        // stale data from a previous account.
        mImgVerifyFlag.setVisibility(View.GONE);
        mLoginBtn.setVisibility(View.VISIBLE);
        mNameTx.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.GONE);
        mTagTx.setVisibility(View.GONE);

        tv_balance.setVisibility(View.GONE);
        tv_balance_unit.setVisibility(View.GONE);
        tv_eval_count.setVisibility(View.GONE);

        // Resets the toolbar icon to the default image, replacing any avatar set earlier by
        // setUserInfo.
        mToolbar.setNavigationIcon(R.mipmap.icon_home_img);
        mSwitchBtnWork.setEnabled(false);
        mSwitchBtnWork.setChecked(false);
        mTv_invicode.setVisibility(View.GONE);
    }

    /**
     * 未审核状态
     * @param accInfo
     */
    private void status_unChecked(AccInfo accInfo){
        // Used for a stored account that has not passed review. The header and avatar are shown,
        // but the work switch is forced off and disabled, and the verified badge is hidden.
        if (!StringUtil.isNul(accInfo)) {
            if (!ComUtils.isEmptyOrNull(accInfo.getHead_img())) {
                // The avatar view gets a tag only when head_img is non-empty. The image load below
                // runs in both cases.
                mHeadImg.setTag(ComUtils.getPicPath(accInfo.getHead_img()));
            }
            IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(accInfo.getHead_img()),
                    ComUtils.initHeadImgOption());
            mImgVerifyFlag.setVisibility(View.GONE);
            mLoginBtn.setVisibility(View.GONE);
            mLoginLayout.setVisibility(View.VISIBLE);
            mSwitchBtnWork.setEnabled(false);
            mSwitchBtnWork.setChecked(false);

            setUserInfo(accInfo);
            mTv_invicode.setVisibility(View.VISIBLE);

            // This method runs again on every checkLogin call, including each drawer tap and each
            // user-info reply. The DiaOp.isNoShowingDia() guard keeps the welcome dialog from
            // opening while another dialog is already showing.
            if (DiaOp.isNoShowingDia()) {
                DiaOp.comDia(mContext, "欢迎来到云帆记账", "温馨提示：只有完善个人资料、资质审核通过才能接单赚钱。");
            }
        }
    }

    /**
     * 已审核状态
     * @param accInfo
     */
    private void status_checked(AccInfo accInfo){
        // Used for a reviewed account. It shows the verified badge, enables the work switch and
        // mirrors work_flag onto it. Code "01" means working, any other code means resting, and a
        // null work_flag leaves the switch unchanged.
        if (!StringUtil.isNul(accInfo)) {
            if (!ComUtils.isEmptyOrNull(accInfo.getHead_img())) {
                mHeadImg.setTag(ComUtils.getPicPath(accInfo.getHead_img()));
            }
            IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(accInfo.getHead_img()),
                    ComUtils.initHeadImgOption());
            mImgVerifyFlag.setVisibility(View.VISIBLE);
            mLoginBtn.setVisibility(View.GONE);
            mLoginLayout.setVisibility(View.VISIBLE);
            mSwitchBtnWork.setEnabled(true);
            Pair workStatus = accInfo.getWork_flag();
            if (!StringUtil.isNul(workStatus)) {
                String workKey = workStatus.getCode();
                if ("01".equals(workKey)) {
                    mSwitchBtnWork.setChecked(true);
                } else {
                    mSwitchBtnWork.setChecked(false);
                }
            }
            mTv_invicode.setVisibility(View.VISIBLE);
            setUserInfo(accInfo);
        }
    }
    /**
     * 设置用户信息
     */
    public void setUserInfo(AccInfo accInfo) {
        // Fills the name, age, tag line, new-review badge, toolbar avatar and invite code. A null
        // accInfo leaves the header untouched.
        if (!StringUtil.isNul(accInfo)) {
            //设置名字
            mNameTx.setVisibility(View.VISIBLE);
            mNameTx.setText(accInfo.getUser_name());
            //设置年龄
            mAgeTx.setVisibility(View.VISIBLE);
            mAgeTx.setText(StringUtil.isEmpty(accInfo.getAge()) ? "" : accInfo.getAge());
            //设置标签
            mTagTx.setVisibility(View.VISIBLE);
            // Each present part of the tag line adds its own "    ● " prefix. For example,
            // acc_type name "A", work_years "5" and a null rate give "    ● A    ● 5年". When none
            // of the parts are present, the tag line is empty.
            String typeStr = "";
            Pair accType = accInfo.getAcc_type();
            if (!StringUtil.isNul(accType)) {
                if (!ComUtils.isEmptyOrNull(accType.getName())) {
                    typeStr = "    ● " + accType.getName();
                }
            }
            String workYears = "";
            if (!ComUtils.isEmptyOrNull(accInfo.getWork_years())) {
                workYears = "    ● " + accInfo.getWork_years() + "年";
            }
            String rateStr = "";
            Pair rate = accInfo.getRate();
            if (!StringUtil.isNul(rate)) {
                if (!ComUtils.isEmptyOrNull(rate.getName())) {
                    rateStr = "    ● " + rate.getName();
                }
            }
            String tag = typeStr + workYears + rateStr;
            mTagTx.setText(tag);

            // An empty count is treated as "0". A count of "0" hides the badge, and any other
            // value, such as "3", is shown as it is.
            String evaCount = "";
            if (StringUtil.isEmpty(accInfo.getCount_neweva())) {
                evaCount = "0";
            }else{
                evaCount = accInfo.getCount_neweva();
            }
            if("0".equals(evaCount)){
                tv_eval_count.setVisibility(View.GONE);
            }else{
                tv_eval_count.setVisibility(View.VISIBLE);
                tv_eval_count.setText(evaCount);
            }

            // Loads the avatar on its own and sets a rounded-corner bitmap of it as the toolbar
            // navigation icon. On error, cancel or finish nothing happens, so the icon stays as it
            // was, for example the default image from status_unlogin.
            IdcsUtil.loadImg(ComUtils.getPicPath(accInfo.getHead_img()),
                    ComUtils.initHomeIconOption(), new Callback.CommonCallback<Drawable>() {
                        @Override
                        public void onSuccess(Drawable result) {
                            BitmapDrawable drawable = new BitmapDrawable(
                                    ComUtils.getRoundedCornerBitmap(
                                            ComUtils.drawableToBitmap(result, mContext)));
                            mToolbar.setNavigationIcon(drawable);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
            mTv_invicode.setText(accInfo.getInvite_code());
        }
    }

    /**
     * Creates the five tab fragments in the order the tab bar uses. The message fragment is also
     * kept as mJpushMsg, so FgmtMsg must implement JpushMsg or the cast throws ClassCastException.
     */
    private void initFragments() {
        mHomeFrag = new FgmtHome();
        mMyOrderFrag = new FgmtMyOrder();
        mMyProjectFrag = new FgmtMyProject();
        mMsgFrag = new FgmtMsg();
        mJpushMsg = (JpushMsg) mMsgFrag;
        mOpenCourseFrag = new FgmtOpenCourse();
        mFrags.add(mHomeFrag);
        mFrags.add(mMyOrderFrag);
        mFrags.add(mMyProjectFrag);
        mFrags.add(mMsgFrag);
        mFrags.add(mOpenCourseFrag);
        // The page listener is attached after setCurrentItem, so the startup page is highlighted
        // by the explicit setSelected call below and not by onPageSelected.
        mViewPager.setAdapter(new Ada4ViewPage(getSupportFragmentManager(), mFrags));
        if (mChooseTabGlag < mFrags.size()) {
            mViewPager.setCurrentItem(mChooseTabGlag);
        }
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setOnClickListener(this);
        //设置选择
        setSelected(mChooseTabGlag);
    }

    /**
     * 底部状态切换
     *
     * @param poi
     */
    private void setSelected(int poi) {
        //标题
        mTitleTx.setText(mTitles[poi]);
        if (poi == 3) {
            mHomeOpAdd.setVisibility(View.GONE);
            mHomeOpFri.setVisibility(View.GONE);
        } else {
            mHomeOpAdd.setVisibility(View.GONE);
            mHomeOpFri.setVisibility(View.GONE);
        }
        // Each case colours its own label with maincolor and the other four with tewli, selects
        // only its own icon, and records the position in mTabPosition.
        switch (poi) {
            case 0:
                mTabPosition = 0;
                mSwitchHomeTx.setTextColor(getResources().getColor(R.color.maincolor));
                mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchHomeBtn.setSelected(true);
                mSwitchFindaccBtn.setSelected(false);
                mSwitchMyaccountBtn.setSelected(false);
                mSwitchMsgBtn.setSelected(false);
                mSwitchComhomeBtn.setSelected(false);
                break;
            case 1:
                mTabPosition = 1;
                mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.maincolor));
                mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchHomeBtn.setSelected(false);
                mSwitchFindaccBtn.setSelected(true);
                mSwitchMyaccountBtn.setSelected(false);
                mSwitchMsgBtn.setSelected(false);
                mSwitchComhomeBtn.setSelected(false);
                break;
            case 2:
                mTabPosition = 2;
                mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.maincolor));
                mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchHomeBtn.setSelected(false);
                mSwitchFindaccBtn.setSelected(false);
                mSwitchMyaccountBtn.setSelected(true);
                mSwitchMsgBtn.setSelected(false);
                mSwitchComhomeBtn.setSelected(false);
                break;
            case 3:
                mTabPosition = 3;
                mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMsgTx.setTextColor(getResources().getColor(R.color.maincolor));
                mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchHomeBtn.setSelected(false);
                mSwitchFindaccBtn.setSelected(false);
                mSwitchMyaccountBtn.setSelected(false);
                mSwitchMsgBtn.setSelected(true);
                mSwitchComhomeBtn.setSelected(false);
                break;
            case 4:
                mTabPosition = 4;
                mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
                mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.maincolor));
                mSwitchHomeBtn.setSelected(false);
                mSwitchFindaccBtn.setSelected(false);
                mSwitchMyaccountBtn.setSelected(false);
                mSwitchMsgBtn.setSelected(false);
                mSwitchComhomeBtn.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The stored account is read once per click. Drawer entries that need an account, and the
        // avatar, show a please-log-in toast and return when it is null.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        switch (v.getId()) {
            case R.id.relativelayout_wallet:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }
                startActivity(new Intent(HomeActivity.this, Act_MyWallet.class));
                break;

            case R.id.relativelayout_eval:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }
                startActivity(new Intent(HomeActivity.this, Act_MyEva.class));
                break;

            case R.id.relativelayout_invicode:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }
                startActivity(new Intent(HomeActivity.this, Act_InviteCodeList.class));
                break;

            case R.id.relativelayout_myinfo:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }
                startActivity(new Intent(HomeActivity.this, Act_InfoSet.class));
                break;
            case R.id.relativelayout_setting:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }

                startActivity(new Intent(HomeActivity.this, Act_Accset.class));
                break;
            case R.id.relativelayout_share:
                startActivity(new Intent(HomeActivity.this, Act_Login.class));
                break;
            case R.id.relativelayout_contactus:
                ComUtils.toDial("0351-0000000", HomeActivity.this);
                break;
            case R.id.relativelayout_version:
                reqNewVersion();
                break;
            case R.id.login_qq:
                MisaviaToast.show("正在开发");
                break;
            case R.id.login_wechat:
                MisaviaToast.show("正在开发");
                break;
            case R.id.login_sina:
                MisaviaToast.show("正在开发");
                break;
            case R.id.home_op_add:
                startActivity(new Intent(HomeActivity.this, Act_AddFri.class));
                break;
            case R.id.home_op_fri:
                startActivity(new Intent(HomeActivity.this, Act_Contacts.class));
                break;
            // Both the icon and the surrounding layout of each tab lead to the same page change.
            case R.id.lay_switch_home:
            case R.id.home_switch_home:
            case R.id.lay_switch_findacc:
            case R.id.home_switch_findacc:
            case R.id.lay_switch_myaccount:
            case R.id.home_switch_myaccount:
            case R.id.lay_switch_msg:
            case R.id.home_switch_msg:
            case R.id.lay_switch_comhome:
            case R.id.home_switch_comhome:
                adjestPosition(v.getId());
                break;
            // Tapping the avatar while logged in opens the picture picker. The chosen image comes
            // back through onActivityResult.
            case R.id.img_head_slide:
                if (StringUtil.isNul(accInfo)) {
                    MisaviaToast.show("请先登录");
                    return;
                }

                showPopupWindow();
                break;
            case R.id.slid_loginbtn:
                startActivity(new Intent(HomeActivity.this, Act_Login.class));
                break;
        }
    }

    /**
     * Filled by the injection call in onCreate even though it is declared here. initFragments
     * needs it to be non-null.
     */
    @ViewInject(R.id.realtabcontent)
    private CustomViewPager mViewPager = null;
    /**
     * Stays null until the avatar is tapped. onActivityResult uses null to skip picture handling,
     * and otherwise reads the image type from it.
     */
    private MyPopupWindow mPopupWindow = null;
    private ImageView mImgVerifyFlag = null;
    private ImageButton login_qq;
    private ImageButton login_wechat;
    private ImageButton login_sina;
    /**
     * Found in initView. Used only as the anchor view for showing the picture popup.
     */
    private LinearLayout mParentLayout = null;

    /**
     * 显示获取图片的dialog
     */
    private void showPopupWindow() {
        // A new popup is built on every tap with the head-image type and mHeadImg as its target,
        // replacing any earlier instance in mPopupWindow.
        mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_HEADIMG, mHeadImg);
        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);
    }

    /**
     * Path returned by PicTakeUtils.handleResult for the last picked image, or null when that call
     * returns null.
     */
    private String mHeadImgPath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result before the popup check returns early, so its flows
        // still get their results when no picture was picked.
        UMShareAPI.get(HomeActivity.this).onActivityResult(requestCode, resultCode, data);
        if (mPopupWindow == null) {
            return;
        }
        LogUtil.v("requestCode" + requestCode);
        PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
        // A non-null path is shown at once in the avatar with a round image option, then uploaded
        // with ulHeadImg. The stored copy changes only when the WHAT_6 reply arrives.
        mHeadImgPath = PicTakeUtils.handleResult(HomeActivity.this, requestCode,
                resultCode, data, imgtype);
        if (mHeadImgPath != null) {
            IdcsUtil.loadImg(mHeadImg, mHeadImgPath, ComUtils.roundImageOption());
            ulHeadImg(mHeadImgPath);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar and title in step when the user swipes between pages.
        setSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Highlights the tab first and then moves the pager. ViewPager reports a change of page
     * through onPageSelected, which calls setSelected again with the same index and repeats the
     * same colours.
     */
    private void adjestPosition(int id) {
        switch (id) {
            case R.id.lay_switch_home:
            case R.id.home_switch_home:
                setSelected(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.lay_switch_findacc:
            case R.id.home_switch_findacc:
                setSelected(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.lay_switch_myaccount:
            case R.id.home_switch_myaccount:
                setSelected(2);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.lay_switch_msg:
            case R.id.home_switch_msg:
                setSelected(3);
                mViewPager.setCurrentItem(3);
                break;
            case R.id.lay_switch_comhome:
            case R.id.home_switch_comhome:
                setSelected(4);
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化地图
     */
    private void initLocationMap() {
        // The client gets the application context rather than the activity. With
        // setOnceLocation(true) it delivers one fix to onLocationChanged, with an address because
        // setNeedAddress(true) is set.
        mClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mClient.setLocationListener(this);
        // 设置定位参数
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        //设置定位间隔,单位毫秒,默认为2000ms
        locationOption.setInterval(LOCATION_TIME_SPACE);
        mClient.setLocationOption(locationOption);
        // 启动定位
        mClient.startLocation();
    }

    /**
     * 定位时间间隔
     */
    private static final int LOCATION_TIME_SPACE = -1;

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Copies the same fields from the fix into both PoiModel instances. mPoiModel then feeds
        // ulLocationInfo. A null fix shows a failure toast and sends nothing.
        if (null != loc) {
            LogUtil.v("location == " + JSON.toJSONString(loc));
            //解析定位结果
            mPoiModel = new PoiModel();
            mPoiModel.setCityCode(loc.getCityCode());
            mPoiModel.setCityName(loc.getCity());
            mPoiModel.setAddress(loc.getAddress());
            mPoiModel.setAdName(loc.getAddress());
            mPoiModel.setLatitude(loc.getLatitude());
            mPoiModel.setLongitude(loc.getLongitude());
            mPoiModel.setAreaCode(loc.getAdCode());

            mMyLocation = new PoiModel();
            mMyLocation.setCityCode(loc.getCityCode());
            mMyLocation.setCityName(loc.getCity());
            mMyLocation.setAddress(loc.getAddress());
            mMyLocation.setAdName(loc.getAddress());
            mMyLocation.setLatitude(loc.getLatitude());
            mMyLocation.setLongitude(loc.getLongitude());
            mMyLocation.setAreaCode(loc.getAdCode());
            //上传位置信息
            ulLocationInfo();
        } else {
            MisaviaToast.show("定位失败或者用户没有授权");
        }
    }

    private void reqNewVersion() {
        // Sends the OS type and client flag. The WHAT_3 reply is passed to checkNewVersion.
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("ostype", "Android"));
        postParams.add(new PostParam("clt_flag", "acc"));
        NetStrs.NetConst.getVersionInfo(HomeActivity.this, WHAT_3, postParams);
    }

    /**
     * The message tab fragment seen through JpushMsg. It is set in initFragments during onCreate,
     * so onEventMainThread and the receiver rely on onCreate having run.
     */
    private JpushMsg mJpushMsg = null;

    /**
     * Master data is requested with no parameters, and the WHAT_1 handler caches the result under
     * SP_MASTERDATE.
     */
    private void doGetMasterDate() {
        List<PostParam> postParams = new ArrayList<>();
        NetStrs.NetConst.getMasterDate(HomeActivity.this, WHAT_1, postParams);
    }

    private void ulLocationInfo() {
        // Sends nothing without a stored account, or when the last fix has no city code.
        // Coordinates are sent as their String.valueOf text, for example a longitude of 112.55
        // becomes "112.55". The WHAT_2 reply is only checked.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (null == accInfo) {
            return;
        }
        if (StringUtil.isNul(mPoiModel) || StringUtil.isEmpty(mPoiModel.getCityCode())) {
            return;
        }
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("user_id", accInfo.getUser_id()));
        postParams.add(new PostParam("city_code", mPoiModel.getCityCode()));
        postParams.add(new PostParam("city_name", mPoiModel.getCityName()));
        postParams.add(new PostParam("area_code", mPoiModel.getAreaCode()));
        postParams.add(new PostParam("address", mPoiModel.getAddress()));
        postParams.add(new PostParam("lon_value", String.valueOf(mPoiModel.getLongitude())));
        postParams.add(new PostParam("lan_value", String.valueOf(mPoiModel.getLatitude())));
        NetStrs.NetConst.ulLocInfo(HomeActivity.this, WHAT_2, postParams);
    }

    /**
     * 上下班状态变换
     *
     * @param working
     */
    private void switchWorkStatus(boolean working) {
        // Maps the switch to "01" for working and "02" for resting. With no stored account nothing
        // is sent and the label keeps its old text.
        String workStatus;
        if (working) {
            workStatus = "01";
        } else {
            workStatus = "02";
        }
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            postParams.add(new PostParam("work_status", workStatus));
            NetStrs.NetConst.switchStatus(HomeActivity.this, WHAT_4, postParams);
            // The label changes as soon as the request is sent. The WHAT_4 handler only checks the
            // reply and does not touch the label or the switch.
            if ("01".equals(workStatus)) {
                tv_work_statu.setText("工作中");
            } else {
                tv_work_statu.setText("休息中");
            }
        }
    }

    private void getUserInfo() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // With no stored account, no request is made and the drawer resets to the logged-out view.
        // Otherwise the drawer refreshes when the WHAT_5 response arrives.
        if (StringUtil.isNul(accInfo)) {
            checkLogin();
        } else {
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            NetStrs.NetConst.getUserInfo(HomeActivity.this, WHAT_5, postParams);
        }
    }

    private void ulHeadImg(String headImg) {
        // With no stored account nothing is sent. A non-empty path is attached as the head_img
        // file part and also passed to Jutil.updateHeadImg. With an empty path the request carries
        // only user_id.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
            List<FileParam> fileParams = new ArrayList<>();
            if (!ComUtils.isEmptyOrNull(headImg)) {
                fileParams.add(new FileParam("head_img", headImg));
                Jutil.updateHeadImg(new File(headImg));
            }
            NetStrs.NetConst.ulHeadImg(HomeActivity.this, WHAT_6, postParams, fileParams);
        }
    }

    private void getRegistPhoneById() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("uid", accInfo.getUser_id()));
            NetStrs.NetConst.getRegistPhoneById(HomeActivity.this, WHAT_7, postParams);
        }
    }

    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    public static final int WHAT_3 = 3;
    public static final int WHAT_4 = 4;
    public static final int WHAT_5 = 5;
    public static final int WHAT_6 = 6;
    public static final int WHAT_7 = 7;

    @Override
    public void block(int what, String respStr) {
        // Parses each reply into the Result type that matches its WHAT_ code and lets
        // NetStrs.checkResp decide whether it succeeded. Most cases skip empty reply strings
        // before parsing.
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<MasterDate> resp = JSON.parseObject(respStr,
                            new TypeReference<Result<MasterDate>>() {
                            });
                    if (NetStrs.checkResp(mContext, resp)) {
                        MasterDate masterDate = resp.getResult();
                        if (masterDate != null) {
                            // The master data is stored as JSON under SP_MASTERDATE only when the
                            // result is non-null.
                            SPUtil.put("SP_MASTERDATE", JSON.toJSONString(masterDate));
                        }
                    }
                }

                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp)) {

                    }
                }

                break;
            case WHAT_3:
                // The version reply is parsed without an empty-string check, and on success it
                // goes to checkNewVersion.
                Result<VersionInfo> resp = JSON.parseObject(respStr, new TypeReference<Result<VersionInfo>>() {
                });
                if (NetStrs.checkResp(mContext, resp)) {
                    VersionInfo versionInfo = resp.getResult();
                    checkNewVersion(versionInfo);
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp4 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp4)) {

                    }
                }

                break;
            case WHAT_5:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<UserInfos> resp5 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp5)) {
                        // The new user info is saved before checkLogin runs, so the header is
                        // redrawn from the data that just arrived.
                        SPUtil.put("SP_USERINFO", JSON.toJSONString(resp5.getResult()));
                        checkLogin();
                    }
                }

                break;
            case WHAT_6:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp6 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp6)) {
                        MisaviaToast.show("上传头像成功");
                        // The server returns the stored avatar path. The cached user info is read,
                        // its acc_info head_img replaced, and the whole object written back under
                        // SP_USERINFO.
                        String headImg = resp6.getResult();
                        //更新本地头像信息
                        UserInfos userInfos = SdfStrUtil.getUserInfo();
                        AccInfo accInfo = userInfos.getAcc_info();
                        accInfo.setHead_img(headImg);
                        userInfos.setAcc_info(accInfo);
                        SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
                    }
                }

                break;
            case WHAT_7:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp7 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp7)) {
                        Jutil.loginAll(resp7.getResult());
                    }
                }

                break;
        }
    }

    /**
     * 检测新版本
     *
     * @param versionInfo
     */
    private void checkNewVersion(VersionInfo versionInfo) {
        // Both version codes are compared as integers. For example, an app code of 12 with a
        // server code of "13" opens the update dialog, while "12" shows the up-to-date toast.
        // version_code must be a decimal integer string, or parseInt throws NumberFormatException.
        if (!StringUtil.isNul(versionInfo)) {
            String versionCodeServ = versionInfo.getVersion_code();
            int versionCode = VersionUtil.getAppVersionCode();
            int versionCodeSer = Integer.parseInt(versionCodeServ);
            if (versionCode < versionCodeSer) {
                if (mDialogUtils == null) {
                    mDialogUtils = new DialogUtils(mContext);
                }
                mDialogUtils.showGetVersionDialog(versionInfo);
            } else {
                MisaviaToast.show(getString(R.string.currentnewversion));
            }
        }
    }

    /**
     * Time in milliseconds of the last back press that did not exit. It starts at 0, so the first
     * press always lands in the warning branch.
     */
    private long mFirstPressed = 0L;

    @Override
    public void onBackPressed() {
        // A press more than 1000 ms after the last recorded one closes an open drawer, shows a
        // press-again toast and records the time. A second press within 1000 ms falls through to
        // the default back handling. For example, presses at 5000 and 5600 ms give a diff of 600,
        // so the activity exits.
        if (System.currentTimeMillis() - mFirstPressed > 1000) {
            if (mDrawer.isDrawerOpen(Gravity.START)){
                mDrawer.closeDrawer(Gravity.START);
            }
            MisaviaToast.show("再按一次退出程序");
            mFirstPressed=System.currentTimeMillis();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==
                KeyEvent.KEYCODE_BACK) {
            // Sends the back key through onBackPressed, so both key events and system back presses
            // go through the timing check.
            onBackPressed();
        }
        return false;
    }

    private Boolean isExit = false;

    /**
     * 双击返回退出app
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            MisaviaToast.show("再按一次退出程序");
            //2秒后执行任务
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            AccApp.clsAllLR();
            finish();
            IdcsUtil.popAllAcStack();
            System.exit(0);
        }
    }

    /**
     * 设置极光标签，接受指定通知
     */
    private void setJPushTag() {
        Set<String> pushTags = new HashSet<>();
        pushTags.add("01");
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (!StringUtil.isNul(accInfo)) {
            JPushInterface.setAliasAndTags(this, accInfo.getUser_id(),
                    pushTags, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    });
        }
    }


    /**
     * 极光消息发送回调
     * @param event
     */
    public void onEventMainThread(MessageEvent event){
       // Passes each JMessage event to the message tab through mJpushMsg, which initFragments
       // assigns.
       mJpushMsg.update(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadCase. Without it the receiver would stay
        // registered after the activity is destroyed.
        unregisterReceiver(upUserInfoReceiver);
    }

    /**
     * An inner class, so it can call this activity's getUserInfo and reach mJpushMsg. Actions
     * other than the two below, and empty actions, are ignored.
     */
    class UpUserInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            if (!com.misavia.idcsollib.util.StringUtil.isEmpty(actionStr)) {
                if ("BRAOD_USERINFO_UPDATE".equals(actionStr)) {
                    //更新个人信息
                    getUserInfo();
                    Intent intentToWarn = new Intent();
                    intentToWarn.setAction("BRAOD_WARNINFO_UPDATE");
                    sendBroadcast(intentToWarn);
                }else if("JPUSH_READ_MSG".equals(actionStr)){
                    mJpushMsg.refresh();
                }
            }
        }
    }

    /**
     * The bridge from this activity to the message tab. update receives each incoming message
     * event, and refresh is called when a message-read broadcast arrives. FgmtMsg must implement
     * it because initFragments casts to it.
     */
    public interface JpushMsg{
        /**
         * 更新消息中心
         * @param event
         */
        void update(MessageEvent event);

        void refresh();
    }
}
