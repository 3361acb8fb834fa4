// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.content;

import android.graphics.BitmapFactory;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

/** 图片内容：文件已在本机，缩略图即原图，下载即交回本地文件 */
public class ImageContent extends MessageContent {

    private final String localPath;
    private final int width;
    private final int height;

    /**
     * A missing file raises no FileNotFoundException here, although the SDK constructor declares
     * one.
     */
    public ImageContent(File file) {
        this.localPath = file.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalThumbnailPath() {
        return localPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "", new File(localPath));
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "", new File(localPath));
    }
}
