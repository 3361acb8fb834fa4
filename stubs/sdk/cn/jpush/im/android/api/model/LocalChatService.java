// Stand-in for the JMessage chat service, written for this project: users, conversations and message events in this process.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;

/**
 * 本进程内的聊天服务。用户按 appKey + 用户名区分，appKey 为空即本应用的 JPUSH_APPKEY。
 * 测试里让对方发消息：register("peer", key, "pwd") 后 sendAs("peer", key, 我的用户名, null, new TextContent("你好"))。
 */
public final class LocalChatService {

    public static final int USER_NOT_EXIST = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int USER_EXIST = 801005;
    public static final int NOT_LOGGED_IN = 801006;

    static final Map<String, User> users = new HashMap<String, User>();
    static final List<Object> receivers = new ArrayList<Object>();
    static Context context;
    static String ownAppKey;
    static User me;
    static String entered;
    static int nextId;
    private static int nextFile;

    private LocalChatService() {
    }

    /** 一个注册用户，持有自己一方的会话 */
    public static class User extends UserInfo {

        final String appKey;
        String password;
        File avatarFile;
        long birthday;
        final List<Conversation> conversations = new ArrayList<Conversation>();

        User(String userName, String appKey, String password) {
            this.userName = userName;
            this.appKey = appKey;
            this.password = password;
        }

        /**
         * Always null, and updateNoteName and updateNoteText below store nothing and only report
         * success, unlike the SDK, which keeps a note name and text per user.
         */
        @Override
        public String getNotename() {
            return null;
        }

        @Override
        public String getNoteText() {
            return null;
        }

        @Override
        public long getBirthday() {
            return birthday;
        }

        @Override
        public File getAvatarFile() {
            return avatarFile;
        }

        @Override
        public void getAvatarFileAsync(DownloadAvatarCallback callback) {
            callback.gotResult(0, "", avatarFile);
        }

        @Override
        public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
            callback.gotResult(0, "", avatarFile == null ? null : BitmapFactory.decodeFile(avatarFile.getPath()));
        }

        /**
         * Gives the same bitmap as getAvatarBitmap, where the SDK fetches a separate larger
         * avatar.
         */
        @Override
        public void getBigAvatarBitmap(GetAvatarBitmapCallback callback) {
            getAvatarBitmap(callback);
        }

        /**
         * Blacklist, no-disturb and friend state are fixed at 0, 0 and false here, and
         * setNoDisturb and removeFromFriendList ignore their input and report success, while the
         * SDK tracks these per user.
         */
        @Override
        public int getBlacklist() {
            return 0;
        }

        @Override
        public int getNoDisturb() {
            return 0;
        }

        @Override
        public boolean isFriend() {
            return false;
        }

        @Override
        public String getAppKey() {
            return appKey;
        }

        @Override
        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        @Override
        public void setNoDisturb(int noDisturb, BasicCallback callback) {
            callback.gotResult(0, "");
        }

        @Override
        public void removeFromFriendList(BasicCallback callback) {
            callback.gotResult(0, "");
        }

        @Override
        public void updateNoteName(String noteName, BasicCallback callback) {
            callback.gotResult(0, "");
        }

