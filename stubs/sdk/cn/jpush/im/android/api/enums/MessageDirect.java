// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
