/*
 * Exercises the home tab inside a full HomeActivity against the test server's store. It covers the
 * auto-sliding banner, the per-company income warning pager, the success-case list, the web tool
 * links and the bookkeeping-account entry. Store data is changed before the activity starts, or
 * before the login broadcast, and the tests wait for replies before asserting. warnPage swipes the
 * warning pager and reads the view of the fragment the adapter returns for that page.
 */
package com.misavia.ddjz.acc.homefrag.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.IntentStr;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** H1–H5: the home tab (tab 0 of HomeActivity). */
public class HomeTest extends JobTest {

    /** The view of income-warning page i, shown by swiping to it. */
    private static View warnPage(ViewPager warn, int i) {
        // Idling the main looper after the swipe lets the pager attach the page's fragment, so its
        // view exists when it is read.
        warn.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentStatePagerAdapter) warn.getAdapter()).getItem(i);
        return page.getView();
    }

    @Test
    public void bannerShowsTheStoredPicturesAndSlidesByItself() {
        // One picture is appended to the stored banners before setup, so the first banner request
        // already returns it; the count of 4 awaited below includes it.
        server.store().banners.add("/upload/course_1.png");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ViewPager banner = (ViewPager) home.findViewById(R.id.banner_viewpager);
        waitFor(() -> banner.getAdapter().getCount() == 4);
        ImageView first = (ImageView) banner.getChildAt(0);
        // Each banner ImageView carries its full URL as its tag, built from the backend base and
        // the stored path. Page 0 is still banner_1, so the added picture comes later in the list.
        assertEquals("https://app-backend.example/ddjz/upload/banner_1.png", first.getTag());
        waitFor(() -> first.getDrawable() instanceof BitmapDrawable);
        // A width of 96 shows the drawable is the decoded bitmap that arrived, not an empty image.
        assertEquals(96, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        waitFor(() -> banner.getCurrentItem() == 1);

        // Paused, Home's banner stands still; resumed, it slides on.
        controller.pause();
        // The deadline is in wall-clock time, so waitFor keeps looping until 3.5 s have really
        // passed. The paused banner must still be on item 1 at the end.
        long end = System.currentTimeMillis() + 3500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, banner.getCurrentItem());
        controller.resume();
        waitFor(() -> banner.getCurrentItem() == 2);
    }

    @Test
    public void warningPagesOnePerClientCompanyFromItsIncome() {
        // Signing in before start makes the first warning request belong to the seeded accountant,
        // whose client companies yield four pages.
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        ViewPager warn = (ViewPager) home.findViewById(R.id.warn_viewpager);
        waitFor(() -> warn.getAdapter().getCount() == 4);
        View page = warnPage(warn, 0);
        assertEquals("太原晋阳商贸有限公司", text(page.findViewById(R.id.tv_comname)));
        assertEquals("1/4", text(page.findViewById(R.id.tv_current_page)));
        assertEquals("6个月共收入", text(page.findViewById(R.id.tv_month_alert)));
        assertEquals("355500.00", text(page.findViewById(R.id.tv_total_incom)));
        assertEquals("5000000.00", text(page.findViewById(R.id.tv_uplimit)));
        // The remaining amount is the limit minus the total: 5000000.00 − 355500.00 = 4644500.00.
        assertEquals("4644500.00", text(page.findViewById(R.id.tv_can_new_incom)));
        assertEquals(View.GONE, page.findViewById(R.id.lay_overlimit_mark).getVisibility());
        page = warnPage(warn, 2);
        assertEquals("杭州云舟信息技术有限公司", text(page.findViewById(R.id.tv_comname)));
        assertEquals("3/4", text(page.findViewById(R.id.tv_current_page)));
        // For an over-limit company the mark is shown and the progress ring is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.lay_overlimit_mark).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.roundprogress).getVisibility());
    }

    @Test
    public void guestOrAccountantWithoutClientsSeesOneEmptyWarningPageLoginReloads() {
        HomeActivity home = start(HomeActivity.class);
        ViewPager warn = (ViewPager) home.findViewById(R.id.warn_viewpager);
        // A guest's pager already holds one page with no wait, because no warning reply is needed.
        assertEquals(1, warn.getAdapter().getCount());
        View page = warnPage(warn, 0);
        assertEquals("0个月共收入", text(page.findViewById(R.id.tv_month_alert)));
        assertEquals("0", text(page.findViewById(R.id.tv_total_incom)));
        assertEquals(View.GONE, page.findViewById(R.id.tv_current_page).getVisibility());

        signIn(newAccount("13800000066", "abc12345"), "abc12345");
        String id = server.store().accByPhone("13800000066").getString("user_id");
        // Removing every stored order whose acc is the new account's user_id leaves that
        // accountant with no client companies before the reload.
        server.store().orders.removeIf(o -> id.equals(o.getString("acc")));
        // The broadcast action is how the tab learns the login changed; it must match the action
        // HomeActivity listens for.
        home.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
        waitForReplies();
        // After the reload the empty page shows "0.0", whereas the guest page showed "0", so the
        // two empty cases are filled by different paths.
        assertEquals("0.0", text(warnPage(warn, 0).findViewById(R.id.tv_total_incom)));
        assertEquals(1, warn.getAdapter().getCount());
        assertEquals(View.GONE, warnPage(warn, 0).findViewById(R.id.tv_current_page).getVisibility());

        // Signing back in as the seeded accountant and broadcasting again brings back the four
        // pages, showing the reload also adds pages.
        signIn(SEED_PHONE, SEED_PSW);
        home.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
        waitFor(() -> warn.getAdapter().getCount() == 4);
        assertEquals("太原晋阳商贸有限公司", text(warnPage(warn, 0).findViewById(R.id.tv_comname)));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void successCasesNewestFirstAtMostTenScrolling() {
        // The dates "2000-01-01" to "2000-01-07" are early enough that these seven cases sort
        // behind the seeded ones. Row 0 still being a seeded case, with the count capped at 10,
        // shows newest-first ordering and the limit.
        for (int i = 1; i <= 7; i++) {
            JSONObject c = new JSONObject();
            c.put("com_name", "案例企业" + i);
            c.put("content", "案例" + i);
            c.put("date", "2000-01-0" + i);
            server.store().cases.add(c);
        }
        HomeActivity home = start(HomeActivity.class);
        ListView cases = (ListView) home.findViewById(R.id.listview);
        waitFor(() -> cases.getAdapter().getCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = cases.getChildAt(0);
        assertEquals("太原晋阳商贸有限公司", text(row.findViewById(R.id.tv_case_com)));
        assertEquals("接手半年理清三年旧账，顺利通过税务检查。", text(row.findViewById(R.id.tv_case_content)));
        // The first row's top is recorded. After two seconds the list must have scrolled by
        // itself: either a later row is first, or the same row has moved up.
        int top = row.getTop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cases.getFirstVisiblePosition() > 0 || cases.getChildAt(0).getTop() < top);
    }

    @Test
    public void webToolsOpenInTheInAppBrowser() {
        HomeActivity home = start(HomeActivity.class);
        int[] tools = {R.id.lay_invoice_search, R.id.lay_comsearch, R.id.lay_vip, R.id.lay_fttool};
        String[] titles = {"发票查询", "企业查询", "会员商城", "帐套入口"};
        Intent[] opened = new Intent[4];
        // tools and titles are paired by index. Each click must open VIPWebView with its own
        // title, and the four intents are kept for the steps below.
        for (int i = 0; i < 4; i++) {
            click(home, tools[i]);
            opened[i] = nextScreen(home);
            assertEquals(VIPWebView.class.getName(), opened[i].getComponent().getClassName());
            assertEquals(titles[i], opened[i].getStringExtra(IntentStr.VIPWEBVIEW_TITLE_KEY));
        }
        String url = opened[0].getStringExtra(IntentStr.VIPWEBVIEW_KEY);
        VIPWebView web = start(VIPWebView.class, opened[0]);
        assertEquals("发票查询", text(web.findViewById(R.id.tv_title)));
        // The layout holds a wrapper WebView. Its getView returns the platform WebView, whose
        // Robolectric shadow records loads and back calls.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.detail_webView)).getView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());
        // History entries are pushed by hand so the page has somewhere to go back to when the back
        // key arrives.
        shadow.pushEntryToHistory(url);
        // A web URL passed to the client is loaded in the same view, while the tel: URL below is
        // handed to the system as an ACTION_VIEW intent.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://fapiao.example/result");
        assertEquals("https://fapiao.example/result", shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("https://fapiao.example/result");
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "tel:4001234567");
        Intent dial = nextStarted(web);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        // A full down-and-up back press goes back one page (one goBack call) and leaves the
        // activity open. Only the toolbar arrow finishes it.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        tapToolbarArrow(web);
        assertTrue(web.isFinishing());

        web = start(VIPWebView.class, opened[3]);
        click(web, R.id.btn_close);
        assertTrue(web.isFinishing());
    }

    @Test
    public void bookkeepingAccountEntryStoresTheName() {
        signIn(SEED_PHONE, SEED_PSW);
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.lay_acc_enter);
        Act_WBAccEnter entry = start(Act_WBAccEnter.class, nextScreen(home));
        assertEquals("王芳", text(entry.findViewById(R.id.wb_name)));
        assertEquals(SEED_PHONE, text(entry.findViewById(R.id.wb_phone)));
        assertFalse(entry.findViewById(R.id.wb_phone).isEnabled());
        // The name is padded with spaces; the stored value must be the trimmed text.
        type(entry, R.id.wb_name, " 王芳（帐套） ");
        click(entry, R.id.btn_commit);
        // The success dialog appears only after the server replies, so the test waits until one is
        // showing; img_ok identifies it as the success dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_ok));
        JSONObject wb = server.store().accByPhone(SEED_PHONE).getJSONObject("wb_account");
        assertEquals("王芳（帐套）", wb.getString("user_name"));
        assertEquals(SEED_PHONE, wb.getString("phone_num"));
    }

    @Test
    public void bookkeepingAccountEntryNeedsLoginAndAName() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.lay_acc_enter);
        // A guest's click only toasts and opens no screen.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(home));

        signIn(SEED_PHONE, SEED_PSW);
        Act_WBAccEnter entry = start(Act_WBAccEnter.class);
        type(entry, R.id.wb_name, "   ");
        click(entry, R.id.btn_commit);
        assertEquals("姓名不得为空！", ShadowToast.getTextOfLatestToast());
        // A second passes so that any delayed dialog would have appeared. None does, and the
        // account has no wb_account stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.store().accByPhone(SEED_PHONE).get("wb_account"));
    }
}