        @Override
        public void updateNoteText(String noteText, BasicCallback callback) {
            callback.gotResult(0, "");
        }
    }

    static String key(String userName, String appKey) {
        return appKey(appKey) + "/" + userName;
    }

    private static String appKey(String appKey) {
        return TextUtils.isEmpty(appKey) ? ownAppKey : appKey;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ownAppKey = null;
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.getString("JPUSH_APPKEY") != null) {
                ownAppKey = meta.getString("JPUSH_APPKEY").toLowerCase(Locale.getDefault());
            }
        } catch (PackageManager.NameNotFoundException e) {
            ownAppKey = null;
        }
    }

    /** 清空用户、会话、登录状态和接收者（测试之间用） */
    public static void reset() {
        users.clear();
        receivers.clear();
        me = null;
        entered = null;
    }

    public static int register(String userName, String appKey, String password) {
        String k = key(userName, appKey);
        if (users.containsKey(k)) {
            return USER_EXIST;
        }
        users.put(k, new User(userName, appKey(appKey), password));
        return 0;
    }

    /** 已注册的用户（可 setNickname），没有则 null */
    public static UserInfo user(String userName, String appKey) {
        return users.get(key(userName, appKey));
    }

    public static int login(String userName, String password) {
        User u = users.get(key(userName, null));
        if (u == null) {
            return USER_NOT_EXIST;
        }
        if (!u.password.equals(password)) {
            return WRONG_PASSWORD;
        }
        me = u;
        entered = null;
        return 0;
    }

    public static void logout() {
        me = null;
        entered = null;
    }

    public static UserInfo myInfo() {
        return me;
    }

    public static int updatePassword(String oldPassword, String newPassword) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        if (!me.password.equals(oldPassword)) {
            return WRONG_PASSWORD;
        }
        me.password = newPassword;
        return 0;
    }

    public static int updateMyInfo(UserInfo.Field field, UserInfo info) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        if (field == UserInfo.Field.nickname) {
            me.nickname = info.nickname;
        } else if (field == UserInfo.Field.gender) {
            me.gender = info.gender;
        }
        return 0;
    }

    public static int updateAvatar(File avatar) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        me.avatarFile = avatar;
        me.avatar = avatar.getPath();
        return 0;
    }

    /** 把消息要带的文件复制一份归服务所有，之后改写原文件不影响已发的消息 */
    public static File store(File src) throws FileNotFoundException {
        File dir = new File(context.getFilesDir(), "jmsg");
        dir.mkdirs();
        File dst = new File(dir, (++nextFile) + "_" + src.getName());
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return dst;
    }

    /** 当前登录用户发给对方的消息，未登录时为 null */
    public static Message createMessage(String userName, String appKey, MessageContent content) {
        if (me == null) {
            return null;
        }
        return new Message(me, MessageDirect.send, userName, appKey(appKey), content, System.currentTimeMillis());
    }

    /** 以另一个已注册用户的身份发消息；发送方未注册时为 null */
    public static Message sendAs(String fromUser, String fromAppKey, String toUser, String toAppKey,
                                 MessageContent content) {
        User from = users.get(key(fromUser, fromAppKey));
        if (from == null) {
            return null;
        }
        Message m = new Message(from, MessageDirect.send, toUser, appKey(toAppKey), content, System.currentTimeMillis());
        send(m);
        return m;
    }

    /** 存进发送方的会话，再把一份交到对方的会话（对方已注册时） */
    public static void send(Message m) {
        if (m == null) {
            return;
        }
        add(m.owner, m);
        User to = users.get(key(m.getTargetID(), m.getTargetAppKey()));
        // An unregistered recipient just ends delivery with no error, and the sender's
        // conversation still holds the message, whereas the SDK reports such a send as failed.
        if (to == null) {
            return;
        }
        Message copy = new Message(to, MessageDirect.receive, m.owner.userName, m.owner.appKey,
                m.getContent(), m.getCreateTime());
        Conversation c = add(to, copy);
        if (to != me || !c.key.equals(entered)) {
            c.unread++;
        }
        if (to == me) {
            dispatch(new MessageEvent(copy));
        }
    }

    private static Conversation add(User owner, Message m) {
        Conversation c = find(owner, m.getTargetID(), m.getTargetAppKey());
        if (c == null) {
            c = new Conversation(m.getTargetID(), m.getTargetAppKey());
        } else {
            owner.conversations.remove(c);
        }
        owner.conversations.add(0, c);
        c.messages.add(m);
        return c;
    }

    private static Conversation find(User owner, String userName, String appKey) {
        String k = key(userName, appKey);
        for (Conversation c : owner.conversations) {
            if (c.key.equals(k)) {
                return c;
            }
        }
        return null;
    }

    public static List<Conversation> conversations() {
        return me == null ? null : new ArrayList<Conversation>(me.conversations);
    }

    public static Conversation conversation(String userName, String appKey) {
        return me == null ? null : find(me, userName, appKey);
    }

    public static boolean delete(String userName, String appKey) {
        Conversation c = conversation(userName, appKey);
        return c != null && me.conversations.remove(c);
    }

    public static void enter(String userName, String appKey) {
        entered = key(userName, appKey);
        Conversation c = conversation(userName, appKey);
        if (c != null) {
            c.unread = 0;
        }
    }

    public static void exit() {
        entered = null;
    }

    public static void addReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removeReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** 在主线程上调用每个接收者的 onEventMainThread(MessageEvent) */
    private static void dispatch(final MessageEvent event) {
        // Only a public onEventMainThread(MessageEvent) method is looked up, and only the
        // logged-in recipient's messages reach it, whereas the SDK also delivers to onEvent
        // handlers and other event types.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object r : new ArrayList<Object>(receivers)) {
                    try {
                        r.getClass().getMethod("onEventMainThread", MessageEvent.class).invoke(r, event);
                    } catch (NoSuchMethodException e) {
                        // 该接收者不处理消息事件
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        });
    }
}
