/*
 * Wraps one scrolling child and adds a header bar above it and a footer bar below it, both zero
 * high at rest. onInterceptTouchEvent watches drags. Once pullStateFor sees a drag past the touch
 * slop at an end the child cannot scroll beyond, the layout takes over the touches. onTouchEvent
 * then sizes the matching bar to half the finger's travel. On release, onRelease either keeps the
 * bar open at the threshold and calls the listener, or collapses it. One mRefreshing flag, shared
 * by both bars, blocks new pulls until onHeaderRefreshComplete or onFooterRefreshComplete clears
 * it.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;

/**
 * Wraps one scrolling child (ListView, GridView, ScrollView). Pulling down while the child is at
 * its top shows a header and, released past the threshold, calls onHeaderRefresh; pulling up at
 * the bottom does the same with a footer and onFooterRefresh. The bar stays open until the
 * matching ...RefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private View mContentView;
    private TextView mHeaderView;
    private TextView mFooterView;

    private boolean mEnablePullRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing = false;
    /**
     * The direction locked in for the current gesture, reset to PULL_NONE on each down, up and
     * cancel.
     */
    private int mPullState = PULL_NONE;
    /**
     * The y of the last ACTION_DOWN. Every dy is measured from this point, with positive meaning
     * the finger moved down.
     */
    private float mDownY;

    /**
     * 50dp in pixels. For example, at density 3 it is 150px, which a bar reaches after 300px of
     * finger travel.
     */
    private final int mThreshold;
    /**
     * The system distance a finger must move before a gesture counts as a drag, so taps and small
     * jitters still reach the child.
     */
    private final int mTouchSlop;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mThreshold = (int) (50 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires exactly one child from XML, taken before the bars are added, and it must use
        // LinearLayout.LayoutParams for the cast.
        mContentView = getChildAt(0);
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // Zero height with weight 1 makes the content fill whatever space the two bars leave.
        lp.height = 0;
        lp.weight = 1;
        mHeaderView = newBar(R.string.ptr_pull_down);
        // The header goes in at index 0 so it sits above the content. The footer is appended below
        // it.
        addView(mHeaderView, 0);
        mFooterView = newBar(R.string.ptr_pull_up);
        addView(mFooterView);
    }

    private TextView newBar(int textRes) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setText(textRes);
        // Starts at zero height, so the bars take no space until a pull.
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return bar;
    }

    private void setBarHeight(View bar, int height) {
        bar.getLayoutParams().height = height;
        // Changing the height field alone does not resize the bar; requestLayout makes the new
        // height take effect.
        bar.requestLayout();
    }

    /**
     * Picks the pull direction for a move of dy from the down point, or PULL_NONE when the child
     * can still scroll that way or the direction is switched off.
     */
    private int pullStateFor(float dy) {
        // No pull starts while a refresh is running, or before the drag passes the touch slop.
        if (mRefreshing || Math.abs(dy) < mTouchSlop) {
            return PULL_NONE;
        }
        // canScrollVertically(-1) being false means the child is at its top, so a downward drag
        // pulls the header instead of scrolling the content.
        if (dy > 0 && mEnablePullRefresh && !mContentView.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        // Likewise, canScrollVertically(1) being false means the child is at its bottom, so an
        // upward drag pulls the footer.
        if (dy < 0 && mEnableLoadMore && !mContentView.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mPullState = pullStateFor(ev.getY() - mDownY);
                // Returning true takes the rest of the gesture from the child, so the moves that
                // follow go to onTouchEvent.
                return mPullState != PULL_NONE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Computed before the switch. It is used only for moves and ups, which come after a down
        // has set mDownY.
        float dy = ev.getY() - mDownY;
        switch (ev.getAction()) {
            // Reached when no child took the down. Returning true keeps the move events coming
            // here.
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullState == PULL_NONE) {
                    // A gesture that began here and not through interception picks its direction
                    // on the first move that qualifies, and keeps it after that.
                    mPullState = pullStateFor(dy);
                }
                onPull(dy);
                return true;
            case MotionEvent.ACTION_UP:
                // The final position is applied first, so onRelease compares the bar height at the
                // point of release.
                onPull(dy);
                onRelease();
                mPullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture collapses both bars unless a refresh is already running,
                // which keeps an open bar in place.
                if (!mRefreshing) {
                    onHeaderRefreshComplete();
                    onFooterRefreshComplete();
                }
                mPullState = PULL_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The bar follows half the finger's travel. */
    private void onPull(float dy) {
        int dist = (int) (Math.abs(dy) / 2);
        // The bar moves only while the finger stays on the side it started from. For example, a
        // drag of 120px down gives a header 60px high.
        if (mPullState == PULL_DOWN && dy > 0) {
            setBarHeight(mHeaderView, dist);
            // The header text switches to release-to-refresh once its height reaches mThreshold,
            // the same test onRelease applies.
            mHeaderView.setText(dist >= mThreshold ? R.string.ptr_release_refresh : R.string.ptr_pull_down);
        } else if (mPullState == PULL_UP && dy < 0) {
            setBarHeight(mFooterView, dist);
        }
    }

    private void onRelease() {
        if (mPullState == PULL_DOWN) {
            // The decision uses the bar height that onPull set. For example, with a threshold of
            // 150 a release at 160 refreshes, while a release at 140 collapses the bar.
            if (mHeaderView.getLayoutParams().height >= mThreshold) {
                mRefreshing = true;
                // The bar is held at the threshold height while the listener works, until
                // onHeaderRefreshComplete closes it.
                setBarHeight(mHeaderView, mThreshold);
                mHeaderView.setText(R.string.ptr_refreshing);
                if (mOnHeaderRefreshListener != null) {
                    mOnHeaderRefreshListener.onHeaderRefresh(this);
                }
            } else {
                onHeaderRefreshComplete();
            }
        } else if (mPullState == PULL_UP) {
            if (mFooterView.getLayoutParams().height >= mThreshold) {
                mRefreshing = true;
                // The footer is held open the same way, until onFooterRefreshComplete.
                setBarHeight(mFooterView, mThreshold);
                mFooterView.setText(R.string.ptr_loading);
                if (mOnFooterRefreshListener != null) {
                    mOnFooterRefreshListener.onFooterRefresh(this);
                }
            } else {
                onFooterRefreshComplete();
            }
        }
    }

    public void onHeaderRefreshComplete() {
        // Clears the shared flag even if the footer started the refresh, so new pulls are allowed
        // again.
        mRefreshing = false;
        setBarHeight(mHeaderView, 0);
        mHeaderView.setText(R.string.ptr_pull_down);
    }

    public void onFooterRefreshComplete() {
        // Also clears the shared flag, whichever bar started the refresh.
        mRefreshing = false;
        setBarHeight(mFooterView, 0);
        mFooterView.setText(R.string.ptr_pull_up);
    }

    public void setEnablePullTorefresh(boolean enable) {
        // When off, downward drags at the top are left to the child and the header never shows.
        mEnablePullRefresh = enable;
    }

    public void setEnablePullLoadMoreDataStatus(boolean enable) {
        // When off, upward drags at the bottom are left to the child and the footer never shows.
        mEnableLoadMore = enable;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
        mOnFooterRefreshListener = footerRefreshListener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
