/*
 * Checks the invite list screen. An account with no invitees shows the empty-list text, while the
 * seed account's invitees load ten per page. Pulling up loads the next page, 12 in all; a further
 * pull toasts the end-of-list message and adds nothing. Pulling down reloads the first page of 10.
 */
package com.misavia.ddjz.acc.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;

import org.junit.Test;

/** U10: the people I invited, ten a page. */
public class InviteCodeListTest extends JobTest {

    @Test
    public void nobodyInvitedShowsTheEmptyTextElseTheInvitedTenAPage() {
        signIn(newAccount("13900000006", "abc12345"), "abc12345");
        Act_InviteCodeList empty = start(Act_InviteCodeList.class);
        waitFor(() -> empty.findViewById(R.id.lay_empty_list).getVisibility() == View.VISIBLE);
        assertEquals("还没有我邀请的人哦~", text(empty.findViewById(R.id.tv_empty_list)));

        signIn(SEED_PHONE, SEED_PSW);
        Act_InviteCodeList screen = start(Act_InviteCodeList.class);
        ListView list = (ListView) screen.findViewById(R.id.listview_invicode);
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("孙丽", text(row(list, 0).findViewById(R.id.tv_name_invit)));
        // A negative distance pulls up for the next page; a positive one pulls down to refresh.
        pull(list, -400);
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("张伟", text(row(list, 11).findViewById(R.id.tv_name_invit)));
        pull(list, -400);
        waitForToast(screen.getString(R.string.toa_load_end));
        assertEquals(12, list.getAdapter().getCount());
        pull(list, 400);
        waitFor(() -> list.getAdapter().getCount() == 10);
    }
}
