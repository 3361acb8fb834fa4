/*
 * Shows the order-generation screen, whose commit button opens Act_Checkout. This activity does
 * not finish itself, so it stays behind the checkout screen and shows again when checkout closes.
 */
package com.misavia.ddjz.acc.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.idcsollib.view.OnMultClickListener;

import org.xutils.view.annotation.ViewInject;

/**
 * 生成订单界面
 */
public class Act_GenOrder extends BaseAct {

    @ViewInject(R.id.commit_btn)
    private Button mCommitBtn;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_genorder, this);

        mCommitBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                startActivity(new Intent(Act_GenOrder.this, Act_Checkout.class));
            }
        });
    }
}
