// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.reply;
import static stubserver.Store.s;

/**
 * The home tab (banners, income warnings, success cases, bookkeeping account), accountant profiles
 * and open courses, plus the course and order-share pages the app's links open.
 */
class HomeApi extends BackendServer.Api {

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        switch (method) {
            case "getBannerInfo":
                return BackendServer.list(s.banners, "");
            case "getSucCaseList":
                return BackendServer.list(Store.newest(new ArrayList<>(s.cases), "date"), "");
            case "getCourseList":
                return BackendServer.list(Store.newest(new ArrayList<>(s.courses), "course_date"), r.p("page"));
            case "getAccInfo":
                return accInfo(r.p("unit_no"));
        }
        JSONObject a = s.acc(r.p("user_id"));
        if ("revenueWarningIndex".equals(method)) {
            Set<String> coms = new LinkedHashSet<>();
            for (JSONObject o : a == null ? new ArrayList<JSONObject>() : s.ordersOf(r.p("user_id"))) {
                if ("1".equals(s(o, "state"))) {
                    coms.add(s(o, "com"));
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String c : coms) {
                rows.add(ProjectApi.warning(s.company(c)));
            }
            return BackendServer.list(rows, "");
        }
        if (a == null) {
            return fail("请先登录");
        }
        if (r.p("user_name").trim().isEmpty()) {
            return fail("姓名不得为空！");
        }
        JSONObject wb = new JSONObject();
        wb.put("user_name", r.p("user_name").trim());
        wb.put("phone_num", r.has("phone_num") ? r.p("phone_num") : s(a, "phone_num"));
        wb.put("time", Store.now());
        a.put("wb_account", wb);
        return reply("0", "帐套账号已开通");
    }

    private JSONObject accInfo(String unitNo) {
        JSONObject a = s.accByUnit(unitNo);
        if (a == null) {
            return fail("会计不存在");
        }
        JSONObject info = s.accInfo(a);
        for (String k : new String[]{"id_no", "money_balance", "pay_set", "invite_code", "path_ida", "path_idb",
                "path_rate", "path_post"}) {
            info.remove(k);
        }
        JSONArray served = new JSONArray();
        List<JSONObject> evas = new ArrayList<>();
        Set<String> coms = new LinkedHashSet<>();
        for (JSONObject o : Store.newest(s.ordersOf(s(a, "user_id")), "date_start")) {
            JSONObject c = s.company(s(o, "com"));
            if (("1".equals(s(o, "state")) || "2".equals(s(o, "state"))) && coms.add(s(o, "com"))) {
                JSONObject row = s.comInfo(c);
                row.put("order_date", s(o, "date_start"));
                row.put("last_years", String.valueOf((o.getIntValue("months") + 11) / 12));
                served.add(row);
            }
            JSONObject e = o.getJSONObject("eva");
            if (e != null) {
                JSONObject row = new JSONObject();
                for (String k : new String[]{"eva_id", "eva_score", "eva_content", "eva_createdate"}) {
                    row.put(k, s(e, k));
                }
                row.put("eva_month", s(e, "eva_createdate").length() < 7 ? "" : Integer.parseInt(s(e, "eva_createdate").substring(5, 7)) + "月");
                row.put("com_info", s.comInfo(c));
                evas.add(row);
            }
        }
        info.put("order_comlist", served);
        info.put("eva_list", Store.newest(evas, "eva_createdate"));
        return ok(info);
    }

    /** The page of a course (/ddjz/course/&lt;id&gt;) or of a shared order (/ddjz/share/&lt;order_no&gt;). */
    static String page(Store s, String uri) {
        String id = uri.substring(uri.lastIndexOf('/') + 1);
        if (uri.startsWith("/ddjz/course/")) {
            JSONObject c = Store.find(s.courses, "id", id);
            return c == null ? null : html(s(c, "name"), "主讲：" + s(c, "speaker"), s(c, "course_date"),
                    "<img src=\"/ddjz" + s(c, "path_small_img") + "\">");
        }
        JSONObject o = s.order(id);
        return o == null ? null : html(s(o, "order_title"), s(s.company(s(o, "com")), "user_name"),
                s(o, "order_money") + "元", "云帆记账");
    }

    private static String html(String title, String... lines) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h3>").append(title).append("</h3>");
        for (String l : lines) {
            b.append("<p>").append(l).append("</p>");
        }
        return b.append("</body></html>").toString();
    }
}
