/*
 * Vets each edit to a text field by building the text as it would read afterwards, then accepting,
 * refusing or adjusting the change.
 */
package com.misavia.idcsollib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money amounts: digits with at most one point and two decimals; a leading point becomes "0.".
 */
public class EditFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text after the edit: the kept text before dstart, the new characters, then the kept
        // text after dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // Returning "" drops the change: typing 5 into "12.34" would give "12.345", so nothing
            // happens.
            return "";
        }
        if (result.startsWith(".")) {
            // Typing "." into an empty field gives ".", so "0." is inserted instead.
            return dstart == 0 ? "0" + source.subSequence(start, end) : "";
        }
        return null;
    }
}
