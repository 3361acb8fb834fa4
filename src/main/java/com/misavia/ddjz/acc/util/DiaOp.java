/*
 * Builds and shows the app's pop-up dialogs from static helpers, with one shared `DialUtil` field
 * holding the current dialog. Each helper replaces whatever dialog is already held: it dismisses
 * the old one, creates a new `DialUtil` with a one-button, two-button or no-button layout, then
 * sets the background, texts, button drawables and click handlers and shows it. Most helpers go
 * through `init` and register a dismiss listener that clears the field. A few build the dialog
 * inline without that listener. Built-in close buttons call `dismissDia`, which acts on the field,
 * so a click closes whichever dialog is current at that moment.
 */
package com.misavia.ddjz.acc.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.misavia.ddjz.acc.R;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 公用弹窗
 */

public class DiaOp {

    /**
     * The only dialog reference; every helper overwrites it, so at most one dialog is tracked at a
     * time. It is null before the first helper runs, and again after a listener-equipped dialog is
     * dismissed. Dialogs built without that listener stay referenced after closing.
     */
    private static DialUtil mDialUtil;


    /*
    * 说明：提供给外部判断当前是否没有正在显示的弹窗
    * */
    public static boolean isNoShowingDia() {
        // Reports "nothing showing" both when no dialog is held and when the held one has already
        // closed. This covers dialogs whose reference is never cleared on dismiss.
        if (StringUtil.isNul(mDialUtil) || !mDialUtil.isShowing()) {
            return true;
        }
        return false;
    }

    /*
    * 说明：关闭当前正在显示的弹窗
    * */
    public static void dismissDia() {
        // Calling this with no dialog, or with one already closed, is a no-op rather than an
        // error. Close buttons and callers can therefore call it freely.
        if(StringUtil.isNul(mDialUtil)||!mDialUtil.isShowing()){
            return;
        }
        mDialUtil.dismiss();
    }

