/*
 * Drives the login screen with the seed account. A correct login finishes the screen, starts Home
 * and stores the account, and by default the next login screen refills phone and password. The
 * second test walks the field checks in order, then a password the server rejects, then the terms
 * box that disables the login button. It ends with a login with password keeping turned off, after
 * which no password is stored and the phone field comes back empty.
 */
package com.misavia.ddjz.acc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import org.junit.Test;

/** U1: log in with phone and password. */
public class LoginTest extends UserAreaTest {

    @Test
    public void logsInWithPhoneAndPasswordAndOpensHome() {
        Act_Login login = start(Act_Login.class);
        type(login, R.id.login_phone, SEED_PHONE);
        type(login, R.id.login_psw, SEED_PSW);
        click(login, R.id.login_dologin);
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(SEED_PHONE, SdfStrUtil.getAccInfo().getPhone_num());
        Act_Login again = start(Act_Login.class);
        assertEquals(SEED_PHONE, text(again.findViewById(R.id.login_phone)));
        assertEquals(SEED_PSW, text(again.findViewById(R.id.login_psw)));
    }

    @Test
    public void loginChecksItsFieldsAndForgetsThePasswordWhenNotToRemember() {
        Act_Login login = start(Act_Login.class);
        // With both fields empty, the phone check fires first.
        assertEquals(login.getString(R.string.phone_is_null), clickToast(login, R.id.login_dologin));
        type(login, R.id.login_phone, SEED_PHONE);
        assertEquals(login.getString(R.string.pwd_is_null), clickToast(login, R.id.login_dologin));
        type(login, R.id.login_psw, "abc99999");
        click(login, R.id.login_dologin);
        waitForToast("密码错误");
        // A rejected login must store no account.
        assertNull(SdfStrUtil.getAccInfo());
        // Unticking the terms box disables login; ticking it again restores it.
        click(login, R.id.login_check_note);
        assertFalse(login.findViewById(R.id.login_dologin).isEnabled());
        click(login, R.id.login_check_note);
        assertTrue(login.findViewById(R.id.login_dologin).isEnabled());
        // Turns keep-password off before the good login.
        click(login, R.id.login_keeppsw);
        type(login, R.id.login_psw, SEED_PSW);
        click(login, R.id.login_dologin);
        waitFor(login::isFinishing);
        assertNull(SdfStrUtil.getPswInfo());
        assertEquals("", text(start(Act_Login.class).findViewById(R.id.login_phone)));
    }
}
