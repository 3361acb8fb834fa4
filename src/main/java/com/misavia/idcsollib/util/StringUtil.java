/*
 * Null and blank checks for objects and strings, plus null-to-empty conversion.
 */
package com.misavia.idcsollib.util;

public class StringUtil {

    public static boolean isNul(Object obj) {
        return obj == null;
    }

    public static boolean notNull(Object obj) {
        return obj != null;
    }

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String str) {
        // trim strips all characters up to a space, so "\t " counts as empty as well.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Only null becomes ""; blank strings are returned unchanged.
     */
    public static String ifNull2String(String str) {
        return str == null ? "" : str;
    }
}
