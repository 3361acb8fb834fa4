/*
 * Builds the home screen: a banner sized to the screen width that advances on a timer, five entry
 * buttons, a pager of income-warning pages and a success-case list that scrolls itself. Banner
 * images, success cases and warning entries are requested over the network with codes WHAT_2,
 * WHAT_1 and WHAT_3. Every reply comes back through block, which parses it with fastjson, refills
 * the matching list and notifies that list's adapter. A background scheduled executor advances the
 * banner by bumping currentItem and posting to UpBannerHandler, which moves the pager on the main
 * thread. A broadcast receiver registered during view setup reloads the warning pages, and
 * onDestroy unregisters it and stops the list scroller.
 */
package com.misavia.ddjz.acc.homefrag.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_SuccCase;
import com.misavia.ddjz.acc.base.Ada4StateViewPage;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.customview.CirclePageIndicator;
import com.misavia.ddjz.acc.customview.CustViewPager;
import com.misavia.ddjz.acc.model.BannerEntity;
import com.misavia.ddjz.acc.model.InComWarnIndex;
import com.misavia.ddjz.acc.model.SucCaseBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements NetResp so that each request started here can pass this fragment as its callback and
 * get the reply in block, keyed by the what code.
 */
public class FgmtHome extends BaseFrag implements NetCommCallBack.NetResp
{
    private String TAG = "FgmtHome";
    private Context mContext;
    private View mRootView = null;
    private CustViewPager mCvp;
    private RelativeLayout relativelayout_banner;
    private LinearLayout lay_invoice_search, lay_comsearch, lay_vip, lay_fttool, lay_acc_enter;

    public ArrayList<BannerEntity> bannerList = null;
    public BannerAdapter mAdp = null;
    private CirclePageIndicator mCPIndicator;
    public long time = 1000;

    /**
     * Delay in milliseconds between steps of the self-scrolling success-case list, and also the
     * first delay after the list is set up.
     */
    private static final int TIMESPAN = 200;
    /**
     * Request codes handed to each network call and switched on in block to tell the replies
     * apart: 1 for success cases, 2 for the banner, 3 for income warnings.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    public static final int WHAT_3 = 3;
    /**
     * Shared by the banner page listener (set when a page is selected), SlideShowTask (incremented
     * on the executor thread) and UpBannerHandler (read on the main thread).
     */
    private int currentItem = 0; //当前轮播条目
    /**
     * Snapshot of bannerList's size, taken in startPlay; SlideShowTask wraps currentItem modulo
     * this value, so startPlay must run again whenever bannerList grows.
     */
    public int bannerSize = 0;
    private UpBannerHandler fhandler = null;
    /**
     * Recreated on every startPlay and shut down in onPause; the previous executor is shut down
     * before a new one is made.
     */
    private ScheduledExecutorService scheduExecService = null;

    private ViewPager warn_viewpager;
    private Ada4StateViewPage mWarnFragPagerAda = null;
    /**
     * Backing list for mWarnFragPagerAda; setIncomAlertView rebuilds it from mList_warn each time
     * new warning data arrives.
     */
    private List<FragIncomWarn> mWarnFrags = new ArrayList<>();
    private ArrayList<InComWarnIndex> mList_warn = new ArrayList<>();

    private ListView mListView = null;
    private Ada_SuccCase mAda = null;
    /**
     * Backing list for mAda; block replaces its contents with at most ten success cases.
     */
    private List<SucCaseBean> mList = new ArrayList<>();

    private String mLan_value = "39.963674";
    private String mLon_value = "116.437575";
    private UpUserInfoReceiver upUserInfoReceiver = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The inflated tree is cached in mRootView, so a recreated fragment view gets the same
        // tree back and initView, with its receiver registration and network calls, runs once per
        // fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_home, null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v) {
        relativelayout_banner = (RelativeLayout) v.findViewById(R.id.relativelayout_banner);
        mCvp = (CustViewPager) v.findViewById(R.id.banner_viewpager);
        mCPIndicator = (CirclePageIndicator) v.findViewById(R.id.banner_cpi);

