/*
 * Tells a listener when its choice list opens and closes. A click marks the spinner as open and
 * reports it. The next time the window gets focus back while that mark is set counts as the close,
 * and the mark is cleared.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner that reports when its list opens and closes: opened on click, closed when the window
 * gets the focus back from the list.
 */
public class CustomSpinner extends AppCompatSpinner {

    private OnSpinnerEventsListener mListener;
    /**
     * Set by a click and cleared by the next regained focus, so each close pairs with one open.
     */
    private boolean mOpenInitiated = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if (mListener != null) {
            // The listener hears about the open before super.performClick shows the list.
            mListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Focus gains with no click before them are ignored, so a close is never reported without
        // an open.
        if (mOpenInitiated && hasWindowFocus) {
            mOpenInitiated = false;
            if (mListener != null) {
                mListener.onSpinnerClosed();
            }
        }
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }
}
