package com.misavia.idcsollib.view;

import android.widget.Toast;

import org.xutils.x;

/**
 * Short toast on the application context.
 */
public class MisaviaToast {

    public static void show(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
