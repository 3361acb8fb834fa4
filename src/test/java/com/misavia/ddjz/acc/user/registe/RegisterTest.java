/*
 * Covers Act_Register as reached from Act_Login in two modes: registration from toregister and
 * password reset from login_forgetpsw. The screen is a two-page ViewPager: page 0 takes the phone
 * and the agreement, and page 1 takes the SMS code and the passwords. askCode moves from page 0 to
 * page 1, and page() reads the current index. The test server records every code it sends, so
 * tests read codes through server.lastSmsCode and check stored passwords in server.store(). Both
 * success paths end in a dialog whose button finishes the screen and starts Act_Login.
 */
package com.misavia.ddjz.acc.user.registe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.user.UserAreaTest;
import com.misavia.ddjz.acc.user.accountset.Act_UserAgent;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import java.time.Duration;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Test;

/** U2 register with an SMS code, U3 reset a forgotten password, U4 read the user agreement. */
public class RegisterTest extends UserAreaTest {

    /**
     * This phone is not registered at the start, so the reset test uses it to provoke 该手机号尚未注册.
     */
    private static final String PHONE = "13900000002";

    /** Taps a button of the login screen and starts the register screen it sends. */
    private static Act_Register fromLogin(Act_Login login, int button) {
        click(login, button);
        Intent next = nextStarted(login);
        // Both modes start the same class, and the title on the screen shows which mode is active.
        assertEquals(Act_Register.class.getName(), next.getComponent().getClassName());
        return start(Act_Register.class, next);
    }

    private static int page(Act_Register reg) {
        return ((ViewPager) reg.findViewById(R.id.switch_viewpager)).getCurrentItem();
    }

    /** On page A asks for a code for this phone and waits for page B. */
    private static void askCode(Act_Register reg, String phone) {
        type(reg, R.id.regia_phone, phone);
        click(reg, R.id.getcode_btn);
        // The pager moves only after the server answers, hence the wait.
        waitFor(() -> page(reg) == 1);
    }

    /**
     * Each call overwrites all three fields, so earlier input never leaks into a later case.
     */
    private static void fillCodePage(Act_Register reg, String code, String psw, String confirm) {
        type(reg, R.id.regib_vacode, code);
        type(reg, R.id.regib_psw, psw);
        type(reg, R.id.regib_confpsw, confirm);
    }

