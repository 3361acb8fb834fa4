/*
 * Contract for a page indicator that also receives a support ViewPager's page-change callbacks,
 * can be bound at a start page, and accepts a further page-change listener.
 */
package com.misavia.ddjz.acc.customview;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**绑定到ViewPager*/
	void setViewPager(android.support.v4.view.ViewPager view);

	/**绑定到ViewPager切换到指定页*/
	void setViewPager(android.support.v4.view.ViewPager view, int initialPosition);

    /**
     * 设置当前页
     */
    void setCurrentItem(int item);

    /**
     * 设置监听器
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 通知视图状改变
     */
    void notifyDataSetChanged();
}
