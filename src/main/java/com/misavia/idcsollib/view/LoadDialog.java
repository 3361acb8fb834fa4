/*
 * Builds a dialog with the given theme and content view and fixes its window width to a fraction
 * of the default display's width.
 */
package com.misavia.idcsollib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Dialog showing the given view, widthRatio of the screen wide.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, WindowManager windowManager, View view, int theme, float widthRatio) {
        super(context, theme);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A widthRatio of 0.8 on a 1080 px display gives 864 px; the height is left as the theme
        // sets it.
        params.width = (int) (windowManager.getDefaultDisplay().getWidth() * widthRatio);
        getWindow().setAttributes(params);
    }
}
