package com.misavia.ddjz.acc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.idcsollib.util.NetUtil;
import com.misavia.idcsollib.util.SPUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;

/**
 * Base of the job tests: the backend replacement runs (reset to its seed) and the chat stand-in is
 * empty before each test; helpers wait for the replies that xUtils hands to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seeded, verified accountant of the backend replacement. */
    protected static final String SEED_PHONE = "13800000001";
    protected static final String SEED_PSW = "abc12345";

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        freshProcess();
        server = BackendServer.get();
        server.reset();
        LocalChatService.reset();
    }

    /**
     * Robolectric keeps static fields from one test to the next, where a device starts a new
     * process: xUtils keeps the first test's Application, and the app keeps its open dialogs.
     */
    private static void freshProcess() throws Exception {
        setStatic(Class.forName("org.xutils.x$Ext"), "app", RuntimeEnvironment.getApplication());
        setStatic(NetUtil.class, "mLoadingDia", null);
        setStatic(DiaOp.class, "mDialUtil", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last (null when none). */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Posts a form to the backend replacement, as the app does, and returns the reply. */
    protected static JSONObject post(String method, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder("appid=ddjz-1.0");
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://app-backend.example/ddjz/mobileAp/" + method).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return JSON.parseObject(s.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a new accountant through the backend (code from its SMS log); returns the phone. */
    protected String newAccount(String phone, String psw) {
        post("getCode", "phonenum", phone, "exist_flag", "0");
        post("userRegister", "phonenum", phone, "password", psw, "user_type", "01", "vacode", server.lastSmsCode(phone));
        return phone;
    }

    /** Signs in as the login screen does: the userLogin reply is stored as the current account. */
    protected static JSONObject signIn(String phone, String psw) {
        JSONObject info = post("userLogin", "phonenum", phone, "password", psw).getJSONObject("result");
        SPUtil.put("SP_USERINFO", info.toJSONString());
        return info;
    }
}
