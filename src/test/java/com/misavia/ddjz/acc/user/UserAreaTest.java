package com.misavia.ddjz.acc.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.user.accountset.Act_Accset;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account-job tests: string resources, toasts, the app's dialogs and the settings menu. */
public abstract class UserAreaTest extends JobTest {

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

    protected static void tapDialog(int id) {
        dialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings menu (drawer → 设置), taps a row and starts the screen it sends. */
    protected static <T extends Activity> T fromSettings(int row, Class<T> screen) {
        Act_Accset set = start(Act_Accset.class);
        click(set, row);
        Intent next = nextStarted(set);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }
}
