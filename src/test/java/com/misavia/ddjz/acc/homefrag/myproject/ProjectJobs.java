package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.util.SPUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** Steps the projects tab's job tests share: the dashboard of a client company and its sub-screens. */
abstract class ProjectJobs extends JobTest {
    static final String USER = "10001";

    /**
     * Signs in as the seeded accountant with the master data Home stores, and opens the dashboard
     * of his current project with this company by the Intent its list row sends; returns it with
     * all its data in (it asks twice, from onCreate and onResume).
     */
    Act_MyProjectDetail openDashboard(String company) {
        signIn(SEED_PHONE, SEED_PSW);
        SPUtil.put("SP_MASTERDATE", post("getMasterDate").getJSONObject("result").toJSONString());
        JSONObject row = post("accGetOrder", "user_id", USER, "order_type", "1", "page", "1", "unit_name", company)
                .getJSONArray("list").getJSONObject(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_MyProjectDetail.class)
                .putExtra(IntentStr.PROJECT_ORDER_TYPE, "1")
                .putExtra(IntentStr.PROJECT_ORDER_INFO, JSON.toJSONString(JSON.parseObject(row.toJSONString(), P_p.class)));
        Act_MyProjectDetail dashboard = start(Act_MyProjectDetail.class, intent);
        waitForReplies();
        assertEquals(company, text(dashboard, R.id.tv_title));
        return dashboard;
    }

    /** Starts the screen the activity started last, checking which one it is. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row i of a list or grid as its adapter draws it. */
    static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Waits for the one-button dialog with this text and taps its button. */
    static void confirm(String content) {
        waitForDialog(content).findViewById(R.id.dia_btn).performClick();
    }

    JSONObject company(String unitNo) {
        return server.store().company(unitNo);
    }

    /** The photo popup open on this screen: picks a new picture of this colour from the gallery. */
    static File pickPhoto(Activity host, int rgb) throws IOException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_pick_photo).performClick();
        Intent pick = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("pick", ".png");
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(img, "png", file);
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    /** The bytes the backend serves for an uploaded file's path. */
    static byte[] uploaded(String path) throws IOException {
        try (InputStream in = new URL("http://app-backend.example/ddjz" + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
