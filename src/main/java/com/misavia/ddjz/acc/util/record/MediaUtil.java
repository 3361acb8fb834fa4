/*
 * Wraps one MediaPlayer to play an audio file by path, toggling between play and stop on repeated
 * play calls. When play toggles on, doPrepare resets the player, sets the source and prepares it
 * synchronously; playback itself is started by the prepared listener, which also stores the
 * duration in playTime. Completion and error both route to stopPlay, which resets the player and
 * clears isPlaying so that the next play call starts fresh. After release the player cannot be
 * used again.
 */
package com.misavia.ddjz.acc.util.record;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.misavia.idcsollib.util.StringUtil;

import java.io.File;

/**
 * 播放音频
 */
public class MediaUtil {
    private MediaPlayer mMediaPlayer;
    public boolean isPlaying;
    public String playTime;
    public String filePath;

    public MediaUtil() {
        mMediaPlayer = new MediaPlayer();
        isPlaying = false;
        playTime = "";
        // The listeners must be in place before any play call, since the start of playback and the
        // end-of-play reset come only from them.
        initPlayer();
    }

    /**
     * 1.初始化
     */
    public void initPlayer() {
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                stopPlay();
            }
        });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also call the completion listener, so stopPlay
                // can run twice for one error.
                stopPlay();
                return false;
            }
        });

        mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) {
                return false;
            }
        });

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {
                playTime = formatTimeMilles(arg0.getDuration());
                startPlay();
            }
        });

    }

    /**
     * 2. 播放前准备
     *
     * @return true 准备就绪 ; fasle 准备失败
     */
    public boolean doPrepare() {
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // reset returns the player to the idle state that setDataSource requires. A missing or
            // unreadable file makes setDataSource or prepare throw, and the method then returns
            // false.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 3.开始播放
     */
    public void startPlay() {
        try {
            mMediaPlayer.start();
            isPlaying = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4.启动播放服务
     */
    public void play(String filePath) {
        // filePath is stored even when empty. Each call with a non-empty path flips isPlaying,
        // even if the file is missing. Only a call that flips it to true prepares the player; the
        // next call flips it back and stops the player.
        this.filePath = filePath;
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        isPlaying = !isPlaying;
        if (!file.exists())
            return;
        if (!isPlaying) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            return;
        } else {
            doPrepare();
        }
    }

    /**
     * 当Activity onPause时执行该操作
     */
    public void onPause() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /***
     * 结束播放
     */
    public void stopPlay() {
        mMediaPlayer.seekTo(0);
        mMediaPlayer.reset();
        isPlaying = false;
    }

    public void release() {
        mMediaPlayer.release();
    }


    /**
     * 格式化毫秒为秒数加 ' 的字符串
     */
    public String formatTimeMilles(int milles) {
        // Integer division truncates, so 61500 ms becomes 61'.
        return milles / 1000 + "'";
    }

}
