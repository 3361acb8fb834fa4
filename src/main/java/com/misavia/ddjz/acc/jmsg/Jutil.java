/*
 * Static helpers around the JMessage client: reading two app keys from manifest meta-data, account
 * calls, building and sending single-chat messages, and turning local conversations into the app's
 * LastMsg and ChatMsg models. Every account call uses the single PSW constant as the password, so
 * accounts differ only by user name. Each method that takes a target app key compares it with
 * getAppKey(): an equal key selects the own key, and any other non-null key selects
 * getOthAppKey(). loginAll and register together form a login-or-create flow, since status 801003
 * from login leads to register, and a successful register logs in. Account-call results go only to
 * handleResult, which just logs them.
 */
package com.misavia.ddjz.acc.jmsg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.model.ChatMsg;
import com.misavia.ddjz.acc.model.LastMsg;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.L;
import com.misavia.idcsollib.util.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.x;

public class Jutil {
	
	/**
	 * The same constant is passed to register, login and loginAll, and as both the old and the new
	 * password in updatePassword.
	 */
	private static final String PSW = "CHANGE_ME_PASSWORD";
	private static final String TAG = "Jutil";
	
	/**
	 * Values handed to JMessageClient.setNotificationMode; setNotiModelNo and setNotiModelVoice
	 * use only NO_NOTIFICATION (0) and NO_VIBRATE (3).
	 */
	public static final int NOTI_MODE_NO_NOTIFICATION = 0;
    public static final int NOTI_MODE_DEFAULT = 1;
    public static final int NOTI_MODE_NO_SOUND = 2;
    public static final int NOTI_MODE_NO_VIBRATE = 3;
    public static final int NOTI_MODE_SILENCE = 4;
    
    public static final String JPUSH_READ_MSG = "JPUSH_READ_MSG";
    
    /**
     * Meta-data names in the manifest: getAppKey reads KEY_APP_KEY and getOthAppKey reads
     * KEY_OTHAPP_KEY.
     */
    private static String KEY_APP_KEY = "JPUSH_APPKEY";
    private static String KEY_OTHAPP_KEY = "JPUSH_OTHAPPKEY";
	