        // getScreenDimen needs relativelayout_banner, so the lookups above must come before it.
        getScreenDimen();
        initBannerView();
        initBtnView();
        initIncomAlertView();
        initBroadCase();
        initListView();
    }

    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the case in UpUserInfoReceiver.onReceive; any broadcast
        // carrying it reloads the warning pages.
        intentFilter.addAction("BRAOD_WARNINFO_UPDATE");

        upUserInfoReceiver = new UpUserInfoReceiver();
        // Registered on the activity context; onDestroy unregisters it from the same context.
        mContext.registerReceiver(upUserInfoReceiver, intentFilter);
    }

    private void initBtnView() {
        lay_invoice_search = (LinearLayout) mRootView.findViewById(R.id.lay_invoice_search);
        lay_comsearch = (LinearLayout) mRootView.findViewById(R.id.lay_comsearch);
        lay_vip = (LinearLayout) mRootView.findViewById(R.id.lay_vip);
        lay_fttool = (LinearLayout) mRootView.findViewById(R.id.lay_fttool);
        lay_acc_enter = (LinearLayout) mRootView.findViewById(R.id.lay_acc_enter);
        // All five buttons share ocl, which picks the action by view id.
        lay_invoice_search.setOnClickListener(ocl);
        lay_comsearch.setOnClickListener(ocl);
        lay_vip.setOnClickListener(ocl);
        lay_fttool.setOnClickListener(ocl);
        lay_acc_enter.setOnClickListener(ocl);
    }

    private void initIncomAlertView() {
        warn_viewpager = (ViewPager) mRootView.findViewById(R.id.warn_viewpager);
        // Uses the child fragment manager because the warning pages are fragments nested inside
        // this one.
        mWarnFragPagerAda = new Ada4StateViewPage(this.getChildFragmentManager(), mWarnFrags);
        warn_viewpager.setAdapter(mWarnFragPagerAda);
        mWarnFragPagerAda.notifyDataSetChanged();
        if (mWarnFrags.size() > 0) {
            warn_viewpager.setCurrentItem(0);
        }
        warn_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        getWarList();
    }

    /**
     * With no stored account, no request is made and the pager shows a single placeholder page
     * with zero amounts. With an account, the list is cleared and the server is asked, and its
     * reply reaches setIncomAlertView through block under WHAT_3.
     */
    private void getWarList() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.isNul(accInfo)) {
            mList_warn.clear();
            InComWarnIndex inComWarnIndex = new InComWarnIndex();
            inComWarnIndex.setAll_month("0");
            inComWarnIndex.setCom_name(" ");
            inComWarnIndex.setIncome("0");
            inComWarnIndex.setNew_income("0");
            inComWarnIndex.setUp_income("0");
            inComWarnIndex.setWhether_beyond("1");
            mList_warn.add(inComWarnIndex);
            setIncomAlertView(mList_warn);
        } else {
            mList_warn.clear();
            revenueWarningIndex();
        }
    }


    /**
     * 先清理数据，然后在加，最后刷新
     *
     * @param list_warn
     */
    private void setIncomAlertView(List<InComWarnIndex> list_warn) {
        mList_warn.clear();
        mList_warn.addAll(list_warn);

        // Pages are rebuilt from scratch each time. An empty list still yields one placeholder
        // page with zero amounts and a total page count of 0, so the pager is never left without a
        // page.
        mWarnFrags.clear();
        if (mList_warn.size() == 0) {
            FragIncomWarn fragIncomWarn0 = new FragIncomWarn();
            fragIncomWarn0.setTag("1");
            InComWarnIndex inComWarnIndex0 = new InComWarnIndex();
            inComWarnIndex0.setAll_month("0");
            inComWarnIndex0.setCom_name("");
            inComWarnIndex0.setIncome("0.0");
            inComWarnIndex0.setNew_income("0.0");
            inComWarnIndex0.setUp_income("0");
            inComWarnIndex0.setWhether_beyond("1");
            mList_warn.add(inComWarnIndex0);
            fragIncomWarn0.setmIncomWarnBean(inComWarnIndex0);
            fragIncomWarn0.setmTotalPage(0);
            mWarnFrags.add(fragIncomWarn0);
        } else {
            // Each non-null entry gets a page tagged with its 1-based position and the full list
            // size as its page count. Null entries are skipped but still counted: with three
            // entries where the second is null, pages get tags 1 and 3 and a total of 3.
            for (int i = 0; i < mList_warn.size(); i++) {
                if (mList_warn.get(i) != null) {
                    FragIncomWarn fragIncomWarn = new FragIncomWarn();
                    fragIncomWarn.setTag("" + (i + 1));
                    fragIncomWarn.setmIncomWarnBean(mList_warn.get(i));
                    fragIncomWarn.setmTotalPage(mList_warn.size());
                    mWarnFrags.add(fragIncomWarn);
                }
            }
        }
        if (mWarnFragPagerAda != null) {
            mWarnFragPagerAda.notifyDataSetChanged();
        }
    }

    /**
     * 加载listView
     */
    private void initListView() {
        mListView = (ListView) mRootView.findViewById(R.id.listview);
        mAda = new Ada_SuccCase(mContext, mList);
        mListView.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        // Starts the self-rescheduling list scroller; it keeps reposting itself until onDestroy
        // removes it.
        handler.postDelayed(runnable, TIMESPAN);
        getSucCaseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume gets a fresh executor, because an executor that onPause shut down cannot be
        // reused.
        startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume starts the banner timer again.
        if (null != scheduExecService)
            scheduExecService.shutdown();
    }

    /**
     * bannerList starts empty here and is filled only by setBannerList when the WHAT_2 reply
     * arrives.
     */
    private void initBannerView() {
        bannerList = new ArrayList<>();
        mAdp = new BannerAdapter();
        mCvp.setAdapter(mAdp);
        mCPIndicator.setViewPager(mCvp);
        mCPIndicator.setOnPageChangeListener(new MyPageChangeListener());
        // Created on the main thread, so its messages are handled on the main looper, where pager
        // changes are allowed.
        fhandler = new UpBannerHandler(this);
        mAdp.notifyDataSetChanged();
        getBannerInfo();
    }

    private void setlistdata() {
        BannerEntity be = new BannerEntity();
        be.drawable_id = R.mipmap.banner_a;
        bannerList.add(be);
        BannerEntity be1 = new BannerEntity();
        be1.drawable_id = R.mipmap.banner_b;
        bannerList.add(be1);
        BannerEntity be2 = new BannerEntity();
        be2.drawable_id = R.mipmap.banner_c;
        bannerList.add(be2);
        mAdp.notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a second successful WHAT_2 reply adds its images after the
     * first set; startPlay then takes the new size.
     */
    private void setBannerList(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            BannerEntity be = new BannerEntity();
            be.setImgaddr(list.get(i));
            bannerList.add(be);
        }
        mAdp.notifyDataSetChanged();
        startPlay();
    }

    /**
     * 开始轮播图切换
     */
    public void startPlay() {
        // Stops any running timer first, so an older executor does not keep advancing the banner
        // alongside the new one.
        if (null != scheduExecService)
            scheduExecService.shutdown();
        bannerSize = bannerList.size();
        scheduExecService = Executors.newSingleThreadScheduledExecutor();
        // The first advance comes after 1 second, then one every 3 seconds; the task runs on the
        // executor's own thread, not the UI thread.
        scheduExecService.scheduleAtFixedRate(new SlideShowTask(), 1, 3, TimeUnit.SECONDS);
    }

    /**
     * 轮播适配器
     */
    public class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView photoView = new ImageView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The address passes through ComUtils.getPicPath before IdcsUtil loads it into the
            // view.
            IdcsUtil.loadImg(photoView, ComUtils.getPicPath(bannerList.get(position).imgaddr), ComUtils.initImageOption());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 监听器
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        boolean isAutoPlay = false;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // ViewPager reports 1 for dragging, 2 for settling and 0 for idle. A drag that cannot
            // move the page goes from 1 to 0 with no 2, so isAutoPlay stays false and the pager
            // jumps: with 3 pages, dragging onward from page 2 lands on page 0. A real page change
            // passes through 2, which sets isAutoPlay and blocks the jump.
            switch (arg0) {
                case 0:
                    if (mCvp.getCurrentItem() == mCvp.getAdapter().getCount() - 1
                            && !isAutoPlay) {
                        mCvp.setCurrentItem(0);
                    } else if (mCvp.getCurrentItem() == 0
                            && !isAutoPlay) {
                        mCvp.setCurrentItem(mCvp
                                .getAdapter().getCount() - 1);
                    }
                    break;
                case 1:
                    isAutoPlay = false;
                    break;
                case 2:
                    isAutoPlay = true;
                    break;
            }
        }

        @Override
        public void onPageSelected(int pos) {
            // Keeps the shared counter in step with the shown page, so the next timed advance
            // continues from a page the user swiped to.
            currentItem = pos;
        }
    }

    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (mCvp) {
                // With 3 banners, currentItem steps 0, 1, 2, 0. The page change itself is posted
                // to fhandler because views may only be touched on the main thread.
                currentItem = (currentItem + 1) % bannerSize;
                fhandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Forces the banner height to two fifths of the screen width, so a 1080 px wide screen gives a
     * 432 px banner. The banner's parent must be a LinearLayout, or the cast below fails.
     */
    private void getScreenDimen() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relativelayout_banner
                .getLayoutParams();
        //设置参数
        linearParams.height = screenWidth * 2 / 5;//强制图形有2:5的显示比例
        relativelayout_banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

    /**
     * 轮播的Handler
     */
    public static class UpBannerHandler extends Handler {
        private final FgmtHome fgmtBanner;

        public UpBannerHandler(FgmtHome fgmtBanner) {
            this.fgmtBanner = fgmtBanner;
        }

        @Override
        public void handleMessage(Message msg) {
            // Moves the pager to whatever currentItem holds when the message is handled, not its
            // value when the message was sent.
            if (fgmtBanner != null) {
                fgmtBanner.mCvp.setCurrentItem(fgmtBanner.currentItem);
                super.handleMessage(msg);
            }
        }
    }

    /**
     * 方便获取数据成功的界面
     */
    boolean isEnd = false;
    /**
     * Main-thread handler that drives the list scroller; it is separate from fhandler, which
     * drives the banner.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick scrolls 10 px over 10 ms.
            mListView.smoothScrollBy(10, 10);
            int i = 0;
            // While not at the end, i tracks the last visible row. Once at the end, i stays 0 and
            // setSelection(0) jumps back to the top.
            if (!isEnd) {
                i = mListView.getLastVisiblePosition();
            }
            if (isEnd) {
                mListView.setSelection(i);
            }
            // With 10 cases, reaching visible row 9 sets isEnd; the next tick returns to row 0 and
            // clears it, since 0 < 9. With an empty list the bound is -1, so isEnd stays true and
            // every tick reselects row 0.
            isEnd = i >= mList.size() - 1;
            handler.postDelayed(this, TIMESPAN);
        }
    };

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            // Each web button opens VIPWebView with a title and an address passed under the
            // IntentStr keys.
            switch (v.getId()) {
                case R.id.lay_invoice_search: //发票查询
                    Intent intentInVoice = new Intent(mContext, VIPWebView.class);
                    intentInVoice.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, "发票查询");
                    intentInVoice.putExtra(IntentStr.VIPWEBVIEW_KEY, "http://fapiao.youshang.com/mobile.html");
                    startActivity(intentInVoice);
                    break;
                case R.id.lay_acc_enter:
                    // Only the account-entry button checks for a stored login and shows a toast
                    // instead of opening when there is none.
                    AccInfo accInfo = SdfStrUtil.getAccInfo();
                    if (StringUtil.isNul(accInfo)) {
                        MisaviaToast.show("请登录");
                    } else
                        startActivity(new Intent(mContext, Act_WBAccEnter.class));
                    break;
                case R.id.lay_comsearch:
                    Intent intentComSearch = new Intent(mContext, VIPWebView.class);
                    intentComSearch.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, "企业查询");
                    intentComSearch.putExtra(IntentStr.VIPWEBVIEW_KEY, "http://www.tianyancha.com/");
                    startActivity(intentComSearch);
                    break;
                case R.id.lay_vip:
                    Intent intentVip = new Intent(mContext, VIPWebView.class);
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, "会员商城");
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_KEY, "http://www.member-mall.example/banner/shouyeList.do");
                    startActivity(intentVip);
                    break;
                case R.id.lay_fttool:
                    Intent intentZTRK = new Intent(mContext, VIPWebView.class);
                    intentZTRK.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, "帐套入口");
                    intentZTRK.putExtra(IntentStr.VIPWEBVIEW_KEY, "http://www.account-portal.example/");
                    startActivity(intentZTRK);
                    break;
            }
        }
    };

    /**
     * 获取成功案例的方法 option = 1
     */
    private void getSucCaseList() {
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // user_id is sent only when an account is stored; otherwise the request goes out with no
        // parameters.
        if (!StringUtil.isNul(accInfo))
            postParams.add(new PostParam("user_id", accInfo.getUser_id()));
        NetStrs.NetConst.getSucCaseList(this, WHAT_1, postParams);
    }

    /**
     * 获取Banner图的方法 option = 2
     */
    private void getBannerInfo() {
        List<PostParam> postParams = new ArrayList<>();
        // The banner request always goes out with an empty parameter list.
        NetStrs.NetConst.getBannerInfo(this, WHAT_2, postParams);
    }

    private void revenueWarningIndex() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        List<PostParam> postParams = new ArrayList<>();
        // Both the account and its user_id must be present before the parameter is added.
        if (!StringUtil.isNul(accInfo))
            if (!StringUtil.isNul(accInfo.getUser_id()))
                postParams.add(new PostParam("user_id", accInfo.getUser_id()));
        NetStrs.NetConst.revenueWarningIndex(this, WHAT_3, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        // An empty response string, or one rejected by NetStrs.checkResp, leaves the current data
        // and views untouched.
        switch (what) {

            case WHAT_1: //获取成功案例
                if (!StringUtil.isEmpty(respStr)) {
                    Result<SucCaseBean> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<SucCaseBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        List<SucCaseBean> list = rsp_1.getList();
                        // Clearing comes before the null check, so a reply that passes the check
                        // but carries a null list empties the displayed cases.
                        mList.clear();
                        if (list != null) {
                            // Keeps only the first ten cases: with 14 parsed entries, subList(10,
                            // 14).clear() drops the last four before they are copied.
                            if (list.size() > 10) {
                                list.subList(10, list.size()).clear();
                            }
                            mList.addAll(list);
                        }
                        mAda.notifyDataSetChanged();
                    }
                }
                break;
            case WHAT_2: //获取Banner
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        List<String> prettyPhotoList = rsp_2.getList();
                        // A null image list leaves the banner as it is and does not restart the
                        // timer.
                        if (prettyPhotoList != null) {
                            setBannerList(prettyPhotoList);
                        }
                    }
                }
                break;
            case WHAT_3: //获取收入预警列表
                if (!StringUtil.isEmpty(respStr)) {
                    Result<InComWarnIndex> rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<InComWarnIndex>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_3)) {
                        List<InComWarnIndex> warningList = rsp_3.getList();
                        // A null warning list keeps the current warning pages.
                        if (warningList != null)
                            setIncomAlertView(warningList);
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * 用于接收广播来刷新
     */
    class UpUserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // Actions other than the warning-update string, or a null action, are ignored.
            if (!StringUtil.isEmpty(actionStr))
                switch (actionStr) {
                    case "BRAOD_WARNINFO_UPDATE":
                        getWarList();
                        break;

                    default:
                        break;
                }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the list scroller so it no longer reposts itself after the fragment is gone, then
        // removes the receiver registered in initBroadCase.
        handler.removeCallbacks(runnable);
        mContext.unregisterReceiver(upUserInfoReceiver);
    }
}
