/*
 * Runs a one-to-one chat screen with the single peer named by the intent's username and app key.
 * It shows the conversation, sends text, voice and image messages, and reloads when messages
 * arrive. Each send and each handled incoming message ends the same way: the list shared with
 * Ada_converinfo is reloaded from Jutil.getSingleChatMsgs, then sendMsgUpdateBroad re-enters the
 * conversation and broadcasts JPUSH_READ_MSG. Voice is recorded with RecordUtil while the press
 * button is held and is sent from its completion callback. Images come back through
 * onActivityResult, are compressed on an AsyncTask and are sent when it finishes.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_converinfo;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.PullToRefreshView;
import com.misavia.ddjz.acc.customview.ViewGallyAc;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.ChatMsg;
import com.misavia.ddjz.acc.model.ChatPer;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.ComInfo;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.L;
import com.misavia.ddjz.acc.util.PictureUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.ddjz.acc.util.record.MediaUtil;
import com.misavia.ddjz.acc.util.record.RecordUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.KeyBoardUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Implements Ada_converinfo.IVoicePlay so the adapter, which is given this activity, can call
 * click2Play for voice bubbles and click2Show for image bubbles.
 */
public class SendMsgAct extends BaseAct implements Ada_converinfo.IVoicePlay {

    private final static String TAG = "SendMsgAct";

    @ViewInject(R.id.lv_conversion)
    private ListView mListView;
    @ViewInject(R.id.pull_refresh_view)
    private PullToRefreshView mPullToRefreshView;
    @ViewInject(R.id.layout_parent)
    private LinearLayout mParentLayout;

    @ViewInject(R.id.chat_voice_btn)
    private ImageButton mVoiceBtn;//语音输入按钮
    @ViewInject(R.id.chat_key_btn)
    private ImageButton mKeyBtn;//键盘输入按钮(这两个按钮需要切换)
    @ViewInject(R.id.chat_input)
    private EditText mInputEt;//输入文本
    @ViewInject(R.id.chat_press_voice_btn)
    private Button mPressVoiceBtn; //点击说话
    @ViewInject(R.id.chat_plus_btn)
    private ImageButton mChatPlusBtn; //其他功能(拍照、选图等)
    @ViewInject(R.id.chat_send_btn)
    private Button mSendBtn;//发送按钮(输入内容时显示，隐藏+号键)

    @ViewInject(R.id.sendmsg_name)
    private TextView nickName;

    private Context mContext;
    /**
     * Identity of the peer, read from the launching intent; getStringExtra returns null for a
     * missing extra, so these "" defaults can be replaced by null.
     */
    private String mUserName = "";
    private String mNickName = "";
    private String mHeadImg = "";
    private String mTargetAppkey = "";

    /**
     * withPer describes the peer and sendPer the logged-in user; both are built in initPers and
     * handed to the adapter, so they must exist before initViews creates it.
     */
    private ChatPer withPer = null;
    private ChatPer sendPer = null;

    /**
     * The same list instance is held by mAda, so refreshConvers refills it in place rather than
     * replacing it.
     */
    private List<ChatMsg> mChatMsgs = new ArrayList<ChatMsg>();
    private Ada_converinfo mAda = null;

    private RecordUtil mRecordUtil = null;
    /**
     * Replaced on each tap of the plus button and read later by onActivityResult and
     * CompressImageTask to get the image type of the current pick.
     */
    private MyPopupWindow mPopupWindow = null;

