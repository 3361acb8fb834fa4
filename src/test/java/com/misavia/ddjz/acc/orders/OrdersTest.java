/*
 * Exercises Home's orders tab and the settlement screen against the test server's store. The tests
 * cover listing by state with paging and refresh, accepting, rejecting, deleting, contacting,
 * sharing, agreeing to refunds and applying for settlement. Each test signs in, builds Home
 * through a controller and switches to the tab. Then tab() taps a state button, reaches the inner
 * page's list through the FragmentPagerAdapter, and waits for its row count and pending replies.
 * Rows are found by company name or read as order numbers, and each action is checked both on the
 * list and in the stored order.
 */
package com.misavia.ddjz.acc.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.homefrag.myorder.Act_ApplySeetle;
import com.misavia.ddjz.acc.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.acc.util.IntentStr;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** O1–O8: the orders tab of Home (待接单 / 进行中 / 已结束) and the settlement screen. */
public class OrdersTest extends JobTest {
    /**
     * Phone of the new account most tests create; addTenOrders finds its user id by this number,
     * so it must match the account signed in.
     */
    private static final String NEW_PHONE = "13812345678";
    /**
     * Kept so that a test can pause and resume Home to force a reload.
     */
    private ActivityController<HomeActivity> homeCtl;
    private HomeActivity home;

    /** Signs in, starts Home and switches to its tab 1 (我的订单). */
    private void openOrders(String phone, String psw) {
        // Signing in before Home is built means Home starts as that user.
        signIn(phone, psw);
        homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeCtl.get();
        click(home, R.id.lay_switch_findacc);
    }

    private void openOrdersAsNewUser() {
        openOrders(newAccount(NEW_PHONE, "abc12345"), "abc12345");
    }

    /**
     * Fetches page i through the adapter's getItem; callers read its view, so that page must
     * already have been created.
     */
    private static Fragment page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Taps the state tab (0 待接单, 1 进行中, 2 已结束) and waits until its list shows this many rows and all replies are in. */
    private ListView tab(int i, int rows) {
        // Page 1 of Home's outer pager holds the orders fragment. Its three buttons switch the
        // inner pager, and idling lets the switch finish before the inner list is read.
        View orders = page((ViewPager) home.findViewById(R.id.realtabcontent), 1).getView();
        orders.findViewById(new int[]{R.id.orsw_a, R.id.orsw_b, R.id.orsw_c}[i]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) page((ViewPager) orders.findViewById(R.id.switch_viewpager), i).getView()
                .findViewById(R.id.orderlistview);
        // Waits for the row count and then for every reply, so the checks run after the list's
        // requests have all answered.
        waitFor(() -> list.getCount() == rows);
        waitForReplies();
        return list;
    }