    @Test
    public void registersWithTheSmsCodeAndGoesToLogin() {
        Act_Login login = start(Act_Login.class);
        Act_Register reg = fromLogin(login, R.id.toregister);
        assertEquals("注册", text(reg.findViewById(R.id.tv_title)));
        askCode(reg, PHONE);
        String code = server.lastSmsCode(PHONE);
        assertEquals(6, code.length());
        // The resend button starts a 120-second countdown and stays disabled while it runs.
        assertEquals("120s", text(reg.findViewById(R.id.regib_sendvacode)));
        assertFalse(reg.findViewById(R.id.regib_sendvacode).isEnabled());
        // Idling the main looper for 120 seconds runs the whole countdown, after which the button
        // offers 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("重新获取", text(reg.findViewById(R.id.regib_sendvacode)));
        click(reg, R.id.regib_sendvacode);
        waitFor(() -> "120s".equals(text(reg.findViewById(R.id.regib_sendvacode))));
        // A resend issues a new code, so the code sent later is the one used below.
        assertNotEquals(code, server.lastSmsCode(PHONE));
        fillCodePage(reg, server.lastSmsCode(PHONE), "newpass1", "newpass1");
        click(reg, R.id.regib_conform);
        waitForDialog("请返回登录页面进行登录");
        assertEquals("注册成功", text(dialog().findViewById(R.id.dia_title)));
        assertEquals("newpass1", server.store().accByPhone(PHONE).getString("password"));
        // A successful registration also caches account info locally with this phone.
        assertEquals(PHONE, SdfStrUtil.getAccInfo().getPhone_num());
        assertNotNull(LocalChatService.user(PHONE, null));
        // The chat service's own user is the same object as the user for the new phone.
        assertSame(LocalChatService.user(PHONE, null), LocalChatService.myInfo());
        tapDialog(R.id.dia_btn);
        assertTrue(reg.isFinishing());
        Intent next = nextStarted(reg);
        // This extra tells the login screen that it was opened after registration.
        assertEquals(IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST, next.getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY));
        Act_Login relogin = start(Act_Login.class, next);
        type(relogin, R.id.login_phone, PHONE);
        type(relogin, R.id.login_psw, "newpass1");
        click(relogin, R.id.login_dologin);
        // The login screen finishes only when sign-in succeeds, so the new password works.
        waitFor(relogin::isFinishing);
    }

    @Test
    public void phonePageChecksTheNumberAndTheAgreement() {
        Act_Register reg = fromLogin(start(Act_Login.class), R.id.toregister);
        View getCode = reg.findViewById(R.id.getcode_btn);
        // The button is disabled while the phone field is empty.
        assertFalse(getCode.isEnabled());
        type(reg, R.id.regia_phone, "1390000");
        // Any input enables it, even 7 digits; the length is checked only when the button is
        // tapped.
        assertTrue(getCode.isEnabled());
        click(reg, R.id.regia_agree);
        // Turning the agreement off disables the button, and the second tap turns it back on.
        assertFalse(getCode.isEnabled());
        click(reg, R.id.regia_agree);
        assertEquals(reg.getString(R.string.phone_is_error), clickToast(reg, R.id.getcode_btn));
        // A phone made only of spaces counts as empty and gives phone_is_null instead of
        // phone_is_error.
        type(reg, R.id.regia_phone, "   ");
        assertEquals(reg.getString(R.string.phone_is_null), clickToast(reg, R.id.getcode_btn));
        type(reg, R.id.regia_phone, SEED_PHONE);
        click(reg, R.id.getcode_btn);
        waitForToast("该手机号已注册");
        // A number that is already registered is refused by the server, and the pager stays on
        // page 0.
        assertEquals(0, page(reg));
    }

    @Test
    public void codePageChecksCodeAndPasswordsInOrder() {
        Act_Register reg = fromLogin(start(Act_Login.class), R.id.toregister);
        askCode(reg, PHONE);
        // Each case holds a code, a password, a confirmation and the name of the expected string
        // resource. Each case fixes the previous error, so the checks fire in this order. Both
        // "abc" and "abc_1234" give pwd_is_error.
        String[][] cases = {{"", "", "", "vercode_is_null"}, {"12345", "", "", "vercode_is_error"},
                {"123456", "  ", "", "pwd_is_null"}, {"123456", "abc", "", "pwd_is_error"},
                {"123456", "abc_1234", "", "pwd_is_error"}, {"123456", "abc12345", "", "confirm_pwd_is_null"},
                {"123456", "abc12345", "abc12346", "confirm_pwd_is_error"}};
        for (String[] c : cases) {
            fillCodePage(reg, c[0], c[1], c[2]);
            assertEquals(string(reg, c[3]), clickToast(reg, R.id.regib_conform));
        }
        // Chooses a six-digit code that is sure to differ from the real one, so the length check
        // passes and the server must reject it.
        String wrong = server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        fillCodePage(reg, wrong, "abc12345", "abc12345");
        click(reg, R.id.regib_conform);
        waitForToast("验证码错误");
        // A rejected code creates no account.
        assertNull(server.store().accByPhone(PHONE));
        // On page 1 the toolbar arrow goes back to page 0.
        tapToolbarArrow(reg);
        assertEquals(0, page(reg));
    }

    @Test
    public void resetsAForgottenPasswordAndReturnsToTheLoginScreenPrefilled() {
        Act_Login login = start(Act_Login.class);
        type(login, R.id.login_phone, SEED_PHONE);
        type(login, R.id.login_psw, SEED_PSW);
        click(login, R.id.login_dologin);
        // The login screen closes once sign-in succeeds, so a new one is started below for the
        // reset.
        waitFor(login::isFinishing);
        Act_Register reg = fromLogin(start(Act_Login.class), R.id.login_forgetpsw);
        assertEquals("忘记密码", text(reg.findViewById(R.id.tv_title)));
        // The agreement row is hidden in reset mode, yet the code button is still enabled after
        // its toggle is tapped.
        assertEquals(View.INVISIBLE, reg.findViewById(R.id.lay_useragree).getVisibility());
        click(reg, R.id.regia_agree);
        type(reg, R.id.regia_phone, PHONE);
        assertTrue(reg.findViewById(R.id.getcode_btn).isEnabled());
        click(reg, R.id.getcode_btn);
        // A reset needs a registered phone, and PHONE is not registered.
        waitForToast("该手机号尚未注册");
        assertEquals(0, page(reg));
        askCode(reg, SEED_PHONE);
        // The password hint uses the reset wording.
        assertEquals("请设置新密码", ((EditText) reg.findViewById(R.id.regib_psw)).getHint().toString());
        fillCodePage(reg, server.lastSmsCode(SEED_PHONE), "reset777", "reset777");
        click(reg, R.id.regib_conform);
        waitForDialog("请返回登录页面进行登录");
        assertEquals("找回密码成功", text(dialog().findViewById(R.id.dia_title)));
        assertEquals("reset777", server.store().accByPhone(SEED_PHONE).getString("password"));
        tapDialog(R.id.dia_btn);
        assertTrue(reg.isFinishing());
        Act_Login prefilled = start(Act_Login.class, nextStarted(reg));
        assertEquals(SEED_PHONE, text(prefilled.findViewById(R.id.login_phone)));
        // Only the phone is prefilled; the password field is left empty.
        assertEquals("", text(prefilled.findViewById(R.id.login_psw)));
        // After the reset the old password is refused, so rspCode is not "0".
        assertNotEquals("0", post("userLogin", "phonenum", SEED_PHONE, "password", SEED_PSW).getString("rspCode"));
    }

    @Test
    public void readsTheUserAgreementFromThePhonePage() {
        Act_Register reg = fromLogin(start(Act_Login.class), R.id.toregister);
        click(reg, R.id.useragree);
        Intent next = nextStarted(reg);
        assertEquals(Act_UserAgent.class.getName(), next.getComponent().getClassName());
        Act_UserAgent agent = start(Act_UserAgent.class, next);
        // The agreement screen shows its first section heading.
        assertTrue(shows(agent, "一、总则"));
    }
}
