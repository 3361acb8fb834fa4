/*
 * Static entry point over xUtils: library setup, view injection, image loading, a registry of open
 * activities, and an installed-package check. initUtil must run before the xUtils-backed helpers
 * here, in NetUtil and in DbUtil. Its debug flag also makes NetUtil's post and upload deliver
 * canned replies instead of using the network.
 */
package com.misavia.idcsollib.util;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misavia.idcsollib.model.DbModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class IdcsUtil {

    private static final String TAG = "IdcsUtil";

    /**
     * Keyed by class name, so only one instance per activity class is held; registering a second
     * instance of the same class replaces the first.
     */
    private static Map<String, Activity> acMap = new HashMap<>();

    /**
     * 初始化库信息
     *
     * @param app
     * @param debugModel
     */
    public static void initUtil(Application app, DbModel dm, boolean debugModel) {
        x.Ext.init(app);
        x.Ext.setDebug(debugModel);
        // A null model makes DbUtil fall back to its built-in default.
        DbUtil.setDm(dm);
    }

    public static void clsImgCatch() {
        x.image().clearCacheFiles();
        x.image().clearMemCache();
    }

    /*
    注入 无需findViewById
     */
    public static void inject(Activity activity) {
        x.view().inject(activity);
    }

    public static void inject(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        x.view().inject(fragment, layoutInflater, viewGroup);
    }

    public static void inject(View view) {
        x.view().inject(view);
    }

    /*
       加载图片
     */
    public static void loadImg(ImageView imgview, String url) {
        x.image().bind(imgview, url);
    }

    public static void loadImg(ImageView imgview, String url, ImageOptions imageOptions) {
        // The view is tagged with the url only for a real address, not for an empty one or the
        // "default" marker.
        if (!StringUtil.isEmpty(url) && !"default".equals(url)) {
            imgview.setTag(url);
        }
        x.image().bind(imgview, url, imageOptions);
    }

    public static void loadImg(ImageView imgview, int imgId) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setCrop(false)
                .setFadeIn(true)
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(imgId)
                .setFailureDrawableId(imgId)
                .build();
        // The image comes from imgId, used as both the loading and the failure drawable, and is
        // bound under the fixed url "local".
        x.image().bind(imgview, "local", imageOptions);
    }

    public static void loadImg(String url, ImageOptions options,
                               Callback.CommonCallback<Drawable> callback){
        x.image().loadDrawable(url,options,callback);
    }

    public static void addAcStack(Activity activity) {

        if (acMap != null) {
            acMap.put(activity.getClass().getName(), activity);
        } else {
            LogUtil.w("acMap is null please init");
        }
    }

    public static void popAcStack(Activity activity) {
        if (acMap != null) {
            // Finishes whichever instance is registered under the class name, which may not be the
            // one passed in, and removes the entry even if none was registered.
            if (acMap.get(activity.getClass().getName()) != null) {
                acMap.get(activity.getClass().getName()).finish();
            } else {
                LogUtil.w("activity is null");
                LogUtil.e("activity is null");
            }
            acMap.remove(activity.getClass().getName());
        } else {
            LogUtil.w("acMap is null please init");
            LogUtil.e("acMap is null please init");
        }
    }

    public static void popAllAcStack() {
        if (acMap != null) {
            // The loop only reads the map and clear() runs afterwards, so the key set is not
            // changed during iteration.
            Iterator<String> iter = acMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                if (acMap.get(key) != null) {
                    acMap.get(key).finish();
                } else {
                    LogUtil.e("activity is null");
                }
            }
            acMap.clear();
        } else {
            LogUtil.w("acMap is null please init");
            LogUtil.e("acMap is null please init");
        }
    }

    /**
     * 判断appName是否安装应用
     *
     * @param context
     * @param appName
     * @return
     */
    public static boolean isAppInstalled(Context context, String appName) {
        boolean installed = false;
        try {

            // appName is looked up as a package name; NameNotFoundException means the package is
            // not installed.
            context.getPackageManager().getApplicationInfo(appName, 0);

            installed = true;
        } catch (PackageManager.NameNotFoundException e) {

            installed = false;
        }
        return installed;
    }
}
