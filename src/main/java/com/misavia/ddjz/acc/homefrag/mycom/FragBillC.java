/*
 * Inflates frag_billc once and returns the same root view on every later onCreateView call.
 */
package com.misavia.ddjz.acc.homefrag.mycom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;

/**
 * desc   : 发票查验结果（页面C，查询条件不传入，无网络查询）
 */
public class FragBillC extends BaseFrag {
    private View mRootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // The view is inflated with a null parent, so the layout root's params are not
            // resolved against the container.
            mRootView = inflater.inflate(R.layout.frag_billc, null);
        }
        return mRootView;
    }
}
