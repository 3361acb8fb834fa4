// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

/** 语音内容：文件已在本机，下载即交回本地文件 */
public class VoiceContent extends MessageContent {

    private final String localPath;
    private final int duration;
    private final long crc;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        this.localPath = file.getPath();
        this.duration = duration;
        CRC32 crc32 = new CRC32();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                crc32.update(buf, 0, n);
            }
            in.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        this.crc = crc32.getValue();
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getCrc() {
        return crc;
    }

    /**
     * The callback runs at once on the caller's thread, where the SDK fetches the file and answers
     * asynchronously.
     */
    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "", new File(localPath));
    }
}
