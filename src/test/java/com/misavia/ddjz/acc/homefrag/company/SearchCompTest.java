/*
 * Opens the company search screen directly and checks it lists three rows. It clicks the first
 * row, then starts the company detail screen from the resulting intent; that step passes if the
 * detail screen sets up without throwing.
 */
package com.misavia.ddjz.acc.homefrag.company;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;

import org.junit.Test;

/** X: company search (no button opens it); each row opens the company detail. */
public class SearchCompTest extends JobTest {

    @Test
    public void rowsOpenCompanyDetail() {
        Act_SearchComp search = start(Act_SearchComp.class);
        ListView rows = search.findViewById(R.id.comlistview);
        assertEquals(3, rows.getAdapter().getCount());
        row(rows, 0).performClick();
        Intent intent = nextStarted(search);
        assertEquals(Act_ComDetail.class.getName(), intent.getComponent().getClassName());
        start(Act_ComDetail.class, intent);
    }
}
