/*
 * Shows a one-button dialog whose click action comes from the caller, and keeps at most one such
 * dialog open per instance by dismissing any earlier one before showing the next.
 */
package com.misavia.ddjz.acc.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.idcsollib.view.OnMultClickListener;

public class ItemDialogUtils {

    private AlertDialog mAlertDialog = null;

    private Context mContext = null;

    public ItemDialogUtils(Context context) {
        this.mContext = context;
    }

    public void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    public AlertDialog showDialog(OnMultClickListener clickListener) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        // Returns null without showing anything when the instance was built with a null context.
        if (mContext != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_itemlong, null);
            Button doBtn = (Button) view.findViewById(R.id.item_longclick);
            // The caller's listener is the button's only handler, so the dialog stays open after a
            // click unless that listener calls dismissDialog.
            doBtn.setOnClickListener(clickListener);
            builder.setView(view);
            mAlertDialog = builder.show();
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mAlertDialog = null;
                }
            });
            return mAlertDialog;
        } else {
            return null;
        }
    }


}
