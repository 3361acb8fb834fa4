/*
 * Adds nothing to CustomViewPager. Both constructors only pass their arguments through.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页轮播图的ViewPager。
 */
public class CustViewPager extends CustomViewPager {

    public CustViewPager(Context context) {
        super(context);
    }

    public CustViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
