/*
 * Runs a callback's onRun on a background thread and hands it a Handler whose messages are
 * delivered back to that callback's onHandler. The handler is built while the WThread object is
 * constructed, so it uses the Looper of the constructing thread, and that thread must have one.
 */
package com.misavia.ddjz.acc.util.record;

import android.os.Handler;
import android.os.Message;

/**
 * Define Wthread
 */
public class WThread extends Thread {
    public static final int ON_SUCCEED = 0x1;
    public static final int ON_FAILED = 0x2;

    private WTCallBack threadCallBack;

    private ThreadHandler threadHandler = new ThreadHandler(this);

    public WThread() {

    }

    public WThread(WTCallBack thdCallBack) {
        this.threadCallBack = thdCallBack;
        // This constructor starts the thread at once. With the no-argument constructor,
        // setThreadCallBack must be called before start, or run does nothing.
        this.start(); // 启动线程..
    }

    public void setThreadCallBack(WTCallBack gThreadCallBack) {
        this.threadCallBack = gThreadCallBack;
    }

    @Override
    public void run() {
        if (threadCallBack != null) {
            this.threadCallBack.onRun(threadHandler);
        }
        super.run();
    }

    /**
     * Write a ThreadCallBack used to define the other way to handler data.
     */
    public interface WTCallBack {
        void onHandler(Message msg); //define the Thread Handler

        void onRun(ThreadHandler handler); //define the proxy method;
    }

    /**
     * 定义一个Static的Handler
     */
    public static class ThreadHandler extends Handler {
        private final WThread threadHelper;

        public ThreadHandler(WThread thd) {
            threadHelper = thd;
        }

        @Override
        public void handleMessage(Message msg) {
            if (threadHelper != null && threadHelper.threadCallBack != null) {
                threadHelper.threadCallBack.onHandler(msg); //回调其Handler消息处理
                super.handleMessage(msg);
            }
        }
    }

}
