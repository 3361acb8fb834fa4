/*
 * Shows or hides the soft keyboard for a text field through the input method service.
 */
package com.misavia.idcsollib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    public static void openKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the window the field is attached to; flags 0 hide the keyboard however it
        // was shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