    private MediaUtil mMediaUtil = null;
    /**
     * Path of the voice file last asked to play; set from the local path first and overwritten
     * with the downloaded file's path when a download succeeds.
     */
    private String mPlayPath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_sendmsg, this);
        Intent intent = getIntent();
        if (!StringUtil.isNul(intent)) {
            mNickName = intent.getStringExtra("JPUSH_NICKNAME");
            mUserName = intent.getStringExtra("JPUSH_USERNAME");
            mHeadImg = intent.getStringExtra("JPUSH_HEADIMG");
            mTargetAppkey = intent.getStringExtra("JPUSH_TARGETAPPKEY");
        }
        // Injection must run before readySom, setClkListener and initViews, because they use the
        // @ViewInject fields; the intent extras are read first because initPers copies them.
        IdcsUtil.inject(this);
        mContext = this;
        readySom();
        setClkListener();
        initViews();
        // Needs mAda, which initViews has just created; refreshConvers calls notifyDataSetChanged
        // on it.
        refreshConvers();
        Jutil.registJM(this);
        sendMsgUpdateBroad();
    }

    private void sendMsgUpdateBroad()
    {
        // Called after every send and after each handled incoming message, so the conversation is
        // entered again and JPUSH_READ_MSG is broadcast each time the list changes.
        Jutil.enterSingleConver(mUserName, mTargetAppkey);
        Intent intent = new Intent();
        intent.setAction("JPUSH_READ_MSG");
        sendBroadcast(intent);
    }
    //初始化录音与播放
    private void readySom() {
        // The callback is the only place a voice message is sent: once RecordUtil reports a
        // finished file and its duration, it is built into a voice message for the current peer
        // and app key, sent, and the list is reloaded.
        mRecordUtil = new RecordUtil(this, new RecordUtil.GRecordedCallBack() {
            @Override
            public void onComplete(String filePath, float duran) {
                L.OV(TAG, "record onComplete");
                L.OV(TAG, "filePath in onComplete == " + filePath);
                File file = new File(filePath);
                L.OV(TAG, "voiceFile.canRead() == " + file.canRead()
                        + " voiceFile.length() == "
                        + file.length());
                Jutil.sendMessage(Jutil.buildVoiceMessage(mUserName, filePath,
                        duran, mTargetAppkey));
                sendMsgUpdateBroad();
                refreshConvers();
            }

            @Override
            public void onClear() {
                L.OV(TAG, "record onClear");
            }
        });
        mMediaUtil = new MediaUtil();
    }

    //弹出框
    private void showPopupWindow(int vId) {
        // A new window is made on each call, always with EN_IDA as its image type; the vId
        // argument is not read.
        mPopupWindow = new MyPopupWindow(this,PicTakeUtils.IMGTYPE.EN_IDA,null);

        mPopupWindow.showAtLocation(mParentLayout,
                Gravity.CENTER | Gravity.BOTTOM, -1,
                -2);

    }

    //更新消息
    public void onEventMainThread(MessageEvent event) {
        // Handles every MessageEvent with a non-null message, whichever conversation it belongs
        // to. Text reloads at once, while voice and image reload only after their file downloads
        // report code 0.
        if (!StringUtil.isNul(event)) {
            Message msg = event.getMessage();
            if (!StringUtil.isNul(msg)) {
                switch (msg.getContentType()) {
                    case text:
                        refreshConvers();
                        break;
                    case voice:
                        VoiceContent voiceContent = (VoiceContent) msg
                                .getContent();
                        if (!StringUtil.isNul(voiceContent)) {
                            voiceContent.downloadVoiceFile(msg,
                                    new DownloadCompletionCallback() {
                                        @Override
                                        public void onComplete(int code,
                                                               String desc, File file) {
                                            if (code == 0) {
                                                refreshConvers();
                                            }
                                        }
                                    });
                        } else {
                            // A voice message without content returns here, so sendMsgUpdateBroad
                            // is skipped for it.
                            return;
                        }
                        break;
                    case image:
                        ImageContent imageContent = (ImageContent) msg
                                .getContent();
                        if (!StringUtil.isNul(imageContent)) {
                            imageContent
                                    .downloadThumbnailImage(
                                            msg,
                                            new DownloadCompletionCallback() {
                                                @Override
                                                public void onComplete(
                                                        int code, String desc,
                                                        File file) {
                                                    if (code == 0) {
                                                        refreshConvers();
                                                    }
                                                }
                                            });
                            // The original image is downloaded too, but its callback does nothing,
                            // so the list is reloaded only by the thumbnail callback.
                            imageContent.downloadOriginImage(msg,
                                    new DownloadCompletionCallback() {
                                        @Override
                                        public void onComplete(int code,
                                                               String desc, File file) {

                                        }
                                    });
                        } else {
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // Reached for text, voice with content, image with content and any other type,
                // because the default case only breaks.
                sendMsgUpdateBroad();
            }
        }

    }

    private void initViews() {
        initPers();
        String nick = "未知";
        // Falls back to the fixed placeholder when the nickname from the intent is null or empty.
        if(StringUtil.isEmpty(withPer.getNickName()))
        {
            nick = "未知";
        }
        else {
            nick = withPer.getNickName();
        }

        nickName.setText(nick);
        // Both pull-to-refresh and load-more are turned off; the list is only ever filled by
        // refreshConvers.
        mPullToRefreshView.setEnablePullTorefresh(false);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        mAda = new Ada_converinfo(mChatMsgs, this, withPer, sendPer);
        mListView.setAdapter(mAda);
    }

    private void initPers() {
        withPer = new ChatPer();
        withPer.setUserName(mUserName);
        withPer.setNickName(mNickName);
        withPer.setHeadImg(mHeadImg);
        sendPer = new ChatPer();
        UserInfos userInfos = SdfStrUtil.getUserInfo();
        if (!StringUtil.isNul(userInfos)) {
            String userType = userInfos.getUser_type();
            // When user_type equals "01", the sender is built from acc_info with phone_num as
            // username. Any other value, including null, uses com_info with con_tel. If the user
            // info or the chosen sub-object is null, sendPer keeps empty fields.
            if ("01".equals(userType)) {
                AccInfo accInfo = userInfos.getAcc_info();
                if (!StringUtil.isNul(accInfo)) {
                    sendPer.setHeadImg(ComUtils.getPicPath(accInfo
                            .getHead_img()));
                    sendPer.setNickName(accInfo.getUser_name());
                    sendPer.setUserName(accInfo.getPhone_num());
                }


            } else {
                ComInfo comInfo = userInfos.getCom_info();
                if (!StringUtil.isNul(comInfo)) {
                    sendPer.setHeadImg(ComUtils.getPicPath(comInfo
                            .getHead_img()));
                    sendPer.setNickName(comInfo.getUser_name());
                    sendPer.setUserName(comInfo.getCon_tel());
                }
            }
        }
    }

    //刷新
    private void refreshConvers() {
        // Clears and refills the shared list, then notifies the adapter. It then scrolls to the
        // last row: with 5 messages the selection becomes index 4. The size check skips scrolling
        // on an empty list, where it would pass -1.
        mChatMsgs.clear();
        mChatMsgs.addAll(Jutil.getSingleChatMsgs(mUserName,mTargetAppkey));
        mAda.notifyDataSetChanged();
        if (mChatMsgs.size() >= 1) {
            mListView.setSelection(mChatMsgs.size() - 1);
        }
    }

    private void setClkListener() {
        mVoiceBtn.setOnClickListener(clkListener);
        mKeyBtn.setOnClickListener(clkListener);
        mChatPlusBtn.setOnClickListener(clkListener);
        mSendBtn.setOnClickListener(clkListener);

        mInputEt.addTextChangedListener(inputWatcher);

        // The voice button uses a touch listener rather than a click listener, because recording
        // depends on the down, move and up phases of one gesture.
        mPressVoiceBtn.setOnTouchListener(touchListener);
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean retVal = false;
            switch (v.getId()) {
                case R.id.chat_press_voice_btn:
                    // Release sets the button back and stops recording with false; this is the
                    // path that leads to RecordUtil's completion callback sending the voice.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        L.OV(TAG, "recordbtn ---> up");
                        mPressVoiceBtn.setSelected(false);
                        mPressVoiceBtn.setText(getString(R.string.pressvoice));
                        mRecordUtil.stopRecordVoice(false);
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        L.OV(TAG, "recordbtn ---> down");
                        mPressVoiceBtn.setSelected(true);
                        mPressVoiceBtn.setText(getString(R.string.relasesend));
                        mRecordUtil.startRecordVoice();
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // getY is relative to the button's top edge, so dragging to y = -100 gives
                        // 100 > 80 and stops recording with true. A later release still runs the
                        // up branch with false.
                        if (Math.abs(event.getY()) > 80) {
                            mPressVoiceBtn.setSelected(true);
                            mPressVoiceBtn.setText(getString(R.string.movecancel));
                            mRecordUtil.stopRecordVoice(true);
                        }
                    }
                    // Returning true for the press button consumes ACTION_DOWN, so Android keeps
                    // sending this view the MOVE and UP events of the same gesture.
                    retVal = true;
                    break;
            }
            return retVal;
        }
    };

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the setText("") in sendTxtMsg, so clearing the
            // input also swaps the send button back to the plus button.
            textChanged();
        }
    };

    /**
     * OnMultClickListener is used for all four buttons; onMultClick switches on the view id.
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {

        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
                case R.id.chat_voice_btn:
                    switchToVoice();
                    break;
                case R.id.chat_key_btn:
                    switchToKey();
                    break;
                case R.id.chat_plus_btn:
                    // The keyboard is closed before the image popup is shown at the bottom of
                    // mParentLayout.
                    KeyBoardUtil.closeKeybord(mInputEt, mContext);
                    showPopupWindow(0);
                    break;
                case R.id.chat_send_btn:
                    sendTxtMsg();
                    break;
                default:
                    break;
            }
        }
    };

    private void sendTxtMsg() {
        // The text is trimmed before the check, so input of only spaces shows the empty-text toast
        // and nothing is sent.
        String txtStr = mInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(txtStr)) {
            MisaviaToast.show(getString(R.string.noemptytxt));
            return;
        }
        // With no peer username it returns without a toast and leaves the typed text in place.
        if (ComUtils.isEmptyOrNull(mUserName)) {
            return;
        }
        Jutil.sendMessage(Jutil.buildTxtMessage(mUserName, txtStr,mTargetAppkey));
        // The input is cleared before the reload and the broadcast, so the sent text does not
        // remain in the box.
        mInputEt.setText("");
        refreshConvers();
        sendMsgUpdateBroad();
    }

    //语音点击
    private void switchToVoice() {
        // switchToVoice and switchToKey are mirror images: each hides its own button and shows the
        // other, and swaps the text field with the press-to-talk button.
        KeyBoardUtil.closeKeybord(mInputEt, this);
        mVoiceBtn.setVisibility(View.GONE);
        mKeyBtn.setVisibility(View.VISIBLE);
        mInputEt.setVisibility(View.GONE);
        mPressVoiceBtn.setVisibility(View.VISIBLE);
    }

    //输入框点击
    private void switchToKey() {
        KeyBoardUtil.openKeybord(mInputEt, this);
        mKeyBtn.setVisibility(View.GONE);
        mVoiceBtn.setVisibility(View.VISIBLE);
        mPressVoiceBtn.setVisibility(View.GONE);
        mInputEt.setVisibility(View.VISIBLE);
    }

    private void textChanged() {
        String inputText = mInputEt.getText().toString().trim();
        // Whitespace-only input counts as empty: the send button is hidden and the plus button
        // shown, and any text shows send instead.
        if (StringUtil.isEmpty(inputText)) {
            mSendBtn.setVisibility(View.GONE);
            mChatPlusBtn.setVisibility(View.VISIBLE);
        } else {
            mChatPlusBtn.setVisibility(View.GONE);
            mSendBtn.setVisibility(View.VISIBLE);
        }
    }

    //选图或拍照结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only handled after the popup has been shown once, since the image type comes
        // from mPopupWindow; the path from handleResult goes straight to the compression task.
        if(!StringUtil.isNul(mPopupWindow))
        {
            PicTakeUtils.IMGTYPE type = mPopupWindow.getE_imgtype();
            String imgPath = PicTakeUtils.handleResult(this,requestCode, resultCode, data,type);
            // 图片压缩为 720 X 1280
            new CompressImageTask().execute(imgPath);
        }
    }

    /**
     * Compresses off the UI thread into this pick's file (PicTakeUtils names a new one for each
     * pick), and the send reads from that path.
     */
    class CompressImageTask extends AsyncTask<String, Integer, Boolean>
    {

        public CompressImageTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Compresses the picked image at params[0] into AppApp's photo folder under
            // PicTakeUtils.localTempImageFileName, bounded by 720 by 1280, and returns whether
            // that worked.
            return PictureUtil.getimage(params[0],
                    AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName,
                    720,
                    1280);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Only a true result sends anything; on false nothing is sent or reloaded.
            if(result)
            {
                // 压缩好的图片位置
                String img = AccApp.appFilesPhoto
                        + PicTakeUtils.localTempImageFileName;

                PicTakeUtils.IMGTYPE type = mPopupWindow.getE_imgtype();
                // The popup's type decides the action; only EN_IDA sends an image, and a null type
                // or any other value ends without sending.
                if(type == null)
                {
                    return;
                }
                switch (type) {
                    case EN_IDA:
                        Jutil.sendMessage(Jutil.buildImageMessage(mUserName,img,mTargetAppkey));
                        refreshConvers();
                        sendMsgUpdateBroad();
                        break;
                    default:
                        break;
                }
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void click2Play(final ChatMsg msg) {
        // Every step is null-guarded, so a message without a Message or VoiceContent plays
        // nothing.
        if (!StringUtil.isNul(msg)) {
            Message message = msg.getMsg();
            if (!StringUtil.isNul(message)) {
                VoiceContent voiceContent = (VoiceContent) message
                        .getContent();
                if (!StringUtil.isNul(voiceContent)) {
                    String localPath = voiceContent.getLocalPath();
                    mPlayPath = localPath;
                    L.OV(TAG, "localPath == " + localPath);
                    // An empty local path means the voice file is not on the device yet. It is
                    // downloaded, and playback starts only if the download reports code 0, so a
                    // failed download plays nothing.
                    if (StringUtil.isEmpty(localPath)) {
                        voiceContent
                                .downloadVoiceFile(
                                        message,
                                        new DownloadCompletionCallback() {

                                            @Override
                                            public void onComplete(
                                                    int code,
                                                    String desc,
                                                    File file) {
                                                if (code == 0) {
                                                    mPlayPath = file
                                                            .getPath();
                                                    L.OV(TAG,
                                                            "file.getPath() == "
                                                                    + file.getPath());
                                                    L.OV(TAG,
                                                            "mPlayPathdownload == "
                                                                    + mPlayPath);
                                                    mMediaUtil
                                                            .play(mPlayPath);
                                                }
                                            }
                                        });
                    } else {
                        L.OV(TAG, "mPlayPath exist == " + mPlayPath);
                        mMediaUtil.play(mPlayPath);
                    }

                }
            }
        }
    }

    @Override
    public void click2Show(int messageId) {
        // Collects image messages in list order with their file paths, then finds the tapped
        // message's index among them. For image ids 7, 9 and 12, tapping 9 gives index 1; if no id
        // matches the index stays 0, and with duplicate ids the last match wins.
        int currentPoi = 0;
        List<String> imgs = new ArrayList<String>();
        List<ChatMsg> imgMsgs = new ArrayList<ChatMsg>();
        for (ChatMsg chatMsg : mChatMsgs) {
            if (chatMsg.getMsgType() == ContentType.image) {
                imgMsgs.add(chatMsg);
                imgs.add(chatMsg.getFilePath());
            }
        }
        int imgSize = imgMsgs.size();
        for (int i = 0; i < imgSize; i++) {
            ChatMsg  chatMsg = imgMsgs.get(i);
            if(messageId == chatMsg.getMessageId())
            {
                currentPoi = i;
            }
        }
        Intent showImgAc = new Intent(this, ViewGallyAc.class);
        // The paths go to ViewGallyAc as a JSON array string with the start index as a separate
        // extra.
        showImgAc.putExtra("JPUSH_IMGS", JSON.toJSONString(imgs));
        showImgAc.putExtra("JPUSH_IMGPOI", currentPoi);
        KeyBoardUtil.closeKeybord(mInputEt, this);
        startActivity(showImgAc);
    }

    @Override
    protected void onDestroy() {
        // Leaves the conversation and unregisters before playback is stopped and released, and
        // super.onDestroy runs last.
        KeyBoardUtil.closeKeybord(mInputEt, this);
        Jutil.exitSingleConver();
        Jutil.unRegistJM(this);
        mMediaUtil.stopPlay();
        mMediaUtil.release();
        super.onDestroy();
    }

}
