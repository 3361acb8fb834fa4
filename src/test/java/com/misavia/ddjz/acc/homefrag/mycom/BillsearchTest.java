/*
 * Exercises Act_Billsearch, a wizard of three ViewPager pages (FragBillA, FragBillB, FragBillC).
 * Fields are typed through the activity, each page's clear button empties its fields, and its
 * search button advances the pager. The toolbar arrow steps back one page and finishes the
 * activity only from page 0. A recreated activity must still find its restored fragments and step
 * forward.
 */
package com.misavia.ddjz.acc.homefrag.mycom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** X: the invoice check wizard (no button opens it): three pages, resets, back stepping back. */
public class BillsearchTest extends JobTest {

    @Test
    public void searchStepsThroughThreePagesAndBackStepsBack() {
        Act_Billsearch act = start(Act_Billsearch.class);
        ViewPager pager = act.findViewById(R.id.switch_viewpager);
        type(act, R.id.billcode_ex, "1100171320");
        page(act, FragBillA.class).findViewById(R.id.cls_btn).performClick();
        // The first page's clear button empties the code field.
        assertEquals("", text(act.findViewById(R.id.billcode_ex)));
        page(act, FragBillA.class).findViewById(R.id.search_btn).performClick();
        // Search moves on to page 1 even though the code field was just cleared.
        assertEquals(1, pager.getCurrentItem());

        int[] fields = {R.id.et_billb_type, R.id.et_billb_sum, R.id.et_billb_num, R.id.et_billb_taxnum, R.id.et_billb_vercode};
        for (int id : fields) {
            type(act, id, "12");
        }
        page(act, FragBillB.class).findViewById(R.id.cls_btn).performClick();
        for (int id : fields) {
            assertEquals("", text(act.findViewById(id)));
        }
        page(act, FragBillB.class).findViewById(R.id.search_btn).performClick();
        assertEquals(2, pager.getCurrentItem());
        // With no stored result, the result page's second child shows the no-result text.
        assertEquals("暂无该发票的查验结果", text(((ViewGroup) page(act, FragBillC.class)).getChildAt(1)));

        tapToolbarArrow(act);
        assertEquals(1, pager.getCurrentItem());
        tapToolbarArrow(act);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(act.isFinishing());
        tapToolbarArrow(act);
        assertTrue(act.isFinishing());

        // Turned, the screen restores its pages, whose searches still step.
        Act_Billsearch turned = Robolectric.buildActivity(Act_Billsearch.class).setup().recreate().get();
        page(turned, FragBillA.class).findViewById(R.id.search_btn).performClick();
        page(turned, FragBillB.class).findViewById(R.id.search_btn).performClick();
        assertEquals(2, ((ViewPager) turned.findViewById(R.id.switch_viewpager)).getCurrentItem());
    }

    /**
     * Returns the view of the first fragment of the given class, or null if none is attached;
     * callers then fail with a NullPointerException.
     */
    private static View page(Act_Billsearch act, Class<?> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }
}
