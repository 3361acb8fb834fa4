/*
 * Application subclass that, when the process starts, resolves the external cache and files paths
 * into static fields and creates a photo folder under the files path. It then sets up the chat,
 * crash-report, analytics, sharing and web-view SDKs in a fixed order. It also keeps two static
 * Activity lists that screens register into so they can later be finished together: one general
 * list, and one for the login and register flow. These lists and the path fields are process-wide
 * state shared by every screen.
 */
package com.misavia.ddjz.acc;

import android.app.Activity;
import android.app.Application;

import cn.jpush.im.android.api.JMessageClient;

import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AccApp extends Application {

    public static int VACODETIME = 120000;//两分
    /**
     * Activities added by addAct stay here until removeAct or removeAllAct takes them out.
     */
    public static List<Activity> mActs = new ArrayList<>();
    /**
     * Login and register screens added by add2LR; clsAllLR finishes each of them and empties the
     * list.
     */
    public static List<Activity> mLRTask = new ArrayList<>();
    public static UMShareAPI mShareAPI = null;
    public static String appCacher;
    public static String appFiles;
    public static String appFilesPhoto;


    private String TAG = "DdjzApp";
    private boolean isDebugModel = false;

    /**
     * The sharing platform keys are set in the constructor, so they are already in place when
     * onCreate builds the share API instance.
     */
    public AccApp() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initData runs before any SDK setup, so the static paths are filled before later code
        // reads them.
        initData();
        IdcsUtil.initUtil(this, null, isDebugModel);
        //初始化极光聊天sdk true打印log false不打印
        JMessageClient.init(getApplicationContext());
        // The same isDebugModel flag drives SDK logging here and below; it is false, so debug
        // output is off except for Umeng, whose logging is switched on with a literal true.
        JMessageClient.setDebugMode(isDebugModel);
        //bugly 注册应用申请的Appid false 发布版
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", isDebugModel);
        //sdk是否打印log
        Config.DEBUG = isDebugModel;
        //umeng init
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        //加密传输
        UMConfigure.setEncryptEnabled(true);
        // mShareAPI is null until onCreate reaches this line, after UMConfigure.init.
        mShareAPI = UMShareAPI.get(this);
        //腾讯X5内核
        QbSdk.initX5Environment(this, null);
    }

    /**
     * Each path is assigned only when the directory and its path are non-null and non-empty, so
     * either field can stay null when external storage is unavailable; appFilesPhoto is built from
     * appFiles in both cases.
     */
    private void initData() {
        if (getApplicationContext().getExternalCacheDir() != null && !ComUtils.isEmptyOrNull(getApplicationContext().getExternalCacheDir().getPath())) {
            appCacher = getApplicationContext().getExternalCacheDir().getPath();
        }
        if (getApplicationContext().getExternalFilesDir(null) != null && !ComUtils.isEmptyOrNull(getApplicationContext().getExternalFilesDir(null).getPath())) {
            appFiles = getApplicationContext().getExternalFilesDir(null).getPath();
        }
        appFilesPhoto = appFiles + "/photo/";
        File file = new File(appFilesPhoto);
        // mkdir creates only the last folder level, so the files directory must already exist; its
        // boolean result is not checked.
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * 向ActsList中添加一个act
     */
    public static void addAct(Activity act) {
        mActs.add(act);
    }

    /**
     * 向ActsList中添加一个LRTask
     */
    public static void add2LR(Activity atc) {
        mLRTask.add(atc);
    }

    /**
     * 关闭所有登陆注册的栈
     */
    public static void clsAllLR() {
        // mLRTask is public, static and not final, so this check covers the case where it has been
        // reassigned to null.
        if (mLRTask == null) return;
        for (Activity m : mLRTask) {
            m.finish();
        }
        // The list is cleared after the loop rather than inside it, so the for-each never iterates
        // a list that is being modified.
        mLRTask.clear();
    }

    /**
     * 向ActsList中移除一个act
     */
    public static void removeAct(Activity act) {
        mActs.remove(act);
    }

    /**
     * 遍历ActsList并finsh所有activity
     */
    public static void removeAllAct() {
        // Every registered activity is finished first, and then the list is emptied so no
        // references to finished screens remain.
        for (int i = 0; i < mActs.size(); i++) {
            mActs.get(i).finish();
        }
        mActs.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only delegates to the superclass; nothing is released here.
        super.onTrimMemory(level);
    }

}
