/*
 * Null-tolerant list helpers: a null list gives a count of 0 and null items.
 */
package com.misavia.ddjz.acc.util;

import java.util.List;

public class AdapterUtil {
    public static int getCount(List dateList) {
        return dateList == null ? 0 : dateList.size();
    }

    public static Object getItem(List dateList, int position) {
        return dateList == null ? null : dateList.get(position);
    }
}