    /** The order numbers the list shows. */
    private static List<String> rows(ListView list) {
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Reads the order number of each row in list order.
            nos.add(text(row(list, i).findViewById(R.id.orderitem_orderno)));
        }
        return nos;
    }

    /** The row of this client company. */
    private static View row(ListView list, String company) {
        for (int i = 0; i < list.getCount(); i++) {
            View row = row(list, i);
            if (company.equals(text(row.findViewById(R.id.orderitem_orderinfo)))) {
                return row;
            }
        }
        // fail throws, so the null return is never reached; it only satisfies the compiler.
        fail("no row of " + company);
        return null;
    }

    private static void tap(View view, int id) {
        view.findViewById(id).performClick();
        // Idling runs the work the click posts, such as showing a dialog, before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject order(String no) {
        return server.store().order(no);
    }

    /** Gives the new user ten more orders in this state, older than the others. */
    private void addTenOrders(String state, String prefix) {
        // Copies the last stored order of this user in that state. With no such order, model stays
        // null and clone fails.
        String id = server.store().accByPhone(NEW_PHONE).getString("user_id");
        JSONObject model = null;
        for (JSONObject o : server.store().orders) {
            model = state.equals(o.getString("state")) && id.equals(o.getString("acc")) ? o : model;
        }
        for (int i = 0; i < 10; i++) {
            // Each copy is a separate object, so setting its number and date leaves the model
            // untouched.
            JSONObject o = (JSONObject) model.clone();
            o.put("order_no", prefix + i);
            // Created 10 to 19 days ago (DDP0 ten days ago, DDP9 nineteen), so the test expects
            // DDP9 as the last of 12 rows.
            o.put("date_create", LocalDate.now().minusDays(10 + i) + " 08:00");
            server.store().orders.add(o);
        }
    }

    @Test
    public void ordersShowByStatePagedAndPulledToRefresh() {
        // The account must exist before addTenOrders, which needs its user id; openOrders then
        // signs in as it.
        newAccount(NEW_PHONE, "abc12345");
        addTenOrders("0", "DDP");
        openOrders(NEW_PHONE, "abc12345");
        ListView ended = tab(2, 2);
        assertEquals("已结束服务", text(row(ended, "晋中汇丰建筑工程有限公司").findViewById(R.id.orderitem_orderstatus)));
        ListView going = tab(1, 2);
        assertEquals("联系企业", text(row(going, "太原晋阳商贸有限公司").findViewById(R.id.orderitem_firbtn)));
        ListView list = tab(0, 10);
        View first = row(list, 0);
        assertEquals("等待接单", text(first.findViewById(R.id.orderitem_orderstatus)));
        assertEquals("深圳海湾进出口贸易有限公司", text(first.findViewById(R.id.orderitem_orderinfo)));
        assertEquals("接受订单", text(first.findViewById(R.id.orderitem_firbtn)));

        // A pull with a negative distance must load the next page, giving 10 + 2 = 12 rows.
        pull(list, -600);
        waitFor(() -> list.getCount() == 12);
        assertEquals("DDP9", rows(list).get(11));
        // After pause and resume the list must hold exactly the first page: 10 rows, all with
        // different numbers.
        homeCtl.pause().resume();
        waitFor(() -> list.getCount() == 10 && new HashSet<>(rows(list)).size() == 10);
        pull(list, -600);
        waitFor(() -> list.getCount() == 12);
        // A third pull finds nothing more: the load-end toast shows and the count stays at 12.
        pull(list, -600);
        waitForToast(home.getString(R.string.toa_load_end));
        assertEquals(12, list.getCount());

        // Giving DDP0 state 9, which the rejection test stores, takes it out of the pending list.
        // A positive pull must then reload 10 rows without it, and DDP8 stays listed.
        order("DDP0").put("state", "9");
        pull(list, 600);
        waitFor(() -> list.getCount() == 10 && !rows(list).contains("DDP0"));
        assertTrue(rows(list).contains("DDP8"));
    }

    @Test
    public void acceptingAPendingOrderMovesItToInProgress() {
        newAccount(NEW_PHONE, "abc12345");
        // Ten more in-progress orders make that list page, so after a pull it holds 12 rows before
        // the accept.
        addTenOrders("1", "DDG");
        openOrders(NEW_PHONE, "abc12345");
        ListView going = tab(1, 10);
        pull(going, -600);
        waitFor(() -> going.getCount() == 12);
        ListView list = tab(0, 2);
        View row = row(list, "大同绿源农业专业合作社");
        String no = text(row.findViewById(R.id.orderitem_orderno));
        tap(row, R.id.orderitem_firbtn);
        // The left button confirms the accept.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dia_left_btn);
        // After accepting, the pending list drops to one row and the inner pager moves to the
        // in-progress tab.
        waitFor(() -> list.getCount() == 1);
        ViewPager pager = (ViewPager) page((ViewPager) home.findViewById(R.id.realtabcontent), 1).getView()
                .findViewById(R.id.switch_viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The in-progress list must show the accepted order and hold exactly 10 distinct rows, so
        // it reloaded page 1 instead of appending to its 12 rows; the stored state becomes 1.
        waitFor(() -> rows(going).contains(no));
        waitForReplies();
        assertEquals(10, going.getCount());
        assertEquals(10, new HashSet<>(rows(going)).size());
        assertEquals("1", order(no).getString("state"));
    }

    @Test
    public void rejectingAPendingOrderRemovesIt() {
        openOrdersAsNewUser();
        ListView list = tab(0, 2);
        View row = row(list, "深圳海湾进出口贸易有限公司");
        String no = text(row.findViewById(R.id.orderitem_orderno));
        assertEquals("拒绝订单", text(row.findViewById(R.id.orderitem_secbtn)));
        // Rejecting stores state 9, and a refresh keeps the pending list at one row.
        tap(row, R.id.orderitem_secbtn);
        tap(waitForDialog("您确定要拒绝订单吗？").getWindow().getDecorView(), R.id.dia_left_btn);
        waitFor(() -> list.getCount() == 1);
        assertFalse(rows(list).contains(no));
        assertEquals("9", order(no).getString("state"));
        pull(list, 600);
        waitFor(() -> list.getCount() == 1);
    }

    @Test
    public void contactingTheCompanyOpensItsChat() {
        openOrdersAsNewUser();
        ListView list = tab(1, 2);
        // The chat Intent must carry QY2001's stored phone as the user name and the company name
        // as the nickname.
        tap(row(list, "太原晋阳商贸有限公司"), R.id.orderitem_firbtn);
        waitForReplies();
        Intent chat = nextScreen(home);
        assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(server.store().company("QY2001").getString("phone"), chat.getStringExtra("JPUSH_USERNAME"));
        assertEquals("太原晋阳商贸有限公司", chat.getStringExtra("JPUSH_NICKNAME"));
    }

    @Test
    public void settlementIsAppliedWithAlipayAccountAndPayPassword() {
        // The seeded account has four in-progress orders, one of them with 太原鑫源餐饮管理有限公司.
        openOrders(SEED_PHONE, SEED_PSW);
        ListView list = tab(1, 4);
        View row = row(list, "太原鑫源餐饮管理有限公司");
        assertEquals("申请结算", text(row.findViewById(R.id.orderitem_secbtn)));
        tap(row, R.id.orderitem_secbtn);
        // String.valueOf turns a missing dialog content into "null", so the wait keeps polling
        // instead of throwing.
        waitFor(() -> String.valueOf(dialogContent()).startsWith("本订单可结算金额为"));
        // The right button leads on to settlement; the Intent carries order DD10006 and the
        // settlable money, which must be what is stored.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dia_right_btn);
        Intent intent = nextScreen(home);
        assertEquals("DD10006", intent.getStringExtra(IntentStr.APPLYSEETLE_ORDERNO));
        String money = intent.getStringExtra(IntentStr.APPLYSEETLE_MONEY);

        Act_ApplySeetle settle = start(Act_ApplySeetle.class, intent);
        // The padded account must be stored trimmed as pay_no.
        type(settle, R.id.cashb_acount, " wangfang@example.com ");
        click(settle, R.id.cashb_commit);
        payPassword("123456");
        tap(waitForDialog("提现结算成功，请耐心等待").getWindow().getDecorView(), R.id.dia_btn);
        assertTrue(settle.isFinishing());
        // The newest settlement is the last one in the store.
        JSONObject stored = server.store().settles.get(server.store().settles.size() - 1);
        assertEquals("DD10006", stored.getString("order_no"));
        assertEquals("wangfang@example.com", stored.getString("pay_no"));
        assertEquals(money, stored.getString("money"));
    }

    /** Types the password into the pay-password dialog the screen shows. */
    private static void payPassword(String psw) {
        // Waits until the newest dialog is the pay-password one, then sets the whole password on
        // its first EditText.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout) != null);
        ViewGroup box = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout);
        ((EditText) box.getChildAt(0)).setText(psw);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settlementRefusalsShowTheFailureDialog() {
        // DD10006's service is moved to start today, before Home loads, so its settlement must be
        // refused as not started.
        order("DD10006").put("date_start", LocalDate.now().toString());
        order("DD10006").put("date_end", LocalDate.now().plusMonths(6).toString());
        openOrders(SEED_PHONE, SEED_PSW);
        // The ended list has three rows, and this company's order already has a settlement, so the
        // repeat is refused.
        tap(row(tab(2, 3), "晋中汇丰建筑工程有限公司"), R.id.orderitem_secbtn);
        tap(waitForDialog("该订单已申请结算，请勿重复申请").getWindow().getDecorView(), R.id.dia_btn);
        tap(row(tab(1, 4), "太原鑫源餐饮管理有限公司"), R.id.orderitem_secbtn);
        waitForDialog("服务尚未开始，暂无可结算金额");
        // The refusals open no further screen.
        assertEquals(null, nextScreen(home));
    }

    @Test
    public void settlementScreenChecksAccountAndPayPassword() {
        // The screen is started directly with order DD10006 and money 100.00.
        Intent intent = new Intent().putExtra(IntentStr.APPLYSEETLE_ORDERNO, "DD10006").putExtra(IntentStr.APPLYSEETLE_MONEY, "100.00");
        signIn(SEED_PHONE, SEED_PSW);
        Act_ApplySeetle settle = start(Act_ApplySeetle.class, intent);
        click(settle, R.id.cashb_commit);
        // With an empty account, the commit only toasts.
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());
        type(settle, R.id.cashb_acount, "wangfang@example.com");
        click(settle, R.id.cashb_commit);
        payPassword("654321");
        // A wrong pay password toasts, and the store still holds one settlement, so nothing was
        // added.
        waitForToast("支付密码输入错误，请重新输入！");
        assertEquals(1, server.store().settles.size());

        signIn(newAccount(NEW_PHONE, "abc12345"), "abc12345");
        Activity fresh = start(Act_ApplySeetle.class, intent);
        type(fresh, R.id.cashb_acount, "new@example.com");
        click(fresh, R.id.cashb_commit);
        // A new account's commit starts Act_ChangePayPsw instead of asking for a pay password.
        assertEquals(Act_ChangePayPsw.class.getName(), nextStarted(fresh).getComponent().getClassName());
    }

    @Test
    public void deletingAnEndedOrderRemovesIt() {
        openOrdersAsNewUser();
        ListView list = tab(2, 2);
        View row = row(list, "太原鑫源餐饮管理有限公司");
        String no = text(row.findViewById(R.id.orderitem_orderno));
        assertEquals("删除订单", text(row.findViewById(R.id.orderitem_firbtn)));
        tap(row, R.id.orderitem_firbtn);
        tap(waitForDialog("您确定要删除订单吗？").getWindow().getDecorView(), R.id.dia_left_btn);
        waitFor(() -> list.getCount() == 1);
        // Deleting sets the order's deleted flag in the store, and a refresh keeps it off the
        // list.
        assertTrue(order(no).getBooleanValue("deleted"));
        pull(list, 600);
        waitFor(() -> list.getCount() == 1 && !rows(list).contains(no));
    }

    @Test
    public void sharingAnOrderOpensTheShareChooser() {
        openOrdersAsNewUser();
        View row = row(tab(1, 2), "杭州云舟信息技术有限公司");
        tap(row, R.id.img_share);
        Intent chooser = nextScreen(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the shared Intent, whose text must name the company and end with
        // /share/ and the row's order number.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("杭州云舟信息技术有限公司") && shared.endsWith("/share/" + text(row.findViewById(R.id.orderitem_orderno))));
    }

    @Test
    public void agreeingToARefundEndsTheOrder() {
        openOrdersAsNewUser();
        // The ended list is loaded first, so its view exists for the refresh after the refund.
        ListView ended = tab(2, 2);
        ListView list = tab(1, 2);
        View row = row(list, "杭州云舟信息技术有限公司");
        String no = text(row.findViewById(R.id.orderitem_orderno));
        assertEquals("申请退款", text(row.findViewById(R.id.orderitem_orderstatus)));
        assertEquals("同意退款", text(row.findViewById(R.id.orderitem_secbtn)));
        tap(row, R.id.orderitem_secbtn);
        Dialog d = waitForDialog("平台将把未开始服务的费用返回给对方");
        assertEquals("您确定要同意退款吗？", text(d.findViewById(R.id.dia_title)));
        tap(d.getWindow().getDecorView(), R.id.dia_left_btn);
        waitFor(() -> list.getCount() == 1);
        // Agreeing stores state 2 and a refund for the order; after switching tabs, a refresh must
        // show it among 3 ended rows.
        assertEquals("2", order(no).getString("state"));
        assertEquals(no, server.store().refunds.get(0).getString("order_no"));
        tab(2, 2);
        pull(ended, 600);
        waitFor(() -> ended.getCount() == 3 && rows(ended).contains(no));
    }
}
