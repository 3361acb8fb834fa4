// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {

    public abstract void gotResult(int status, String desc, Bitmap bitmap);
}
