/*
 * Starts Act_ProSet directly and checks that its list uses an Ada_ProUser adapter that holds no
 * rows.
 */
package com.misavia.ddjz.acc.user.accountset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;

import org.junit.Test;

/** X: project settings (no button opens it): its list, which nothing fills. */
public class ProSetTest extends JobTest {

    @Test
    public void opensWithAnEmptyProjectList() {
        Act_ProSet act = start(Act_ProSet.class);
        ListView list = act.findViewById(R.id.prolist);
        assertTrue(list.getAdapter() instanceof Ada_ProUser);
        assertEquals(0, list.getAdapter().getCount());
        // Also checks that no row views were laid out.
        assertEquals(0, list.getChildCount());
    }
}
