/*
 * Drives the profile screen Act_InfoSet against the test server inherited from UserAreaTest,
 * checking results both on screen and in the server's stored account record. Each test signs in,
 * starts the screen and waits for the city field to become clickable before touching any field.
 * The private helpers wrap the form's controls so that tests read as user steps: the popup list
 * pickers, the date dialog, the skill grid and the work-photo grid. The toolbar button switches
 * between read-only 编辑 and editable 完成, and submit() depends on that switch. Picker rows are
 * stored as codes, for example gender row 0 becomes "01".
 */
package com.misavia.ddjz.acc.user.accountset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.cominfos.ViewGallyAct;
import com.misavia.ddjz.acc.user.UserAreaTest;
import com.misavia.idcsollib.util.SPUtil;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

/** U9: view and edit the own profile. */
public class InfoSetTest extends UserAreaTest {

    /**
     * Only this phone makes open() create a fresh account, so tests using it start from an empty
     * profile.
     */
    private static final String PHONE = "13900000005";
    private Act_InfoSet info;

    /** The master data cached as the start-up does. */
    @Before
    public void cacheMasterData() {
        // Only the result object of the reply is cached, serialized back to a JSON string, and
        // this runs again before every test.
        SPUtil.put("SP_MASTERDATE", post("getMasterDate").getJSONObject("result").toJSONString());
    }

    /** Signs in and opens the profile from the drawer (a new accountant when phone is PHONE). */
    private void open(String phone, String psw) {
        // newAccount's return value is used as the sign-in phone; any other phone, such as the
        // seeded one, must already exist on the server.
        signIn(phone.equals(PHONE) ? newAccount(PHONE, psw) : phone, psw);
        info = start(Act_InfoSet.class);
        // No field is read until this condition holds, so this is the point where the screen's
        // load is treated as finished.
        waitFor(() -> info.findViewById(R.id.tv_area_b).isClickable());
    }

    /** Taps a picker field and the row at this index of the list it pops up. */
    private void choose(int field, int row) {
        click(info, field);
        // Every picker field opens a popup with the same list id, so this lookup serves them all.
        ListView list = (ListView) popup().getContentView().findViewById(R.id.listview_database);
        // Rows may arrive after the popup shows, so this waits until index row exists before
        // clicking it.
        waitFor(() -> list.getAdapter().getCount() > row);
        // row is passed as both the position and the id, and no row view is passed.
        list.performItemClick(null, row, row);
    }

    private void pickWorkYear(int year, int month, int day) {
        click(info, R.id.tv_work_year);
        ((DatePicker) dialog().findViewById(R.id.dia_datepicker)).updateDate(year, month - 1, day);
        tapDialog(R.id.dia_ok);
    }

    private void tapSkill(int index) {
        // The index is a position in the unselected grid as it stands when the tap happens.
        GridView skills = (GridView) info.findViewById(R.id.grid_unsel);
        row(skills, index).performClick();
    }

    private void addWorkPhoto(int width) throws Exception {
        GridView photos = (GridView) info.findViewById(R.id.gv_info_img);
        // The last tile is the add tile, so the tap at n - 1 opens the photo chooser.
        int n = photos.getAdapter().getCount();
        photos.performItemClick(null, n - 1, n - 1);
        // The width argument lets each upload be identified later by the width of the stored
        // image.
        pickPhoto(info, false, width, 30);
        // The count rises by one up to a cap of three. With two photos plus the add tile, n is 3
        // and the wait is for min(4, 3) = 3, so the third photo replaces the add tile.
        waitFor(() -> photos.getAdapter().getCount() == Math.min(n + 1, 3));
    }

    /** Taps 完成 and returns the toast of the check that fails at once; the form is read-only again and 编辑 reopens it. */
    private String submit() {
        // clickToast returns the toast raised by the tap; the next line shows that the form locks
        // even when a check fails.
        String toast = clickToast(info, R.id.tv_toolbar_right);
        assertFalse(info.findViewById(R.id.edt_name).isEnabled());
        // Taps 编辑 so the caller can keep editing after a failed check.
        click(info, R.id.tv_toolbar_right);
        return toast;
    }

