package com.misavia.idcsollib.view;

import android.view.View;

/**
 * Click listener for screens that handle several views in one place: onClick hands every click on
 * to onMultClick, and a subclass overrides either.
 */
public class OnMultClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onMultClick(v);
    }

    public void onMultClick(View v) {
    }
}
