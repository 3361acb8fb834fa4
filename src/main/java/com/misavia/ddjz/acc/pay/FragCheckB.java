/*
 * Builds the second checkout page, with two payment rows, and reports a choice to the host through
 * CheckB.commit(). As in FragCheckA, the host link comes from inii and again from onCreate, so the
 * host must implement CheckB.
 */
package com.misavia.ddjz.acc.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 支付界面
 */
public class FragCheckB extends BaseFrag {

    private View mRootView = null;
    private CheckB mCheckB = null;

    private LinearLayout mPay_BalL = null;
    private LinearLayout mPay_AliL = null;

    public void inii(AppCompatActivity context) {
        // A host that does not implement CheckB causes a ClassCastException here.
        this.mCheckB = (CheckB) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored with its screen never had inii called.
        inii((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and kept, so later onCreateView calls reuse the same view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_checkoutb, null);
        }
        // Runs on every onCreateView and re-attaches both listeners to the kept rows.
        initView();
        return mRootView;
    }

    private void initView() {
        mPay_BalL = (LinearLayout) mRootView.findViewById(R.id.check_pay_a);
        mPay_AliL = (LinearLayout) mRootView.findViewById(R.id.check_pay_b);

        // Both rows make the same call with no argument, so the host cannot tell which row was
        // tapped.
        mPay_BalL.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mCheckB.commit();
            }
        });

        mPay_AliL.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mCheckB.commit();
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface CheckB {
        void commit();
    }
}
