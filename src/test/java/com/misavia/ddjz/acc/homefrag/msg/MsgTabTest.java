/*
 * Robolectric tests of the home screen's message tab. They drive it through JobTest helpers
 * against a fake server whose store holds the system messages, and through LocalChatService, which
 * stands in for the chat backend. Each test optionally signs in, switches to the tab with msgTab,
 * and reads views from the tab fragment returned by tab(). Lists and counts load asynchronously,
 * so assertions are preceded by waitFor polls rather than read straight after an action.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.LocalChatService;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.user.Act_Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** M1 latest system message, M2 system messages, M3 chat conversations on the message tab. */
public class MsgTabTest extends JobTest {

    /**
     * Phone of the account each signed-in test creates; the chat test also sends its peer messages
     * to this number.
     */
    private static final String PHONE = "13700000011";

    /**
     * Whether the tab shows signed-in or guest content depends only on whether signIn ran before
     * this call.
     */
    private HomeActivity msgTab() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.lay_switch_msg);
        return home;
    }

    /** The message tab's own view (other tabs use some of the same ids). */
    private static View tab(HomeActivity home) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.realtabcontent);
        // Page 3 is the message tab. Its view exists only after the tab has been shown, so call
        // this after msgTab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
    }

    @Test
    public void latestSystemMessageShowsWithItsUnreadCount() {
        signIn(newAccount(PHONE, "abc12345"), "abc12345");
        View tab = tab(msgTab());
        // A freshly created account starts with four unread system messages on the fake server;
        // the badge text arrives asynchronously.
        waitFor(() -> "4".equals(text(tab.findViewById(R.id.tv_unreadcount))));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lay_sys_msg).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_unreadcount).getVisibility());
        assertEquals("欢迎使用云帆记账", text(tab.findViewById(R.id.tv_msgname)));
        // Only the prefix is checked, so the tail of the message body may change without breaking
        // the test.
        assertTrue(text(tab.findViewById(R.id.tv_msgcontent)).startsWith("欢迎加入云帆记账"));
    }

    @Test
    public void guestSeesNoSystemMessageNorChatsUntilLoggingIn_noBadgeWhenAllRead() {
        HomeActivity home = msgTab();
        View tab = tab(home);
        assertEquals(View.GONE, tab.findViewById(R.id.lay_sys_msg).getVisibility());
        assertEquals(0, ((ListView) tab.findViewById(R.id.list_view)).getAdapter().getCount());
        // Every stored message is marked read before logging in, so the badge must stay hidden
        // once the tab loads (the last assertion).
        for (JSONObject m : server.store().msgs) {
            m.put("read", true);
        }
        // Logs in through the login screen rather than signIn, so the tab already on screen has to
        // refresh itself.
        Act_Login login = start(Act_Login.class);
        type(login, R.id.login_phone, SEED_PHONE);
        type(login, R.id.login_psw, SEED_PSW);
        click(login, R.id.login_dologin);
        waitFor(login::isFinishing);
        // The same tab view captured while signed out is polled, which shows the tab updates in
        // place after login.
        waitFor(() -> "欢迎使用云帆记账".equals(text(tab.findViewById(R.id.tv_msgname))));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lay_sys_msg).getVisibility());
        // All read means INVISIBLE, not GONE: the badge keeps its layout space.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_unreadcount).getVisibility());
    }

    @Test
    public void systemMessagesArePagedAndOpeningOneMarksItRead() {
        // The user id from the sign-in reply ties the added messages to this account.
        String uid = signIn(newAccount(PHONE, "abc12345"), "abc12345").getJSONObject("acc_info").getString("user_id");
        // Eight more messages plus the account's four give the unread count of 12 awaited below.
        // The date string works only while i stays a single digit.
        for (int i = 1; i <= 8; i++) {
            JSONObject m = new JSONObject();
            m.put("id", "T" + i);
            m.put("user", uid);
            m.put("title", "通知" + i);
            m.put("content", "内容" + i);
            m.put("date", "2020-01-0" + i + " 08:00");
            server.store().msgs.add(m);
        }
        HomeActivity home = msgTab();
        waitFor(() -> "12".equals(text(home.findViewById(R.id.tv_unreadcount))));
        click(home, R.id.lay_sys_msg);
        Act_SysMsgList list = start(Act_SysMsgList.class, nextStarted(home));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // The first page holds 10 rows; pulling the list up loads the remaining 2.
        waitFor(() -> rows.getAdapter().getCount() == 10);
        pull(rows, -400);
        waitFor(() -> rows.getAdapter().getCount() == 12);
        // Row 11 is the last and oldest. It is T1, the first of the eight added, and the store
        // entry at size - 8.
        rows.performItemClick(null, 11, 11);
        Intent detail = nextStarted(list);
        assertEquals(Act_SysMsgDetail.class.getName(), detail.getComponent().getClassName());
        waitFor(() -> server.store().msgs.get(server.store().msgs.size() - 8).getBooleanValue("read"));
        // Opening one message drops the home badge from 12 to 11, and the list reloads back to its
        // first page of 10.
        waitFor(() -> "11".equals(text(home.findViewById(R.id.tv_unreadcount))));
        waitFor(() -> rows.getAdapter().getCount() == 10);
        Act_SysMsgDetail shown = start(Act_SysMsgDetail.class, detail);
        assertEquals("系统消息", text(shown.findViewById(R.id.tv_title)));
        assertEquals("通知1", text(shown.findViewById(R.id.tv_sys_title)));
        assertEquals("2020-01-01 08:00", text(shown.findViewById(R.id.tv_time)));
        assertEquals("内容1", text(shown.findViewById(R.id.tv_content)));
    }

    @Test
    public void peersMessagesListAsConversationsWithUnreadCountsAndLongPressDeletes() {
        signIn(newAccount(PHONE, "abc12345"), "abc12345");
        HomeActivity home = msgTab();
        String peer = "13900000002";
        // The peer must be registered before its nickname can be set. The nickname, not the phone,
        // becomes the conversation title.
        LocalChatService.register(peer, null, "pwd");
        LocalChatService.user(peer, null).setNickname("李会计");
        LocalChatService.sendAs(peer, null, PHONE, null, new TextContent("你好"));
        ListView rows = (ListView) tab(home).findViewById(R.id.list_view);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("李会计", text(row.findViewById(R.id.conv_name)));
        assertEquals("你好", text(row.findViewById(R.id.conv_msg)));
        // Each unread incoming message raises the row badge: one message gives 1, the second gives
        // 2.
        assertEquals("1", text(row.findViewById(R.id.tv_eval_count)));
        LocalChatService.sendAs(peer, null, PHONE, null, new TextContent("在吗"));
        waitFor(() -> "在吗".equals(text(rows.getChildAt(0).findViewById(R.id.conv_msg))));
        TextView badge = (TextView) rows.getChildAt(0).findViewById(R.id.tv_eval_count);
        assertEquals("2", text(badge));
        assertEquals(View.VISIBLE, badge.getVisibility());

        rows.getChildAt(0).performClick();
        Intent chat = nextStarted(home);
        assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getStringExtra("JPUSH_USERNAME"));
        assertEquals("李会计", chat.getStringExtra("JPUSH_NICKNAME"));
        assertEquals(Jutil.getAppKey(), chat.getStringExtra("JPUSH_TARGETAPPKEY"));
        // The chat screen is built through setup so its lifecycle runs; showing it is what clears
        // the row's unread badge.
        ActivityController<SendMsgAct> opened = Robolectric.buildActivity(SendMsgAct.class, chat).setup();
        waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_eval_count)).getVisibility() == View.INVISIBLE);
        opened.pause().stop().destroy();

        // A long press opens a dialog whose item deletes the conversation, both from the list and
        // from the chat service.
        rows.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.item_longclick).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, tab(home).findViewById(R.id.lay_empty_list).getVisibility());
        assertEquals("还没有消息哦~", text(tab(home).findViewById(R.id.tv_empty_list)));
        assertTrue(LocalChatService.conversations().isEmpty());

        // Leaving the tab and coming back, then receiving a new message, must start a fresh
        // conversation whose count is 1 and not 3.
        click(home, R.id.lay_switch_home);
        click(home, R.id.lay_switch_msg);
        LocalChatService.sendAs(peer, null, PHONE, null, new TextContent("再见"));
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("1", text(rows.getChildAt(0).findViewById(R.id.tv_eval_count)));
    }
}