    @Test
    public void showsTheStoredProfileReadOnly() {
        // Uses the seeded account, whose stored profile is already complete.
        open(SEED_PHONE, SEED_PSW);
        int[] fields = {R.id.edt_name, R.id.tv_gender, R.id.tv_area_a, R.id.tv_area_b, R.id.tv_work_year, R.id.tv_rate,
                R.id.tv_acctype, R.id.tv_servertype};
        // Each expected text matches fields by index; the work date is shown in 年月日 form.
        String[] shown = {"王芳", "女", "山西省", "太原市", "2010年07月01日", "中级会计师", "全职会计", "代理记账"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(shown[i], text(info.findViewById(fields[i])));
        }
        assertFalse(info.findViewById(R.id.edt_name).isEnabled());
        // grid_seled holds the chosen skills and gv_show_img holds the read-only work photos.
        assertEquals(2, ((GridView) info.findViewById(R.id.grid_seled)).getAdapter().getCount());
        assertEquals(1, ((GridView) info.findViewById(R.id.gv_show_img)).getAdapter().getCount());

        // Another province drops the city of the old one.
        click(info, R.id.tv_toolbar_right);
        // Choosing another province clears the city, so the first check that fails is the city
        // check.
        choose(R.id.tv_area_a, 3);
        assertEquals("", text(info.findViewById(R.id.tv_area_b)));
        assertEquals("请输入选择城市", submit());
    }

    @Test
    public void editsTheProfileWithThreeWorkPhotos() throws Exception {
        open(PHONE, "abc12345");
        // A fresh account opens read-only, and the button offers 编辑.
        assertEquals("编辑", text(info.findViewById(R.id.tv_toolbar_right)));
        assertFalse(info.findViewById(R.id.edt_name).isEnabled());
        click(info, R.id.tv_toolbar_right);
        assertEquals("完成", text(info.findViewById(R.id.tv_toolbar_right)));
        type(info, R.id.edt_name, "李明");
        type(info, R.id.edt_idnum, "330200199003071233");
        choose(R.id.tv_gender, 0);
        choose(R.id.tv_area_a, 3);
        assertEquals("浙江省", text(info.findViewById(R.id.tv_area_a)));
        choose(R.id.tv_area_b, 1);
        assertEquals("宁波市", text(info.findViewById(R.id.tv_area_b)));
        // March 5th is shown as 2012年03月05日 and stored below as 2012-03-05.
        pickWorkYear(2012, 3, 5);
        assertEquals("2012年03月05日", text(info.findViewById(R.id.tv_work_year)));
        // Row 1 of the rating list is stored as "02", just as row 0 of gender becomes "01".
        choose(R.id.tv_rate, 1);
        choose(R.id.tv_acctype, 1);
        choose(R.id.tv_servertype, 0);
        tapSkill(0);
        tapSkill(2);
        tapSkill(4);
        type(info, R.id.edt_person_trait, "做账细致");
        addWorkPhoto(50);
        addWorkPhoto(70);
        addWorkPhoto(90);
        click(info, R.id.tv_toolbar_right);
        waitForToast("提交成功");
        assertEquals("编辑", text(info.findViewById(R.id.tv_toolbar_right)));
        JSONObject acc = server.store().accByPhone(PHONE);
        // Each pair is a field key and its expected value; the key also serves as the assertion
        // message.
        String[][] stored = {{"user_name", "李明"}, {"id_no", "330200199003071233"}, {"gender", "01"},
                {"areaA", "330000"}, {"areaB", "330200"}, {"start_work_date", "2012-03-05"}, {"rate", "02"},
                {"acc_type", "02"}, {"server_type", "01"}, {"skill_y", "01,03"}, {"person_trait", "做账细致"}};
        for (String[] s : stored) {
            assertEquals(s[0], s[1], acc.getString(s[0]));
        }
        JSONArray imgs = acc.getJSONArray("work_imgs");
        assertEquals(3, imgs.size());
        for (int i = 0; i < 3; i++) {
            // The three uploads were 50, 70 and 90 wide, so for example i = 1 must decode to 70.
            // This shows the order of the photos is kept.
            assertEquals(50 + 20 * i, ImageIO.read(new ByteArrayInputStream(uploaded(imgs.getString(i)))).getWidth());
        }
        click(info, R.id.tv_toolbar_right);
        // With three photos and no add tile, the edit grid holds exactly 3 tiles.
        assertEquals(3, ((GridView) info.findViewById(R.id.gv_info_img)).getAdapter().getCount());
    }

