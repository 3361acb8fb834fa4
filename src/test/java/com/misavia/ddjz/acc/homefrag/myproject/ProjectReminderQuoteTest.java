/*
 * Drives two dashboard jobs for 太原晋阳商贸有限公司, whose record in the server store is QY2001. The
 * reminder test opens tax items from the dashboard grid and first sees a commit without a photo
 * refused. It then commits with a picked photo and checks the stored status and the uploaded
 * image. Next it checks that reset clears the second item, reopens the dashboard to see the new
 * status, and checks that a finance broadcast switches the grid's items. The quote test chooses a
 * company type and scale in the popup and reads the quote the server stored.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.misavia.ddjz.acc.R;

import org.junit.Test;

/** P8 update a reminder item with a photo and its status, P9 send a service quote. */
public class ProjectReminderQuoteTest extends ProjectJobs {

    /**
     * Switches the dashboard to its tax tab, taps grid item i and starts the screen that the tap
     * requested. next() asserts that the screen is Act_ProMindDetail.
     */
    private Act_ProMindDetail openTaxItem(Act_MyProjectDetail d, int i) {
        click(d, R.id.tv_tax);
        AdapterView<?> grid = (AdapterView<?>) d.findViewById(R.id.gv_promind);
        grid.performItemClick(row(grid, i), i, i);
        return next(d, Act_ProMindDetail.class);
    }

    /**
     * Reads tax item i of QY2001's plan straight from the server store, so the checks see what the
     * commit wrote.
     */
    private JSONObject taxItem(int i) {
        return company("QY2001").getJSONObject("plan").getJSONArray("tax_list").getJSONObject(i);
    }

    @Test
    public void updatesAReminderItemWithAPhotoAndItsStatus() throws Exception {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        Act_ProMindDetail p = openTaxItem(d, 0);
        assertEquals("税务", text(p.findViewById(R.id.tv_title_name)));
        assertEquals("增值税月度申报", text(p.findViewById(R.id.tv_prog_item)));
        assertTrue(((SwitchButton) p.findViewById(R.id.switch_proremind_name)).isChecked());
        // A commit before any photo is picked only gives the verify_pic toast and sends nothing.
        click(p, R.id.tv_promind_commit);
        waitForToast(p.getString(R.string.verify_pic));
        click(p, R.id.img_promind);
        pickPhoto(p, false, 40, 30);
        // The retake button turns visible once the picked photo is shown.
        waitFor(() -> p.findViewById(R.id.imgbtn_take_promind).getVisibility() == View.VISIBLE);
        click(p, R.id.tv_promind_commit);
        confirm("提交成功");
        assertTrue(p.isFinishing());
        // The commit stores status 02 on the item and a non-empty uploaded image under its
        // path_img.
        assertEquals("02", taxItem(0).getString("status"));
        assertTrue(uploaded(taxItem(0).getString("path_img")).length > 0);

        Act_ProMindDetail next = openTaxItem(d, 1);
        SwitchButton status = (SwitchButton) next.findViewById(R.id.switch_proremind_name);
        // On the first pass, reset must clear the image, hide the retake button and switch the
        // status off. The second pass sets the photo and status again without a reset, so the
        // commit below sends both.
        for (boolean reset : new boolean[]{true, false}) {
            click(next, R.id.img_promind);
            pickPhoto(next, false, 60, 30);
            waitFor(() -> next.findViewById(R.id.imgbtn_take_promind).getVisibility() == View.VISIBLE);
            status.setChecked(true);
            if (reset) {
                click(next, R.id.tv_promind_reset);
                assertNull(((ImageView) next.findViewById(R.id.img_add_promind)).getDrawable());
                assertEquals(View.INVISIBLE, next.findViewById(R.id.imgbtn_take_promind).getVisibility());
                assertFalse(status.isChecked());
            }
        }
        click(next, R.id.tv_promind_commit);
        confirm("提交成功");
        // Opening the dashboard again signs in and fetches afresh, so grid item 1 shows the status
        // just stored.
        d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.tv_tax);
        AdapterView<?> grid = (AdapterView<?>) d.findViewById(R.id.gv_promind);
        assertEquals("已完成", text(row(grid, 1).findViewById(R.id.tv_promind_statue)));

        // A finance reply shows the registration list again, whose items open as such.
        d.sendBroadcast(new Intent("BRAOD_FINAINFO_UPDATE"));
        waitForReplies();
        grid.performItemClick(row(grid, 0), 0, 0);
        assertEquals("工商注册", text(next(d, Act_ProMindDetail.class).findViewById(R.id.tv_title_name)));
    }

    @Test
    public void sendsAServiceQuoteFromThePopup() {
        Act_MyProjectDetail d = openDashboard("太原晋阳商贸有限公司");
        click(d, R.id.tv_commit);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup's root must carry the dashboard window's token. Asserting non-null first means
        // two null tokens cannot pass the equality check.
        assertNotNull(d.getWindow().getDecorView().getWindowToken());
        assertEquals(d.getWindow().getDecorView().getWindowToken(),
                ((WindowManager.LayoutParams) content.getRootView().getLayoutParams()).token);
        ViewGroup types = (ViewGroup) content.findViewById(R.id.gv_com_type);
        ViewGroup scales = (ViewGroup) content.findViewById(R.id.gv_com_scale);
        // The popup offers two company types, and choosing the first loads three scales.
        assertEquals(2, types.getChildCount());
        types.getChildAt(0).performClick();
        waitFor(() -> scales.getChildCount() == 3);
        scales.getChildAt(1).performClick();
        // Scale 1 shows the total as 3600.0, while the server stores the price as 3600 with scale
        // code A2.
        assertEquals("3600.0", text(content.findViewById(R.id.tv_total_money)));
        content.findViewById(R.id.commit_btn).performClick();
        waitFor(() -> !popup.isShowing());
        // get(0) relies on this commit being the first quote in the store; it must name the
        // dashboard's order DD10003 and company QY2001.
        JSONObject quote = server.store().quotes.get(0);
        assertEquals("DD10003", quote.getString("order_no"));
        assertEquals("QY2001", quote.getString("com_no"));
        assertEquals("A2", quote.getString("com_scale_code"));
        assertEquals("3600", quote.getString("price"));
    }
}
