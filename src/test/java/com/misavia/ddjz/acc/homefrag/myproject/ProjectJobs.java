package com.misavia.ddjz.acc.homefrag.myproject;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.util.SPUtil;

import org.robolectric.RuntimeEnvironment;

/** Steps the projects tab's job tests share: the dashboard of a client company and its sub-screens. */
abstract class ProjectJobs extends JobTest {
    static final String USER = "10001";

    /**
     * Signs in as the seeded accountant with the master data Home stores, and opens the dashboard
     * of his current project with this company by the Intent its list row sends; returns it with
     * all its data in (it asks twice, from onCreate and onResume).
     */
    Act_MyProjectDetail openDashboard(String company) {
        signIn(SEED_PHONE, SEED_PSW);
        SPUtil.put("SP_MASTERDATE", post("getMasterDate").getJSONObject("result").toJSONString());
        JSONObject row = post("accGetOrder", "user_id", USER, "order_type", "1", "page", "1", "unit_name", company)
                .getJSONArray("list").getJSONObject(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_MyProjectDetail.class)
                .putExtra(IntentStr.PROJECT_ORDER_TYPE, "1")
                .putExtra(IntentStr.PROJECT_ORDER_INFO, JSON.toJSONString(JSON.parseObject(row.toJSONString(), P_p.class)));
        Act_MyProjectDetail dashboard = start(Act_MyProjectDetail.class, intent);
        waitForReplies();
        assertEquals(company, text(dashboard.findViewById(R.id.tv_title)));
        return dashboard;
    }

    /** Starts the screen the activity started last, checking which one it is. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Waits for the one-button dialog with this text and taps its button. */
    static void confirm(String content) {
        waitForDialog(content).findViewById(R.id.dia_btn).performClick();
    }

    JSONObject company(String unitNo) {
        return server.store().company(unitNo);
    }
}
