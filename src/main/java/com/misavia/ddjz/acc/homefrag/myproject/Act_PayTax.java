/*
 * Lets the user enter eight tax amounts for one project unit and submit them to the server.
 * initView reads the unit number and an optional JSON-encoded FinaInfo from the launching Intent,
 * wires the commit and reset buttons, and prefills the fields from that info's tax section. Commit
 * runs taxPaymentAdd, which checks each non-blank amount against an upper limit and posts all
 * eight values with the user id and unit number. The reply arrives in block, keyed by WHAT_1. On a
 * good reply a dialog confirms, and closing it broadcasts an update action and finishes the
 * screen.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.TaxSituationInfo;
import com.misavia.ddjz.acc.model.fina.FinaInfo;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_PayTax extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Request code passed with the tax submission and matched in block to recognise its reply.
     */
    public static final int WHAT_1 = 1;
    @ViewInject(R.id.et_paytax_add)
    private EditText et_paytax_add;
    @ViewInject(R.id.et_paytax_city)
    private EditText et_paytax_city;
    @ViewInject(R.id.et_paytax_com)
    private EditText et_paytax_com;
    @ViewInject(R.id.et_paytax_person)
    private EditText et_paytax_person;
    @ViewInject(R.id.et_paytax_print)
    private EditText et_paytax_print;
    @ViewInject(R.id.et_paytax_edu)
    private EditText et_paytax_edu;
    @ViewInject(R.id.et_paytax_labour)
    private EditText et_paytax_labour;
    @ViewInject(R.id.et_paytax_disable)
    private EditText et_paytax_disable;
    @ViewInject(R.id.tv_final_reset)
    private TextView tv_final_reset;
    @ViewInject(R.id.tv_final_commit)
    private TextView tv_final_commit;

    private Context mContext;
    /**
     * Project unit number from the Intent. getStringExtra yields null when the extra is absent,
     * and taxPaymentAdd then sends nothing.
     */
    private String mUnit_no = "";
    /**
     * Financial info parsed from the Intent's JSON extra. It stays null when the extra is missing,
     * and then no field is prefilled.
     */
    private FinaInfo mFinaInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup follows initAct loading this layout, since initView uses the injected fields
        // straight away.
        initAct(R.layout.act_pay_tax, this);
        mContext = this;
        initView();
    }

    /**
     * Shared click handler for the two bottom buttons: commit starts validation and upload, and
     * reset clears all eight inputs.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.tv_final_commit:
                    taxPaymentAdd();
                    break;
                case R.id.tv_final_reset:
                    resetView();
                    break;
            }
        }
    };

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUnit_no = intent.getStringExtra(IntentStr.PROJECT_UNIT_NO);
            String fina_cominfo = intent.getStringExtra(IntentStr.FINA_INFO);
            if (fina_cominfo != null) {
                // fastjson maps the JSON string onto FinaInfo, and only its tax info is used here.
                mFinaInfo = JSON.parseObject(fina_cominfo, FinaInfo.class);
            }
        }
        tv_final_commit.setOnClickListener(ocl);
        tv_final_reset.setOnClickListener(ocl);
        ComUtils.setPricePoint(et_paytax_add);
        ComUtils.setPricePoint(et_paytax_city);
        ComUtils.setPricePoint(et_paytax_com);
        ComUtils.setPricePoint(et_paytax_person);
        ComUtils.setPricePoint(et_paytax_print);
        ComUtils.setPricePoint(et_paytax_edu);
        ComUtils.setPricePoint(et_paytax_labour);
        ComUtils.setPricePoint(et_paytax_disable);
        // Prefill comes after the listeners and input setup. It does nothing when no FinaInfo or
        // no tax info came in.
        initSetView();
    }

    /***
     *当如果手里传值给mFinaInfo时，执行的表现方法
     */
    private void initSetView() {
        // A null or empty value is shown as "0" rather than left blank, so a prefilled form has
        // every field filled.
        if (mFinaInfo != null) {
            TaxSituationInfo paytext = mFinaInfo.getTax_info();
            if (paytext != null) {
                et_paytax_add.setText(ComUtils.isEmptyOrNull(paytext.getVat()) ? "0" : paytext.getVat());
                et_paytax_city.setText(ComUtils.isEmptyOrNull(paytext.getConstruction_tax()) ? "0" : paytext.getConstruction_tax());
                et_paytax_com.setText(ComUtils.isEmptyOrNull(paytext.getCor_income_tax()) ? "0" : paytext.getCor_income_tax());
                et_paytax_person.setText(ComUtils.isEmptyOrNull(paytext.getPer_income_tax()) ? "0" : paytext.getPer_income_tax());
                et_paytax_print.setText(ComUtils.isEmptyOrNull(paytext.getStamp_duty()) ? "0" : paytext.getStamp_duty());
                et_paytax_edu.setText(ComUtils.isEmptyOrNull(paytext.getEdu_surcharge()) ? "0" : paytext.getEdu_surcharge());
                et_paytax_labour.setText(ComUtils.isEmptyOrNull(paytext.getGui_funding()) ? "0" : paytext.getGui_funding());
                et_paytax_disable.setText(ComUtils.isEmptyOrNull(paytext.getSec_disabled()) ? "0" : paytext.getSec_disabled());
            }
        }
    }

    /**
     * 重置View
     */
    private void resetView() {
        // Fields are cleared to empty, not "0". Empty fields skip the limit checks in
        // taxPaymentAdd and are posted as empty strings.
        et_paytax_add.setText("");
        et_paytax_city.setText("");
        et_paytax_com.setText("");
        et_paytax_person.setText("");
        et_paytax_print.setText("");
        et_paytax_edu.setText("");
        et_paytax_labour.setText("");
        et_paytax_disable.setText("");
    }

    /***
     * 提交纳税情况
     */
    private void taxPaymentAdd() {
        // Without a stored account the submit is dropped with no message to the user.
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (StringUtil.isNul(accInfo)) {
            return;
        }
        String user_id = accInfo.getUser_id();
        String vat = et_paytax_add.getText().toString().trim();
        String construction_tax = et_paytax_city.getText().toString().trim();
        String cor_income_tax = et_paytax_com.getText().toString().trim();
        String per_income_tax = et_paytax_person.getText().toString().trim();
        String stamp_duty = et_paytax_print.getText().toString().trim();
        String edu_surcharge = et_paytax_edu.getText().toString().trim();
        String gui_funding = et_paytax_labour.getText().toString().trim();
        String sec_disabled = et_paytax_disable.getText().toString().trim();
        // A missing unit number also ends the submit silently. The checks and the request run only
        // when it is present.
        if (null != mUnit_no) {

            // Each amount is checked only when non-blank, in field order, and the first one above
            // 100000000 shows its own toast and stops the submit. For example, vat "120000000"
            // parses to 1.2E8, exceeds the cap, and nothing is posted. "100000000" equals the cap
            // and passes.
            if (!ComUtils.isEmptyOrNull(vat) && (Double.parseDouble(vat) > 100000000)) {
                MisaviaToast.show("增值税金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(construction_tax) && (Double.parseDouble(construction_tax) > 100000000)) {
                MisaviaToast.show("城建税金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(cor_income_tax) && (Double.parseDouble(cor_income_tax) > 100000000)) {
                MisaviaToast.show("企业所得税金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(per_income_tax) && (Double.parseDouble(per_income_tax) > 100000000)) {
                MisaviaToast.show("个人所得税金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(stamp_duty) && (Double.parseDouble(stamp_duty) > 100000000)) {
                MisaviaToast.show("印花税金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(edu_surcharge) && (Double.parseDouble(edu_surcharge) > 100000000)) {
                MisaviaToast.show("教育费附加金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(gui_funding) && (Double.parseDouble(gui_funding) > 100000000)) {
                MisaviaToast.show("工会经费金额不能超过千万");
                return;
            }

            if (!ComUtils.isEmptyOrNull(sec_disabled) && (Double.parseDouble(sec_disabled) > 100000000)) {
                MisaviaToast.show("残疾人保障金金额不能超过千万");
                return;
            }
            // Parameter names are the server's field names. Blank amounts are sent as they are, as
            // empty strings.
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", user_id));
            postParams.add(new PostParam("unit_no", mUnit_no));
            postParams.add(new PostParam("vat", vat));
            postParams.add(new PostParam("construction_tax", construction_tax));
            postParams.add(new PostParam("cor_income_tax", cor_income_tax));
            postParams.add(new PostParam("per_income_tax", per_income_tax));
            postParams.add(new PostParam("stamp_duty", stamp_duty));
            postParams.add(new PostParam("edu_surcharge", edu_surcharge));
            postParams.add(new PostParam("gui_funding", gui_funding));
            postParams.add(new PostParam("sec_disabled", sec_disabled));
            // The request is asynchronous, and its reply comes back through block with WHAT_1.
            NetStrs.NetConst.taxPaymentAdd(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty reply is ignored, which leaves the form open for another try.
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // Only a reply that NetStrs.checkResp accepts leads to the success dialog.
                    if (NetStrs.checkResp(mContext, resp)) {
                        DiaOp.comDia(mContext, "提交成功", new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                super.onMultClick(v);
                                DiaOp.dismissDia();
                                Intent intent = new Intent();
                                // Broadcast with this action tells any registered receiver that
                                // the financial info changed. It is sent only once the user closes
                                // the success dialog, right before the screen finishes.
                                intent.setAction("BRAOD_FINAINFO_UPDATE");
                                sendBroadcast(intent);
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }
}
