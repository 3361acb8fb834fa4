/*
 * Logs at each level: when xUtils runs in debug mode, the message goes to its LogUtil and the tag
 * argument is dropped, otherwise it goes to android.util.Log under the given tag.
 */
package com.misavia.ddjz.acc.util;

import android.util.Log;

import org.xutils.common.util.LogUtil;
import org.xutils.x;

/**
 * Log
 */
public class L {

    public static void OV(String tag, String txt) {
        // Debug mode is read on each call, so a change takes effect at once.
        if (x.isDebug()) {
            LogUtil.v(txt);
        } else {
            Log.v(tag, txt);
        }
    }

    public static void OD(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.d(txt);
        } else {
            Log.d(tag, txt);
        }
    }

    public static void OE(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.e(txt);
        } else {
            Log.e(tag, txt);
        }
    }

    public static void OI(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.i(txt);
        } else {
            Log.i(tag, txt);
        }
    }
}
