/*
 * Reads this app's version code and version name from the package manager. It returns 0 or an
 * empty string when the package info can't be found.
 */
package com.misavia.idcsollib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.xutils.x;

public class VersionUtil {

    /**
     * Looks up the app's own package with flags 0; null stands for not found, and both public
     * methods turn it into a default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * versionCode of this application, 0 when it can't be read.
     */
    public static int getAppVersionCode() {
        // Takes its context from x.app() rather than from an argument, so it needs xUtils'
        // application to be set.
        PackageInfo info = packageInfo(x.app());
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }
}
