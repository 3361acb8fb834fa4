/*
 * Shows a reminder settings screen whose layout holds nine SwitchButton toggles, each bound by
 * view injection. onCreate loads the layout, and initView wires the two bottom buttons to a shared
 * click handler and then hides both.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.kyleduo.switchbutton.SwitchButton;

import org.xutils.view.annotation.ViewInject;

public class Act_ProRemind extends BaseAct {

    @ViewInject(R.id.tv_final_reset)
    private TextView tv_final_reset;
    @ViewInject(R.id.tv_final_commit)
    private TextView tv_final_commit;

    @ViewInject(R.id.switch_proremind_bank)
    private SwitchButton switch_proremind_bank;
    @ViewInject(R.id.switch_proremind_busine)
    private SwitchButton switch_proremind_busine;
    @ViewInject(R.id.switch_proremind_fianacial)
    private SwitchButton switch_proremind_fianacial;
    @ViewInject(R.id.switch_proremind_material)
    private SwitchButton switch_proremind_material;
    @ViewInject(R.id.switch_proremind_name)
    private SwitchButton switch_proremind_name;
    @ViewInject(R.id.switch_proremind_netcomit)
    private SwitchButton switch_proremind_netcomit;
    @ViewInject(R.id.switch_proremind_print)
    private SwitchButton switch_proremind_print;
    @ViewInject(R.id.switch_proremind_seal)
    private SwitchButton switch_proremind_seal;
    @ViewInject(R.id.switch_proremind_tax)
    private SwitchButton switch_proremind_tax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the injected buttons, so it runs after initAct loads this layout.
        initAct(R.layout.act_proremind, this);
        initView();
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.tv_final_commit:

                    break;
                case R.id.tv_final_reset:

                    break;
            }
        }
    };

    private void initView() {
        tv_final_commit.setOnClickListener(ocl);
        tv_final_reset.setOnClickListener(ocl);
        // INVISIBLE keeps both buttons' space in the layout while not showing them, so taps never
        // reach the handler.
        tv_final_commit.setVisibility(View.INVISIBLE);
        tv_final_reset.setVisibility(View.INVISIBLE);
    }

}