	/**
	 * app key
	 * 
	 * @return
	 */
	public static String getOthAppKey() {
		String APP_KEY = null;
        try {
            // Meta-data is only filled in when GET_META_DATA is requested, so the flag is needed
            // for the bundle read below.
            ApplicationInfo ai = x.app().getApplicationContext().getPackageManager().getApplicationInfo(x.app().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            if (ai == null) {
                return null;
            }
            Bundle bundle = ai.metaData;
            if (bundle == null) {
                return APP_KEY;
            }
            APP_KEY = bundle.getString(KEY_OTHAPP_KEY);
            if (TextUtils.isEmpty(APP_KEY)) {
                return null;
            }
            // Only a value of exactly 24 characters is accepted; a blank or wrong-length value
            // gives null, and callers then pass that null to the client.
            if (APP_KEY.length() != 24) {
                return null;
            }
            // An accepted key is lowercased before it is returned, so a mixed-case value in the
            // manifest comes back in lower case.
            APP_KEY = APP_KEY.toLowerCase(Locale.getDefault());
        } catch (PackageManager.NameNotFoundException e) {
            // Only getApplicationInfo throws this exception, so APP_KEY is still null and the
            // method returns null.
            return APP_KEY;
        }
        return APP_KEY;
	}
	
	public static String getAppKey() {
		String APP_KEY = null;
        try {
            ApplicationInfo ai = x.app().getApplicationContext().getPackageManager().getApplicationInfo(x.app().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            if (ai == null) {
                return null;
            }
            Bundle bundle = ai.metaData;
            if (bundle == null) {
                return APP_KEY;
            }
            // Same lookup and checks as getOthAppKey, but reading the own app's key name.
            APP_KEY = bundle.getString(KEY_APP_KEY);
            if (TextUtils.isEmpty(APP_KEY)) {
                return null;
            }
            if (APP_KEY.length() != 24) {
                return null;
            }
            APP_KEY = APP_KEY.toLowerCase(Locale.getDefault());
        } catch (PackageManager.NameNotFoundException e) {
            return APP_KEY;
        }
        return APP_KEY;
	}

	/**
	 * 注册
	 * 
	 * @param userName
	 */
	public static void register(final String userName) {
		JMessageClient.register(userName, PSW, new BasicCallback() {
			@Override
			public void gotResult(int status, String desc) {
				handleResult(status, desc);
				// Only a successful registration, status 0, goes on to log in; handleResult has
				// already logged the result either way.
				if (status == 0) {
					//注册成功
					login(userName);
				}
			}
		});
	}

	/**
	 * 登录
	 */
	public static void login(String userName) {
		JMessageClient.login(userName, PSW, new BasicCallback() {
			@Override
			public void gotResult(int status, String desc) {
				handleResult(status, desc);
			}
		});
	}
	
	/**
	 * 自动登录，成功或者失败并不提示
	 * @param userName
	 */
	public static void loginAll(final String userName) {
		JMessageClient.login(userName, PSW, new BasicCallback() {
			@Override
			public void gotResult(int status, String desc) {
				// Status 0 and every status other than 801003 are ignored without logging; only
				// 801003 leads to register, which logs in if it succeeds.
				if (status == 0) {
				} else if (status == 801003) {
					register(userName);
				}
			}
		});
	}
	

	/**
	 * 退出登录
	 */
	public static void logout() {
		JMessageClient.logout();
	}

	/**
	 * 修改密码
	 * 
	 */
	public static void updatePassword() {
		// The same value is passed as the old and the new password.
		JMessageClient.updateUserPassword(PSW, PSW,
				new BasicCallback() {
					@Override
					public void gotResult(int status, String desc) {
						handleResult(status, desc);
					}
				});
	}

	/**
	 * 修改昵称
	 * 
	 * @param nickName
	 */
	public static void updateNickName(String nickName) {
		// initUserInfo supplies an empty UserInfo to carry the nickname, and the Field argument
		// names the one value updateMyInfo should take from it.
		UserInfo userInfo = initUserInfo();
		userInfo.setNickname(nickName);
		JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo,
				new BasicCallback() {
					@Override
					public void gotResult(int status, String desc) {
						handleResult(status, desc);
					}
				});
	}

	/**
	 * 修改用户的性别
	 * 
	 * @param g
	 */
	public static void updateGender(UserInfo.Gender g) {
		UserInfo userInfo = initUserInfo();
		userInfo.setGender(g);
		JMessageClient.updateMyInfo(UserInfo.Field.gender, userInfo,
				new BasicCallback() {
					@Override
					public void gotResult(int status, String desc) {
						handleResult(status, desc);
					}
				});
	}

	/**
	 * 修改头像
	 * 
	 * @param headimgFile
	 */
	public static void updateHeadImg(File headimgFile) {
		// Nothing is sent when the file fails the StringUtil.isNul check, and no callback then
		// reaches handleResult.
		if (!StringUtil.isNul(headimgFile)) {
			JMessageClient.updateUserAvatar(headimgFile, new BasicCallback() {
				@Override
				public void gotResult(int status, String desc) {
					handleResult(status, desc);
				}
			});
		}
	}

	/**
	 * 发送文本消息
	 * 
	 * @param targetID
	 *            用户名
	 * @param messageText
	 *            文本内容
	 * @param targetAppkey 他人的appKey
	 */
	public static void sendTextMsg(String targetID, String messageText, String targetAppkey) {
		// targetAppkey must be non-null, because equals is called on it; if getAppKey() returns
		// null, every target goes down the other-key branch.
		if (targetAppkey.equals(getAppKey())) {
			JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(
					targetID, getAppKey(), messageText));
		} else {
			JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(
					targetID, getOthAppKey(), messageText));
		}
	}

	/**
	 * 获得本地会话列表
	 * 
	 * @return 会话列表
	 */
	public static List<LastMsg> getLocalConversionList() {
		// The result is empty, not null, when the client has no conversations.
		List<LastMsg> list = new ArrayList<>();
		List<Conversation> conversionList = JMessageClient
				.getConversationList();
		if (StringUtil.isNul(conversionList)) {
		} else {
			for (Conversation c : conversionList) {
				if (StringUtil.isNul(c)) {
					continue;
				}
				Message latestMessage = c.getLatestMessage();
				// A conversation without a latest message gets no row in the result.
				if (StringUtil.isNul(latestMessage)) {
					continue;
				}
				LastMsg lm = new LastMsg();
				ContentType ct = latestMessage.getContentType();
				String content = "";
				// Text messages show their own text, image and voice messages show fixed labels,
				// and any other type shows an empty string.
				if (ContentType.text == ct) {
					TextContent tc = (TextContent) latestMessage.getContent();
					content = tc.getText();
				} else if (ContentType.image == ct) {
					content = "[图片消息]";
				} else if (ContentType.voice == ct) {
					content = "[语音消息]";
				}
				latestMessage.getContent();
				lm.setContent(content);
				lm.setDatetime(ComUtils.convert2DateTimeStr(ComUtils
						.toDateStr(latestMessage.getCreateTime())));
				Log.e(TAG, "getLocalConversionList: "+JSON.toJSONString(c.getTargetInfo()));
				// The head image starts as the target's avatar value, and withUser is set only
				// when that value starts with "qiniu".
				if (c.getTargetInfo() != null) {
					UserInfo userInfo = (UserInfo) c.getTargetInfo();
					if (userInfo != null) {
						String avatar = userInfo.getAvatar();
						lm.setHeadImg(userInfo.getAvatar());
						if (!StringUtil.isEmpty(avatar)) {
							if (avatar.startsWith("qiniu")) {
								lm.setWithUser((UserInfo) c.getTargetInfo());
							}
						}
					}
				}
				
				// A local avatar file, when present, replaces the head image set from the avatar
				// value above.
				File avatarFile = c.getAvatarFile();
				if (!StringUtil.isNul(avatarFile)) {
					lm.setHeadImg(avatarFile.getPath());
				}
				lm.setNickName(latestMessage.getTargetName());
				// The unread count is stored as text, for example "3".
				lm.setUnReadCount(String.valueOf(c.getUnReadMsgCnt()));
				lm.setUserName(latestMessage.getTargetID());
				lm.setTargetAppkey(latestMessage.getTargetAppKey());
				list.add(lm);
			}
		}
		return list;
	}

	/**
	 * 删除单个会话
	 * 
	 * @param targetId 用户名
	 */
	public static void delSingleConversion(String targetId, String targetAppkey) {
		// Deletes the conversation under the same key choice used when it was created by the
		// methods above.
		if (targetAppkey.equals(getAppKey())) {
			JMessageClient.deleteSingleConversation(targetId, getAppKey());
		} else {
			JMessageClient.deleteSingleConversation(targetId, getOthAppKey());
		}
	}

	/**
	 * 获取某个会话的所有聊天消息
	 * 
	 * @param withWho
	 * @return 聊天消息列表
	 */
	public static List<ChatMsg> getSingleChatMsgs(String withWho, String targetAppkey) {
		// The result is empty when no conversation exists for that user and key; otherwise there
		// is one ChatMsg for each non-null message, in the order getAllMessage returns them.
		List<ChatMsg> allData = new ArrayList<ChatMsg>();
		Conversation c = null;
		if (targetAppkey.equals(getAppKey())) {
			c = JMessageClient.getSingleConversation(withWho, getAppKey());
		} else {
			c = JMessageClient.getSingleConversation(withWho, getOthAppKey());
		}
		ChatMsg chatMsg = null;
		if (!StringUtil.isNul(c)) {
			List<Message> messages = c.getAllMessage();
			if (!StringUtil.isNul(messages)) {
				for (Message m : messages) {
					if (StringUtil.isNul(m)) {
						continue;
					}
					chatMsg = new ChatMsg();
					chatMsg.setMessageId(m.getId());
					chatMsg.setMsgType(m.getContentType());
					chatMsg.setTimestmp(ComUtils.convert2DateTimeStr(ComUtils
							.toDateStr(m.getCreateTime())));
					// isMe is true only for messages this device sent; received messages get
					// false.
					chatMsg.setMe(MessageDirect.send == m.getDirect());
					chatMsg.setMsg(m);
					// Voice messages carry duration, local path and crc, image messages carry both
					// paths and a two-element array of width then height, and every other type
					// takes the text branch.
					if (m.getContentType() == ContentType.voice) {
						VoiceContent vc = (VoiceContent) m.getContent();
						chatMsg.setDuranSec(String.valueOf(vc.getDuration()));
						chatMsg.setFilePath(vc.getLocalPath());
						chatMsg.setCrc(vc.getCrc());
					} else if (m.getContentType() == ContentType.image) {
						ImageContent ic = (ImageContent) m.getContent();
						chatMsg.setFilePath(ic.getLocalPath());
						chatMsg.setThumbPath(ic.getLocalThumbnailPath());
						int[] imgWH = new int[] { ic.getWidth(),
								ic.getHeight() };
						chatMsg.setImgWH(imgWH);
					} else {
						TextContent tc = (TextContent) m.getContent();
						chatMsg.setTxtContent(tc.getText());
					}
					allData.add(chatMsg);
				}
			}
		}
		return allData;
	}

	/**
	 * 所有用户的未读消息数
	 * 
	 * @return
	 */
	public static int getUnReadCount() {
		// Sums getUnReadMsgCnt over every non-null conversation; no conversations gives 0.
		int cnt = 0;
		List<Conversation> conversationList = JMessageClient
				.getConversationList();
		if (StringUtil.isNul(conversationList)) {
		} else {
			for (Conversation c : conversationList) {
				if (StringUtil.isNul(c)) {
					continue;
				}
				cnt += c.getUnReadMsgCnt();
			}
		}
		return cnt;
	}

	/**
	 * 文本类型的聊天消息
	 * 
	 * @param targetID
	 * @param txtStr
	 * @param targetAppkey 对方应用的appKey
	 * @return
	 */
	public static Message buildTxtMessage(String targetID, String txtStr, String targetAppkey) {
		// Builds the message without sending it; callers pass the result to sendMessage.
		Message m = null;
		if (targetAppkey.equals(getAppKey())) {
			m = JMessageClient.createSingleTextMessage(targetID, getAppKey(), txtStr);
		} else {
			m = JMessageClient.createSingleTextMessage(targetID, getOthAppKey(), txtStr);
		}
		return m;
	}

	/**
	 * 语音类型的消息
	 * 
	 * @param targetID
	 * @param voicePath
	 * @param duran
	 * @param targeAppkey 对方应用的appKey
	 * @return
	 */
	public static Message buildVoiceMessage(String targetID, String voicePath,
			float duran, String targeAppkey) {
		Message m = null;
		// The duration is truncated, not rounded, when cast to int, so 3.8f becomes 3 seconds.
		File file = new File(voicePath);
		try {
			if (targeAppkey.equals(getAppKey())) {
				m = JMessageClient.createSingleVoiceMessage(targetID, getAppKey(), file,
						(int) duran);
			} else {
				m = JMessageClient.createSingleVoiceMessage(targetID, getOthAppKey(), file,
						(int) duran);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return m;
	}

	/**
	 * 图片类型的消息
	 * 
	 * @param targetID
	 * @param imgPath
	 * @param targeAppkey 对方应用的appKey
	 * @return
	 */
	public static Message buildImageMessage(String targetID, String imgPath, String targeAppkey) {
		Message m = null;
		// Same as the voice case: a missing image file is caught, and null is returned.
		File file = new File(imgPath);
		try {
			if (targeAppkey.equals(getAppKey())) {
				m = JMessageClient.createSingleImageMessage(targetID, getAppKey(), file);
			} else {
				m = JMessageClient.createSingleImageMessage(targetID, getOthAppKey(), file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return m;
	}
	
	/**
	 * 发送消息
	 * 
	 * @param m
	 */
	public static void sendMessage(Message m) {
		JMessageClient.sendMessage(m);
	}

	/**
	 * 设置通知栏消息模式：不接收通知
	 */
	public static void setNotiModelNo() {
		// NOTI_MODE_NO_NOTIFICATION 不接受通知消息，连声音播放都没有，
		// NOTI_MODE_DEFAULT 正常模式, 收到通知消息会有声音播放和震动
		// NOTI_MODE_NO_SOUND 接收消息震动无声音播放
		// NOTI_MODE_NO_VIBRATE接收消息声音无震动
		// NOTI_MODE_SILENCE 完全静音模式，无震动无声音播放
		JMessageClient.setNotificationMode(NOTI_MODE_NO_NOTIFICATION);
	}
	
	/**
	 * 有声音无震动
	 */
	public static void setNotiModelVoice() {
		// Sets mode 3, sound without vibration, as listed with the constants above.
		JMessageClient.setNotificationMode(NOTI_MODE_NO_VIBRATE);
	}
	
	/**
	 * 进入指定用户的聊天界面
	 * 
	 * @param withWho 用户名
	 * @param targetAppkey 用户的appkey
	 */
	public static void enterSingleConver(String withWho, String targetAppkey) {
		// Enters the conversation with the same key choice as the send methods, so it matches the
		// conversation those messages create.
		if (targetAppkey.equals(getAppKey())) {
			JMessageClient.enterSingleConversation(withWho, getAppKey());
		} else {
			JMessageClient.enterSingleConversation(withWho, getOthAppKey());
		}
	}
	
	/**
	 * 离开用户的聊天界面
	 */
	public static void exitSingleConver() {
		JMessageClient.exitConversation();
	}
	
	/**
	 * 注册消息监听
	 * 
	 * @param context
	 */
	public static void registJM(Context context) {
		// Registers the given object for client events; unRegistJM must be called with the same
		// object to stop them.
		JMessageClient.registerEventReceiver(context);
	}
	
	/**
	 * 取消消息监听
	 * 
	 * @param context
	 */
	public static void unRegistJM(Context context) {
		JMessageClient.unRegisterEventReceiver(context);
	}

	/************************************************************帮助方法***********************************************************/

	private static UserInfo initUserInfo() {
		// Every getter returns null, 0 or false, and every other method does nothing; the object
		// only carries the nickname or gender set by its caller.
		return new UserInfo() {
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
				return 0;
			}

			@Override
			public File getAvatarFile() {
				return null;
			}

			@Override
			public void getAvatarFileAsync(DownloadAvatarCallback downloadAvatarCallback) {

			}

			@Override
			public void getAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

			}

			@Override
			public void getBigAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

			}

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
				return null;
			}

			@Override
			public void setBirthday(long l) {

			}

			@Override
			public void setNoDisturb(int i, BasicCallback basicCallback) {

			}

			@Override
			public void removeFromFriendList(BasicCallback basicCallback) {

			}

			@Override
			public void updateNoteName(String s, BasicCallback basicCallback) {

			}

			@Override
			public void updateNoteText(String s, BasicCallback basicCallback) {

			}
		};
	}

	/**
	 * Only logs the code and message, with status 0 counted as success; no caller is told the
	 * outcome.
	 */
	private static void handleResult(int status, String desc) {
		L.OE(TAG, "code == " + status + " msg == " + desc);
		if (status == 0) {
			L.OE(TAG, "success");
		} else {
			L.OE(TAG, "failed");
		}
	}

	/**
	 * 得到一个圆形图片
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		// The radius is half the larger side, using integer division: for 101x60 it is 50, and for
		// a square it is half the side, which gives a circle.
		float roundPx = width / 2;
		int height = bitmap.getHeight();
		if (width < height) {
			roundPx = height / 2;
		}
		// ARGB_8888 keeps an alpha channel, so the area outside the shape can stay transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		// The canvas starts fully transparent; the opaque paint colour gives the shape full alpha,
		// which is all the next step reads from it.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// SRC_IN keeps the source bitmap's pixels only where the rounded shape was drawn, so
		// everything outside the shape stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
