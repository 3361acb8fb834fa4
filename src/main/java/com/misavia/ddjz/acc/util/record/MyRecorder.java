/*
 * Records microphone audio to a file under RecordUtil.VOICEFILES, one recording per instance.
 * start configures and starts a MediaRecorder, getAmplitude samples its level while it runs, and
 * stop ends it and releases it.
 */
package com.misavia.ddjz.acc.util.record;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 自己的 录音类
 */
public class MyRecorder {
    private final MediaRecorder recorder = new MediaRecorder();
    private static int SAMPLE_RATE_IN_HZ = 8000; // 采样频率
    private final String path;

    /**
     * 录音
     */
    public MyRecorder(String path) {
        this.path = sanitizePath(path);
    }

    private String sanitizePath(String path) {
        // A name without a dot gets .mp3 appended, e.g. abc becomes abc.mp3. The result is always
        // prefixed with VOICEFILES, so path is taken as a bare file name.
        if (!path.contains(".")) {
            path += ".mp3";
        }
        return RecordUtil.VOICEFILES + path;
    }

    /**
     * 开始录音
     */
    public void start() {
        // Without mounted external storage nothing is recorded and no error is raised.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        File dir = new File(path).getParentFile();

        if (dir.exists() || dir.mkdirs()) {
            try {
                // MediaRecorder requires this order: source, then format, then encoder and
                // sampling rate, then output file, prepare and start.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);
                recorder.setOutputFile(path);
                recorder.prepare();
                recorder.start();
                return;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
                recorder.release();
            }
        }
    }

    /**
     * 停止录音
     */
    public void stop() {
        // Exceptions here, such as when start never succeeded, are printed and not rethrown; the
        // recorder is released either way.
        try {
            recorder.stop();
            recorder.release();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
        }
    }

    public double getAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude reports the peak since its previous call, so each poll covers only
            // the interval since the last one.
            return recorder.getMaxAmplitude();
        } else {
            return 0;
        }
    }
}
