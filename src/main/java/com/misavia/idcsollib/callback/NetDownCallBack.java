/*
 * Handles the outcome of an xUtils file download by announcing the saved file's path in an
 * app-wide broadcast on success. Errors, cancellation and completion send nothing.
 */
package com.misavia.idcsollib.callback;

import android.content.Intent;

import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.util.NetUtil;

import org.xutils.common.Callback;
import org.xutils.x;

import java.io.File;

/**
 * Download callback: when the file is saved, broadcasts NetUtil.DOWNLOADOKCAST with the saved
 * file's path under NetUtil.BROADCASECONTENT.
 */
public class NetDownCallBack implements Callback.CommonCallback<File> {
    public NetDownCallBack netSetting(NetSetting netSetting) {
        return this;
    }

    @Override
    public void onSuccess(File result) {
        Intent intent = new Intent(NetUtil.DOWNLOADOKCAST);
        // Receivers read the path under BROADCASECONTENT; it is the path of the File xUtils handed
        // back.
        intent.putExtra(NetUtil.BROADCASECONTENT, result.getPath());
        // The broadcast goes out on the xUtils application context, so no activity is needed.
        x.app().sendBroadcast(intent);
    }

    /**
     * Failed or cancelled downloads send no broadcast, so receivers hear only of files that were
     * saved.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
