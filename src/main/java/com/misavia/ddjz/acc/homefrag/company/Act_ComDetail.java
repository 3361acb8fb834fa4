/*
 * Shows a detail screen by passing its layout resource and itself to the shared base activity
 * setup, and adds nothing else.
 */
package com.misavia.ddjz.acc.homefrag.company;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;

public class Act_ComDetail extends BaseAct {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_comdetail, this);
    }
}
