/*
 * Exercises Home's side drawer logged out and logged in, against the test server that the base
 * class's signIn, post and server store helpers reach. Replies arrive asynchronously, so tests
 * wait on the server's stored account or on views rather than checking at once. The drawer's
 * opening is animated, and settle advances the main looper and the drawer's scroll step by step
 * until the slide ends. Toasts, dialogs and broadcasts are read from Robolectric shadows, and
 * toasts are reset before steps where an earlier one could pass for the new one.
 */
package com.misavia.ddjz.acc.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.user.Act_InviteCodeList;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.user.accountset.Act_Accset;
import com.misavia.ddjz.acc.user.accountset.Act_InfoSet;
import com.misavia.ddjz.acc.user.eva.Act_MyEva;
import com.misavia.ddjz.acc.user.wallet.Act_MyWallet;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S4–S10: the drawer of Home (profile, work switch, avatar, version, contact us, shortcuts) and leaving Home. */
public class DrawerTest extends JobTest {

    /**
     * Reads only the view's own visibility flag, so a VISIBLE view inside a hidden parent still
     * counts as shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the toolbar's navigation icon (the avatar), as the user does to open the drawer. */
    private static void tapNavigationIcon(HomeActivity home) {
        // The avatar is the toolbar's navigation icon, so the base class's arrow tap reaches it;
        // settling afterwards lets the drawer finish opening before callers check isDrawerOpen.
        tapToolbarArrow(home);
        settle(home);
    }

