/*
 * Routes the result of one xUtils string request back to whoever issued it. netSetting() must be
 * called first: it stores the request settings and the optional loading dialog, and casts the
 * settings' inst to NetResp. A server reply, a network error or a canned debugSimuBlock string all
 * go through block. block logs the request, passes msgWhat and the text to the requester,
 * dismisses the dialog and drops the settings, so one bound instance delivers one response.
 */
package com.misavia.idcsollib.callback;

import android.app.Dialog;
import android.util.Log;

import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import org.xutils.common.Callback;

public class NetCommCallBack implements Callback.CommonCallback<String> {
    private Dialog loadDialog;
    private NetSetting netSetting;
    private com.misavia.idcsollib.callback.NetResp mNetResp;

    public NetCommCallBack netSetting(NetSetting netSetting, Dialog loadDialog) {
        this.netSetting = netSetting;
        this.loadDialog = loadDialog;
        // Throws ClassCastException unless inst implements NetResp.
        mNetResp = (com.misavia.idcsollib.callback.NetResp) netSetting.getInst();
        return this;
    }

    public void debugSimuBlock() {
        block(netSetting.getDebugStr());
    }

    @Override
    public void onSuccess(String result) {
        Log.v("NetCommCallBack", "result == " + result);
        block(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.v("NetCommCallBack", "ex == " + ex);
        Log.v("NetCommCallBack", "ex.getMessage() == " + ex.getMessage());
        Log.v("NetCommCallBack", "isOnCallback == " + isOnCallback);
        // Errors become a fixed JSON body with rspCode 97, so the requester parses failures the
        // same way as server replies.
        String errorMsg="{\"rspCode\":\"97\",\"rspMsg\":\"网络错误，请检查网络\"}";
        block(errorMsg);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // A cancel delivers nothing to the requester; it only closes the dialog.
        dismissLoadingDialog();
    }

    @Override
    public void onFinished() {
        dismissLoadingDialog();
    }

    private void dismissLoadingDialog() {
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        }
    }

    private void block(String msgStr) {
        Log.e("NetCommCallBack", "url =" + netSetting.getUrl());
        for (PostParam postParam : netSetting.getParams()) {
            Log.e("NetCommCallBack", "postParam:" + postParam.getKey() + " = " + postParam.getValue());
        }
        Log.e("NetCommCallBack", "result =" + msgStr);
        mNetResp.block(netSetting.getMsgWhat(), msgStr);
        dismissLoadingDialog();
        netSetting = null;
    }

    // 接口
    public interface NetResp extends com.misavia.idcsollib.callback.NetResp {
        void block(int what, String msgStr);
    }

}