    @Test
    public void deletingWorkPhotosByTheirButtonOrInTheViewerLeavesTheAddTile() throws Exception {
        open(PHONE, "abc12345");
        click(info, R.id.tv_toolbar_right);
        addWorkPhoto(50);
        addWorkPhoto(70);
        GridView photos = (GridView) info.findViewById(R.id.gv_info_img);
        // After two photos the grid has three tiles, and the third tile is the add tile, whose
        // delete button is hidden.
        assertEquals(View.INVISIBLE, row(photos, 2).findViewById(R.id.imgItem_imgBtn_del).getVisibility());
        View del = row(photos, 0).findViewById(R.id.imgItem_imgBtn_del);
        assertEquals(View.VISIBLE, del.getVisibility());
        // The delete button removes the photo at once, so 3 tiles become 2.
        del.performClick();
        assertEquals(2, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        // The viewer's intent is kept so that it can start the viewer and later be paired with the
        // viewer's result.
        Intent request = nextStarted(info);
        ViewGallyAct viewer = start(ViewGallyAct.class, request);
        click(viewer, R.id.title_btn_right);
        waitForDialog("确定删除这张图片吗?").findViewById(R.id.dia_btn).performClick();
        assertTrue(viewer.isFinishing());
        // Both activities were started separately, so the viewer's result code and intent are
        // delivered to info by hand.
        shadowOf(info).receiveResult(request, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // One photo is gone, and only the add tile remains.
        assertEquals(1, photos.getAdapter().getCount());
    }

    @Test
    public void checksTheFormInOrderAndLeavesItReadOnlyAfterEachFailure() {
        open(PHONE, "abc12345");
        click(info, R.id.tv_toolbar_right);
        // The checks run in a fixed order: name, ID number, ID validity, work date, skills,
        // province, city, rating and type. Each step fixes one field to reach the next.
        assertEquals("请输入会计名称", submit());
        type(info, R.id.edt_name, "李明");
        assertEquals("请输入身份证号", submit());
        type(info, R.id.edt_idnum, "330200199003071234");
        // This number differs from the accepted one only in its last digit.
        assertEquals("请输入正确的身份证号", submit());
        type(info, R.id.edt_idnum, "330200199003071233");
        assertEquals("请选择从业日期", submit());
        pickWorkYear(2012, 3, 5);
        assertEquals("请输入选择擅长领域", submit());
        tapSkill(1);
        assertEquals("请输入选择省份", submit());
        choose(R.id.tv_area_a, 0);
        assertEquals("请输入选择城市", submit());
        choose(R.id.tv_area_b, 0);
        assertEquals("请输入选择职称", submit());
        choose(R.id.tv_rate, 0);
        assertEquals("请输入选择类型", submit());
        // The last submit() toggled back to 完成, so the form stays editable.
        assertEquals("完成", text(info.findViewById(R.id.tv_toolbar_right)));
        // No failed submit saved anything to the server.
        assertNull(server.store().accByPhone(PHONE).get("user_name"));
    }
}
