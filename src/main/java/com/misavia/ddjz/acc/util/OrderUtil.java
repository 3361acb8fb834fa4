package com.misavia.ddjz.acc.util;

import android.app.Activity;

import com.misavia.idcsollib.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单帮助类
 */

public class OrderUtil {

    public static final String OT_ACC = "OT_ACC";
    public static final String OT_CHARGE = "OT_CHARGE";

    /**
     * Activities stay in this list until clearStack, held weakly so that one which finishes on its
     * own can be collected.
     */
    private static List<WeakReference<Activity>> orderStack = new ArrayList<>();

    public static void add2Stack(Activity activity) {
        orderStack.add(new WeakReference<>(activity));
    }

    public static void clearStack() {
        // Adding to the list while this loop runs throws ConcurrentModificationException.
        for (WeakReference<Activity> ref : orderStack) {
            Activity activity = ref.get();
            if (!StringUtil.isNul(activity)) {
                activity.finish();
            }
        }
        orderStack.clear();
    }
}
