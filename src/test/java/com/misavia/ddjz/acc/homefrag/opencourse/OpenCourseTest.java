/*
 * Covers Home's open-course tab. The list loads ten courses, pulls in two more, and must not add
 * page 2 again after the tab is left and reopened; a downward pull then resets it to ten. Tapping
 * a course opens its detail with the video URL loaded in the web view when signed in. A guest
 * instead gets a login dialog, whose left button starts Act_Login and finishes Home. Course names
 * are read from the adapter's OpenCourseBean items, not from the row views.
 */
package com.misavia.ddjz.acc.homefrag.opencourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.OpenCourseBean;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.util.IntentStr;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** C1–C2: the open-course tab (tab 4 of HomeActivity). */
public class OpenCourseTest extends JobTest {

    /**
     * Clicks the tab and returns its list; the list only exists in Home's layout once the tab is
     * shown.
     */
    private static ListView openCourses(HomeActivity home) {
        click(home, R.id.lay_switch_comhome);
        return (ListView) home.findViewById(R.id.listview_opencourse);
    }

    private static String name(ListView list, int i) {
        return ((OpenCourseBean) list.getAdapter().getItem(i)).getName();
    }

    @Test
    public void coursesLoadPageByPageAsTheListIsPulled() {
        // No sign-in here: a guest can list courses too.
        HomeActivity home = start(HomeActivity.class);
        ListView list = openCourses(home);
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("小规模纳税人增值税申报实务", name(list, 0));
        // A pull with a negative distance must load the second page, giving 12 courses with the
        // last at index 11.
        pull(list, -300);
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("工商年报填报指南", name(list, 11));

        // leaving the tab drops its view; coming back must not append page 2 again
        click(home, R.id.lay_switch_home);
        click(home, R.id.lay_switch_comhome);
        // Idling the main looper lets the tab's rebuilt view attach before the list is looked up
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        ListView again = (ListView) home.findViewById(R.id.listview_opencourse);
        // The next pull must find no more courses: the end toast shows and the count stays at 12.
        // A positive pull then reloads just the first page of 10.
        pull(again, -300);
        waitForToast("已经到底了");
        assertEquals(12, again.getAdapter().getCount());
        pull(again, 300);
        waitFor(() -> again.getAdapter().getCount() == 10);
    }

    @Test
    public void tappingACourseOpensItsDetailWithTheVideo() {
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        ListView list = openCourses(home);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // Position 1 is the second course, whose detail must show its name, speaker and the URL
        // ending in C02.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = nextStarted(home);
        assertEquals(Act_CourseDetail.class.getName(), intent.getComponent().getClassName());
        Act_CourseDetail detail = start(Act_CourseDetail.class, intent);
        View root = detail.getWindow().getDecorView();
        assertEquals("企业所得税季度预缴要点", text(root.findViewById(R.id.tv_course_name)));
        assertEquals("主讲：王老师", text(root.findViewById(R.id.tv_course_speeker)));
        // The SDK's web view wraps an android.webkit.WebView, and the Robolectric shadow of that
        // inner view records the last URL loaded.
        android.webkit.WebView video = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.course_webview)).getView();
        ShadowWebView shadow = shadowOf(video);
        assertEquals("https://app-backend.example/ddjz/course/C02", shadow.getLastLoadedUrl());
    }

    @Test
    public void guestTappingACourseIsAskedToLogIn() {
        HomeActivity home = start(HomeActivity.class);
        ListView list = openCourses(home);
        waitFor(() -> list.getAdapter().getCount() == 10);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您好，登录之后即可播放视频公开课内容。", text(dialog.findViewById(R.id.dia_content)));
        dialog.findViewById(R.id.dia_left_btn).performClick();
        // Idling runs the work the dialog button posts before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = nextStarted(home);
        assertEquals(Act_Login.class.getName(), login.getComponent().getClassName());
        assertEquals(IntentStr.FINDPWDTOLOGIN_VALUSE_LOGIN, login.getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY));
        // Home finishes once the login screen is started, with the extra that marks it as a plain
        // login.
        assertTrue(home.isFinishing());
    }
}
