/*
 * Signs in a fresh account, opens Act_Vertify from settings and fills its four photo slots in
 * turn. Each slot gets an image of a distinct width (40, 60, 80, 100), so the server's stored
 * paths can be matched to their slots. Submitting before any photo is chosen raises the verify_pic
 * toast. After all four are uploaded the account's check status is "02".
 */
package com.misavia.ddjz.acc.user.vertify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.user.UserAreaTest;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/** U8: upload the four verification photos. */
public class VertifyTest extends UserAreaTest {

    @Test
    public void uploadsTheFourPhotosEachItsOwn() throws Exception {
        signIn(newAccount("13900000004", "abc12345"), "abc12345");
        Act_Vertify ver = fromSettings(R.id.set_check, Act_Vertify.class);
        assertEquals(ver.getString(R.string.verify_pic), clickToast(ver, R.id.ver_conform));
        int[] slots = {R.id.ver_ida_img, R.id.ver_idb_img, R.id.ver_rate_img, R.id.ver_post_img};
        int[] shown = {R.id.ver_ida_take, R.id.ver_idb_take, R.id.ver_rate_take, R.id.ver_post_take};
        for (int i = 0; i < 4; i++) {
            click(ver, slots[i]);
            // Only the first slot passes true, and slot i gets a width of 40 + 20 * i.
            pickPhoto(ver, i == 0, 40 + 20 * i, 30);
            View take = ver.findViewById(shown[i]);
            // The slot's take view becomes visible once its photo is set.
            waitFor(() -> take.getVisibility() == View.VISIBLE);
        }
        click(ver, R.id.ver_conform);
        waitForDialog("提交成功");
        tapDialog(R.id.dia_btn);
        assertTrue(ver.isFinishing());
        JSONObject acc = server.store().accByPhone("13900000004");
        String[] paths = {"path_ida", "path_idb", "path_rate", "path_post"};
        for (int i = 0; i < 4; i++) {
            // Decodes each uploaded file and compares its width, so path_rate (i = 2) must be 80.
            // Uploads swapped between slots would fail here.
            assertEquals(paths[i], 40 + 20 * i, ImageIO.read(new ByteArrayInputStream(uploaded(acc.getString(paths[i])))).getWidth());
        }
        assertEquals("02", acc.getString("check"));
    }
}
