package com.misavia.ddjz.acc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import org.junit.Test;

/** U1: log in with phone and password. */
public class LoginTest extends JobTest {

    @Test
    public void logsInWithPhoneAndPasswordAndOpensHome() {
        Act_Login login = start(Act_Login.class);
        type(login, R.id.login_phone, SEED_PHONE);
        type(login, R.id.login_psw, SEED_PSW);
        click(login, R.id.login_dologin);
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(SEED_PHONE, SdfStrUtil.getAccInfo().getPhone_num());
    }
}
