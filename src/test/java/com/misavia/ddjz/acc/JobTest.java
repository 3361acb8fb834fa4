package com.misavia.ddjz.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.idcsollib.util.NetUtil;
import com.misavia.idcsollib.util.SPUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;
import stubserver.BackendServer;

/**
 * Base of the job tests: the backend replacement runs (reset to its seed) and the chat stand-in is
 * empty before each test; helpers wait for the replies that xUtils hands to the main looper, and
 * every reply of a test lands in that test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seeded, verified accountant of the backend replacement. */
    protected static final String SEED_PHONE = "13800000001";
    protected static final String SEED_PSW = "abc12345";

    /** Tasks (requests, image loads) handed to xUtils' pools and not yet run to their end. */
    private static final AtomicInteger OPEN = new AtomicInteger();

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        freshProcess();
        countXutilsTasks();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the app's AsyncTasks (photo compression) run in step
        server = BackendServer.get();
        server.reset();
        LocalChatService.reset();
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
    }

    /** A reply still under way would land in the next test (its activity, its preferences). */
    @After
    public void drainReplies() {
        waitForReplies();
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

    /** Puts counting pools in place of those of xUtils' requests and image loads (once per sandbox). */
    private static void countXutilsTasks() throws Exception {
        Field pool = PriorityExecutor.class.getDeclaredField("mThreadPoolExecutor");
        pool.setAccessible(true);
        for (Field f : new Field[]{HttpTask.class.getDeclaredField("HTTP_EXECUTOR"), HttpTask.class.getDeclaredField("CACHE_EXECUTOR"),
                Class.forName("org.xutils.image.ImageLoader").getDeclaredField("EXECUTOR")}) {
            f.setAccessible(true);
            Object executor = f.get(null);
            if (!(pool.get(executor) instanceof CountingPool)) {
                pool.set(executor, new CountingPool((ThreadPoolExecutor) pool.get(executor)));
            }
        }
    }

    /** A pool like the one it replaces, counting each task in OPEN until it has run (and posted its reply). */
    private static final class CountingPool extends ThreadPoolExecutor {
        @SuppressWarnings("unchecked")
        CountingPool(ThreadPoolExecutor p) {
            super(p.getCorePoolSize(), p.getMaximumPoolSize(), 1, TimeUnit.SECONDS,
                    new PriorityBlockingQueue<>(256, ((PriorityBlockingQueue<Runnable>) p.getQueue()).comparator()), p.getThreadFactory());
        }

        @Override
        public void execute(Runnable task) {
            OPEN.incrementAndGet();
            super.execute(task);
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            OPEN.decrementAndGet();
        }
    }

    /** Stands in for the device's media provider, asked to scan the camera's file:// output (target 23): it keeps its Uri. */
    public static class MediaScan extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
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

    /** Runs the main looper until no request or image load of xUtils is under way and all replies are handled. */
    protected static void waitForReplies() {
        waitFor(() -> {
            if (OPEN.get() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return OPEN.get() == 0;
        });
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text (dia_content) of the app's latest dialog while it shows; null for none or one without it (the loading dialog). */
    protected static String dialogContent() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView content = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.dia_content);
        return content == null ? null : content.getText().toString();
    }

    /** Waits for the app's dialog (DiaOp / DialUtil) showing this text and returns it. */
    protected static Dialog waitForDialog(String text) {
        waitFor(() -> text.equals(dialogContent()));
        return ShadowDialog.getLatestDialog();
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

    /** Like nextStarted, past HomeActivity's permission request at its start. */
    protected static Intent nextScreen(Activity activity) {
        Intent next = nextStarted(activity);
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = nextStarted(activity);
        }
        return next;
    }

    /** Taps the back arrow (the navigation button) of the screen's toolbar. */
    protected static void tapToolbarArrow(Activity activity) {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && bar.getChildAt(i).getId() == View.NO_ID) {
                bar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a TextView (or EditText) shows. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Row i of a list or grid as its adapter draws it. */
    protected static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * In the open photo popup takes a photo with the camera or picks one from the gallery: a w x h
     * image of one colour (by w, below 128), handed back as the picker's result; returns its file.
     */
    protected static File pickPhoto(Activity a, boolean camera, int w, int h) throws Exception {
        popup().getContentView().findViewById(camera ? R.id.tv_take_photo : R.id.tv_pick_photo).performClick();
        Intent request = nextScreen(a);
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, request.getAction());
        File f = camera ? new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("pick", ".png", a.getCacheDir());
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(w * 2, 90, 160));
        g.fillRect(0, 0, w, h);
        f.getParentFile().mkdirs();
        ImageIO.write(img, "png", f);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    /** The bytes the backend serves for an uploaded file's path. */
    protected static byte[] uploaded(String path) throws Exception {
        try (InputStream in = new URL("https://app-backend.example/ddjz" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** With all replies in, drags a finger dy px over the pull-to-refresh view of the list at its top (dy &gt; 0) or end. */
    protected static void pull(ListView list, int dy) {
        waitForReplies();
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View frame = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float y = frame.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, y + dy * i / 3f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a form to the backend replacement, as the app does, and returns the reply. */
    protected static JSONObject post(String method, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder("appid=ddjz-1.0");
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("https://app-backend.example/ddjz/mobileAp/" + method).openConnection();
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
