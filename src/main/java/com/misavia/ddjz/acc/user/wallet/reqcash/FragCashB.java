/*
 * Account-entry page of the withdrawal flow. Commit is enabled only while the account field is
 * non-empty. Pressing it passes the text to the host through CashB.commit, which leads on to the
 * pay-password step. The host callback is resolved from getActivity in onCreate.
 */
package com.misavia.ddjz.acc.user.wallet.reqcash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

public class FragCashB extends BaseFrag {

    private View mRootView = null;
    private EditText mAcount;
    private Button mComBtn;

    /**
     * The host activity cast to CashB; a host without this interface throws ClassCastException.
     */
    private CashB mCashB = null;

    public void inii(AppCompatActivity context) {
        mCashB = (CashB) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored with its screen never had inii called.
        inii((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view rebuilds, and initView rebinds its listeners each
        // time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_cashb, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        mAcount = (EditText) mRootView.findViewById(R.id.cashb_acount);
        mComBtn = (Button) mRootView.findViewById(R.id.cashb_commit);

        mAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = mAcount.getText().toString();
                // Only emptiness is checked; the account text is not validated here.
                if (StringUtil.isEmpty(account)) {
                    mComBtn.setEnabled(false);
                } else {
                    mComBtn.setEnabled(true);
                }
            }
        });

        mComBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                String account = mAcount.getText().toString();
                // The activity stores this as the account_no for the withdrawal request.
                mCashB.commit(account);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    interface CashB {
        void commit(String account);
    }
}
