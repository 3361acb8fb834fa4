// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;

/** 一条单聊消息，存在 owner 一方的会话里；target 是对方 */
public class Message {

    final LocalChatService.User owner;
    private final int id;
    private final MessageDirect direct;
    private final String targetId;
    private final String targetAppKey;
    private final MessageContent content;
    private final long createTime;

    Message(LocalChatService.User owner, MessageDirect direct, String targetId, String targetAppKey,
            MessageContent content, long createTime) {
        this.owner = owner;
        this.id = ++LocalChatService.nextId;
        this.direct = direct;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.content = content;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public ContentType getContentType() {
        if (content instanceof TextContent) {
            return ContentType.text;
        }
        // Any content that is neither text nor image counts as voice here, whereas the SDK reports
        // each message's own stored type.
        return content instanceof ImageContent ? ContentType.image : ContentType.voice;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public String getTargetID() {
        return targetId;
    }

    public String getTargetName() {
        UserInfo target = LocalChatService.users.get(LocalChatService.key(targetId, targetAppKey));
        return target == null ? null : target.nickname;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }
}
