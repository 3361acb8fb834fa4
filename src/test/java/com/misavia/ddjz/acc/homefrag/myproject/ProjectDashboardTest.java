/*
 * Checks Act_MyProjectDetail, the dashboard of a client company opened by name through
 * ProjectJobs.openDashboard. Expected values come from the fake server's order and company
 * records, or from calling its searchProfit endpoint directly. cells and reminders flatten a grid
 * into one string, so a single assertEquals checks both the content and the order of its cells.
 * Loaded figures such as revenue and the profit grid arrive asynchronously and are awaited.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.user.Act_Login;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.SPUtil;

import org.junit.Test;

/** P2 the dashboard of a client company, P3 its books of the latest settled period, P4 chat / phone. */
public class ProjectDashboardTest extends ProjectJobs {

    /**
     * Builds "name=value;" per cell, for example "营业收入=100.00元;". Each value already carries its
     * unit.
     */
    private static String cells(Act_MyProjectDetail d, int id) {
        AdapterView<?> grid = (AdapterView<?>) d.findViewById(id);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = row(grid, i);
            s.append(text(cell.findViewById(R.id.tv_profit_name))).append('=')
                    .append(text(cell.findViewById(R.id.tv_profit_value))).append(';');
        }
        return s.toString();
    }

    /**
     * Builds "name status;" per reminder cell.
     */
    private static String reminders(Act_MyProjectDetail d) {
        AdapterView<?> grid = (AdapterView<?>) d.findViewById(R.id.gv_promind);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            s.append(text(row(grid, i).findViewById(R.id.tv_promind_name))).append(' ').append(text(row(grid, i).findViewById(R.id.tv_promind_statue))).append(';');
        }
        return s.toString();
    }

    @Test
    public void showsTheCompanysFinanceTaxQuestionsRemindersAndRevenue() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        // The company's order gives the service period shown at the top.
        JSONObject order = server.store().order("DD10003");
        assertEquals(order.getString("date_start"), text(d.findViewById(R.id.tv_startdata)));
        assertEquals(order.getString("date_end"), text(d.findViewById(R.id.tv_enddata)));
        click(d, R.id.tv_financial_xjll);
        assertEquals(View.VISIBLE, d.findViewById(R.id.lay_cashflow).getVisibility());
        assertEquals("83000.00元", text(d.findViewById(R.id.tv_cashflow_push)));
        assertEquals("13500.00元", text(d.findViewById(R.id.tv_cashflow_net)));
        assertEquals("178000.00元", text(d.findViewById(R.id.tv_cashflow_bank)));
        assertEquals("2130.00元", text(d.findViewById(R.id.tv_paytax_add)));
        assertEquals("86.00元", text(d.findViewById(R.id.tv_paytax_print)));
        AdapterView<?> questions = (AdapterView<?>) d.findViewById(R.id.listview);
        assertEquals(1, questions.getCount());
        assertEquals("本月进项发票已收齐，请核对后入账。", text(row(questions, 0).findViewById(R.id.tv_ques_desc)));
        // The reminder grid swaps content with each category tab: default, then tax, then bank
        // checks.
        assertEquals("营业执照年报公示 进行中;税务登记信息核对 未开始;", reminders(d));
        click(d, R.id.tv_tax);
        assertEquals("增值税月度申报 已完成;企业所得税季度预缴 进行中;", reminders(d));
        click(d, R.id.tv_bank_verify);
        assertEquals("基本存款账户年检 未开始;", reminders(d));
        waitFor(() -> "355500.00".equals(text(d.findViewById(R.id.tv_hasincom_alert))));
        assertEquals("5000000.00", text(d.findViewById(R.id.tv_limit_alert)));
        // Remaining allowance is the limit minus twelve months of revenue: 5000000.00 - 355500.00
        // = 4644500.00.
        assertEquals("4644500.00", text(d.findViewById(R.id.tv_canincom_alert)));
        // Below the limit the progress ring shows and the over-limit mark is hidden; the next test
        // checks the opposite.
        assertEquals(View.VISIBLE, d.findViewById(R.id.roundprogress).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.lay_overlimit_mark).getVisibility());
    }

    @Test
    public void revenueOverTheLimitShowsTheOverLimitMark() {
        Act_MyProjectDetail d = openDashboard("杭州云舟信息技术有限公司");
        waitForToast("该企业近12个月营业收入已超过限额");
        waitFor(() -> "805000.00".equals(text(d.findViewById(R.id.tv_hasincom_alert))));
        // Over-limit revenue here is summed over 11 months, as the label states.
        assertEquals("11个月共收入", text(d.findViewById(R.id.tv_month_alert)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.lay_overlimit_mark).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.roundprogress).getVisibility());
    }

    @Test
    public void showsBalanceSheetAndProfitOfTheLatestSettledPeriod() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        JSONArray periods = company("QY2001").getJSONObject("book").getJSONArray("periods");
        // The latest settled period is the last entry in the book's period list.
        String last = periods.getString(periods.size() - 1);
        // The profit figures are fetched from the server with the same arguments the dashboard
        // uses, so expectations follow the data rather than constants.
        JSONArray profit = post("searchProfit", "bookId", "B2001", "fiscalPeriod", last, "type", "0")
                .getJSONObject("result").getJSONArray("data");
        waitFor(() -> ((AdapterView<?>) d.findViewById(R.id.gv_lr)).getCount() == 8);
        assertEquals(ComUtils.convert2YMStr(last), text(d.findViewById(R.id.tv_financial_time)));
        // The first two cells are profit rows 0 and 6. Only the text before the cost cell is
        // compared.
        assertEquals("营业收入=" + profit.getJSONObject(0).getString("periodTotalBalance") + "元;营业利润="
                + profit.getJSONObject(6).getString("periodTotalBalance") + "元;", cells(d, R.id.gv_lr).substring(0,
                cells(d, R.id.gv_lr).indexOf("减：营业成本")));
        assertEquals("四、净利润", profit.getJSONObject(9).getString("name"));
        assertEquals(true, cells(d, R.id.gv_lr).endsWith("净利润=" + profit.getJSONObject(9).getString("periodTotalBalance") + "元;"));
        click(d, R.id.tv_financial_zzfz);
        // The totals balance: liabilities 107450.00 plus equity 293550.00 equals total assets of
        // 401000.00.
        assertEquals("货币资金=186500.00元;流动资产合计=343000.00元;应收账款=64200.00元;流动负债合计=107450.00元;"
                + "应付账款=38600.00元;其他应付款=12000.00元;应交税费=6850.00元;未分配利润=93550.00元;存货=92300.00元;"
                + "所有者权益合计=293550.00元;负债合计=107450.00元;资产合计=401000.00元;负债和所有者权益=401000.00元;",
                cells(d, R.id.gv_zcfz));
    }

    @Test
    public void aCompanyWithoutBooksShowsItsToastAndEmptyGrids() {
        // A company with no books raises its toast and leaves both grids empty.
        Act_MyProjectDetail d = openDashboard("太原鑫源餐饮管理有限公司");
        waitForToast("企业信息不存在！");
        assertEquals(0, ((AdapterView<?>) d.findViewById(R.id.gv_lr)).getCount());
        assertEquals(0, ((AdapterView<?>) d.findViewById(R.id.gv_zcfz)).getCount());
    }

    @Test
    public void chatsWithAndPhonesTheCompanyOnlyWhenSignedIn() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.img_send_msg);
        Intent chat = nextStarted(d);
        assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
        // The chat and the dial both target the company's contact phone, with the company name as
        // the nickname.
        assertEquals("13900000001", chat.getStringExtra("JPUSH_USERNAME"));
        assertEquals("太原晋阳商贸有限公司", chat.getStringExtra("JPUSH_NICKNAME"));
        click(d, R.id.img_send_tel);
        Intent dial = nextStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        // Dropping the stored user info signs out locally, so the next phone tap routes to login
        // instead of dialing.
        SPUtil.remove("SP_USERINFO");
        click(d, R.id.img_send_tel);
        assertEquals(Act_Login.class.getName(), nextStarted(d).getComponent().getClassName());
    }
}
