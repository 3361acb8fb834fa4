/*
 * Shows a customised dialog in one of three layouts: one button, two buttons, or a button-less
 * notice that closes itself after a second. Callers create it with a mode, set title, text,
 * background and button drawables, labels and click listeners through the setters, then call
 * show(). On that first show, onCreate reads those fields once to inflate the matching layout and
 * fill its views, so setter calls made after that do not change the dialog. The back key and a
 * forwarding dismiss listener are also handled here.
 */
package com.misavia.ddjz.acc.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.idcsollib.util.ScreenUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

public class DialUtil extends Dialog {

    /**
     * Title text; when StringUtil.isEmpty reports it empty, the title view is hidden instead of
     * shown.
     */
    private String dia_title;
    /**
     * Drawable resource ids for the panel background and the buttons. Each is passed to
     * getDrawable in onCreate, so the ids used by the chosen mode must be set to real resources
     * before show().
     */
    private int dia_backDraw;

    private int dia_leftDraw;

    private int dia_rightDraw;

    private int dia_btndraw;

    private String dia_content;

    private String dia_left_str;

    private String dia_right_str;

    private String dia_btn_str;

    Context mContext;

    /**
     * Caller listeners for the left, right and single button. When one is null, that button gets a
     * default listener that only dismisses. When one is set it replaces that default, so the
     * caller's listener has to dismiss the dialog itself.
     */
    private View.OnClickListener rightClk = null;
    private View.OnClickListener leftClk = null;
    private View.OnClickListener btnClk = null;

    /**
     * Layout mode fixed at construction; both switches in onCreate read it.
     */
    private DIALOGMODEL showModel;

    /**
     * Handler on the thread that builds the dialog, used for the one-second auto-dismiss in NOBTN
     * mode.
     */
    private Handler handler = new Handler();

    public enum DIALOGMODEL {
        ONEBTN, TWOBTN, NOBTN;
    }

    public String getDia_title() {
        return dia_title;
    }

    public void setDia_title(String dia_title) {
        this.dia_title = dia_title;
    }

    public int getDia_backDraw() {
        return dia_backDraw;
    }

    public void setDia_backDraw(int dia_backDraw) {
        this.dia_backDraw = dia_backDraw;
    }

    public int getDia_leftDraw() {
        return dia_leftDraw;
    }

    public void setDia_leftDraw(int dia_leftDraw) {
        this.dia_leftDraw = dia_leftDraw;
    }

    public int getDia_rightDraw() {
        return dia_rightDraw;
    }

    public void setDia_rightDraw(int dia_rightDraw) {
        this.dia_rightDraw = dia_rightDraw;
    }

    public int getDia_btndraw() {
        return dia_btndraw;
    }

    public void setDia_btndraw(int dia_btndraw) {
        this.dia_btndraw = dia_btndraw;
    }

    public String getDia_content() {
        return dia_content;
    }

    public void setDia_content(String dia_content) {
        this.dia_content = dia_content;
    }

    public String getDia_left_str() {
        return dia_left_str;
    }

    public void setDia_left_str(String dia_left_str) {
        this.dia_left_str = dia_left_str;
    }

    public String getDia_right_str() {
        return dia_right_str;
    }

    public void setDia_right_str(String dia_right_str) {
        this.dia_right_str = dia_right_str;
    }

    public String getDia_btn_str() {
        return dia_btn_str;
    }

    public void setDia_btn_str(String dia_btn_str) {
        this.dia_btn_str = dia_btn_str;
    }

    public View.OnClickListener getRightClk() {
        return rightClk;
    }

    public void setRightClk(View.OnClickListener rightClk) {
        this.rightClk = rightClk;
    }

    public View.OnClickListener getLeftClk() {
        return leftClk;
    }

    public void setLeftClk(View.OnClickListener leftClk) {
        this.leftClk = leftClk;
    }

    public View.OnClickListener getBtnClk() {
        return btnClk;
    }

    public void setBtnClk(View.OnClickListener btnClk) {
        this.btnClk = btnClk;
    }

    /**
     * Uses the platform default dialog theme and one-button mode; the other constructor applies
     * R.style.custom_dialog and takes the mode.
     */
    public DialUtil(Context context) {
        super(context);
        mContext = context;
        showModel = DIALOGMODEL.ONEBTN;
    }

    /** The caller's dismiss listener, which the one set in onCreate hands the dismissal on to. */
    private OnDismissListener mDismissListener;

