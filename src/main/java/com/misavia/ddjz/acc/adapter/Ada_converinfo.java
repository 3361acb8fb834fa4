/*
 * Turns a list of chat messages into list rows using two row layouts, one for the user's own
 * messages and one for the other party's. getItemViewType picks the layout, so a recycled row is
 * only rebound to a message from the same side. getView fills in the avatar from the matching
 * ChatPer, the time, and one of three panels (image, voice or text) depending on the message
 * content type. Taps on the voice bubble and on the image go through IVoicePlay to the Context
 * given to the constructor, so that Context has to implement the interface.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.enums.ContentType;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.ChatMsg;
import com.misavia.ddjz.acc.model.ChatPer;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.ImgUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.ScreenUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_converinfo extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<ChatMsg> mList;
	private Context mContext;
	/**
	 * Other party; its head image is shown for every message whose isMe() is false.
	 */
	private ChatPer mWithPer;
	/**
	 * Own side; its head image is shown for messages whose isMe() is true.
	 */
	private ChatPer mSendPer;
	/**
	 * 语音播放及显示大图接口
	 */
	private IVoicePlay mIVoicePlay;

	public Ada_converinfo(List<ChatMsg> list, Context context,
			ChatPer withPer, ChatPer sendPer) {
		mList = list;
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mWithPer = withPer;
		mSendPer = sendPer;
		// The context is cast straight to IVoicePlay, so passing a Context that does not implement
		// it throws ClassCastException here.
		mIVoicePlay = (IVoicePlay) context;
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
	}

	@Override
	public Object getItem(int position) {
		return AdapterUtil.getItem(mList, position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns ME (0) for own messages and OH (1) otherwise; the ListView only hands a convertView
	 * back to getView for a row of the same type.
	 */
	public int getItemViewType(int position) {
		ChatMsg msg = mList.get(position);
		return msg.isMe() ? ChatViewType.ME : ChatViewType.OH;
	}

	public int getViewTypeCount() {
		return ChatViewType.VIEWCOUNT;
	}

	/**
	 * getView switches on the literal 0 for the own-message case, so ME has to keep the value 0.
	 */
	static class ChatViewType {
		public static int ME = 0;
		public static int OH = 1;
		public static int VIEWCOUNT = 2;
	}

	/**
	 * 播放或显示大图接口
	 */
	public interface IVoicePlay {
		void click2Play(ChatMsg msg);

		/**
		 * getView passes the message id of the tapped image here.
		 */
		void click2Show(int pos);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChatMsg msgInfo = mList.get(position);
		ConverInfoHolder holderMe = null;
		ConverInfoHolder holderOh = null;

		if (StringUtil.isNul(msgInfo)) {
			return null;
		}

		// On first use, only the holder that matches the row type is filled from its layout,
		// flagged with isMe and stored as the view's tag; the check below then picks that same
		// holder.
		if (convertView == null) {
			holderMe = new ConverInfoHolder();
			holderOh = new ConverInfoHolder();
			switch (getItemViewType(position)) {
			case 0:
				convertView = mInflater.inflate(R.layout.item_converinfo_right,
						null);
				fillHolder(holderMe, convertView);
				holderMe.isMe = true;
				convertView.setTag(holderMe);
				break;
			default:
				convertView = mInflater.inflate(R.layout.item_converinfo_left,
						null);
				fillHolder(holderOh, convertView);
				holderOh.isMe = false;
				convertView.setTag(holderOh);
				break;
			}
		} else {
			switch (getItemViewType(position)) {
			case 0:
				holderMe = (ConverInfoHolder) convertView.getTag();
				break;
			default:
				holderOh = (ConverInfoHolder) convertView.getTag();
				break;
			}
		}
		ConverInfoHolder holder = null;
		if (getItemViewType(position) == ChatViewType.ME) {
			holder = holderMe;
		} else {
			holder = holderOh;
		}
		if (StringUtil.isNul(holder)) {
			return null;
		}

		String headImg = "";
		// Own messages show the sender's avatar and all others show the partner's.
		if (msgInfo.isMe()) {
			headImg = mSendPer.getHeadImg();
		} else {
			headImg = mWithPer.getHeadImg();
		}
		IdcsUtil.loadImg(holder.chatitem_headimg,
				ComUtils.getPicPath(headImg), ComUtils.headImgOption());

		holder.chatitem_time.setText(msgInfo.getTimestmp());// 时间

		if (ContentType.image == msgInfo.getMsgType()) {
			// 图片
			showImg(holder);

			IdcsUtil.loadImg(holder.chatitem_img,
					ComUtils.getPicPath(msgInfo.getThumbPath()),
					ComUtils.initImageOption());
			// getImgWH() supplies the width at index 0 and the height at index 1.
			resizeImg(holder, msgInfo.getImgWH()[0], msgInfo.getImgWH()[1]);
		} else if (ContentType.voice == msgInfo.getMsgType()) {
			// 语音
			showVoice(holder);

			String duranStr = msgInfo.getDuranSec() + "s";
			holder.chatitem_voiceduran.setText(duranStr);

			String voiceStr = "";
			// 振动样式
			for (int j = 0; j < Integer.parseInt(msgInfo.getDuranSec()); j++) {
				if (j % 3 == 0) {
					voiceStr += "  ";
				}
			}
			holder.chatitem_voice_back.setText(voiceStr);
		} else {
			// 文本
			showTxt(holder);

			holder.chatitem_tx.setText(msgInfo.getTxtContent());
		}
		/**
		 * 播放语音
		 */
		holder.chatitem_voice_back.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mIVoicePlay.click2Play(msgInfo);
			}
		});
		/**
		 * 显示大图
		 */
		holder.chatitem_img.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mIVoicePlay.click2Show(msgInfo.getMessageId());
			}
		});
		return convertView;
	}

	/**
	 * 控件加载
	 * 
	 * @param holder
	 * @param convertView
	 */
	private void fillHolder(ConverInfoHolder holder, View convertView) {
		// Runs once per inflated view; both row layouts need each of these ids, because
		// findViewById returns null for a missing one.
		holder.chatitem_headimg = (ImageView) convertView
				.findViewById(R.id.chatitem_headimg);
		holder.chatitem_time = (TextView) convertView
				.findViewById(R.id.chatitem_time);
		holder.chatitem_img = (ImageView) convertView
				.findViewById(R.id.chatitem_img);
		holder.chatitem_tx = (TextView) convertView
				.findViewById(R.id.chatitem_tx);

		holder.chatitem_voice_l = (RelativeLayout) convertView
				.findViewById(R.id.chatitem_voice_l);
		holder.chatitem_voiceshake = (ImageView) convertView
				.findViewById(R.id.chatitem_voiceshake);
		holder.chatitem_voiceduran = (TextView) convertView
				.findViewById(R.id.chatitem_voiceduran);
		holder.chatitem_voice_back = (TextView) convertView
				.findViewById(R.id.chatitem_voice_back);
		holder.chatitem_unread = (ImageView) convertView
				.findViewById(R.id.chatitem_unread);
	}

	/**
	 * 按屏幕宽度的一半重设图片大小
	 * @param holder
	 * @param width
	 * @param height
	 */
	private void resizeImg(ConverInfoHolder holder, int width, int height) {
		// Fits the image so that its longer side is at most half the screen width, keeping the
		// aspect ratio; images already within that bound keep their size. On a 1080 px screen the
		// bound is 540, so a 1600 x 900 image becomes 540 x (540 * 900 / 1600) = 540 x 303, with
		// the multiplication done before the integer division, while 400 x 300 stays 400 x 300.
		int newW = 0;
		int newH = 0;
		// Square images get exactly half the screen width on both sides, so small ones are
		// enlarged too.
		if (width == height) {
			newW = ScreenUtil.getScreenWidth(mContext) / 2;
			newH = ScreenUtil.getScreenWidth(mContext) / 2;
		} else if (height < width) {
			// 横向
			if (width <= ScreenUtil.getScreenWidth(mContext) / 2) {
				newW = width;
				newH = height;
			} else {
				newW = ScreenUtil.getScreenWidth(mContext) / 2;
				newH = ScreenUtil.getScreenWidth(mContext) / 2 * height / width;
			}
		} else if (width < height) {
			// 纵向
			if (height <= ScreenUtil.getScreenWidth(mContext) / 2) {
				newW = width;
				newH = height;
			} else {
				newH = ScreenUtil.getScreenWidth(mContext) / 2;
				newW = ScreenUtil.getScreenWidth(mContext) / 2 * width / height;
			}
		}
		ImgUtil.reSize(holder.chatitem_img, newW, newH);
	}

	/**
	 * 图片显示
	 * 
	 * @param holder
	 */
	private void showImg(ConverInfoHolder holder) {
		// Each show method hides the other two content panels, because a recycled row keeps
		// whatever visibility it had for its previous message.
		holder.chatitem_tx.setVisibility(View.GONE);
		holder.chatitem_voice_l.setVisibility(View.GONE);
		holder.chatitem_img.setVisibility(View.VISIBLE);
	}

	/**
	 * 语音框显示
	 * 
	 * @param holder
	 */
	private void showVoice(ConverInfoHolder holder) {
		holder.chatitem_tx.setVisibility(View.GONE);
		holder.chatitem_img.setVisibility(View.GONE);
		holder.chatitem_voice_l.setVisibility(View.VISIBLE);
	}

	/**
	 * 文本框显示
	 * 
	 * @param holder
	 */
	private void showTxt(ConverInfoHolder holder) {
		holder.chatitem_voice_l.setVisibility(View.GONE);
		holder.chatitem_img.setVisibility(View.GONE);
		holder.chatitem_tx.setVisibility(View.VISIBLE);
	}

	class ConverInfoHolder {
		private boolean isMe;
		private ImageView chatitem_headimg;
		private ImageView chatitem_unread;
		private TextView chatitem_time;
		private ImageView chatitem_img;
		private TextView chatitem_tx;

		/**
		 * 语音
		 */
		private RelativeLayout chatitem_voice_l;
		private ImageView chatitem_voiceshake;
		private TextView chatitem_voiceduran;
		/**
		 * Holds the spacing text that sets the voice bubble's width and receives the tap that
		 * plays the message.
		 */
		private TextView chatitem_voice_back;
	}

}
