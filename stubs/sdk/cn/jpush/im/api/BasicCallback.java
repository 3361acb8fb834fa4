// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int status, String desc);
}
