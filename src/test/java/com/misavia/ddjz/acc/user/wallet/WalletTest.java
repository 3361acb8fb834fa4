/*
 * Exercises the wallet screens against the test server: the balance, settlement records, top-up
 * through Alipay in Act_Charge, withdrawal in Act_ReqCash and transaction records. Most tests sign
 * in the seeded account "10001", whose balance starts at 8500.00. They open a screen from its
 * wallet button and check amounts in the server store through seedAcc(). Payments pass through the
 * pay-password dialog, which typePayPwd fills. Top-up then reaches either the SDK's unpaid answer
 * or, after alipayAnswersPaid, a paid one.
 */
package com.misavia.ddjz.acc.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;
import com.misavia.ddjz.acc.customview.PayPwdView;
import com.misavia.ddjz.acc.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.acc.user.wallet.reqcash.Act_ReqCash;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** W1–W5: wallet balance, settlement records, top-up via Alipay, cash withdrawal, transaction records. */
public class WalletTest extends JobTest {

    /**
     * Test-only: the Alipay SDK's answer reaches the screen as "paid" (the served SDK answers unpaid
     * here, and Robolectric cannot instrument its PayTask to shadow it).
     */
    private static void alipayAnswersPaid(Act_Charge charge) throws Exception {
        // The private field is replaced through reflection, so this must run before the commit:
        // the screen's later messages go to whichever handler the field then holds.
        Field field = Act_Charge.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler app = (Handler) field.get(charge);
        // The replacement runs on the main looper and forwards each message to the screen's
        // original handler.
        field.set(charge, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The payload is replaced before the original handler reads it, so every answer
                // that passes through here carries this result string.
                msg.obj = "resultStatus={9000};memo={};result={}";
                app.handleMessage(msg);
            }
        });
    }

    private JSONObject seedAcc() {
        // Returns the stored record itself, and tests change server data by calling put on it.
        return server.store().acc("10001");
    }

    /** Opens a screen by its button on the wallet screen. */
    private static <T extends Activity> T fromWallet(int button, Class<T> screen) {
        Act_MyWallet wallet = start(Act_MyWallet.class);
        click(wallet, button);
        Intent next = nextStarted(wallet);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Types six digits into the open pay-password dialog. */
    private static void typePayPwd(String title, String amount, String pwd) {
        // The latest alert dialog is taken to be the pay dialog.
        Dialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(title, text(d.findViewById(R.id.tv_payinfo)));
        // The amount is shown as typed, for example "100.5", not reformatted to two decimals.
        assertEquals(amount, text(d.findViewById(R.id.tv_payamount)));
        ((EditText) ((PayPwdView) d.findViewById(R.id.act_zhifubao_IPLayout)).getChildAt(0)).setText(pwd);
        // Idling runs the queued main-thread work, so the dialog reacts to the six digits before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void w1WalletFromTheDrawerShowsTheServersBalance() {
        signIn(SEED_PHONE, SEED_PSW);
        // The balance is changed on the server before the wallet opens, so the screen must fetch
        // it and not rely on values cached at sign-in.
        seedAcc().put("money_balance", "1234.50");
        HomeActivity home = start(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.relativelayout_wallet).performClick();
        Intent next = nextStarted(home);
        assertEquals(Act_MyWallet.class.getName(), next.getComponent().getClassName());
        Act_MyWallet wallet = start(Act_MyWallet.class, next);
        TextView balance = (TextView) wallet.findViewById(R.id.wall_balance);
        waitFor(() -> "1234.50".equals(text(balance)));
        // The fetched balance is also written to the locally cached account info.
        assertEquals("1234.50", SdfStrUtil.getAccInfo().getMoney_balance());
    }

    @Test
    public void w2SettlementRecordsPageByPullUpAndRefreshByPullDown() {
        signIn(SEED_PHONE, SEED_PSW);
        for (int i = 0; i < 10; i++) {
            JSONObject w = new JSONObject();
            w.put("order_no", "TX9" + i);
            w.put("user", "10001");
            w.put("money", "10.00");
            w.put("account", "wangfang@example.com");
            // The entries are dated yesterday at 10:00 to 10:09, so TX99 has the latest time and
            // comes first in the list.
            w.put("time", LocalDate.now().minusDays(1) + " 10:0" + i);
            w.put("status_name", "提现成功");
            server.store().cashes.add(w);
        }
        Act_Seetle seetle = fromWallet(R.id.wall_torecord, Act_Seetle.class);
        ListView list = (ListView) seetle.findViewById(R.id.listview);
        // The first page holds ten rows.
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("订单号：TX99", text(row(list, 0).findViewById(R.id.br_no)));
        pull(list, -400);
        // Pulling up loads a second page of two rows, ending with the settlement of order DD10008.
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("订单号：DD10008", text(row(list, 11).findViewById(R.id.br_no)));
        pull(list, -400);
        // A third pull finds nothing more, shows the load-end toast and leaves the count at 12.
        waitForToast(seetle.getString(R.string.toa_load_end));
        assertEquals(12, list.getAdapter().getCount());

        // A new withdrawal is posted straight to the server, so only a refresh can show it.
        post("cashRequest", "uid", "10001", "pay_psw", "123456", "account_no", "new@example.com", "cash_money", "50");
        // Pulling down reloads from the first page, so the list returns to 10 rows with the new
        // entry on top.
        pull(list, 400);
        waitFor(() -> list.getAdapter().getCount() == 10 && text(row(list, 0).findViewById(R.id.br_dec)).endsWith("new@example.com"));
        // The posted amount "50" is shown as "50.00", with its status 提现处理中.
        assertEquals("50.00", text(row(list, 0).findViewById(R.id.br_mobney)));
        assertEquals("提现处理中", text(row(list, 0).findViewById(R.id.br_name)));
    }

    @Test
    public void w3TopUpWithTheServedAlipaySdkEndsUnpaid() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_Charge charge = fromWallet(R.id.wall_charge, Act_Charge.class);
        type(charge, R.id.et_addmoney_count, "100");
        click(charge, R.id.btn_charge_commit);
        typePayPwd("支付金额", "100", "123456");
        // The served SDK answers unpaid, so this ends in the failure dialog and the 支付失败 toast.
        Dialog done = waitForDialog("充值失败！");
        assertTrue(ShadowToast.showedToast("支付失败"));
        // The new order is the last entry in charges. It stays at status "0" and keeps the raw SDK
        // answer, and the balance does not change.
        JSONObject order = server.store().charges.get(server.store().charges.size() - 1);
        assertEquals("100.00", order.getString("money"));
        assertEquals("0", order.getString("status"));
        assertTrue(order.getString("payresult").contains("resultStatus"));
        assertEquals("8500.00", seedAcc().getString("money_balance"));
        done.findViewById(R.id.dia_btn).performClick();
        // The dialog's button closes the top-up screen.
        assertTrue(charge.isFinishing());
    }

    @Test
    public void w3TopUpPaidRaisesTheBalance() throws Exception {
        signIn(SEED_PHONE, SEED_PSW);
        Act_Charge charge = fromWallet(R.id.wall_charge, Act_Charge.class);
        alipayAnswersPaid(charge);
        type(charge, R.id.et_addmoney_count, "100.5");
        click(charge, R.id.btn_charge_commit);
        typePayPwd("支付金额", "100.5", "123456");
        Dialog done = waitForDialog("充值成功");
        assertTrue(ShadowToast.showedToast("支付成功"));
        // 8500.00 plus 100.5 gives 8600.50.
        assertEquals("8600.50", seedAcc().getString("money_balance"));
        done.findViewById(R.id.dia_btn).performClick();
        assertTrue(charge.isFinishing());
        // A successful top-up sends the user-info update broadcast, and it is the first one
        // recorded.
        assertEquals("BRAOD_USERINFO_UPDATE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void w3TopUpChecksAmountAndPayPasswordAndCanBeCancelled() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_Charge charge = start(Act_Charge.class);
        click(charge, R.id.btn_charge_commit);
        // An empty amount is refused, and so is zero below, before any dialog opens.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(charge, R.id.et_addmoney_count, "0");
        click(charge, R.id.btn_charge_commit);
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        // The order count is saved so the test can show that a wrong pay password creates no
        // order.
        int orders = server.store().charges.size();
        type(charge, R.id.et_addmoney_count, "20");
        click(charge, R.id.btn_charge_commit);
        typePayPwd("支付金额", "20", "111111");
        waitForToast("支付密码输入错误，请重新输入！");
        assertEquals(orders, server.store().charges.size());

        // The Alipay answer (unpaid) is left with the back key, and 取消支付 cancels the order.
        click(charge, R.id.btn_charge_commit);
        typePayPwd("支付金额", "20", "123456");
        // The correct password reaches the SDK, which answers unpaid; cancelling the failure
        // dialog stands in for leaving it with the back key.
        waitForDialog("充值失败！").cancel();
        // The order made by this attempt sits at index orders.
        JSONObject order = server.store().charges.get(orders);
        cancelCharge(charge);
        // 取消支付 sets the order's status to "2", and the balance is unchanged.
        waitFor(() -> "2".equals(order.getString("status")));
        assertEquals("8500.00", seedAcc().getString("money_balance"));

        signIn(newAccount("13900000051", "abc12345"), "abc12345");
        Act_Charge fresh = start(Act_Charge.class);
        type(fresh, R.id.et_addmoney_count, "20");
        click(fresh, R.id.btn_charge_commit);
        // A new account has no pay password, so commit starts Act_ChangePayPsw instead of opening
        // the pay dialog.
        assertEquals(Act_ChangePayPsw.class.getName(), nextStarted(fresh).getComponent().getClassName());
        cancelCharge(fresh);
    }

    /** Back, then 取消支付: the screen closes. */
    private static void cancelCharge(Act_Charge charge) {
        charge.onBackPressed();
        Dialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Back does not close the screen at once; it asks first.
        assertEquals("确定取消支付吗？", text(ask.findViewById(R.id.dia_okcancel_content)));
        ask.findViewById(R.id.dia_okcancel_okbtn).performClick();
        assertTrue(charge.isFinishing());
    }

    @Test
    public void w4WithdrawalToAlipayLowersTheBalance() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_ReqCash req = fromWallet(R.id.wall_cashreq, Act_ReqCash.class);
        type(req, R.id.casha_money, "200");
        click(req, R.id.casha_next);
        // A valid amount moves the pager to its account page.
        assertEquals(1, ((ViewPager) req.findViewById(R.id.switch_viewpager)).getCurrentItem());
        type(req, R.id.cashb_acount, "wangfang@example.com");
        click(req, R.id.cashb_commit);
        typePayPwd("提现金额", "200", "123456");
        Dialog done = waitForDialog("提现申请成功，请注意查收");
        // The screen stays open until the success dialog's button is tapped.
        assertFalse(req.isFinishing());
        // 8500.00 minus 200 gives 8300.00.
        assertEquals("8300.00", seedAcc().getString("money_balance"));
        JSONObject w = server.store().cashes.get(server.store().cashes.size() - 1);
        assertEquals("wangfang@example.com", w.getString("account"));
        assertEquals("200.00", w.getString("money"));
        done.findViewById(R.id.dia_btn).performClick();
        assertFalse(done.isShowing());
        assertTrue(req.isFinishing());
    }

    @Test
    public void w4NextNeedsAnAmountWithinBalanceAnd2000AndCommitAnAccount() {
        signIn(SEED_PHONE, SEED_PSW);
        Act_ReqCash req = start(Act_ReqCash.class);
        View next = req.findViewById(R.id.casha_next);
        // With a balance of 8500.00 the 2000 cap decides: 0 and 2000.01 leave Next disabled, and
        // 2000 enables it.
        String[] amounts = {"0", "2000.01", "2000"};
        boolean[] enabled = {false, false, true};
        for (int i = 0; i < amounts.length; i++) {
            type(req, R.id.casha_money, amounts[i]);
            assertEquals(amounts[i], enabled[i], next.isEnabled());
        }
        click(req, R.id.casha_next);
        View commit = req.findViewById(R.id.cashb_commit);
        type(req, R.id.cashb_acount, "a@example.com");
        assertTrue(commit.isEnabled());
        // Commit is enabled only while the account field holds text.
        type(req, R.id.cashb_acount, "");
        assertFalse(commit.isEnabled());
        type(req, R.id.cashb_acount, "a@example.com");
        click(req, R.id.cashb_commit);
        typePayPwd("提现金额", "2000", "654321");
        waitForToast("支付密码错误");
        // A wrong pay password leaves the balance untouched.
        assertEquals("8500.00", seedAcc().getString("money_balance"));

        seedAcc().put("money_balance", "1500.00");
        // Signing in again refreshes the account info, so the limit now comes from the new balance
        // of 1500.00.
        signIn(SEED_PHONE, SEED_PSW);
        Act_ReqCash low = start(Act_ReqCash.class);
        type(low, R.id.casha_money, "1500.01");
        // Now the balance decides, not the cap: 1500.01 is refused and 1500 is accepted.
        assertFalse(low.findViewById(R.id.casha_next).isEnabled());
        type(low, R.id.casha_money, "1500");
        assertTrue(low.findViewById(R.id.casha_next).isEnabled());

        // Turned, the screen restores its pages, whose buttons still step.
        Act_ReqCash turned = Robolectric.buildActivity(Act_ReqCash.class).setup().recreate().get();
        type(turned, R.id.casha_money, "100");
        click(turned, R.id.casha_next);
        type(turned, R.id.cashb_acount, "a@example.com");
        click(turned, R.id.cashb_commit);
        assertEquals("100", text(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_payamount)));
    }

    @Test
    public void w5TransactionRecordsShowChargesWithdrawalsSettlementsAndTheCashTab() {
        signIn(SEED_PHONE, SEED_PSW);
        // A 50 withdrawal is posted before the screen opens, so it heads both lists.
        post("cashRequest", "uid", "10001", "pay_psw", "123456", "account_no", "new@example.com", "cash_money", "50");
        Act_MyBusiRec rec = start(Act_MyBusiRec.class, new Intent(RuntimeEnvironment.getApplication(), Act_MyBusiRec.class));
        ViewPager pager = (ViewPager) rec.findViewById(R.id.switch_viewpager);
        Ada4ViewPage pages = (Ada4ViewPage) pager.getAdapter();
        ListView busn = (ListView) pages.getItem(0).getView().findViewById(R.id.listview);
        ListView cash = (ListView) pages.getItem(1).getView().findViewById(R.id.listview);
        // The records page shows 4 rows and the cash tab shows 3.
        waitFor(() -> busn.getAdapter().getCount() == 4 && cash.getAdapter().getCount() == 3);
        assertEquals("余额提现", text(row(busn, 0).findViewById(R.id.br_name)));
        // In the records list a withdrawal is shown with a minus sign and two decimals.
        assertEquals("-50.00", text(row(busn, 0).findViewById(R.id.br_mobney)));
        assertEquals("余额充值", text(row(busn, 2).findViewById(R.id.br_name)));
        assertEquals("订单结算", text(row(busn, 3).findViewById(R.id.br_name)));
        assertEquals("提现处理中", text(row(cash, 0).findViewById(R.id.br_name)));

        click(rec, R.id.orsw_b);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, rec.findViewById(R.id.orsw_bl).getVisibility());
        // Switching tabs moves the pager to 1, shows the second indicator and hides the first.
        assertEquals(View.INVISIBLE, rec.findViewById(R.id.orsw_al).getVisibility());
    }
}
