/*
 * Draws a row of dots centred in the view, one per page of the pager's adapter, and a filled dot
 * on the current page. The view becomes the pager's page-change listener and follows the scroll
 * offset, so the filled dot slides between positions during a swipe. It passes every event on to
 * mListener. setViewPager must be called first, on a pager that already has an adapter. After
 * that, setCurrentItem and page changes keep mCurrentPage and mPageOffset in step. The data-set
 * observer redraws the dots when the page count changes.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.misavia.ddjz.acc.R;

/**
 * Row of dots under a ViewPager, the current page's dot filled. It listens to the pager itself
 * and passes every page event on to the listener given by setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    /**
     * Fraction from 0 up to 1 of the way from mCurrentPage to the next page, as given by
     * onPageScrolled.
     */
    private float mPageOffset;

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4dp in pixels. Dots sit three radii apart, centre to centre.
     */
    private final float mRadius;

    /**
     * Registered on the adapter in setViewPager, so a change in the adapter's data redraws the
     * dots.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(Color.WHITE);
        mPaintFill.setColor(getResources().getColor(R.color.maincolor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setViewPager has been called with a pager that has an adapter.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float step = mRadius * 3;
        // The dots are centred horizontally. For example, at density 2 the radius is 8px and the
        // step is 24px; with a width of 200 and 4 pages, left = (200 - 72) / 2 = 64, so the dots
        // are at 64, 88, 112 and 136.
        float left = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mPaintPage);
        }
        // Continuing that example, on page 1 with a scroll offset of 0.5, fillX = 64 + 1.5 * 24 =
        // 100, halfway between the second and third dots.
        float fillX = left + (mCurrentPage + mPageOffset) * step;
        canvas.drawCircle(fillX, cy, mRadius, mPaintFill);
    }

    @Override
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // This takes the pager's page-change listener slot, so other code that wants page events
        // must register through setOnPageChangeListener here. getAdapter() must already be
        // non-null on the next line.
        mViewPager.setOnPageChangeListener(this);
        mViewPager.getAdapter().registerDataSetObserver(mObserver);
        mCurrentPage = mViewPager.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs setViewPager first, since mViewPager is null until then. The page is also stored
        // here, so the dot moves even before the pager reports a change.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // A settled selection clears any partial offset left from scrolling.
        mPageOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The indicator keeps no state for scroll-state changes and only passes them on.
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
