// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
