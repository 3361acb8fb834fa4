/*
 * Tests the three pages of Act_ComInfos, reached from a company dashboard through ProjectJobs
 * helpers: basic data, paper photos and invoice data. Each test edits one page, commits, checks
 * the server's QY2001 company record through com(), then reopens the screen to see the saved
 * values loaded again. Page views are fetched by the tag FragmentPagerAdapter gives its fragments.
 * A page exists only after its switch button (orsw_b, orsw_c) has shown it, so the click comes
 * before page().
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.Act_ComInfos;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.ViewGallyAct;
import com.misavia.ddjz.acc.model.PopBean;
import com.misavia.ddjz.acc.util.ComUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;

/** P10 the company's basic data, P11 its papers photos, P12 its invoice data: the pages of Act_ComInfos. */
public class ComInfosTest extends ProjectJobs {

    /**
     * next() returns the activity the dashboard started, of the given class.
     */
    private Act_ComInfos open() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.img_personalmsg);
        return next(d, Act_ComInfos.class);
    }

    private static View page(Act_ComInfos c, int i) {
        // Tag format is "android:switcher:<pager id>:<position>". The fragment is null for a page
        // not yet created.
        return c.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.switch_viewpager + ":" + i).getView();
    }

    private static String chosen(View page, int id) {
        // Spinner items are PopBean, and getName is the label shown.
        return ((PopBean) ((Spinner) page.findViewById(id)).getSelectedItem()).getName();
    }

    /**
     * Selects the entry whose label matches. A missing label leaves the selection unchanged.
     */
    private static void choose(View page, int id, String name) {
        Spinner spinner = (Spinner) page.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(((PopBean) spinner.getItemAtPosition(i)).getName())) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Re-reads the record on each call, so values written by a commit are seen.
     */
    private JSONObject com() {
        return company("QY2001");
    }

    @Test
    public void editsTheCompanysBasicData() {
        Act_ComInfos c = open();
        View a = page(c, 0);
        // The city spinner fills only after the province data loads; seeing the city means the
        // whole page is populated.
        waitFor(() -> "太原市".equals(chosen(a, R.id.spinner_comcity)));
        assertEquals("太原晋阳商贸有限公司", text(a.findViewById(R.id.edt_comname)));
        assertEquals("91140100MA0K1A0011", text(a.findViewById(R.id.edt_credit_code)));
        // The date is shown converted, but the commit sends it back unconverted (checked below).
        assertEquals(ComUtils.convert2DateStr("2019-03-15"), text(a.findViewById(R.id.tv_build_date)));
        assertEquals("批发和零售业", chosen(a, R.id.spinner_industry));
        assertEquals("有限责任公司", chosen(a, R.id.spinner_comtype));
        assertEquals("山西省", chosen(a, R.id.spinner_comprovince));
        type(c, R.id.edt_legalname, "张伟");
        choose(a, R.id.spinner_comtype, "合伙企业");
        choose(a, R.id.spinner_comprovince, "浙江省");
        // Changing the province reloads the city list, which has three entries for the new
        // province.
        waitFor(() -> ((Spinner) a.findViewById(R.id.spinner_comcity)).getCount() == 3);
        choose(a, R.id.spinner_comcity, "宁波市");
        click(c, R.id.tv_baseinfo_commit);
        waitForToast("提交成功");
        assertTrue(c.isFinishing());
        assertEquals("张伟", com().getString("legal_name"));
        // Labels chosen in spinners are stored as codes, so the record is checked for the exact
        // stored values.
        assertEquals("03", com().getString("com_type"));
        assertEquals("330200", com().getString("city"));
        assertEquals("2019-03-15", com().getString("build_date"));

        View again = page(open(), 0);
        waitFor(() -> "宁波市".equals(chosen(again, R.id.spinner_comcity)));
        assertEquals("张伟", text(again.findViewById(R.id.edt_legalname)));
        assertEquals("合伙企业", chosen(again, R.id.spinner_comtype));
    }

    @Test
    public void uploadsPapersPhotosEachToItsOwnSlot() throws Exception {
        Act_ComInfos c = open();
        click(c, R.id.orsw_b);
        View b = page(c, 1);
        click(c, R.id.img_ver_ida);
        // Each pick uses a different width, so every uploaded file has distinct bytes and the
        // pairwise check below can tell which photo landed in which slot.
        pickPhoto(c, false, 30, 30);
        waitFor(() -> b.findViewById(R.id.imgbtn_ver_ida_take).getVisibility() == View.VISIBLE);
        // Reset discards the picked front photo and hides its add icon until a new one is picked.
        click(c, R.id.tv_papersinfo_reset);
        assertEquals(View.INVISIBLE, b.findViewById(R.id.img_ver_ida_add).getVisibility());
        click(c, R.id.img_ver_ida);
        pickPhoto(c, false, 40, 30);
        waitFor(() -> b.findViewById(R.id.imgbtn_ver_ida_take).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.findViewById(R.id.img_ver_ida_add).getVisibility());
        click(c, R.id.ver_idb_img);
        pickPhoto(c, false, 50, 30);
        waitFor(() -> b.findViewById(R.id.ver_idb_take).getVisibility() == View.VISIBLE);
        AdapterView<?> grid = (AdapterView<?>) b.findViewById(R.id.gv_const_img);
        // The grid's last cell is the add cell. Tapping it picks a photo and grows the grid by
        // one; n is captured per pass for the lambda.
        for (int w : new int[]{60, 70}) {
            int n = grid.getCount();
            grid.performItemClick(row(grid, n - 1), n - 1, n - 1);
            pickPhoto(c, false, w, 30);
            waitFor(() -> grid.getCount() == n + 1);
        }
        click(c, R.id.tv_papersinfo_commit);
        waitForToast("提交成功！");
        assertTrue(c.isFinishing());
        JSONObject papers = com().getJSONObject("papers");
        JSONArray consts = papers.getJSONArray("path_const");
        assertEquals(2, consts.size());
        byte[][] files = {uploaded(papers.getString("path_ida")), uploaded(papers.getString("path_idb")),
                uploaded(consts.getString(0)), uploaded(consts.getString(1))};
        // All six pairs differ, so no photo was stored twice or in another slot.
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                assertFalse(Arrays.equals(files[i], files[j]));
            }
        }

        Act_ComInfos again = open();
        click(again, R.id.orsw_b);
        View b2 = page(again, 1);
        AdapterView<?> grid2 = (AdapterView<?>) b2.findViewById(R.id.gv_const_img);
        // Three cells: the two saved photos plus the add cell.
        waitFor(() -> grid2.getCount() == 3);
        // A slot with a saved photo shows the yes icon; a slot with none, such as the open slot
        // here, shows the no icon.
        assertEquals(R.mipmap.icon_veryes, Shadows.shadowOf(((ImageView) b2.findViewById(R.id.img_icon_ida)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_verno, Shadows.shadowOf(((ImageView) b2.findViewById(R.id.img_icon_open)).getDrawable()).getCreatedFromResId());

        for (int w : new int[]{80, 90}) {
            int n = grid2.getCount();
            grid2.performItemClick(row(grid2, n - 1), n - 1, n - 1);
            pickPhoto(again, false, w, 30);
            waitFor(() -> grid2.getCount() == n + 1);
        }
        // In the viewer a deleted image gives its place to the next one: the 1st of 4, then the 2nd of 3.
        grid2.performItemClick(row(grid2, 0), 0, 0);
        // The intent is peeked before next() takes it, because receiveResult later needs it to
        // deliver the viewer's result.
        Intent view = Shadows.shadowOf(again).peekNextStartedActivityForResult().intent;
        ViewGallyAct viewer = next(again, ViewGallyAct.class);
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.img_view_pager);
        assertEquals("1/4", text(viewer.findViewById(R.id.title_tv_text)));
        click(viewer, R.id.title_btn_right);
        confirm("确定删除这张图片吗?");
        assertEquals("1/3", text(viewer.findViewById(R.id.title_tv_text)));
        assertEquals(0, pages.getCurrentItem());
        pages.setCurrentItem(1);
        click(viewer, R.id.title_btn_right);
        confirm("确定删除这张图片吗?");
        assertEquals("2/2", text(viewer.findViewById(R.id.title_tv_text)));
        assertEquals(1, pages.getCurrentItem());
        click(viewer, R.id.title_btn_left);
        // Robolectric does not pass a finished activity's result back by itself, so the viewer's
        // result code and data are handed to the screen by hand.
        Shadows.shadowOf(again).receiveResult(view, Shadows.shadowOf(viewer).getResultCode(), Shadows.shadowOf(viewer).getResultIntent());
        assertEquals(3, grid2.getCount());
        click(again, R.id.tv_papersinfo_commit);
        waitFor(() -> com().getJSONObject("papers").getJSONArray("path_const").size() == 3);
    }

    @Test
    public void editsTheCompanysInvoiceData() {
        Act_ComInfos c = open();
        click(c, R.id.orsw_c);
        View p = page(c, 2);
        waitFor(() -> "91140100MA0K1A0011".equals(text(p.findViewById(R.id.edt_invoice_code))));
        assertEquals("太原市小店区长风街10号", text(p.findViewById(R.id.edt_address)));
        ((android.widget.EditText) p.findViewById(R.id.edt_bank_name)).setText("中国银行太原小店支行");
        ((android.widget.EditText) p.findViewById(R.id.edt_bank_no)).setText("6216600100001234567");
        // Values are set and the commit tapped through the page view, which confines lookups to
        // this page.
        p.findViewById(R.id.tv_invoiceinfo_commit).performClick();
        waitForToast("提交成功");
        assertTrue(c.isFinishing());
        assertEquals("6216600100001234567", com().getJSONObject("invoice").getString("bank_no"));

        Act_ComInfos again = open();
        click(again, R.id.orsw_c);
        View p2 = page(again, 2);
        waitFor(() -> "中国银行太原小店支行".equals(text(p2.findViewById(R.id.edt_bank_name))));
        // The company name is read from the invoice page's own copy of edt_comname.
        assertEquals("太原晋阳商贸有限公司", text(p2.findViewById(R.id.edt_comname)));
    }
}
