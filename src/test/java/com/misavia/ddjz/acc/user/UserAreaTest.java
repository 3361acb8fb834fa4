package com.misavia.ddjz.acc.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.user.accountset.Act_Accset;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account-job tests: texts, toasts, the app's dialogs, popups and photo pickers. */
public abstract class UserAreaTest extends JobTest {

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A string resource of the app by its name. */
    protected static String string(Activity a, String name) {
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    /** Whether a view of the screen shows this text. */
    protected static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Clicks and returns the toast the click shows at once (null when none). */
    protected static String clickToast(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    protected static void tapDialog(int id) {
        dialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the settings menu (drawer → 设置), taps a row and starts the screen it sends. */
    protected static <T extends Activity> T fromSettings(int row, Class<T> screen) {
        Act_Accset set = start(Act_Accset.class);
        click(set, row);
        Intent next = nextStarted(set);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /**
     * In the open photo popup takes a photo with the camera or picks one from the gallery: a w x h
     * image of one colour, handed back as the picker's result.
     */
    protected static void pickPhoto(Activity a, boolean camera, int w, int h) throws Exception {
        popup().getContentView().findViewById(camera ? R.id.tv_take_photo : R.id.tv_pick_photo).performClick();
        Intent request = nextStarted(a);
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, request.getAction());
        File f = camera ? new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("pick", ".png", a.getCacheDir());
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(w * 2, 90, 160));
        g.fillRect(0, 0, w, h);
        ImageIO.write(img, "png", f);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Width of an uploaded image, read back from the URL the backend serves it at. */
    protected static int uploadedWidth(String path) throws Exception {
        return ImageIO.read(new java.net.URL("http://app-backend.example/ddjz" + path)).getWidth();
    }
}
