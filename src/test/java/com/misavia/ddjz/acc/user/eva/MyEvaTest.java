/*
 * Follows the evaluations flow from the drawer. A new account signs in, its evaluation entry is
 * tapped, and the started intent is used to launch Act_MyEva by hand. Its ViewPager holds two
 * FragMyHEva pages, waiting and evaluated, reached through the Ada4ViewPage adapter. The server's
 * count_neweva counter is read before the evaluated tab is opened and again after.
 */
package com.misavia.ddjz.acc.user.eva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.Ada4ViewPage;

import org.junit.Test;

/** U11: my evaluations — the finished orders waiting for an evaluation and those evaluated. */
public class MyEvaTest extends JobTest {

    /** Waits until the page's list shows this many rows. */
    private static ListView shown(FragMyHEva page, int rows) {
        ListView list = (ListView) page.getView().findViewById(R.id.orderlistview);
        // Lists fill asynchronously, so this waits for an exact count instead of reading at once.
        waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    private String newEvaluations(String uid) {
        // The counter comes back as a string, which is why callers compare it with "1" and "0".
        return post("getUserInfo", "user_id", uid).getJSONObject("result").getJSONObject("acc_info").getString("count_neweva");
    }

    @Test
    public void u11EvaluationsFromTheDrawerListWaitingAndEvaluatedOrders() {
        String phone = newAccount("13900000061", "abc12345");
        String uid = signIn(phone, "abc12345").getJSONObject("acc_info").getString("user_id");
        // A fresh account starts with one new evaluation on the server.
        assertEquals("1", newEvaluations(uid));
        HomeActivity home = start(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.relativelayout_eval).performClick();
        Intent next = nextStarted(home);
        assertEquals(Act_MyEva.class.getName(), next.getComponent().getClassName());
        Act_MyEva eva = start(Act_MyEva.class, next);
        ViewPager pager = (ViewPager) eva.findViewById(R.id.switch_viewpager);
        Ada4ViewPage pages = (Ada4ViewPage) pager.getAdapter();

        ListView waiting = shown((FragMyHEva) pages.getItem(0), 1);
        View row = row(waiting, 0);
        assertTrue(text(row.findViewById(R.id.tv_eva_order)).startsWith("订单号：DD"));
        // The to-evaluate button shows on a waiting row, and the evaluated page hides it below.
        assertEquals(View.VISIBLE, row.findViewById(R.id.order_toeva).getVisibility());

        // Tapping the second tab moves the pager to index 1 and shows that tab's indicator.
        click(eva, R.id.orsw_b);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, eva.findViewById(R.id.orsw_bl).getVisibility());
        FragMyHEva evaluatedPage = (FragMyHEva) pages.getItem(1);
        ListView evaluated = shown(evaluatedPage, 1);
        row = row(evaluated, 0);
        assertEquals(View.GONE, row.findViewById(R.id.order_toeva).getVisibility());
        // After the evaluated tab has been opened, the server reports no new evaluations.
        assertEquals("0", newEvaluations(uid));
        // A negative pull drags upward to load the next page; with only one row there is nothing
        // more, so the load-end toast appears.
        pull(evaluated, -400);
        waitForToast(eva.getString(R.string.toa_load_end));
    }
}