    /*
    * 说明：通用的初始化
    * */
    private static void init(Context context, DialUtil.DIALOGMODEL dialmodel) {
        // An earlier dialog still on screen is closed before its reference is dropped.
        if (!StringUtil.isNul(mDialUtil)) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }
        // The new dialog is only constructed here, not shown. The calling helper configures it and
        // calls `show` last, so text and handlers are in place before it appears.
        mDialUtil = new DialUtil(context, dialmodel);

    }

    /*
   * 说明：按钮点击由外部处理的通用弹窗
   * */
    public static void comDia(Context context, String contentStr, View.OnClickListener mOnClickListener) {
        // Replaces any current dialog with a fresh one-button dialog before configuration starts.
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if(StringUtil.isNul(mDialUtil)){
            return;
        }
        // The identity check keeps a late dismiss of an older dialog from clearing the field. For
        // example, if dialog A is replaced by B and A's dismiss event arrives afterwards,
        // `mDialUtil` is B, the comparison fails, and B stays tracked.
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        mDialUtil.setDia_content(contentStr);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        // The caller's listener is the only click handler. Nothing in this method dismisses the
        // dialog on that click, so the listener must call `dismissDia` if the dialog should close.
        mDialUtil.setBtnClk(mOnClickListener);
        mDialUtil.show();
    }


    /*
    * 说明：用于简单提示的通用弹窗
    * */
    public static void comDia(Context context,String contentStr) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if(StringUtil.isNul(mDialUtil)){
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        mDialUtil.setDia_content(contentStr);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        // The built-in handler just closes the dialog through the shared field, so this variant
        // needs no caller code.
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
               dismissDia();
            }
        });
        mDialUtil.show();
    }

    /*
   * 说明：用于简单提示的通用弹窗
   * */
    public static void comDia(Context context,String title,String contentStr) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if(StringUtil.isNul(mDialUtil)){
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        // Same as the content-only variant, except that it also sets a title above the content.
        mDialUtil.setDia_title(title);
        mDialUtil.setDia_content(contentStr);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }





    /*
    * 说明：提交的公用弹窗
    * */
    public static void comDia(Context context){
        init(context,DialUtil.DIALOGMODEL.ONEBTN);
        if(StringUtil.isNul(mDialUtil)){
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        // The content is fixed to a submit-success message, so this overload takes only a context.
        mDialUtil.setDia_content("提交成功");
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
  * 说明：网络不稳定弹窗
  * */
    public static void netDia(Context context) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if (StringUtil.isNul(mDialUtil) || mDialUtil.isShowing()) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        // Uses the `bg_e` background and a "返回" button label instead of "确定", which sets the
        // network notice apart from ordinary prompts.
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_e);
        mDialUtil.setDia_content("您当前网络不稳定，请稍后再试");
        mDialUtil.setDia_btn_str("返回");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
           * 说明：支付提示
           * */
    public static void payDia(Context context, String desc) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        // Payment prompts use the `bg_c` background; otherwise this matches the content-only
        // `comDia`.
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c);
        mDialUtil.setDia_content(desc);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
    * 说明：支付提示，按钮点击由外部处理
    * */
    public static void payDia(Context context, String desc,View.OnClickListener onClickListener) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c);
        mDialUtil.setDia_content(desc);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        // Like the other caller-handled variants, the confirm click is left entirely to the passed
        // listener.
        mDialUtil.setBtnClk(onClickListener);
        mDialUtil.show();
    }


    /*
     * 说明：注册成功
     * */
    public static void regDia(Context context,View.OnClickListener btnListener) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        // Title and content are fixed strings; only the button action comes from the caller.
        mDialUtil.setDia_title("注册成功");
        mDialUtil.setDia_content("请返回登录页面进行登录");
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        mDialUtil.setBtnClk(btnListener);
        mDialUtil.show();
    }


    /*
     * 说明：退出的确认弹窗
     * */
    public static void extDia(Context context, View.OnClickListener onClickListener) {
        // The two-button layout uses the left/right setters instead of the single-button ones.
        init(context, DialUtil.DIALOGMODEL.TWOBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b);
        mDialUtil.setDia_content("您确定要退出吗？");
        mDialUtil.setDia_leftDraw(R.drawable.dia_orige_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_red_nor);
        mDialUtil.setDia_left_str("确定");
        mDialUtil.setDia_right_str("取消");
        // Left is the confirm action, handled by the caller; right is cancel and closes the dialog
        // here.
        mDialUtil.setLeftClk(onClickListener);
        mDialUtil.setRightClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
   * 说明：订单操作确认弹窗，flg 为 "1" 时同意退款，"2" 时删除订单，其余为拒绝订单
   * */
    public static void ordDia(Context context,View.OnClickListener onClickListener,String flg) {
        init(context, DialUtil.DIALOGMODEL.TWOBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b);
        // Picks the content from `flg` with a null-safe comparison, starting from the reject text
        // as the default. With `flg` = "1", a title is added and the content becomes the refund
        // explanation. With "2", the content becomes the delete question and no title is set. With
        // null or any other value, the reject question stays and no title is set.
        String contentStr= "您确定要拒绝订单吗？";
        if("1".equals(flg)){
            mDialUtil.setDia_title("您确定要同意退款吗？");
            contentStr = "平台将把未开始服务的费用返回给对方";
        }else if("2".equals(flg)){
            contentStr = "您确定要删除订单吗？";
        }
        mDialUtil.setDia_content(contentStr);
        mDialUtil.setDia_leftDraw(R.drawable.dia_orige_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_red_nor);
        mDialUtil.setDia_left_str("确定");
        mDialUtil.setDia_right_str("取消");
        // The same caller listener handles confirm for all three order actions. It must tell them
        // apart itself, for example from the `flg` it passed.
        mDialUtil.setLeftClk(onClickListener);
        mDialUtil.setRightClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
    * 说明：接单成功后显示的弹窗
    * */
    public static void ordDiaAccept(Context context, View.OnClickListener onClickListener) {
        init(context, DialUtil.DIALOGMODEL.TWOBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        // Uses the `bg_f` background and a fixed title. Confirm is the caller's listener, and
        // cancel simply closes the dialog.
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_f);
        mDialUtil.setDia_title("接单成功~");
        String contentStr = "请到我的项目中进行后续操作";
        mDialUtil.setDia_content(contentStr);
        mDialUtil.setDia_leftDraw(R.drawable.dia_orige_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_red_nor);
        mDialUtil.setDia_left_str("确定");
        mDialUtil.setDia_right_str("取消");
        mDialUtil.setLeftClk(onClickListener);
        mDialUtil.setRightClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
     * 说明：找回密码弹窗
     * */
    public static void findPwdBackDia(Context context, View.OnClickListener onClickListener) {
        init(context, DialUtil.DIALOGMODEL.ONEBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        mDialUtil.setDia_title("找回密码成功");
        mDialUtil.setDia_content("请返回登录页面进行登录");
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
        // The caller's listener decides what happens after confirming, for example navigating to
        // login; closing is up to it.
        mDialUtil.setBtnClk(onClickListener);
        mDialUtil.show();
    }


    /*
        * 说明:评价成功对话框
        * */
    public static void ShowDiaEval(Context mContext) {
        // Replaces the current dialog inline instead of calling `init`. No dismiss listener is
        // registered, so the field keeps pointing at this dialog after it closes until another
        // helper replaces it.
        if (mDialUtil != null) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }

        mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        // The message comes from a string resource, so it needs a context that can resolve app
        // resources.
        mDialUtil.setDia_content(mContext.getString(R.string.dialog_eval_ok));
        mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                // Reads the field when clicked rather than capturing this dialog. If another
                // helper has replaced it by then, the newer dialog is the one dismissed.
                mDialUtil.dismiss();
            }
        });
        mDialUtil.show();
    }


    /*
          * 说明：充值提示弹窗
          * */
    public static void chargeDia(Context context, View.OnClickListener onClickListener) {
        // Inline replacement with no dismiss listener, as in `ShowDiaEval`. `isNoShowingDia` still
        // works because it also checks `isShowing`.
        if (mDialUtil != null) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }

        mDialUtil = new DialUtil(context, DialUtil.DIALOGMODEL.ONEBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c);
        // The message comes from a resource, and the caller's listener handles the button.
        mDialUtil.setDia_content(context.getString(R.string.dialog_recharge_ok));
        mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setBtnClk(onClickListener);
        mDialUtil.show();
    }


    /*
    * 说明：充值提示弹窗，内容由外部传入
    * */
    public static void chargeDia(Context context, String content, View.OnClickListener onClickListener) {
        if (mDialUtil != null) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }

        mDialUtil = new DialUtil(context, DialUtil.DIALOGMODEL.ONEBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c);
        // Same as the resource-based `chargeDia`, except that the caller supplies the message
        // text.
        mDialUtil.setDia_content(content);
        mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setBtnClk(onClickListener);
        mDialUtil.show();
    }


    /*
     * 说明：申请结算弹框
     * */
    public static void applySeetleDia(Context mContext, String text, View.OnClickListener btnClkListener) {
        // Two-button confirmation whose sides are reversed compared with `extDia` and `ordDia`.
        init(mContext, DialUtil.DIALOGMODEL.TWOBTN);
        if (StringUtil.isNul(mDialUtil)) {
            return;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mDialUtil == dialogInterface) mDialUtil = null;
            }
        });
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        mDialUtil.setDia_content(text);
        mDialUtil.setDia_leftDraw(R.drawable.dia_orige_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_red_nor);
        // Here left is cancel, closed internally, and right is confirm, handled by the caller.
        // Code that changes button order must keep this mapping in mind.
        mDialUtil.setDia_left_str("取消");
        mDialUtil.setDia_right_str("确定");
        mDialUtil.setLeftClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.setRightClk(btnClkListener);
        mDialUtil.show();
    }


    /*
    * 说明：申请结算失败进行弹框
    * */
    public static void applySeetleDiaFail(Context context,String content) {
        // Inline replacement with no dismiss listener; the dialog closes through its own button
        // calling `dismissDia`.
        if (mDialUtil != null) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }

        mDialUtil = new DialUtil(context, DialUtil.DIALOGMODEL.ONEBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b);
        mDialUtil.setDia_content(content);
        mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_btn_str("确定");
        mDialUtil.setBtnClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                dismissDia();
            }
        });
        mDialUtil.show();
    }


    /*
    * 说明：对话框显示
    * */
    public static void showDialogCancelOk(Context mContext, String lftStr, String rightStr,
                                        String text, View.OnClickListener btnLeftClkListener) {
        // Inline replacement with no dismiss listener, as in the other inline helpers.
        if (mDialUtil != null) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }

        mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
        mDialUtil.setDia_content(text);
        // Both button labels come from the caller, but the sides keep fixed roles: the left runs
        // the caller's listener and the right only closes.
        mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_red_nor);
        mDialUtil.setDia_left_str(lftStr);
        mDialUtil.setDia_right_str(rightStr);
        mDialUtil.setLeftClk(btnLeftClkListener);
        mDialUtil.setRightClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                // Like `ShowDiaEval`, this dismisses whatever the field holds when clicked, not
                // necessarily this dialog.
                mDialUtil.dismiss();
            }
        });
        mDialUtil.show();
    }



    /*
    * 说明:无按钮的成功提示对话框
    * */
    public static void okDia(Context mContext){
        // Uses the no-button layout, so the dialog has no close control of its own. It must be
        // closed through `dismissDia` or by the dialog's own dismiss behavior.
        init(mContext,DialUtil.DIALOGMODEL.NOBTN);
        if(StringUtil.isNul(mDialUtil)||mDialUtil.isShowing()){
            return ;
        }
        mDialUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialUtil == dialog) mDialUtil = null;
            }
        });
        // No content or background is set before showing, so the dialog appears with whatever the
        // no-button layout provides.
        mDialUtil.show();

    }


}
