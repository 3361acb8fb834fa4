/*
 * A ViewPager with only pass-through constructors; CustViewPager extends it.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 主页内容页的ViewPager，点击底部栏或左右滑动切换。
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
