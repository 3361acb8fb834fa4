/*
 * Opens an accountant's profile by unit number and reads it as it fills from the test server's
 * store. Helpers open the profile and switch its two-page pager by tab button. One test signs in
 * and checks the header fields, served companies, evaluations, and the dial and chat intents. The
 * other checks that actions require login, that ordering shows a not-yet-open toast, and that an
 * unknown number is refused.
 */
package com.misavia.ddjz.acc.homefrag.findacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.acc.util.IntentStr;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** H6: an accountant's profile, opened with ACC_UNIT_NO_KEY. */
public class KjDetailTest extends JobTest {

    /**
     * Each profile in this class is opened only through ACC_UNIT_NO_KEY carrying the given number.
     */
    private static KjDetailAct open(String unitNo) {
        return start(KjDetailAct.class, new Intent().putExtra(IntentStr.ACC_UNIT_NO_KEY, unitNo));
    }

    /** The list of page i of the profile's pager, shown by its tab button. */
    private static ListView page(KjDetailAct profile, int i, int tab) {
        // The click comes first, so the assertion proves the tab button moved the pager to page i.
        // Reading the list through getItem(i).getView() relies on getItem returning the instance
        // the pager has shown, since only that one has a view.
        click(profile, tab);
        ViewPager pager = (ViewPager) profile.findViewById(R.id.switch_viewpager);
        assertEquals(i, pager.getCurrentItem());
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.listview);
    }

    @Test
    public void profileShowsServedCompaniesAndEvaluationsAndCallsAndChats() {
        signIn(newAccount("13800000077", "abc12345"), "abc12345");
        server.store().company("QY2002").put("check", "00");
        KjDetailAct profile = open("KJ10001");
        View root = profile.getWindow().getDecorView();
        // The profile fills in after a server reply, so the test awaits the name before reading
        // the other header fields.
        waitFor(() -> "王芳".equals(text(root.findViewById(R.id.tv_accname))));
        assertEquals("中级会计师", text(root.findViewById(R.id.tv_acclevel)));
        assertEquals("●全职会计", text(root.findViewById(R.id.tv_accattri)));
        assertEquals("商业", text(root.findViewById(R.id.tv_skilful1)));
        assertEquals("服务", text(root.findViewById(R.id.tv_skilful2)));
        assertEquals("3600", text(root.findViewById(R.id.tv_accprice)));
        assertEquals("100%", text(root.findViewById(R.id.tv_accevalrate)));
        assertEquals("4", text(root.findViewById(R.id.tv_servecom_count)));
        assertEquals("2", text(root.findViewById(R.id.tv_eval_count)));

        ListView served = page(profile, 0, R.id.btn_order);
        assertEquals(4, served.getAdapter().getCount());
        View row = row(served, 0);
        assertEquals("太原鑫源餐饮管理有限公司", text(row.findViewById(R.id.tv_serv_name)));
        assertEquals("服务1年", text(row.findViewById(R.id.tv_serv_years)));
        ListView evas = page(profile, 1, R.id.btn_eval);
        assertEquals(2, evas.getAdapter().getCount());
        row = row(evas, 0);
        assertEquals("太原晋阳商贸有限公司", text(row.findViewById(R.id.tv_comname)));
        assertEquals("账目清晰，申报及时，非常专业。", text(row.findViewById(R.id.tv_eval_content)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_verify).getVisibility());
        assertEquals(View.GONE, row(evas, 1).findViewById(R.id.img_verify).getVisibility());

        click(profile, R.id.img_send_tel);
        Intent dial = nextStarted(profile);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial and chat targets use SEED_PHONE rather than the signed-in 13800000077, so they
        // come from the viewed accountant KJ10001, not from the user.
        assertEquals("tel:" + SEED_PHONE, dial.getDataString());
        click(profile, R.id.img_send_msg);
        Intent chat = nextStarted(profile);
        assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(SEED_PHONE, chat.getStringExtra("JPUSH_USERNAME"));
        assertEquals("王芳", chat.getStringExtra("JPUSH_NICKNAME"));
    }

    @Test
    public void profileActionsNeedLoginOrderingIsNotOpenAndUnknownAccountantsAreRefused() {
        KjDetailAct profile = open("KJ10001");
        waitFor(() -> "王芳".equals(text(profile.findViewById(R.id.tv_accname))));
        // The toast record is reset before each button, so a message left by the previous click
        // cannot satisfy the next assertion.
        for (int id : new int[]{R.id.img_send_msg, R.id.img_send_tel, R.id.img_to_order}) {
            ShadowToast.reset();
            click(profile, id);
            assertEquals("请您先登录", ShadowToast.getTextOfLatestToast());
        }
        // Signing in after the profile opened is enough to get past the login check, so login is
        // tested when the button is clicked, not when the screen opens.
        signIn(SEED_PHONE, SEED_PSW);
        click(profile, R.id.img_to_order);
        assertEquals("正在开发、敬请期待", ShadowToast.getTextOfLatestToast());

        // For an unknown number the screen shows a toast, and with no accountant loaded the
        // message and call buttons start nothing.
        KjDetailAct unknown = open("KJ99999");
        waitForToast("会计不存在");
        click(unknown, R.id.img_send_msg);
        click(unknown, R.id.img_send_tel);
        assertNull(nextStarted(unknown));
    }
}
