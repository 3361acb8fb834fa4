/*
 * Covers three project screens that are started directly. Act_ComInfo renders a company JSON
 * passed as an intent extra, Act_ProjecSearch lists companies whose rows open Act_ComDetail, and
 * Act_ProRemind opens with its commit and reset buttons hidden. None of these checks waits on the
 * server.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.company.Act_ComDetail;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;

import org.junit.Test;

/** X: project screens no button opens — company summary, project search, reminder switches. */
public class ComInfoSearchRemindTest extends JobTest {

    @Test
    public void comInfoShowsTheCompanyAndItsBusinessScopes() {
        // skill_y is a comma-separated list of scope codes; each code becomes one cell in the
        // scope grid.
        Act_ComInfo act = start(Act_ComInfo.class, new Intent().putExtra(IntentStr.ACC_FINA_COMINFO,
                "{\"user_name\":\"甲公司\",\"legal_name\":\"张三\",\"con_name\":\"李四\",\"address\":\"北京\","
                        + "\"build_date\":\"2015-03-02\",\"skill_y\":\"01,05,09\"}"));
        assertEquals("甲公司", text(act.findViewById(R.id.edt_comname_infoset)));
        assertEquals("张三", text(act.findViewById(R.id.edt_legalname_infoset)));
        assertEquals("李四", text(act.findViewById(R.id.edt_connname_infoset)));
        assertEquals("北京", text(act.findViewById(R.id.edt_comaddr_infoset)));
        // build_date is shown in year/month/day form rather than as the stored dash form.
        assertEquals("2015年03月02日", text(act.findViewById(R.id.tv_foundtime_infoset)));
        GridView scopes = act.findViewById(R.id.grid_seled);
        assertEquals(3, scopes.getAdapter().getCount());
        assertEquals("建筑", text(row(scopes, 0).findViewById(R.id.sel_tx)));
        assertEquals("商业", text(row(scopes, 1).findViewById(R.id.sel_tx)));
        // "01" and "05" produce labels, while "09" gives a cell with an empty label, so the grid
        // keeps one cell per code.
        assertEquals("", text(row(scopes, 2).findViewById(R.id.sel_tx)));

        // With only a name, the founding date falls back to today in the same format, and the
        // scope grid is empty.
        act = start(Act_ComInfo.class, new Intent().putExtra(IntentStr.ACC_FINA_COMINFO, "{\"user_name\":\"乙公司\"}"));
        assertEquals(ComUtils.convert2DateStr(ComUtils.getCurrDate()), text(act.findViewById(R.id.tv_foundtime_infoset)));
        assertEquals(0, ((GridView) act.findViewById(R.id.grid_seled)).getAdapter().getCount());
    }

    @Test
    public void projectSearchRowsOpenCompanyDetailAndRemindHidesItsButtons() {
        Act_ProjecSearch search = start(Act_ProjecSearch.class);
        ListView rows = search.findViewById(R.id.comlistview);
        // The search list shows three rows at once, with no server wait.
        assertEquals(3, rows.getAdapter().getCount());
        row(rows, 2).performClick();
        Intent detail = nextStarted(search);
        assertEquals(Act_ComDetail.class.getName(), detail.getComponent().getClassName());
        // Starting the detail with the row's intent checks that the screen opens with that intent.
        start(Act_ComDetail.class, detail);

        Act_ProRemind remind = start(Act_ProRemind.class);
        assertEquals(View.INVISIBLE, remind.findViewById(R.id.tv_final_commit).getVisibility());
        assertEquals(View.INVISIBLE, remind.findViewById(R.id.tv_final_reset).getVisibility());
    }
}
