/*
 * Shows the second invoice-search page, where the user enters type, total amount, count, tax
 * amount and check code. Search notifies the host activity through Op.two, and reset clears all
 * five fields at once. The host activity is cast to Op in inii and again in onCreate, so it must
 * implement this interface or a ClassCastException follows.
 */
package com.misavia.ddjz.acc.homefrag.mycom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * desc   : 录入发票查询条件
 */
public class FragBillB extends BaseFrag {
    private View mRootView = null;
    private Op mOp = null;
    private Button searchBtn = null;//查询
    private Button clsBtn = null;//重置

    private EditText et_billb_type;//发票类型
    private EditText et_billb_sum;//发票总金额
    private EditText et_billb_num;//发票数量
    private EditText et_billb_taxnum;//发票税额
    private EditText et_billb_vercode;//发票验证码

    public void inii(AppCompatActivity appCompatActivity) {
        mOp = (Op) appCompatActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored with its screen never had inii called.
        inii((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once per fragment instance, but initView below runs on every onCreateView
        // so the view references and listeners point at the cached root.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_billb, null);
        }
        initView();
        return mRootView;
    }

    /**
     * Looks views up in mRootView, so it has to run after the inflate in onCreateView. ocl already
     * exists here because it is built by its field initializer.
     */
    private void initView() {
        searchBtn = (Button) mRootView.findViewById(R.id.search_btn);
        clsBtn = (Button) mRootView.findViewById(R.id.cls_btn);

        et_billb_type = (EditText) mRootView.findViewById(R.id.et_billb_type);//发票类型
        et_billb_sum = (EditText) mRootView.findViewById(R.id.et_billb_sum);//发票总金额
        et_billb_num = (EditText) mRootView.findViewById(R.id.et_billb_num);//发票数量
        et_billb_taxnum = (EditText) mRootView.findViewById(R.id.et_billb_taxnum);//发票税额
        et_billb_vercode = (EditText) mRootView.findViewById(R.id.et_billb_vercode);//发票验证码

        clsBtn.setOnClickListener(ocl);
        searchBtn.setOnClickListener(ocl);
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.search_btn:
                    // Sends an empty string and reads none of the five fields, so the host only
                    // gets the signal to advance.
                    mOp.two("");
                    break;
                case R.id.cls_btn:
                    // Clears every field looked up in initView, so no partial criteria are left
                    // behind.
                    et_billb_type.setText("");
                    et_billb_sum.setText("");
                    et_billb_num.setText("");
                    et_billb_taxnum.setText("");
                    et_billb_vercode.setText("");
                    break;
            }
        }
    };

    interface Op {
        void two(String phoneNum);
    }
}
