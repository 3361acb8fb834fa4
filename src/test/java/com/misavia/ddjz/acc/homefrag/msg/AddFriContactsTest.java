/*
 * Opens the add-friend and contacts screens directly. On add-friend, two search clicks give two
 * rows; a row's add button shows the request-sent dialog, and the row itself opens an accountant
 * profile. Contacts is empty before any chat. Once the local chat service has delivered a peer's
 * message, it lists one row named by the peer's nickname, and that row opens the chat with the
 * peer.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.findacc.KjDetailAct;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** X: add a friend and the contacts list (HomeActivity hides both buttons). */
public class AddFriContactsTest extends JobTest {

    @Test
    public void searchAddsRowsWhoseAddButtonConfirmsAndRowOpensAccountant() {
        Act_AddFri act = start(Act_AddFri.class);
        // Each click of the add button appends one row, so two clicks give the two rows asserted
        // below.
        click(act, R.id.addfri_addbtn);
        click(act, R.id.addfri_addbtn);
        ListView list = act.findViewById(R.id.addfri_listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = row(list, 1);
        row.findViewById(R.id.add_fri_add).performClick();
        assertEquals("您的好友申请已发送\n请等待对方同意", text(ShadowDialog.getLatestDialog().findViewById(R.id.dia_content)));
        row.performClick();
        assertEquals(KjDetailAct.class.getName(), nextStarted(act).getComponent().getClassName());
    }

    @Test
    public void contactsListsChatPartnersAndOpensTheChat() {
        // Opened before sign-in and before any chat exists, so the empty-list view must show.
        Act_Contacts empty = start(Act_Contacts.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lay_empty_list).getVisibility());
        assertEquals("还没有联系人哦~", text(empty.findViewById(R.id.tv_empty_list)));

        signIn(SEED_PHONE, SEED_PSW);
        // Both users are registered, the peer's nickname is set and the seed user is logged in
        // before sendAs, so the seed user ends with one conversation whose partner is "peer".
        LocalChatService.register(SEED_PHONE, null, "p");
        LocalChatService.register("peer", null, "p");
        LocalChatService.user("peer", null).setNickname("王会计");
        LocalChatService.login(SEED_PHONE, "p");
        LocalChatService.sendAs("peer", null, SEED_PHONE, null, new TextContent("你好"));

        Act_Contacts act = start(Act_Contacts.class);
        ListView list = act.findViewById(R.id.contacts_listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("王会计", text(row.findViewById(R.id.conv_name)));
        row.performClick();
        Intent chat = nextStarted(act);
        assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
        // The username extra is the chat-service id "peer", while the nickname extra is the
        // display name; the chat screen receives both.
        assertEquals("peer", chat.getStringExtra("JPUSH_USERNAME"));
        assertEquals("王会计", chat.getStringExtra("JPUSH_NICKNAME"));
    }
}
