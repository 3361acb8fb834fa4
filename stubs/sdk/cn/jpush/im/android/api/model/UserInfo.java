// Stand-in for the JMessage SDK, written for this project.
package cn.jpush.im.android.api.model;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

public abstract class UserInfo {

    public enum Field {
        nickname, gender
    }

    public enum Gender {
        male, female
    }

    /**
     * Unlike JMessage's UserInfo, which has getUserName, getNickname and getGender, this stub has
     * no getters for these fields, so only the avatar can be read.
     */
    String userName;
    String nickname;
    Gender gender;
    String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public abstract String getNotename();

    public abstract String getNoteText();

    public abstract long getBirthday();

    public abstract File getAvatarFile();

    public abstract void getAvatarFileAsync(DownloadAvatarCallback callback);

    public abstract void getAvatarBitmap(GetAvatarBitmapCallback callback);

    public abstract void getBigAvatarBitmap(GetAvatarBitmapCallback callback);

    public abstract int getBlacklist();

    public abstract int getNoDisturb();

    public abstract boolean isFriend();

    public abstract String getAppKey();

    public abstract void setBirthday(long birthday);

    public abstract void setNoDisturb(int noDisturb, BasicCallback callback);

    public abstract void removeFromFriendList(BasicCallback callback);

    public abstract void updateNoteName(String noteName, BasicCallback callback);

    public abstract void updateNoteText(String noteText, BasicCallback callback);
}
