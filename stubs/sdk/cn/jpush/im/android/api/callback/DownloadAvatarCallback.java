// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadAvatarCallback {

    public abstract void gotResult(int status, String desc, File file);
}
