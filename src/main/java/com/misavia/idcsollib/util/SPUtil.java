package com.misavia.idcsollib.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * Key-value store of the application (SharedPreferences), for String and Boolean values.
 */
public class SPUtil {
    private static final String FILE_NAME = "idcsol_sp";

    private static SharedPreferences sp() {
        return x.app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }

    /**
     * The stored value, of the type of defaultObject (a String when the default is null).
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(String key) {
        sp().edit().remove(key).commit();
    }
}
