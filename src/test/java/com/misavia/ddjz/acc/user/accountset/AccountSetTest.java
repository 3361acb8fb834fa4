/*
 * Covers the settings screen, log out and the two password screens against the test server. Each
 * test signs in, reaches a screen through fromSettings and fills its fields. It then checks either
 * the toast of the first failing check, looked up by its string resource name, or the success
 * dialog and the server's stored account. Log out needs confirming in a dialog: cancelling keeps
 * the stored account, while confirming clears it and the chat login and broadcasts the user-info
 * update. The pay password screen sets a first password when none exists and changes it
 * afterwards, showing the old-password row only then.
 */
package com.misavia.ddjz.acc.user.accountset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.user.UserAreaTest;
import com.misavia.ddjz.acc.user.vertify.Act_Vertify;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** U5 settings menu and log out, U6 change the login password, U7 set / change the pay password. */
public class AccountSetTest extends UserAreaTest {

    @Test
    public void settingsMenuOpensEachScreen() {
        signIn(SEED_PHONE, SEED_PSW);
        fromSettings(R.id.set_lpsw, Act_ChangePsw.class);
        fromSettings(R.id.set_lsec, Act_ChangePayPsw.class);
        fromSettings(R.id.set_check, Act_Vertify.class);
        Act_UserAgent agent = fromSettings(R.id.set_agent, Act_UserAgent.class);
        assertTrue(shows(agent, "一、总则"));
        assertEquals("正在开发", clickToast(start(Act_Accset.class), R.id.set_blacklist));
    }

    @Test
    public void logsOutAfterConfirming() {
        signIn(SEED_PHONE, SEED_PSW);
        // Logs into chat first so the test can see log out clear the chat profile.
        Jutil.loginAll(SEED_PHONE);
        assertSame(LocalChatService.user(SEED_PHONE, null), LocalChatService.myInfo());
        Act_Accset set = start(Act_Accset.class);
        click(set, R.id.exitaccountbtn);
        assertEquals("您确定要退出吗？", text(dialog().findViewById(R.id.dia_content)));
        // The right button cancels: the dialog closes and the account stays; the left button below
        // confirms.
        tapDialog(R.id.dia_right_btn);
        assertFalse(dialog().isShowing());
        assertEquals(SEED_PHONE, SdfStrUtil.getAccInfo().getPhone_num());
        click(set, R.id.exitaccountbtn);
        tapDialog(R.id.dia_left_btn);
        assertTrue(set.isFinishing());
        assertNull(SdfStrUtil.getAccInfo());
        assertNull(LocalChatService.myInfo());
        // Index 0 means the user-info broadcast is the first the app sends in this test.
        assertEquals("BRAOD_USERINFO_UPDATE",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        waitForToast("注销成功");
    }

    @Test
    public void changesTheLoginPassword() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_ChangePsw psw = fromSettings(R.id.set_lpsw, Act_ChangePsw.class);
        type(psw, R.id.chan_psw_old, SEED_PSW);
        type(psw, R.id.chan_psw_new, "newpass9");
        type(psw, R.id.chan_psw_conf, "newpass9");
        click(psw, R.id.chanpsw_conform);
        waitForDialog("账户密码修改成功，请妥善保管");
        tapDialog(R.id.dia_btn);
        assertTrue(psw.isFinishing());
        // Logging in against the server shows that the new password works and the old one no
        // longer does; rspCode "0" is the success code.
        assertEquals("0", post("userLogin", "phonenum", SEED_PHONE, "password", "newpass9").getString("rspCode"));
        assertNotEquals("0", post("userLogin", "phonenum", SEED_PHONE, "password", SEED_PSW).getString("rspCode"));
    }

