/*
 * Builds and shows the app's custom-layout dialogs: two-button confirm dialogs, a one-button
 * notice, a scrolling update prompt and a payment-password prompt, plus ready-made permission and
 * update dialogs built on them. Each instance tracks one dialog in mAlertDialog: every show method
 * first dismisses the current one and then stores the new one, and a dismiss listener clears the
 * field only if it still points at that dialog. Cancel buttons call dismissDialog, while a confirm
 * button runs only the caller's listener, so that listener must dismiss the dialog itself when it
 * should close. The payment prompt hands the entered password back through ReturnData, which the
 * context must implement.
 */
package com.misavia.ddjz.acc.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.customview.PayPwdView;
import com.misavia.ddjz.acc.model.rsp.model.VersionInfo;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 对话框
 */
public class DialogUtils {

    /**
     * The dialog this instance currently shows, or null; shared by every show method and by
     * dismissDialog.
     */
    private AlertDialog mAlertDialog = null;

    private Context mContext = null;

    private ReturnData mReturnData = null;

    public DialogUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Only this constructor sets mReturnData, by casting the context, so showPayPwdDialog needs an
     * instance made here with a context that implements ReturnData, or the cast throws
     * ClassCastException.
     */
    public DialogUtils(Context context, String showPayPsw) {
        this.mContext = context;
        this.mReturnData = (ReturnData) context;
    }

    /**
     * Does nothing when no dialog is tracked, so repeated calls are harmless.
     */
    public void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    public AlertDialog showCancelOkDialog(String title, String content, String cancel, String ok, View.OnClickListener okClick) {
        // Closing any open dialog first keeps at most one dialog per instance and stops the field
        // from losing track of a visible one.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        // With no context nothing is shown and null is returned, so callers must allow a null
        // result.
        if (mContext != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_okcancel, null);
            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);
            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancel);
            okBtn.setText(ok);
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });
            // The confirm button gets only the caller's listener, with no built-in dismiss.
            okBtn.setOnClickListener(okClick);
            builder.setView(view);
            // builder.show() creates and displays the dialog in one step, so the dismiss listener
            // below is attached after it is already visible.
            mAlertDialog = builder.show();
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The identity check keeps a dismiss callback from an earlier dialog from
                    // clearing the field once a newer dialog has been stored there.
                    if (mAlertDialog == dialog) mAlertDialog = null;
                }
            });
            return mAlertDialog;
        } else {
            return null;
        }
    }

    /**
     * Same two buttons as showCancelOkDialog but with the dialog_two layout and the AlertDialog
     * style; here the dialog is created first, given its view and dismiss listener, and only then
     * shown.
     */
    public AlertDialog showTwoBtnDialog(String title, String content, String cancel, String ok, View.OnClickListener okClick) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        if (mContext != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
            mAlertDialog = builder.create();
            View view = View.inflate(mContext, R.layout.dialog_two, null);
            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);
            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancel);
            okBtn.setText(ok);
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });
            okBtn.setOnClickListener(okClick);
            mAlertDialog.setView(view);
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAlertDialog == dialog) mAlertDialog = null;
                }
            });
            mAlertDialog.show();
            return mAlertDialog;
        } else {
            return null;
        }
    }

    public AlertDialog showCancelOkDialogGetVersion(String title, String content, String cancel, String ok, View.OnClickListener okClick) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        if (mContext != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_okcancel, null);
            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);
            // Long release notes are capped at five visible lines, left-aligned, and scroll inside
            // the text view instead of stretching the dialog.
            contentT.setMaxLines(5);
            contentT.setGravity(Gravity.LEFT);
            contentT.setMovementMethod(ScrollingMovementMethod.getInstance());
            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancel);
            okBtn.setText(ok);
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });
            okBtn.setOnClickListener(okClick);
            builder.setView(view);
            mAlertDialog = builder.show();
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAlertDialog == dialog) mAlertDialog = null;
                }
            });
            return mAlertDialog;
        } else {
            return null;
        }
    }

    /**
     * Single-button dialog; the cancel text labels that one button.
     */
    public AlertDialog showConformDialog(String title, String content, String cancel, View.OnClickListener okClick) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_ok, null);
        TextView titleT = (TextView) view.findViewById(R.id.dia_ok_title);
        TextView contentT = (TextView) view.findViewById(R.id.dia_ok_content);
        Button cancelBtn = (Button) view.findViewById(R.id.dia_ok_cancelbtn);
        titleT.setText(title);
        contentT.setText(content);
        cancelBtn.setText(cancel);
        // A null listener makes the button just close the dialog, while a given listener replaces
        // that behaviour and must dismiss the dialog itself if needed.
        if (okClick == null) {
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });
        } else {
            cancelBtn.setOnClickListener(okClick);
        }
        builder.setView(view);
        mAlertDialog = builder.show();
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAlertDialog == dialog) mAlertDialog = null;
            }
        });
        return mAlertDialog;
    }

    public AlertDialog showPayPwdDialog(String payinfo, String payamount) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dia_pay_pwd, null);
        TextView tv_payinfo = (TextView) view.findViewById(R.id.tv_payinfo);
        TextView tv_payamount = (TextView) view.findViewById(R.id.tv_payamount);
        final PayPwdView payPwdView = (PayPwdView) view.findViewById(R.id.act_zhifubao_IPLayout);
        ComUtils.setPricePoint(tv_payamount);
        tv_payinfo.setText(payinfo);
        tv_payamount.setText(payamount);
        payPwdView.setInputCompleteListener(new PayPwdView.InputCompleteListener() {

            @Override
            public void inputComplete() {
                // The password goes to the ReturnData host; the dialog is not dismissed here, so
                // closing it is left to that host.
                mReturnData.reData(payPwdView.getStrPassword());
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // With HIDE_NOT_ALWAYS, toggleSoftInput is used to hide the keyboard once input
                // completes.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The entered result is cleared 2000 ms later, so the filled view stays visible
                // for two seconds before it resets.
                payPwdView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payPwdView.clearResult();
                    }
                }, 2000);
            }
        });

        builder.setView(view);
        mAlertDialog = builder.show();
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAlertDialog == dialog) mAlertDialog = null;
            }
        });
        return mAlertDialog;
    }

    /**
     * Callback the context must implement to receive the password from showPayPwdDialog.
     */
    public interface ReturnData {
        void reData(String pwd);
    }

    /**
     * 权限设置
     *
     * @param contentStr
     */
    public void showPermissDialog(String contentStr) {
        // Confirm first closes this dialog, then passes the context to PermissionUtil.toAppDetail.
        showCancelOkDialog("权限申请",
                contentStr,
                "取消",
                "前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        PermissionUtil.toAppDetail(mContext);
                    }
                });
    }

    /**
     * 版本升级
     */
    public void showGetVersionDialog(VersionInfo versionInfo) {
        // The title is a fixed label followed by the version name from versionInfo, and the
        // description becomes the scrolling body.
        String versionname = "发现最新版本：" + versionInfo.getVersion_name();
        String describe = versionInfo.getVersion_describe();
        showCancelOkDialogGetVersion(versionname, describe, "取消", "前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                // Opens NetStrs.DOWNLOADAPKURL with ACTION_VIEW, leaving the system to choose
                // which app handles the address.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(NetStrs.DOWNLOADAPKURL)));
            }
        });
    }
}
