/*
 * Handler that forwards a message's what and its obj text to a NetCallBack held through a
 * WeakReference, so a queued message does not keep the receiver alive. Messages with a null or
 * empty obj, or with no live receiver, are only logged.
 */
package com.misavia.idcsollib.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.misavia.idcsollib.util.StringUtil;

import java.lang.ref.WeakReference;

import org.xutils.common.util.LogUtil;

public class IdcsHandler extends Handler {

    private WeakReference weakReference;

    public IdcsHandler(Context context) {
        // The context must implement NetCallBack, or this cast throws ClassCastException.
        weakReference = new WeakReference((NetCallBack) context);
    }

    /**
     * With this constructor weakReference stays null, so handleMessage only logs and never
     * delivers; so does it once the context is gone.
     */
    public IdcsHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // A receiver that has been garbage-collected also yields null here and is logged under the
        // same message.
        NetCallBack netCallBack = weakReference == null ? null : (NetCallBack) weakReference.get();
        if (StringUtil.notNull(netCallBack)) {
            if (StringUtil.notNull(msg)) {
                if (StringUtil.notNull(msg.obj)) {
                    if (StringUtil.isNotEmpty(msg.obj.toString())) {
                        netCallBack.netResponse(msg.what, msg.obj.toString());
                    } else {
                        LogUtil.w("msg.obj.toString() is empty");
                    }
                } else {
                    LogUtil.w("msg.obj is null");
                }
            } else {
                LogUtil.w("msg is null");
            }
        } else {
            LogUtil.w("weakReference is null");
        }

    }

    //网络请求信息返回接口
    public interface NetCallBack {
        void netResponse(int what, String msg);
    }
}
