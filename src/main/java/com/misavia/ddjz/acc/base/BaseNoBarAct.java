/*
 * Activity base whose initAct sets the given layout, then calls IdcsUtil.inject on the given
 * activity, in that order.
 */
package com.misavia.ddjz.acc.base;

import android.support.v7.app.AppCompatActivity;

import com.misavia.idcsollib.util.IdcsUtil;

public class BaseNoBarAct extends AppCompatActivity {
    protected void initAct(int layoutid, AppCompatActivity compatActivity) {
        setContentView(layoutid);
        IdcsUtil.inject(compatActivity);
    }
}
