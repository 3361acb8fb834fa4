/*
 * Six-digit pay password entry. All digits go into a hidden numeric-password EditText that fills
 * the view. A row of six bordered boxes drawn over it shows a ● for each typed digit. A
 * TextWatcher keeps the boxes in step with the text, and calls the listener whenever the length
 * reaches six. getStrPassword reads the text and clearResult empties it.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay password box. Digits go into a transparent numberPassword EditText (child 0)
 * spread over the whole view; six boxes on top show a dot per typed digit. The listener fires
 * when the sixth digit is typed.
 */
public class PayPwdView extends FrameLayout {

    /**
     * Sets both the input length limit and the number of boxes, so the two always match.
     */
    private static final int PWD_LENGTH = 6;

    private final EditText mEditText;
    private final TextView[] mBoxes = new TextView[PWD_LENGTH];
    private InputCompleteListener mInputCompleteListener;

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops typing at six digits, so afterTextChanged never sees more than
        // six characters.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        // Transparent text, a hidden cursor and a transparent background leave the boxes as the
        // only visible output. Turning off long-click stops a press from opening the text
        // selection menu.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setLongClickable(false);
        // Added first, so it sits under the box row. The box row is added afterwards and drawn on
        // top.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < PWD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The stroke width here is in pixels, not dp.
            border.setStroke(1, Color.GRAY);
            box.setBackgroundDrawable(border);
            // Zero width with weight 1 gives six equal columns across the view's width.
            boxRow.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mBoxes[i] = box;
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so deleting a digit clears its dot. For
                // example, with three digits typed, boxes 0 to 2 show ● and boxes 3 to 5 are
                // empty.
                for (int i = 0; i < PWD_LENGTH; i++) {
                    mBoxes[i].setText(i < s.length() ? "●" : "");
                }
                // This fires each time the text reaches six digits, so deleting one digit and
                // typing it again fires the listener once more. Clearing the text never fires it.
                if (s.length() == PWD_LENGTH && mInputCompleteListener != null) {
                    mInputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        mInputCompleteListener = inputCompleteListener;
    }

    public String getStrPassword() {
        // Returns the digits typed so far, which can be fewer than six.
        return mEditText.getText().toString();
    }

    public void clearResult() {
        // This triggers afterTextChanged, which empties all six boxes.
        mEditText.setText("");
    }

    public interface InputCompleteListener {
        void inputComplete();
    }
}
