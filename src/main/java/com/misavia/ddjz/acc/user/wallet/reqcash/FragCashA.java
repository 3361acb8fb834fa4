/*
 * Amount-entry page of the withdrawal flow. Input passes through EditFilter and is capped at 10
 * characters. A watcher enables Next only for an amount above zero that is no more than both the
 * stored balance and 2000. Next hands the raw text to the host through CashA.next. The balance is
 * read once, when the view is built, from SdfStrUtil.getAccInfo; with no account info, neither the
 * watcher nor the click listener is attached.
 */
package com.misavia.ddjz.acc.user.wallet.reqcash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.util.EditFilter;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

public class FragCashA extends BaseFrag {

    private View mRootView = null;

    /**
     * The host activity cast to CashA; a host that does not implement it throws ClassCastException
     * in inii.
     */
    private CashA mCashA = null;

    private EditText mMoneyCash;
    private Button mNextBtn;

    public void inii(AppCompatActivity appCompatActivity) {
        mCashA = (CashA) appCompatActivity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored with its screen never had inii called.
        inii((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused when the pager rebuilds the view, but initView
        // runs on every call and rebinds views and listeners.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_casha, null);
        }
        initView();
        return mRootView;
    }

    private void initView() {
        mMoneyCash = (EditText) mRootView.findViewById(R.id.casha_money);
        mNextBtn = (Button) mRootView.findViewById(R.id.casha_next);

        EditFilter filter = new EditFilter();
        mMoneyCash.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});

        AccInfo accInfo = SdfStrUtil.getAccInfo();
        if (accInfo != null) {
            // Captured at build time, so a later balance change is seen only when the view is
            // rebuilt.
            final String money_balance = accInfo.getMoney_balance();
            mMoneyCash.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String money = mMoneyCash.getText().toString();
                    // Empty text counts as 0, which keeps parseFloat from throwing and disables
                    // the button.
                    if (StringUtil.isEmpty(money)) {
                        money = "0";
                    }
                    float mon = Float.parseFloat(money);
                    float bal = Float.parseFloat(StringUtil.isEmpty(money_balance) ? "0" : money_balance);
                    // Zero covers inputs such as "0" and "0.00" as well as empty text.
                    if (mon == 0) {
                        mNextBtn.setEnabled(false);
                    } else if (mon > bal || mon > 2000) {
                        mNextBtn.setEnabled(false);
                    } else {
                        mNextBtn.setEnabled(true);
                    }
                }
            });
            String hintStr = "可提现金额" + money_balance + "元";
            mMoneyCash.setHint(hintStr);
            mNextBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    String money = mMoneyCash.getText().toString();
                    // The unparsed text is passed on, and the activity sends it as cash_money.
                    mCashA.next(money);
                }
            });
        }
    }

    /**
     * Implemented by the host activity, which moves the pager to the account page.
     */
    interface CashA {
        void next(String money);
    }
}