    /** Runs the drawer's slide to its end (frame by frame, as drawing would). */
    private static void settle(HomeActivity home) {
        // Twenty 50 ms steps advance 1000 ms of looper time, and computeScroll is called by hand
        // in place of the draw pass that would call it, moving the drawer's scroller one step each
        // time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.findViewById(R.id.drawer_layout).computeScroll();
        }
    }

    @Test
    public void loggedOutTheDrawerOffersLoginAndEveryShortcutAsksToLogIn() {
        HomeActivity home = start(HomeActivity.class);
        // The first intent Home starts is its runtime permission request, taken here before the
        // rows' taps are checked.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home).getAction());
        assertTrue(shown(home, R.id.slid_loginbtn));
        assertFalse(shown(home, R.id.tv_name));
        assertFalse(shown(home, R.id.img_verify_flag));
        assertFalse(shown(home, R.id.tv_invicode));
        assertFalse(home.findViewById(R.id.work_switch).isEnabled());
        // Logged out, the switch is disabled and the label shows the resting status "休息中".
        assertEquals("休息中", text(home.findViewById(R.id.tv_work_statu)));
        int[] rows = {R.id.relativelayout_wallet, R.id.relativelayout_eval, R.id.relativelayout_invicode,
                R.id.relativelayout_myinfo, R.id.relativelayout_setting, R.id.img_head_slide};
        // Every row, the avatar included, must toast only the login prompt and start nothing; the
        // toast is reset per row so a toast from the previous row cannot pass the check.
        for (int row : rows) {
            ShadowToast.reset();
            click(home, row);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(home));
        }
        // The logged-out avatar tap must not open the photo popup either.
        assertNull(popup());
        click(home, R.id.slid_loginbtn);
        assertEquals(Act_Login.class.getName(), nextStarted(home).getComponent().getClassName());

        // The login screen stores the account and broadcasts; this Home then toggles the work status.
        signIn(SEED_PHONE, SEED_PSW);
        home.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
        waitFor(() -> home.findViewById(R.id.work_switch).isEnabled());
        click(home, R.id.work_switch);
        // "02" is the resting code and "01" the working code, as
        // workSwitchSendsTheStatusAndSetsTheLabel pairs them with their labels.
        waitFor(() -> "02".equals(server.store().accByPhone(SEED_PHONE).getString("work")));
    }

    @Test
    public void loggedInTheShortcutsOpenWalletEvaluationsInvitesProfileAndSettings() {
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        int[] rows = {R.id.relativelayout_wallet, R.id.relativelayout_eval, R.id.relativelayout_invicode,
                R.id.relativelayout_myinfo, R.id.relativelayout_setting};
        Class<?>[] screens = {Act_MyWallet.class, Act_MyEva.class, Act_InviteCodeList.class, Act_InfoSet.class, Act_Accset.class};
        // rows and screens are parallel arrays, so index i of one must stay matched to index i of
        // the other.
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void verifiedProfileIsShownAndOpeningTheDrawerRefreshesIt() {
        JSONObject acc = signIn(SEED_PHONE, SEED_PSW).getJSONObject("acc_info");
        HomeActivity home = start(HomeActivity.class);
        // The chat profile appearing marks that start-up has gone through before the profile views
        // are read.
        waitFor(() -> LocalChatService.myInfo() != null);
        assertEquals("王芳", text(home.findViewById(R.id.tv_name)));
        // The tag line joins three items, each led by four spaces and a bullet; the work years
        // come from the login reply so the test does not fix them.
        assertEquals("    ● 全职会计    ● " + acc.getString("work_years") + "年    ● 中级会计师", text(home.findViewById(R.id.tv_tag)));
        assertEquals("YF10001", text(home.findViewById(R.id.tv_invicode)));
        assertTrue(shown(home, R.id.img_verify_flag));
        assertFalse(shown(home, R.id.slid_loginbtn));
        CompoundButton work = (CompoundButton) home.findViewById(R.id.work_switch);
        assertTrue(work.isEnabled() && work.isChecked());
        assertEquals("工作中", text(home.findViewById(R.id.tv_work_statu)));
        // A verified account gets no welcome dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // The rename goes straight to the server, so only the refresh that opening the drawer
        // triggers can bring "王芳菲" onto the screen and into the locally stored account.
        post("mgrAccInfo", "user_id", acc.getString("user_id"), "user_name", "王芳菲");
        tapNavigationIcon(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        waitFor(() -> "王芳菲".equals(text(home.findViewById(R.id.tv_name))));
        assertEquals("王芳菲", SdfStrUtil.getAccInfo().getUser_name());
    }

    @Test
    public void unverifiedAccountIsWelcomedAndTurnsVerifiedOnTheUserInfoBroadcast() {
        String phone = newAccount("13900000002", "abc12345");
        signIn(phone, "abc12345");
        HomeActivity home;
        synchronized (server) { // the backend answers once Home has started, as on a slow network
            home = start(HomeActivity.class);
            // While the lock is held the server cannot answer, so this checks the switch before
            // any reply has arrived.
            assertFalse(home.findViewById(R.id.work_switch).isEnabled());
        }
        // The welcome dialog for an unverified account appears once the held replies go through.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        waitForReplies();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("欢迎来到云帆记账", text(welcome.findViewById(R.id.dia_title)));
        assertEquals("温馨提示：只有完善个人资料、资质审核通过才能接单赚钱。",
                text(welcome.findViewById(R.id.dia_content)));
        assertFalse(shown(home, R.id.slid_loginbtn));
        assertFalse(shown(home, R.id.img_verify_flag));
        assertTrue(shown(home, R.id.tv_invicode));
        assertFalse(home.findViewById(R.id.work_switch).isEnabled());
        welcome.dismiss();

        // Marking the account reviewed on the server changes nothing on screen until the user-info
        // broadcast makes Home fetch the account again.
        server.review(phone, true);
        home.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
        waitFor(() -> shown(home, R.id.img_verify_flag));
        assertTrue(home.findViewById(R.id.work_switch).isEnabled());
        // assertSame shows the refresh opened no second welcome dialog.
        assertSame(welcome, ShadowDialog.getLatestDialog());
        // Index 0 is the test's own user-info broadcast; index 1 is the warning-info broadcast the
        // app sends after it.
        assertEquals("BRAOD_WARNINFO_UPDATE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1).getAction());
        assertEquals("01", SdfStrUtil.getAccInfo().getCheck_flag().getCode());
    }

    @Test
    public void workSwitchSendsTheStatusAndSetsTheLabel() {
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        // Lets the start-up replies land first, so each tap starts from the status they set.
        waitForReplies();
        JSONObject acc = server.store().accByPhone(SEED_PHONE);
        click(home, R.id.work_switch);
        waitFor(() -> "02".equals(acc.getString("work")));
        assertEquals("休息中", text(home.findViewById(R.id.tv_work_statu)));
        click(home, R.id.work_switch);
        waitFor(() -> "01".equals(acc.getString("work")));
        assertEquals("工作中", text(home.findViewById(R.id.tv_work_statu)));
    }

    /** Taps the avatar, whose photo popup shows. */
    private static void tapAvatar(HomeActivity home) {
        click(home, R.id.img_head_slide);
        assertTrue(popup().isShowing());
    }

    @Test
    public void avatarFromGalleryOrCameraIsUploadedAndShown() throws Exception {
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        JSONObject acc = server.store().accByPhone(SEED_PHONE);
        tapAvatar(home);
        File picked = pickPhoto(home, false, 8, 8);
        waitForToast("上传头像成功");
        String stored = acc.getString("head_img");
        // The uploaded bytes on the server, the chat avatar file and the view tag must all match
        // the picked file, and the stored account must hold the server's path.
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), uploaded(stored)));
        assertEquals(stored, SdfStrUtil.getAccInfo().getHead_img());
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()),
                Files.readAllBytes(LocalChatService.myInfo().getAvatarFile().toPath())));
        // Right after the upload the avatar view is tagged with the local file path; opening the
        // drawer refreshes it to the server image URL.
        assertEquals(picked.getPath(), home.findViewById(R.id.img_head_slide).getTag());
        tapNavigationIcon(home);
        waitFor(() -> (NetStrs.IMGBASEURL + stored).equals(home.findViewById(R.id.img_head_slide).getTag()));

        tapAvatar(home);
        ShadowToast.reset();
        pickPhoto(home, true, 10, 8);
        waitForToast("上传头像成功");
        // A second photo replaces the stored path with a new one.
        assertFalse(stored.equals(acc.getString("head_img")));

        String before = acc.getString("head_img");
        ShadowToast.reset();
        tapAvatar(home);
        popup().getContentView().findViewById(R.id.tv_pick_photo).performClick();
        // Cancelling the picker returns RESULT_CANCELED with no data, after which no toast may
        // appear and the stored path must stay as it was.
        shadowOf(home).receiveResult(nextScreen(home), Activity.RESULT_CANCELED, null);
        long end = System.currentTimeMillis() + 1500;
        // waitFor on a deadline serves as a 1500 ms pause, long enough for a stray upload toast to
        // show.
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, acc.getString("head_img"));
    }

    @Test
    public void versionCheckShowsTheNewestToastOrTheUpdateDialog() {
        HomeActivity home = start(HomeActivity.class);
        assertEquals("当前版本：1.0", text(home.findViewById(R.id.tv_current_version)));
        click(home, R.id.relativelayout_version);
        waitForToast("当前已是最新版本");
        assertNull(ShadowDialog.getLatestDialog());

        // Publishing a newer version turns the same tap into the update dialog, titled with the
        // version name and showing the notes.
        server.setLatestVersion("2", "1.1", "修复已知问题");
        click(home, R.id.relativelayout_version);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现最新版本：1.1", text(update.findViewById(R.id.dia_okcancel_title)));
        assertEquals("修复已知问题", text(update.findViewById(R.id.dia_okcancel_content)));
        // OK must open the download URL with a view intent and close the dialog.
        update.findViewById(R.id.dia_okcancel_okbtn).performClick();
        Intent download = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(NetStrs.DOWNLOADAPKURL, download.getDataString());
        assertFalse(update.isShowing());
    }

    @Test
    public void contactUsDialsTheServiceNumber() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.relativelayout_contactus);
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0351-0000000", dial.getDataString());
    }

    @Test
    public void backTwiceWithinASecondLeavesHome() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // The drawer is opened first to show that a back press closes it and still counts as the
        // first press, showing the exit toast.
        drawer.openDrawer(GravityCompat.START);
        settle(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ShadowToast.reset();
        home.onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Sleeping past one second lets the exit window lapse, so the next press only shows a
        // second toast; the press right after falls inside the new window and finishes Home.
        Thread.sleep(1100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
