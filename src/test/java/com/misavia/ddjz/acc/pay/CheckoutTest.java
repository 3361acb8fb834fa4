/*
 * Drives the order screen's commit button to the checkout screen, then checks the checkout's
 * two-page pager under Robolectric. The captured intent is reused to start fresh checkout
 * instances, so each scenario begins on page 0. Confirm steps to page 1. The toolbar arrow steps
 * back from page 1 but closes the screen from page 0. Either pay option closes the screen. The
 * last run recreates the activity and checks that the restored pages keep their button handlers.
 */
package com.misavia.ddjz.acc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** X: generate an order, then the two checkout pages; no button of the app opens Act_GenOrder. */
public class CheckoutTest extends JobTest {

    @Test
    public void commitOpensCheckoutWhoseConfirmAndPayOptionsStepAndClose() {
        Act_GenOrder gen = start(Act_GenOrder.class);
        click(gen, R.id.commit_btn);
        Intent checkout = nextStarted(gen);
        assertEquals(Act_Checkout.class.getName(), checkout.getComponent().getClassName());

        Act_Checkout act = start(Act_Checkout.class, checkout);
        ViewPager pager = act.findViewById(R.id.switch_viewpager);
        click(act, R.id.conform_pay);
        assertEquals(1, pager.getCurrentItem());
        // On page 1 the arrow goes back one page rather than finishing, which the isFinishing
        // check right after confirms.
        tapToolbarArrow(act);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(act.isFinishing());
        click(act, R.id.conform_pay);
        click(act, R.id.check_pay_a);
        assertTrue(act.isFinishing());

        // Each new start from the same intent begins again on page 0, so the pay-b option is
        // reached through confirm first.
        act = start(Act_Checkout.class, checkout);
        click(act, R.id.conform_pay);
        click(act, R.id.check_pay_b);
        assertTrue(act.isFinishing());

        act = start(Act_Checkout.class, checkout);
        tapToolbarArrow(act);
        assertTrue(act.isFinishing());

        // Turned, the screen restores its pages, whose buttons still step and close.
        act = Robolectric.buildActivity(Act_Checkout.class, checkout).setup().recreate().get();
        click(act, R.id.conform_pay);
        click(act, R.id.check_pay_b);
        assertTrue(act.isFinishing());
    }
}
