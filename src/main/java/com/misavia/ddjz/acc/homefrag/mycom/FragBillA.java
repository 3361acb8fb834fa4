/*
 * Shows the first invoice-search page, with a code field, a search button and a reset button.
 * Search tells the host activity, through Op, to move on. Reset only clears the code field. The
 * host is cast to Op, so it must implement that interface or the cast throws ClassCastException.
 */
package com.misavia.ddjz.acc.homefrag.mycom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * desc   : 按发票代码查询
 */
public class FragBillA extends BaseFrag {
    private View mRootView = null;
    private Op mOp = null;

    private EditText billcodeEx = null;//发票代码
    private TextView warnTx = null;//温馨提示
    private Button searchBtn = null;//查询
    private Button clsBtn = null;//重置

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
        // The root view is inflated once and reused on later onCreateView calls. initView still
        // runs every time to look the views up again and reattach the listeners.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_billa, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        billcodeEx = (EditText) mRootView.findViewById(R.id.billcode_ex);
        warnTx = (TextView) mRootView.findViewById(R.id.warn_tx);
        searchBtn = (Button) mRootView.findViewById(R.id.search_btn);
        clsBtn = (Button) mRootView.findViewById(R.id.cls_btn);

        clsBtn.setOnClickListener(ocl);
        searchBtn.setOnClickListener(ocl);
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.search_btn:
                    // Passes an empty string and does not read billcodeEx, so the host only learns
                    // that search was pressed.
                    mOp.one("");
                    break;
                case R.id.cls_btn:
                    // Reset touches only the code field; the warning text is left as it is.
                    billcodeEx.setText("");
                    break;
            }
        }
    };

    /**
     * Package-private, so only classes in this package, such as Act_Billsearch, can implement it.
     */
    interface Op {
        void one(String phoneNum);
    }
}
