/*
 * Holds one chat message: whether it is the user's own, its text or file details, and the JPush IM
 * Message with its ContentType. Callers set only the fields that suit the message type. The rest
 * keep their defaults of null, 0 or false. The class is Serializable, so writing an instance also
 * needs the held Message to be serializable or null.
 */
package com.misavia.ddjz.acc.model;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import java.io.Serializable;

public class ChatMsg implements Serializable{

	private boolean isMe;	//是否是我的消息
	private long crc;	//文件crc
	private int[] imgWH;
	private String txtContent;
	private String filePath;
	private String timestmp;
	/**
	 * duranSec is a String, so any arithmetic on the duration needs parsing first.
	 */
	private String duranSec;	//音频时长
	private String thumbPath;
	private ContentType msgType;
	
	private Message msg;
	/**
	 * messageId is stored apart from the held Message, and nothing here keeps the two in step.
	 */
	private int messageId;
	


	public ContentType getMsgType() {
		return msgType;
	}
	public void setMsgType(ContentType msgType) {
		this.msgType = msgType;
	}
	public String getTxtContent() {
		return txtContent;
	}
	public void setTxtContent(String txtContent) {
		this.txtContent = txtContent;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getTimestmp() {
		return timestmp;
	}
	public void setTimestmp(String timestmp) {
		this.timestmp = timestmp;
	}
	public String getDuranSec() {
		return duranSec;
	}
	public void setDuranSec(String duranSec) {
		this.duranSec = duranSec;
	}


	/**
	 * The boolean getter is isMe and the setter is setMe, so JavaBeans introspection reports this
	 * property as me.
	 */
	public boolean isMe() {
		return isMe;
	}
	public void setMe(boolean isMe) {
		this.isMe = isMe;
	}
	public long getCrc() {
		return crc;
	}
	public void setCrc(long crc) {
		this.crc = crc;
	}
	/**
	 * The getter and setter share the same array reference rather than a copy, so an outside
	 * change to its elements shows up in this object.
	 */
	public int[] getImgWH() {
		return imgWH;
	}
	public void setImgWH(int[] imgWH) {
		this.imgWH = imgWH;
	}
	public String getThumbPath() {
		return thumbPath;
	}
	public void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}
	public Message getMsg() {
		return msg;
	}
	public void setMsg(Message msg) {
		this.msg = msg;
	}
	public int getMessageId() {
		return messageId;
	}
	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}


}
