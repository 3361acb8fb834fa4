/*
 * Builds the first checkout page, whose confirm button asks the host activity to move on through
 * CheckA.next(). The host link is set by inii and set again in onCreate, so the host must
 * implement CheckA.
 */
package com.misavia.ddjz.acc.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 支付界面
 */
public class FragCheckA extends BaseFrag {

    private View mRootView = null;
    private CheckA mCheckA = null;

    private Button mConformPay;

    public void inii(AppCompatActivity appCompatActivity) {
        // Throws ClassCastException if the activity does not implement CheckA.
        this.mCheckA = (CheckA) appCompatActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored with its screen never had inii called.
        inii((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and kept, so later onCreateView calls return the same
        // view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_checkouta, null);
        }
        // Runs on every onCreateView, finding the button again and replacing its listener on the
        // kept view.
        initView();
        return mRootView;
    }

    private void initView() {
        mConformPay = (Button) mRootView.findViewById(R.id.conform_pay);
        mConformPay.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mCheckA.next();
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface CheckA {
        void next();
    }
}
