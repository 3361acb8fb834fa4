/*
 * Drives one voice recording at a time. startRecordVoice creates a MyRecorder for the current
 * voiceName and a WThread that ticks every 200 ms, adding to recodeTime and sampling the amplitude
 * into voiceValue. When recodeTime reaches MAX_TIME, the worker sends message 16, which the
 * handler answers with stopRecordVoice(false). stopRecordVoice stops the recorder and reports
 * through GRecordedCallBack, calling either onComplete with the file path and duration or onClear.
 * voiceName, recodeTime and voiceValue are static, so every instance shares them.
 */
package com.misavia.ddjz.acc.util.record;

import android.content.Context;
import android.os.Message;

import com.misavia.ddjz.acc.util.L;
import com.misavia.idcsollib.view.MisaviaToast;

import java.io.File;

import org.xutils.x;

/**
 * 录音 RecordUtil
 */
public class RecordUtil {
    private static final String TAG = "RecordUtil";
    public static String voiceName = "voice.mp3";
    /**
     * Evaluated once when the class loads, so x.app() must already be initialised before
     * RecordUtil is first used.
     */
    private static String APPFILE = x.app().getExternalFilesDir(null).getPath();
    public static String VOICEFILES = APPFILE + "/voice/";
    public static boolean RECODE_FAIL = false; //是否录制语音失败
    public int RECODE_STATE;
    public static final int RECORD_NO = 0;
    public static final int RECORD_ING = 1; //录音中...
    public static final int RECODE_ED = 2;
    /**
     * Recordings are capped at MAX_TIME seconds and must last at least MIN_TIME seconds to count.
     */
    public static final int MAX_TIME = 60;
    private static float recodeTime = 0;
    public static final int MIN_TIME = 1;
    private static double voiceValue = 0;
    private Context context = null;
    private MyRecorder recorder = null;
    private GRecordedCallBack recdCallBack = null;
    private WThread recordingThread = null;

    public RecordUtil(Context context, GRecordedCallBack recordedCallBack) {
        this.context = context;
        RECODE_STATE = RECORD_NO;
        // Each instance gets a millisecond-timestamp file name; since voiceName is static, this
        // also changes the name any other instance will record to.
        voiceName = System.currentTimeMillis() + ".mp3";
        File file = new File(VOICEFILES);
        if (!file.exists()) {
            file.mkdir();
        }
        this.recdCallBack = recordedCallBack;
    }

    public RecordUtil(Context context) {
        this.context = context;
        RECODE_STATE = RECORD_NO;
        voiceName = System.currentTimeMillis() + ".mp3";
        File file = new File(VOICEFILES);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    public void refreshFileName() {
        voiceName = System.currentTimeMillis() + ".mp3";
    }

    public void setCallBack(GRecordedCallBack callBack) {
        this.recdCallBack = callBack;
    }

    /**
     * 开始录音
     */
    public void startRecordVoice() {
        // Ignored while already recording. The recorder starts before the polling thread, so it is
        // running by the first amplitude read.
        if (RECODE_STATE != RECORD_ING) {
            L.OV(TAG, "voice path == " + VOICEFILES + voiceName);
            recorder = new MyRecorder(voiceName);
            RECODE_STATE = RECORD_ING;
            recordingThread = new WThread();
            recordingThread.setThreadCallBack(gThreadCallBack);
            recorder.start();
            recordingThread.start();
        }
    }

    private WThread.WTCallBack gThreadCallBack = new WThread.WTCallBack() {
        @Override
        public void onHandler(Message msg) {
            switch (msg.what) {
                case WThread.ON_SUCCEED:
                    break;
                case WThread.ON_FAILED:
                    break;
                case 16:
                    stopRecordVoice(false);
                    break;
            }
        }

        @Override
        public void onRun(WThread.ThreadHandler handler) {
            recodeTime = 0;
            // Loops until stopRecordVoice changes RECODE_STATE; each tick adds 0.2, so about 300
            // ticks reach the MAX_TIME of 60.
            while (RECODE_STATE == RECORD_ING) {
                if (recodeTime >= MAX_TIME) {
                    handler.sendEmptyMessage(16);
                } else {
                    try {
                        Thread.sleep(200);
                        recodeTime += 0.2;
                        if (RECODE_STATE == RECORD_ING) {
                            voiceValue = recorder.getAmplitude();
                            // Message 17 carries no data; the sampled level is only left in the
                            // static voiceValue.
                            handler.sendEmptyMessage(17);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    };

    /**
     * 结束录音
     *
     * @param cancel 是否取消 录制;
     */
    public boolean stopRecordVoice(boolean cancel) {
        boolean ifOkRecord = false;

        // Acts only while recording, so a second call, or the cap-triggered call after a manual
        // stop, does nothing and returns false.
        if (RECODE_STATE == RECORD_ING) {
            RECODE_STATE = RECODE_ED;
            recorder.stop();
            voiceValue = 0.0;
            // With no callback set, the state stays RECODE_ED and the method returns false even
            // for a long recording.
            if (recdCallBack != null) {
                if (cancel) {
                    ifOkRecord = false;
                    MisaviaToast.show("录制取消");
                } else {
                    // The duration comes from the polling ticks; a stop after three ticks gives
                    // about 0.6, which is below MIN_TIME, so the clip is rejected.
                    if (recodeTime < MIN_TIME) {
                        ifOkRecord = false;
                        MisaviaToast.show("录制时间太短");
                    } else {
                        ifOkRecord = true;
                    }
                }
                if (!ifOkRecord) {
                    // Failure resets the state to RECORD_NO, while success leaves it at RECODE_ED;
                    // either way startRecordVoice may begin a new recording.
                    RECODE_STATE = RECORD_NO;
                    recdCallBack.onClear();
                } else {
                    String fileName = VOICEFILES + voiceName;
                    recdCallBack.onComplete(fileName, recodeTime);
                }
            }
        }
        return ifOkRecord;
    }

    /**
     * 定义一个录制处理完成后的回调接口;
     */
    public interface GRecordedCallBack {
        void onComplete(String filesName, float time);

        void onClear();
    }

}
