// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 与一个对方（用户名 + appKey）的单聊会话，消息从旧到新 */
public class Conversation {

    final String key;
    final String targetId;
    final String targetAppKey;
    final List<Message> messages = new ArrayList<Message>();
    int unread;

    Conversation(String targetId, String targetAppKey) {
        this.key = LocalChatService.key(targetId, targetAppKey);
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getAllMessage() {
        return new ArrayList<Message>(messages);
    }

    public Object getTargetInfo() {
        return LocalChatService.users.get(key);
    }

    public File getAvatarFile() {
        LocalChatService.User target = LocalChatService.users.get(key);
        return target == null ? null : target.avatarFile;
    }

    public int getUnReadMsgCnt() {
        return unread;
    }
}
