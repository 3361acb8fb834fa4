/*
 * Drives the launch screens and the home shell under Robolectric, moving the main looper's clock
 * forward so timed navigation can be checked without real waiting. The two start tests differ only
 * in the stored "SDF_FIRST_START" flag. When it is unset, SplashAct shows the guide pager. When it
 * is false, the guide is absent and HomeActivity follows after one second. The third test checks
 * the home pager's five fragments, then switches pages by the bottom bar and by swiping, and
 * checks the title and the highlighted label each time.
 */
package com.misavia.ddjz.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.misavia.ddjz.acc.homefrag.home.FgmtHome;
import com.misavia.ddjz.acc.homefrag.msg.FgmtMsg;
import com.misavia.ddjz.acc.homefrag.myorder.FgmtMyOrder;
import com.misavia.ddjz.acc.homefrag.myproject.FgmtMyProject;
import com.misavia.ddjz.acc.homefrag.opencourse.FgmtOpenCourse;
import com.misavia.idcsollib.util.SPUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** S1 start (guide / splash) and S2 the five tabs of Home. */
public class ShellTest extends JobTest {

    /**
     * Runs every main-looper task due within the next ms milliseconds of the looper's clock, so
     * posted delays fire as if that much time had passed.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartShowsTheGuideAndOpensHomeOneSecondAfterItsThirdPage() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        ViewPager guide = (ViewPager) splash.findViewById(R.id.viewpager_guide);
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(1);
        // Two seconds on the middle page start nothing, which ties the delay to reaching the last
        // page rather than to how long the guide has been open.
        idleFor(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        guide.setCurrentItem(2);
        // 999 ms and then 1 more ms bracket the delay: nothing has started at 999, and
        // HomeActivity has started at exactly 1000.
        idleFor(999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default true passed to SPUtil.get would read a missing key as a first start, so
        // false here shows the guide run stored the flag.
        assertFalse((Boolean) SPUtil.get("SDF_FIRST_START", true));
    }

    @Test
    public void laterStartShowsTheSplashOneSecondThenHome() {
        // The flag is written before the activity is built, so SplashAct takes the later-start
        // branch from its first layout.
        SPUtil.put("SDF_FIRST_START", false);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertNull(splash.findViewById(R.id.viewpager_guide));
        idleFor(1000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeHasFiveTabsByBottomBarAndBySwipeAndTheTitleFollows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.realtabcontent);
        TextView title = (TextView) home.findViewById(R.id.home_title);
        // The four arrays are parallel: index i gives tab i's page class, title, bottom-bar button
        // and label.
        Class<?>[] pages = {FgmtHome.class, FgmtMyOrder.class, FgmtMyProject.class, FgmtMsg.class, FgmtOpenCourse.class};
        String[] titles = {"云帆记账", "我的订单", "我的项目", "消息功能", "公开课"};
        int[] tabs = {R.id.lay_switch_home, R.id.lay_switch_findacc, R.id.lay_switch_myaccount, R.id.lay_switch_msg, R.id.lay_switch_comhome};
        int[] labels = {R.id.home_switch_home_tx, R.id.home_switch_findacc_tx, R.id.home_switch_myaccount_tx, R.id.home_switch_msg_tx, R.id.home_switch_comhome_tx};
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals("云帆记账", text(title));
        int selected = home.getResources().getColor(R.color.maincolor);
        // Clicking from the last tab down to 0 makes every click a real page change. The inner
        // loop then checks that only the clicked tab's label has the main colour.
        for (int i = 4; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            idleFor(10);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], text(title));
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, ((TextView) home.findViewById(labels[j])).getCurrentTextColor() == selected);
            }
        }
        // Tab 0 is skipped because the click loop left the pager there. These swipes set the pager
        // directly, so they show that the title and highlight follow the pager and not only the
        // bar.
        for (int i = 1; i < 5; i++) {
            pager.setCurrentItem(i);
            idleFor(10);
            assertEquals(titles[i], text(title));
            assertEquals(selected, ((TextView) home.findViewById(labels[i])).getCurrentTextColor());
        }
    }
}
