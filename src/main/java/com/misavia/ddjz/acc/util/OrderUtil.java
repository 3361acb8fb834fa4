package com.misavia.ddjz.acc.util;

import android.app.Activity;

import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单帮助类
 */

public class OrderUtil {

    public static final String OT_ACC = "OT_ACC";
    public static final String OT_CHARGE = "OT_CHARGE";

    /**
     * Activities stay in this list until clearStack. Nothing here removes one activity when it
     * finishes on its own.
     */
    private static List<Activity> orderStack = new ArrayList<>();

    public static void add2Stack(Activity activity) {
        orderStack.add(activity);
    }

    public static void clearStack() {
        // Adding to the list while this loop runs throws ConcurrentModificationException.
        for (Activity activity : orderStack) {
            if (!StringUtil.isNul(activity)) {
                activity.finish();
            }
        }
        orderStack.clear();
    }
}