    /**
     * Keeps the listener in mDismissListener because onCreate replaces the one on super with a
     * wrapper that reads this field, so a listener set before or after show is still called.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
        super.setOnDismissListener(listener);
    }

    public DialUtil(Context context, DIALOGMODEL type) {
        super(context, R.style.custom_dialog);
        mContext = context;
        showModel = type;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = null;
        Window window = getWindow(); // 得到对话框窗口.
        window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wl = window.getAttributes(); // 设置对话框参数.
        // Offsets the window from the top by a tenth of the screen height, used with the TOP
        // gravity above; a screen height of 1920 gives y = 192.
        wl.y = ScreenUtil.getScreenHeight(mContext)/10; // 设置top显示.
        window.setAttributes(wl);

        // Each mode inflates its own layout and fills it from the fields; the default branch
        // leaves view null.
        switch (showModel) {
        case ONEBTN:
            view = View.inflate(mContext, R.layout.dialog_one, null);
            fillOneHolder(view);
            break;
        case TWOBTN:
            view = View.inflate(mContext, R.layout.dialog_two, null);
            fillTwoHolder(view);
            break;
        case NOBTN:
            view = View.inflate(mContext, R.layout.dialog_no_btn, null);
            fillNoBtnHolder(view);
            break;

        default:
            break;
        }

        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        // Calls super directly so this wrapper is not stored in mDismissListener by the override;
        // it forwards each dismissal to the caller's listener, or does nothing when none is set.
        super.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(dialog);
                }
            }
        });
        setContentView(view);
        // Sizes the window after the content is set: NOBTN fills the screen, the other modes wrap
        // their content.
        switch (showModel) {
        case NOBTN:
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  
                    ViewGroup.LayoutParams.MATCH_PARENT);  
            break;

        default:
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            break;
        }
    }

    /**
     * 填充两个按钮的dialog
     */
    private void fillTwoHolder(View dialogView) {
        // Fills the shared title, content and background first, then looks up and styles the two
        // buttons.
        DiaTwoHolder diaTwoHolder = new DiaTwoHolder();
        fillBase(diaTwoHolder, dialogView);
        diaTwoHolder.dia_left_btn = (Button) dialogView
                .findViewById(R.id.dia_left_btn);

        diaTwoHolder.dia_right_btn = (Button) dialogView
                .findViewById(R.id.dia_right_btn);

        // Both buttons take their drawable from the ids stored by setDia_leftDraw and
        // setDia_rightDraw; a null label leaves the button text blank.
        diaTwoHolder.dia_left_btn.setBackgroundDrawable(mContext
                .getResources().getDrawable(getDia_leftDraw()));
        diaTwoHolder.dia_left_btn.setText(getDia_left_str());

        diaTwoHolder.dia_right_btn.setBackgroundDrawable(mContext
                .getResources().getDrawable(getDia_rightDraw()));
        diaTwoHolder.dia_right_btn.setText(getDia_right_str());

        if(getLeftClk() != null){
            diaTwoHolder.dia_left_btn.setOnClickListener(getLeftClk());
        }else{
            diaTwoHolder.dia_left_btn.setOnClickListener(new OnMultClickListener() {
                
                @Override
                public void onMultClick(View v) {
                    dismiss();
                    
                }
            });
        }
        
        
        if(getRightClk() != null){
            diaTwoHolder.dia_right_btn.setOnClickListener(getRightClk());
        }else{
            diaTwoHolder.dia_right_btn.setOnClickListener(new OnMultClickListener() {
                
                @Override
                public void onMultClick(View v) {
                    dismiss();
                    
                }
            });
        }
    }

    /**
     * Same pattern for the single button; onCreate does not keep the returned holder.
     */
    private DiaOneHolder fillOneHolder(View dialogView) {
        DiaOneHolder diaOneHolder = new DiaOneHolder();
        fillBase(diaOneHolder, dialogView);
        diaOneHolder.dia_btn = (Button) dialogView.findViewById(R.id.dia_btn);

        diaOneHolder.dia_btn.setBackgroundDrawable(mContext.getResources()
                .getDrawable(getDia_btndraw()));
        diaOneHolder.dia_btn.setText(getDia_btn_str());
        
        if(getBtnClk() != null){
            diaOneHolder.dia_btn.setOnClickListener(getBtnClk());
        }else{
            diaOneHolder.dia_btn.setOnClickListener(new OnMultClickListener() {
                
                @Override
                public void onMultClick(View v) {
                    dismiss();
                }
            });
        }
        return diaOneHolder;
    }

    private
    DiaNoBtnHolder fillNoBtnHolder(View dialogView) {
        // Does not call fillBase, so the title, content and background fields have no effect in
        // this mode.
        DiaNoBtnHolder diaNoBtnHolder = new DiaNoBtnHolder();
        diaNoBtnHolder.img_ok = (ImageView) dialogView
                .findViewById(R.id.img_ok);
        diaNoBtnHolder.img_ok.setOnClickListener(new OnMultClickListener() {

            @Override
            public void onMultClick(View v) {
                dismiss();
            }

        });
        // Dismisses 1000 ms after onCreate; the post stays queued if a tap on img_ok closes the
        // dialog first, and dismiss then runs on a closed dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
        return diaNoBtnHolder;
    }

    /**
     * Every layout must provide views with these three ids; a missing one gives null and a
     * NullPointerException below.
     */
    private void fillBase(BaseHolder baseHolder, View view) {
        baseHolder.dia_parent = (LinearLayout) view
                .findViewById(R.id.dia_parent);

        baseHolder.dia_content = (TextView) view.findViewById(R.id.dia_content);
        baseHolder.dia_title = (TextView) view.findViewById(R.id.dia_title);

        baseHolder.dia_parent.setBackgroundDrawable(mContext.getResources()
                .getDrawable(getDia_backDraw()));

        baseHolder.dia_content.setText(getDia_content());

        // Content is set even when null, which shows as blank, while an empty title hides its view
        // entirely.
        if (StringUtil.isEmpty(getDia_title())) {
            baseHolder.dia_title.setVisibility(View.GONE);
        } else {
            baseHolder.dia_title.setVisibility(View.VISIBLE);
            baseHolder.dia_title.setText(getDia_title());
        }
    }

    /**
     * Consumes every back-key event, down and up, but dismisses only on the first down, ignoring
     * auto-repeats. It calls dismiss rather than cancel, so a cancel listener is not told. Other
     * keys go through normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = true;
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (event.getRepeatCount() == 0)) {
                dismiss();
            }
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    /**
     * View references found by fillBase; the subclasses add the mode's buttons or image.
     */
    class BaseHolder {
        LinearLayout dia_parent;

        TextView dia_title;

        TextView dia_content;
    }

    private class DiaTwoHolder extends BaseHolder {
        private Button dia_left_btn;

        private Button dia_right_btn;
    }

    private class DiaOneHolder extends BaseHolder {
        private Button dia_btn;
    }

    private class DiaNoBtnHolder extends BaseHolder {
        private ImageView img_ok;
    }
}
