/*
 * Tests the chat screen between a fresh account and one peer, using a local chat service in place
 * of a remote one. openChat signs in, shows the message tab, has the peer send one message, and
 * opens the chat from the conversation row; it also sets the rows list that msg and row read. The
 * tests cover sending text, voice and pictures, refusing blank or too-short input, and receiving
 * and playing the peer's messages. Files for voice and images are written by the helpers here.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalChatService;
import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.customview.ViewGallyAc;
import com.misavia.ddjz.acc.model.ChatMsg;
import com.misavia.ddjz.acc.util.record.RecordUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** M4: the chat screen with one peer. */
public class ChatTest extends JobTest {

    /**
     * PHONE is created as a new account in each test, while PEER exists only as a chat-service
     * user.
     */
    private static final String PHONE = "13700000012";
    private static final String PEER = "13900000002";

    /**
     * Set by openChat; msg and row read it, so they are valid only after openChat has run.
     */
    private ListView rows;

    /** Signs in, opens the message tab and, from its row, the chat with a peer who wrote "你好". */
    private SendMsgAct openChat() {
        // The peer registers and sends only after the message tab is shown, so the conversation
        // row appears live; the test waits for exactly one row before clicking it.
        signIn(newAccount(PHONE, "abc12345"), "abc12345");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.lay_switch_msg);
        LocalChatService.register(PEER, null, "pwd");
        LocalChatService.user(PEER, null).setNickname("李会计");
        LocalChatService.sendAs(PEER, null, PHONE, null, new TextContent("你好"));
        ListView convs = (ListView) home.findViewById(R.id.list_view);
        waitFor(() -> convs.getChildCount() == 1);
        convs.getChildAt(0).performClick();
        SendMsgAct chat = start(SendMsgAct.class, nextStarted(home));
        rows = (ListView) chat.findViewById(R.id.lv_conversion);
        return chat;
    }

    private ChatMsg msg(int i) {
        return (ChatMsg) rows.getAdapter().getItem(i);
    }

    private View row(int i) {
        return row(rows, i);
    }

    /**
     * Writes bytes to f, creating its parent directories first, and returns f for use inline.
     */
    private static File file(File f, byte[] bytes) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /**
     * Writes a 96 by 64 black PNG, so the picture is a real decodable image.
     */
    private static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * Builds one touch event at x = 10 and the given y, with down time, event time and meta state
     * all 0.
     */
    private static void touch(View v, int action, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /** Presses to talk, first setting RecordUtil's static seconds to 0 as its thread does (which may run after a quick release). */
    private static void press(View talk) {
        // Without this reset, a value left by an earlier recording could already meet MIN_TIME and
        // let a quick release count as long enough.
        ReflectionHelpers.setStaticField(RecordUtil.class, "recodeTime", 0f);
        touch(talk, MotionEvent.ACTION_DOWN, 10);
    }

    @Test
    public void chatShowsHistorySendsTextAndShowsThePeersNewMessages() {
        SendMsgAct chat = openChat();
        assertEquals("李会计", text(chat.findViewById(R.id.sendmsg_name)));
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("你好", msg(0).getTxtContent());
        assertFalse(msg(0).isMe());

        type(chat, R.id.chat_input, "在的");
        // Typing text swaps the plus button for the send button; sending clears the input and
        // swaps them back.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_send_btn).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.chat_plus_btn).getVisibility());
        click(chat, R.id.chat_send_btn);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("在的", text(row(1).findViewById(R.id.chatitem_tx)));
        assertTrue(msg(1).isMe());
        assertEquals("", text(chat.findViewById(R.id.chat_input)));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_plus_btn).getVisibility());

        LocalChatService.sendAs(PEER, null, PHONE, null, new TextContent("收到"));
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals("收到", msg(2).getTxtContent());
        assertFalse(msg(2).isMe());

        LocalChatService.login(PEER, "pwd");
        Conversation peerSide = LocalChatService.conversation(PHONE, null);
        // Logged in as the peer, the conversation's second message is the text sent here.
        assertEquals("在的", ((TextContent) peerSide.getAllMessage().get(1).getContent()).getText());
        // Only one message is unread on the peer's side, because "你好" and "收到" were sent by the
        // peer itself.
        assertEquals(1, peerSide.getUnReadMsgCnt());
    }

    @Test
    public void blankTextIsNotSent() {
        SendMsgAct chat = openChat();
        type(chat, R.id.chat_input, "   ");
        assertEquals(View.GONE, chat.findViewById(R.id.chat_send_btn).getVisibility());
        // The send button is hidden, but the click still runs its handler, which refuses
        // whitespace-only text with a toast.
        click(chat, R.id.chat_send_btn);
        waitForToast("不能发送空白消息");
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void pressToTalkSendsVoiceAndAVoiceMessagePlays_tooShortOrMovedAwayIsNotSent() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer as it is created, so the player started by the
        // voice row can be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SendMsgAct chat = openChat();
        click(chat, R.id.chat_voice_btn);
        Button talk = (Button) chat.findViewById(R.id.chat_press_voice_btn);
        assertEquals(View.VISIBLE, talk.getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.chat_input).getVisibility());

        press(talk);
        assertEquals("松开 发送", text(talk));
        // The voice file is written by the test at RecordUtil's path, so the send step has a file
        // to attach.
        file(new File(RecordUtil.VOICEFILES + RecordUtil.voiceName), new byte[]{1, 2, 3});
        // Release waits until the recorder's seconds reach MIN_TIME; the resulting message shows a
        // duration of "1s".
        waitFor(() -> ReflectionHelpers.<Float>getStaticField(RecordUtil.class, "recodeTime") >= RecordUtil.MIN_TIME);
        touch(talk, MotionEvent.ACTION_UP, 10);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(ContentType.voice, msg(1).getMsgType());
        assertTrue(msg(1).isMe());
        assertEquals("1s", text(row(1).findViewById(R.id.chatitem_voiceduran)));

        // Releasing right after pressing stays under MIN_TIME, so the recording is refused with a
        // toast.
        press(talk);
        touch(talk, MotionEvent.ACTION_UP, 10);
        waitForToast("录制时间太短");
        press(talk);
        // Moving the finger to y = 200 enters the cancel state. The label changes, releasing there
        // sends nothing, the label returns to its idle text, and the row count stays at 2.
        touch(talk, MotionEvent.ACTION_MOVE, 200);
        waitForToast("录制取消");
        assertEquals("松开手指，取消发送", text(talk));
        touch(talk, MotionEvent.ACTION_UP, 200);
        assertEquals("按住 说话", text(talk));
        assertEquals(2, rows.getAdapter().getCount());

        LocalChatService.sendAs(PEER, null, PHONE, null, new VoiceContent(file(new File(chat.getCacheDir(), "peer.amr"), new byte[]{4, 5}), 3));
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals("3s", text(row(2).findViewById(R.id.chatitem_voiceduran)));
        String played = msg(2).getFilePath();
        // Registers a 3000 ms duration with no preparation delay for that file, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The first click on the peer's voice row plays its file; a second click on the same row
        // stops that player.
        row(2).findViewById(R.id.chatitem_voice_back).performClick();
        assertEquals(DataSource.toDataSource(played), players.get(0).getDataSource());
        waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        row(2).findViewById(R.id.chatitem_voice_back).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
    }

    @Test
    public void pictureFromGalleryOrCameraIsSentAndOpensInTheViewer_cancelledPickSendsNothing() throws Exception {
        SendMsgAct chat = openChat();
        click(chat, R.id.chat_plus_btn);
        popup().getContentView().findViewById(R.id.tv_pick_photo).performClick();
        // A cancelled pick returns RESULT_CANCELED with no data; the next pick bringing the count
        // only to 2 shows it added no row.
        shadowOf(chat).receiveResult(nextStarted(chat), Activity.RESULT_CANCELED, null);

        click(chat, R.id.chat_plus_btn);
        // The two picks differ only in the boolean passed to pickPhoto, and each adds one image
        // row sent by this user.
        pickPhoto(chat, false, 96, 64);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(ContentType.image, msg(1).getMsgType());
        assertTrue(msg(1).isMe());

        click(chat, R.id.chat_plus_btn);
        pickPhoto(chat, true, 96, 64);
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals(ContentType.image, msg(2).getMsgType());

        LocalChatService.sendAs(PEER, null, PHONE, null, new ImageContent(png(new File(chat.getCacheDir(), "peer.png"))));
        waitFor(() -> rows.getAdapter().getCount() == 4);
        assertEquals(ContentType.image, msg(3).getMsgType());
        assertFalse(msg(3).isMe());

        // Rows 1, 2 and 3 are images, so clicking row 2 (the second picture) opens the viewer with
        // 3 pictures at index 1, titled "2/3".
        row(2).findViewById(R.id.chatitem_img).performClick();
        Intent view = nextStarted(chat);
        assertEquals(3, JSON.parseArray(view.getStringExtra("JPUSH_IMGS")).size());
        assertEquals(1, view.getIntExtra("JPUSH_IMGPOI", -1));
        ViewGallyAc gallery = start(ViewGallyAc.class, view);
        assertEquals("2/3", text(gallery.findViewById(R.id.title_tv_text)));
    }
}
