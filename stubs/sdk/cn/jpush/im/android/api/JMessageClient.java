// Stand-in for the JMessage SDK, written for this project; the service behind it is model.LocalChatService.
package cn.jpush.im.android.api;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalChatService;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    public static void init(Context context) {
        LocalChatService.init(context);
    }

    /**
     * Ignores its argument; the SDK uses this call to switch its debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Ignores the mode, whereas in the SDK it decides how incoming messages are shown as
     * notifications.
     */
    public static void setNotificationMode(int mode) {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        reply(callback, LocalChatService.register(userName, null, password));
    }

    public static void login(String userName, String password, BasicCallback callback) {
        reply(callback, LocalChatService.login(userName, password));
    }

    public static void logout() {
        LocalChatService.logout();
    }

    public static void updateUserPassword(String oldPassword, String newPassword, BasicCallback callback) {
        reply(callback, LocalChatService.updatePassword(oldPassword, newPassword));
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        reply(callback, LocalChatService.updateMyInfo(field, info));
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        reply(callback, LocalChatService.updateAvatar(avatar));
    }

    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return LocalChatService.createMessage(userName, appKey, new TextContent(text));
    }

    public static Message createSingleVoiceMessage(String userName, String appKey, File voice, int duration)
            throws FileNotFoundException {
        return LocalChatService.createMessage(userName, appKey,
                new VoiceContent(LocalChatService.store(voice), duration));
    }

    public static Message createSingleImageMessage(String userName, String appKey, File image)
            throws FileNotFoundException {
        return LocalChatService.createMessage(userName, appKey, new ImageContent(LocalChatService.store(image)));
    }

    public static void sendMessage(Message message) {
        LocalChatService.send(message);
    }

    public static List<Conversation> getConversationList() {
        return LocalChatService.conversations();
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return LocalChatService.conversation(userName, appKey);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return LocalChatService.delete(userName, appKey);
    }

    public static void enterSingleConversation(String userName, String appKey) {
        LocalChatService.enter(userName, appKey);
    }

    public static void exitConversation() {
        LocalChatService.exit();
    }

    public static void registerEventReceiver(Object receiver) {
        LocalChatService.addReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        LocalChatService.removeReceiver(receiver);
    }

    /**
     * Callbacks run at once on the calling thread with a status from LocalChatService, unlike the
     * SDK, which answers only after a server round trip.
     */
    private static void reply(BasicCallback callback, int status) {
        String desc;
        switch (status) {
            case 0:
                desc = "success";
                break;
            case LocalChatService.USER_NOT_EXIST:
                desc = "user not exist";
                break;
            case LocalChatService.WRONG_PASSWORD:
                desc = "wrong password";
                break;
            case LocalChatService.USER_EXIST:
                desc = "user exist";
                break;
            default:
                desc = "not logged in";
                break;
        }
        callback.gotResult(status, desc);
    }
}
