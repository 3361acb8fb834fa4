/*
 * Tests the dashboard's report screens for QY2001: monthly figures, taxes and questions. Each
 * screen is opened from the dashboard, shows stored values, and after a commit must update both
 * the dashboard and the store, which fina() and company() read. The chart check draws the line
 * chart onto a Canvas subclass that records the x of each label and dot, so each month's dot can
 * be matched to its label. The last test types amounts over the limit and a blank question, and
 * checks the toasts and that the store is unchanged.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.customview.MyReDrawLineChartView;
import com.misavia.ddjz.acc.homefrag.msg.Act_SysMsgDetail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** P5 report monthly figures, P6 report taxes, P7 post a question and read one. */
public class ProjectReportTest extends ProjectJobs {

    /**
     * Returns one part of QY2001's stored finance record, such as profit_info, lia_info or
     * tax_info.
     */
    private JSONObject fina(String part) {
        return company("QY2001").getJSONObject("fina").getJSONObject(part);
    }

    @Test
    public void reportsMonthlyFiguresAndTheDashboardShowsThem() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        // The cash-flow tab is chosen before the update button; the form then opens with the
        // stored figures as two-decimal strings.
        click(d, R.id.tv_financial_xjll);
        click(d, R.id.tv_financial_updata);
        Act_Financial f = next(d, Act_Financial.class);
        assertEquals("64200.00", text(f.findViewById(R.id.et_final_receive)));
        assertEquals("71000.00", text(f.findViewById(R.id.et_final_sale)));
        assertEquals("178000.00", text(f.findViewById(R.id.et_final_banksavecash)));
        type(f, R.id.et_final_sale, "90000");
        type(f, R.id.et_final_cashincom, "95000.50");
        // Clearing a field sends it empty: the stored stock becomes an empty string, while an
        // untouched field such as acc_receivable keeps 64200.00.
        type(f, R.id.et_final_stock, "");
        click(f, R.id.tv_final_commit);
        confirm("提交成功");
        assertTrue(f.isFinishing());
        // The dashboard refreshes once the form has finished: the cash-flow figure shows with 元,
        // and the income alert must read 445500.00.
        waitFor(() -> "95000.50元".equals(text(d.findViewById(R.id.tv_cashflow_push))) && "445500.00".equals(text(d.findViewById(R.id.tv_hasincom_alert))));
        assertEquals("90000", fina("profit_info").getString("sales"));
        MyReDrawLineChartView chart = (MyReDrawLineChartView) d.findViewById(R.id.linechar);
        // The chart arrays hold January at index 0, so month m sits at m - 1; in March, for
        // example, index 2 must hold 90000 and 12780.
        int month = LocalDate.now().getMonthValue() - 1;
        assertEquals(90000f, chart.firstPoints[month], 0f);
        assertEquals(12780f, chart.secondPoints[month], 0f);
        // Each month's dots stand above the month's label on the x axis.
        Map<String, Float> labels = new HashMap<>();
        List<Float> dots = new ArrayList<>();
        // createBitmap needs a non-zero width and height, so the chart must already be laid out.
        // Only text and circle calls are captured; all other drawing goes to the bitmap.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String t, float x, float y, Paint paint) {
                labels.put(t, x);
            }

            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                dots.add(x);
            }
        });
        // Exact float equality: for every month from 1 to 12, some dot's x must equal that month
        // label's x.
        for (int m = 1; m <= 12; m++) {
            assertTrue(m + "月", dots.contains(labels.get(String.valueOf(m))));
        }
        assertEquals("", fina("lia_info").getString("stock"));
        assertEquals("64200.00", fina("lia_info").getString("acc_receivable"));
    }

    @Test
    public void reportsTaxesAndTheDashboardShowsThem() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        // The tax form opens with the stored amounts, such as 2130.00 for vat.
        click(d, R.id.tv_paytax_updata);
        Act_PayTax t = next(d, Act_PayTax.class);
        assertEquals("2130.00", text(t.findViewById(R.id.et_paytax_add)));
        assertEquals("0.00", text(t.findViewById(R.id.et_paytax_disable)));
        type(t, R.id.et_paytax_add, "2500.80");
        type(t, R.id.et_paytax_person, "420");
        click(t, R.id.tv_final_commit);
        confirm("提交成功");
        assertTrue(t.isFinishing());
        // The dashboard shows the new amounts with 元, and the report time as today in ISO format.
        waitFor(() -> "2500.80元".equals(text(d.findViewById(R.id.tv_paytax_add))));
        assertEquals("420元", text(d.findViewById(R.id.tv_paytax_person)));
        assertEquals(LocalDate.now().toString(), text(d.findViewById(R.id.tv_paytax_time)));
        assertEquals("2500.80", fina("tax_info").getString("vat"));
    }

    @Test
    public void postsAQuestionAndReadsIt() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.tv_newques_back);
        Act_QuesBack q = next(d, Act_QuesBack.class);
        type(q, R.id.et_add_ques, "请补充上月的银行对账单。");
        click(q, R.id.tv_final_commit);
        // The question screen's confirm text ends in a full-width exclamation mark, unlike the
        // other screens.
        confirm("提交成功！");
        assertTrue(q.isFinishing());
        AdapterView<?> list = (AdapterView<?>) d.findViewById(R.id.listview);
        // The list grows to 2 rows with the new question first; the last test finds one stored
        // question when nothing is sent.
        waitFor(() -> list.getCount() == 2);
        assertEquals("请补充上月的银行对账单。", text(row(list, 0).findViewById(R.id.tv_ques_desc)));
        list.performItemClick(row(list, 0), 0, 0);
        Act_SysMsgDetail detail = next(d, Act_SysMsgDetail.class);
        assertEquals("新增问题", text(detail.findViewById(R.id.tv_title)));
        assertEquals("请补充上月的银行对账单。", text(detail.findViewById(R.id.tv_content)));
        // The detail's time must be the update_time of questions[0], where the new question is
        // stored.
        assertEquals(company("QY2001").getJSONArray("questions").getJSONObject(0).getString("update_time"),
                text(detail.findViewById(R.id.tv_time)));
    }

    @Test
    public void amountsOverTheLimitAndABlankQuestionAreNotSent() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.tv_financial_xjll);
        click(d, R.id.tv_financial_updata);
        Act_Financial f = next(d, Act_Financial.class);
        // With both fields over the limit, the first toast names sales, so sales is checked before
        // cash-out. After sales is lowered to 100000000, the toast names cash-out, so that sales
        // value passes.
        type(f, R.id.et_final_sale, "200000000");
        type(f, R.id.et_final_cashout, "300000000");
        click(f, R.id.tv_final_commit);
        waitForToast("销售额金额不能超过千万");
        type(f, R.id.et_final_sale, "100000000");
        click(f, R.id.tv_final_commit);
        waitForToast("现金流出小计金额不能超过千万");
        click(f, R.id.tv_final_reset);
        // Reset must empty every field, so both texts joined give an empty string.
        assertEquals("", text(f.findViewById(R.id.et_final_receive)) + text(f.findViewById(R.id.et_final_cashout)));

        click(d, R.id.tv_paytax_updata);
        Act_PayTax t = next(d, Act_PayTax.class);
        type(t, R.id.et_paytax_labour, "100000001000");
        click(t, R.id.tv_final_commit);
        waitForToast("工会经费金额不能超过千万");

        click(d, R.id.tv_newques_back);
        Act_QuesBack q = next(d, Act_QuesBack.class);
        // A question of only spaces counts as blank.
        type(q, R.id.et_add_ques, "   ");
        click(q, R.id.tv_final_commit);
        waitForToast("请输入反馈的内容");
        // None of the refused commits reached the store: the sales and union fees keep their old
        // values, and there is still one question.
        assertEquals("71000.00", fina("profit_info").getString("sales"));
        assertEquals("0.00", fina("tax_info").getString("gui_funding"));
        assertEquals(1, company("QY2001").getJSONArray("questions").size());
    }
}
