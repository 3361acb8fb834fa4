/*
 * Checks the projects tab's company list against the test server's store. A new account gets ten
 * copies of its QY2001 order so that the current page fills up. The test then reads the row
 * fields, pages in more rows, and opens a current and a finished dashboard. It reloads after pause
 * and resume, searches by a padded name, and repeats the listing and the search after Home is
 * recreated. Both lists are reached through the tags that FragmentPagerAdapter gives its pages, so
 * the tab must be switched to before they are looked up.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.util.IntentStr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** P1: the client companies, current / finished, paged and searched by name. */
public class ProjectListTest extends ProjectJobs {

    /**
     * Finds the FgmtMyProject among Home's fragments and looks up its child page i by the
     * android:switcher:<pager id>:<i> tag that FragmentPagerAdapter assigns. Returns null while
     * that fragment is not attached, so callers click the tab first.
     */
    private static FragProject page(HomeActivity home, int i) {
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FgmtMyProject) {
                return (FragProject) f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.switch_viewpager + ":" + i);
            }
        }
        return null;
    }

    @Test
    public void listsCurrentAndFinishedCompaniesByPagesAndSearchesByName() {
        // The phone returned by newAccount is the one signed in with, so the server lists this new
        // user's orders.
        signIn(newAccount("13700000009", "abc12345"), "abc12345");
        String user = server.store().accByPhone("13700000009").getString("user_id");
        JSONObject current1 = null, order = null;
        // Keeps the last matching order of each company for this account: current1 seeds the
        // copies, and order (QY2003) supplies the dates that the first row must show.
        for (JSONObject o : server.store().orders) {
            current1 = user.equals(o.getString("acc")) && "QY2001".equals(o.getString("com")) ? o : current1;
            order = user.equals(o.getString("acc")) && "QY2003".equals(o.getString("com")) ? o : order;
        }
        // Ten copies numbered DD20000 to DD20009, created 2000-01-10 to 2000-01-19. Parsing the
        // JSON text gives each copy its own object. The test then expects 10 rows on the first
        // load and 12 after one more page.
        for (int i = 0; i < 10; i++) {
            JSONObject o = JSON.parseObject(current1.toJSONString());
            o.put("order_no", "DD2000" + i);
            o.put("date_create", "2000-01-1" + i);
            server.store().orders.add(o);
        }
        // setup() takes Home through create, start and resume; the controller is kept for
        // pause/resume and recreate below.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.lay_switch_myaccount);
        ListView current = (ListView) page(home, 0).getView().findViewById(R.id.orderlistview);
        ListView finished = (ListView) page(home, 1).getView().findViewById(R.id.orderlistview);
        // Both pages must load: a full first page of 10 current rows and the 2 finished rows.
        waitFor(() -> current.getCount() == 10 && finished.getCount() == 2);
        View first = row(current, 0);
        assertEquals("杭州云舟信息技术有限公司", text(first.findViewById(R.id.tv_name)));
        assertEquals("主营范围：03", text(first.findViewById(R.id.tv_range)));
        assertEquals("杭州市", text(first.findViewById(R.id.tv_address)));
        assertEquals(order.getString("date_start") + "-" + order.getString("date_end"), text(first.findViewById(R.id.tv_time)));
        assertEquals("3600.00", text(first.findViewById(R.id.tv_price)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_hot).getVisibility());
        assertEquals("太原鑫源餐饮管理有限公司", text(row(finished, 1).findViewById(R.id.tv_name)));

        // A pull with a negative distance must bring the next page, so 10 + 2 gives 12 rows.
        pull(current, -400);
        waitFor(() -> current.getCount() == 12);
        // The tapped row's Intent must carry order type 1 and the row's order serialised as P_p
        // JSON, whose company number is QY2001.
        current.performItemClick(row(current, 1), 1, 1);
        Intent open = nextStarted(home);
        assertEquals(Act_MyProjectDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra(IntentStr.PROJECT_ORDER_TYPE));
        assertEquals("QY2001", JSON.parseObject(open.getStringExtra(IntentStr.PROJECT_ORDER_INFO), P_p.class).getCom_info().getUnit_no());
        finished.performItemClick(row(finished, 1), 1, 1);
        Act_MyProjectDetail ended = start(Act_MyProjectDetail.class, nextStarted(home));
        waitForReplies();
        assertEquals("太原鑫源餐饮管理有限公司", text(ended.findViewById(R.id.tv_title)));
        // A finished project's dashboard hides the figures update button and disables the reminder
        // grid.
        assertEquals(View.INVISIBLE, ended.findViewById(R.id.tv_financial_updata).getVisibility());
        assertFalse(ended.findViewById(R.id.gv_promind).isEnabled());
        // Pausing and resuming must reload from page 1, so the list drops back to 10 rows instead
        // of keeping 12 or appending more.
        controller.pause().resume();
        waitFor(() -> current.getCount() == 10);
        pull(current, -400);
        waitFor(() -> current.getCount() == 12);
        // A third pull finds no further page, so only the load-end toast shows and the count stays
        // at 12.
        pull(current, -400);
        waitForToast(home.getString(R.string.toa_load_end));
        assertEquals(12, current.getCount());

        // Spaces around the search term must not stop the match; exactly one company remains.
        type(home, R.id.et_search, " 云舟 ");
        waitFor(() -> current.getCount() == 1);
        assertEquals("杭州云舟信息技术有限公司", text(row(current, 0).findViewById(R.id.tv_name)));

        // Turned, Home restores both pages, which list and search as before.
        HomeActivity turned = controller.recreate().get();
        // The old ListViews belong to the destroyed instance, so the tab is clicked again and both
        // pages are looked up afresh.
        click(turned, R.id.lay_switch_myaccount);
        ListView current2 = (ListView) page(turned, 0).getView().findViewById(R.id.orderlistview);
        ListView finished2 = (ListView) page(turned, 1).getView().findViewById(R.id.orderlistview);
        waitFor(() -> finished2.getCount() == 2);
        type(turned, R.id.et_search, " 云舟 ");
        waitFor(() -> current2.getCount() == 1);
    }
}
