/*
 * Fragment that loads one company's invoice details from the server into five edit fields and lets
 * the user clear them or submit them back. When the view is created it binds the fields and sends
 * a load request tagged WHAT_1. Responses come back through block(), which uses the same tag to
 * choose how to parse them. Commit sends the trimmed field values with request code WHAT_2, and a
 * successful reply closes the hosting activity. mComNo has to be set before the view is created,
 * because the load request is built at that moment.
 */
package com.misavia.ddjz.acc.homefrag.myproject.cominfos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.ComInvoiceInfo;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragInvoiceInfo extends BaseFrag implements NetCommCallBack.NetResp {
    /**
     * Request codes handed to the network calls and passed back to block(), which switches on them
     * to pick the response type to parse.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;

    private EditText edt_comname, edt_invoice_code, edt_address, edt_bank_name,
            edt_bank_no;
    private TextView tv_invoiceinfo_commit, tv_invoiceinfo_reset;

    private Context mContext = null;
    private View mRootView = null;
    /**
     * Company number sent as com_no; while it is empty the parameter is left out of both requests.
     */
    private String mComNo = "";

    public String getmComNo() {
        return mComNo;
    }



    public void setmComNo(String mComNo) {
        this.mComNo = mComNo;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation happens only once, so a recreated view reuses the same root; initView still
        // rebinds the fields and reloads the data each time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_invoiceinfo, null);
        }

        // Kept so block() can cast it to an Activity and finish it after a successful submit.
        mContext = getActivity();

        initView();
        return mRootView;
    }

    private void initView() {
        edt_comname = (EditText) mRootView.findViewById(R.id.edt_comname);
        edt_invoice_code = (EditText) mRootView
                .findViewById(R.id.edt_invoice_code);
        edt_address = (EditText) mRootView.findViewById(R.id.edt_address);
        edt_bank_name = (EditText) mRootView.findViewById(R.id.edt_bank_name);
        edt_bank_no = (EditText) mRootView.findViewById(R.id.edt_bank_no);
        tv_invoiceinfo_commit = (TextView) mRootView
                .findViewById(R.id.tv_invoiceinfo_commit);
        tv_invoiceinfo_reset = (TextView) mRootView
                .findViewById(R.id.tv_invoiceinfo_reset);

        tv_invoiceinfo_commit.setOnClickListener(ocl);
        tv_invoiceinfo_reset.setOnClickListener(ocl);
        tv_invoiceinfo_commit.setOnClickListener(ocl);
        tv_invoiceinfo_reset.setOnClickListener(ocl);

        // The load runs right after binding, so the fields fill in asynchronously when the WHAT_1
        // response arrives.
        getComInvoiceInfo();
    }

    /**
     * Reset only empties the local fields; nothing reaches the server until commit.
     */
    private void clearView() {
        edt_comname.setText("");
        edt_invoice_code.setText("");
        edt_address.setText("");
        edt_bank_name.setText("");
        edt_bank_no.setText("");
    }

    private void setView(ComInvoiceInfo pComInvoiceInfo) {
        // A null result leaves whatever the fields already hold instead of blanking them.
        if (pComInvoiceInfo != null) {
            edt_comname.setText(pComInvoiceInfo.getCom_name());
            edt_invoice_code.setText(pComInvoiceInfo.getDuty_num());
            edt_address.setText(pComInvoiceInfo.getCom_address());
            edt_bank_name.setText(pComInvoiceInfo.getBank_name());
            edt_bank_no.setText(pComInvoiceInfo.getBank_no());
        }
    }

    private void getComInvoiceInfo() {
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        List<PostParam> postParams = new ArrayList<PostParam>();
        // The request can carry zero, one or two parameters: acc_no only when a stored account
        // exists, com_no only when mComNo is non-empty.
        if (accInfo != null) {
            postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
        }
        if (!ComUtils.isEmptyOrNull(mComNo)) {
            postParams.add(new PostParam("com_no", mComNo));
        }

        NetStrs.NetConst.getComInvoiceInfo(this, WHAT_1, postParams);
    }

    private void upComInvoiceInfo() {
        // Values are trimmed, and empty ones are still sent as empty strings because no field is
        // validated here.
        String comName = edt_comname.getText().toString().trim();
        String dutyNum = edt_invoice_code.getText().toString().trim();
        String address = edt_address.getText().toString().trim();
        String bankName = edt_bank_name.getText().toString().trim();
        String bankNo = edt_bank_no.getText().toString().trim();
        List<PostParam> postParams = new ArrayList<PostParam>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if(accInfo != null) {
            postParams.add(new PostParam("acc_no", accInfo.getUnit_no()));
        }

        if(!ComUtils.isEmptyOrNull(mComNo)) {
            postParams.add(new PostParam("com_no", mComNo));
        }
        // Parameter names match the ComInvoiceInfo getters used in setView, so a saved record
        // loads back into the same fields.
        postParams.add(new PostParam("com_name", comName));
        postParams.add(new PostParam("duty_num", dutyNum));
        postParams.add(new PostParam("com_address", address));
        postParams.add(new PostParam("bank_name", bankName));
        postParams.add(new PostParam("bank_no", bankNo));

        NetStrs.NetConst.upComInvoiceInfo(this, WHAT_2, postParams);
    }

    private View.OnClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.tv_invoiceinfo_reset:
                    clearView();

                    break;
                case R.id.tv_invoiceinfo_commit:
                    upComInvoiceInfo();
                    break;
            }
        }
    };

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty response body is ignored without any message for both request codes.
                if (!StringUtil.isEmpty(respStr)) {
                    Result<ComInvoiceInfo> rsp_1 = JSON.parseObject(
                            respStr,
                            new TypeReference<Result<ComInvoiceInfo>>() {
                            });
                    // Fields are filled only when NetStrs.checkResp accepts the parsed Result.
                    if (NetStrs.checkResp(getContext(), rsp_1)) {
                        ComInvoiceInfo comInvoiceInfo = rsp_1.getResult();
                        setView(comInvoiceInfo);
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr,
                            new TypeReference<Result<String>>() {
                            });
                    if (NetStrs.checkResp(getContext(), rsp_2)) {
                        // The screen closes only after the server accepts the save; a rejected
                        // save keeps the user's input in place.
                        MisaviaToast.show("提交成功");
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                }
                break;
        }
    }


}