    @Test
    public void changePasswordChecksItsFieldsInOrder() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_ChangePsw psw = fromSettings(R.id.set_lpsw, Act_ChangePsw.class);
        View ok = psw.findViewById(R.id.chanpsw_conform);
        // The confirm button starts disabled, and the loop shows it is enabled once the fields
        // hold text, even a lone space.
        assertFalse(ok.isEnabled());
        // Each row gives old, new and confirm values and the expected toast's string name. The
        // rows advance one check at a time: old empty, old too short, new only a space and so
        // treated as empty, new too short, confirm empty, confirm mismatched.
        String[][] cases = {{"", " ", "", "pwd_is_null"}, {"ab", " ", "", "pwd_is_error"},
                {SEED_PSW, " ", "", "pwd_is_null"}, {SEED_PSW, "ab", "", "pwd_is_error_newpsw"},
                {SEED_PSW, "newpass9", "", "confirm_pwd_is_null"}, {SEED_PSW, "newpass9", "newpass8", "confirm_pwd_is_error"}};
        for (String[] c : cases) {
            type(psw, R.id.chan_psw_old, c[0]);
            type(psw, R.id.chan_psw_new, c[1]);
            type(psw, R.id.chan_psw_conf, c[2]);
            assertTrue(ok.isEnabled());
            assertEquals(string(psw, c[3]), clickToast(psw, R.id.chanpsw_conform));
        }
        // The new field keeps "newpass9" from the last row, so only the wrong old password is left
        // for the server to reject, and the stored password must stay unchanged.
        type(psw, R.id.chan_psw_old, "abc99999");
        type(psw, R.id.chan_psw_conf, "newpass9");
        click(psw, R.id.chanpsw_conform);
        waitForToast("原密码错误");
        assertEquals(SEED_PSW, server.store().accByPhone(SEED_PHONE).getString("password"));
    }

    @Test
    public void setsAndThenChangesThePayPassword() {
        // A new account has no pay password, so the screen opens in set mode without the
        // old-password row.
        signIn(newAccount("13900000003", "abc12345"), "abc12345");
        Act_ChangePayPsw pay = fromSettings(R.id.set_lsec, Act_ChangePayPsw.class);
        assertEquals("支付密码设置", text(pay.findViewById(R.id.tv_title)));
        assertEquals(View.GONE, pay.findViewById(R.id.lay_oldpwd).getVisibility());
        type(pay, R.id.chan_psw_new, "246810");
        type(pay, R.id.chan_psw_conf, "246810");
        click(pay, R.id.chanpsw_conform);
        waitForDialog("支付密码设置成功，请妥善保管");
        tapDialog(R.id.dia_btn);
        assertTrue(pay.isFinishing());
        JSONObject acc = server.store().accByPhone("13900000003");
        assertEquals("246810", acc.getString("pay_psw"));
        // Pay_set "1" marks the local account as having a pay password, which makes the next visit
        // open in change mode.
        assertEquals("1", SdfStrUtil.getAccInfo().getPay_set());
        Act_ChangePayPsw change = fromSettings(R.id.set_lsec, Act_ChangePayPsw.class);
        assertEquals("支付密码修改", text(change.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, change.findViewById(R.id.lay_oldpwd).getVisibility());
        type(change, R.id.chan_psw_old, "246810");
        type(change, R.id.chan_psw_new, "135790");
        type(change, R.id.chan_psw_conf, "135790");
        click(change, R.id.chanpsw_conform);
        waitForDialog("支付密码修改成功，请妥善保管");
        assertEquals("135790", acc.getString("pay_psw"));
    }

    @Test
    public void payPasswordChecksItsFieldsInOrder() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_ChangePayPsw pay = fromSettings(R.id.set_lsec, Act_ChangePayPsw.class);
        // Rows in order: old too short, new not all digits, confirm too short, confirm mismatched;
        // the first three share one message.
        String[][] cases = {{"12345", "135790", "135790", "paypwd_is_error"}, {"123456", "13579a", "13579a", "paypwd_is_error"},
                {"123456", "135790", "1357", "paypwd_is_error"}, {"123456", "135790", "135791", "confirm_pwd_is_error"}};
        for (String[] c : cases) {
            type(pay, R.id.chan_psw_old, c[0]);
            type(pay, R.id.chan_psw_new, c[1]);
            type(pay, R.id.chan_psw_conf, c[2]);
            assertEquals(string(pay, c[3]), clickToast(pay, R.id.chanpsw_conform));
        }
        // The new field keeps "135790" from the last row; the seed pay password is "123456", as
        // the final check shows, so "654321" is rejected by the server.
        type(pay, R.id.chan_psw_old, "654321");
        type(pay, R.id.chan_psw_conf, "135790");
        click(pay, R.id.chanpsw_conform);
        waitForToast("原支付密码错误");
        assertEquals("123456", server.store().accByPhone(SEED_PHONE).getString("pay_psw"));
    }
}
