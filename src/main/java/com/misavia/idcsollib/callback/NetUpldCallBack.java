/*
 * Handles the result of an xUtils multipart upload. netSetting() binds the settings and the dialog
 * and casts inst to NetResp. A success, an error or debugSimuBlock reaches block, which logs the
 * url, the text parameters and the file parameters. block then hands msgWhat and the text to the
 * requester, closes the dialog and clears the settings. The waiting, start and progress hooks do
 * nothing.
 */
package com.misavia.idcsollib.callback;

import android.app.Dialog;
import android.util.Log;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import org.xutils.common.Callback;

public class NetUpldCallBack implements Callback.ProgressCallback<String> {
    private Dialog loadDialog;
    private NetSetting netSetting;
    private NetResp mNetResp;

    public NetUpldCallBack netSetting(NetSetting netSetting, Dialog loadDialog) {
        this.netSetting = netSetting;
        this.loadDialog = loadDialog;
        mNetResp = (NetResp) netSetting.getInst();
        return this;
    }

    public void debugSimuBlock() {
        block(netSetting.getDebugStr());
    }

    private void block(String msgStr) {
        Log.e("NetUpldCallBack", "url =" + netSetting.getUrl());
        for (PostParam postParam : netSetting.getParams()) {
            Log.e("NetUpldCallBack", "postParam:" + postParam.getKey() + " = " + postParam.getValue());
        }
        // getFiles must be non-null here; initParams or addParam(FileParam) ensures that.
        for (FileParam fileParam : netSetting.getFiles()) {
            Log.e("NetUpldCallBack", "fileParam:" + fileParam.getFileKey() + " = " + fileParam.getFilePath());
        }
        Log.e("NetUpldCallBack", "result =" + msgStr);
        mNetResp.block(netSetting.getMsgWhat(), msgStr);
        dismissLoadingDialog();
        netSetting = null;
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }

    @Override
    public void onSuccess(String result) {
        block(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.v("NetUpldCallBack", "ex == " + ex);
        Log.v("NetUpldCallBack", "ex.getMessage() == " + ex.getMessage());
        Log.v("NetUpldCallBack", "isOnCallback == " + isOnCallback);
        // Same fixed rspCode 97 JSON as the common callback, so upload failures arrive in the
        // reply format.
        String errorMsg="{\"rspCode\":\"97\",\"rspMsg\":\"网络错误，请检查网络\"}";
        block(errorMsg);
    }

    /**
     * Nothing is delivered on cancel; the dialog is closed only in onFinished.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {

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
}
