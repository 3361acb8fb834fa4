package com.misavia.ddjz.acc.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.misavia.ddjz.acc.R;

/**
 * Screen with a title bar: BaseNoBarAct's layout and injection, and the bar's back arrow
 * (R.id.toolbar) leaving the screen. A screen that handles the arrow itself sets its own listener
 * after initAct.
 */
public class BaseAct extends BaseNoBarAct {
    @Override
    protected void initAct(int layoutid, AppCompatActivity compatActivity) {
        super.initAct(layoutid, compatActivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
