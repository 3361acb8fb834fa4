package com.misavia.idcsollib.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.misavia.idcsollib.util.StringUtil;

import java.lang.ref.WeakReference;

import org.xutils.common.util.LogUtil;

/**
 * Passes message results to the context that created it.
 */
public class IdcsHandler extends Handler {

    private WeakReference weakReference;

    private NetCallBack netCallBack;

    public IdcsHandler(Context context) {
        weakReference = new WeakReference(context);
        // The context must implement NetCallBack, or this cast throws ClassCastException.
        netCallBack = (NetCallBack) context;
    }

    /**
     * With this constructor weakReference stays null, so handleMessage only logs and never
     * delivers.
     */
    public IdcsHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (StringUtil.notNull(weakReference)) {
            if (StringUtil.notNull(msg)) {
                if (StringUtil.notNull(msg.obj)) {
                    // Empty text is dropped; only non-empty strings reach netResponse.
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
