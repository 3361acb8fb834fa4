// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The backend's state, kept in memory and loaded from the seed file "/seed.json" (on the class
 * path). Seed strings "@d-30" / "@d-30 10:15" / "@m-1" are day / month offsets from today.
 */
public class Store {

    final JSONObject seed;
    public final JSONObject master = new JSONObject();
    public final JSONObject version;
    final JSONObject pictures;
    public final List<JSONObject> accounts, companies, orders, charges, cashes, settles, courses, cases, invites;
    public final List<JSONObject> msgs = new ArrayList<>();
    public final List<JSONObject> refunds = new ArrayList<>();
    public final List<JSONObject> quotes = new ArrayList<>();
    public final List<Object> banners;
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    private int seq = 10100;

    Store() {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            seed = (JSONObject) resolve(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        master.putAll(seed.getJSONObject("master"));
        JSONArray provinces = new JSONArray();
        for (JSONObject p : objs(seed, "provinces")) {
            provinces.add(pairOf(p.getString("code"), p.getString("name"), ""));
        }
        master.put("province", provinces);
        version = seed.getJSONObject("version");
        pictures = seed.getJSONObject("pictures");
        banners = seed.getJSONArray("banners");
        accounts = objs(seed, "accounts");
        companies = objs(seed, "companies");
        orders = objs(seed, "orders");
        charges = objs(seed, "charges");
        cashes = objs(seed, "cashes");
        settles = objs(seed, "settles");
        courses = objs(seed, "courses");
        cases = objs(seed, "cases");
        invites = objs(seed, "invites");
        for (JSONObject c : companies) {
            for (String k : new String[]{"fina", "months", "papers"}) {
                if (c.getJSONObject(k) == null) {
                    c.put(k, new JSONObject());
                }
            }
            if (c.getJSONArray("questions") == null) {
                c.put("questions", new JSONArray());
            }
            if (c.getJSONObject("plan") == null) {
                c.put("plan", JSON.parseObject(seed.getJSONObject("plan_template").toJSONString()));
            }
        }
        for (JSONObject o : orders) {
            fixDates(o);
        }
        for (JSONObject a : accounts) {
            giveMessages(a);
        }
    }

    // ---------------- seed ----------------

    static Object resolve(Object o) {
        if (o instanceof JSONObject) {
            JSONObject r = new JSONObject();
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                r.put((String) resolve(e.getKey()), resolve(e.getValue()));
            }
            return r;
        }
        if (o instanceof JSONArray) {
            JSONArray r = new JSONArray();
            for (Object x : (JSONArray) o) {
                r.add(resolve(x));
            }
            return r;
        }
        if (o instanceof String && ((String) o).matches("@[dm]-?\\d+.*")) {
            String s = (String) o;
            int sp = s.indexOf(' ');
            int n = Integer.parseInt(s.substring(2, sp < 0 ? s.length() : sp));
            return (s.charAt(1) == 'd' ? day(n) : month(n)) + (sp < 0 ? "" : s.substring(sp));
        }
        return o;
    }

    static List<JSONObject> objs(JSONObject o, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray a = o.getJSONArray(key);
        if (a != null) {
            for (Object x : a) {
                list.add((JSONObject) x);
            }
        }
        return list;
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    // ---------------- values ----------------

    static String s(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    static String month(int offset) {
        return YearMonth.now().plusMonths(offset).toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static LocalDate date(String s) {
        return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
    }

    /** Rows sorted by a time field, newest first. */
    static List<JSONObject> newest(List<JSONObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return s(b, key).compareTo(s(a, key));
            }
        });
        return rows;
    }

    static JSONObject pairOf(String code, String name, String addition) {
        JSONObject p = new JSONObject();
        p.put("code", code);
        p.put("name", name);
        p.put("addition", addition);
        return p;
    }

    /** The master-data entry of a code, an empty pair when unset. */
    JSONObject pair(String key, String code) {
        for (JSONObject p : objs(master, key)) {
            if (p.getString("code").equals(code)) {
                return copy(p);
            }
        }
        return pairOf(code, "", "");
    }

    JSONArray cities(String province) {
        for (JSONObject p : objs(seed, "provinces")) {
            if (p.getString("code").equals(province)) {
                return p.getJSONArray("cities");
            }
        }
        return new JSONArray();
    }

    JSONObject city(String province, String code) {
        for (Object c : cities(province)) {
            if (((JSONObject) c).getString("code").equals(code)) {
                return copy((JSONObject) c);
            }
        }
        return pairOf(code, "", "");
    }

    static JSONObject checkFlag(String code) {
        return "01".equals(code) ? pairOf("01", "已认证", "") : "02".equals(code) ? pairOf("02", "审核中", "")
                : pairOf("00", "未审核", "");
    }

    // ---------------- accounts ----------------

    public JSONObject acc(String userId) {
        return find(accounts, "user_id", userId);
    }

    public JSONObject accByPhone(String phone) {
        return find(accounts, "phone_num", phone);
    }

    public JSONObject accByUnit(String unitNo) {
        return find(accounts, "unit_no", unitNo);
    }

    static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject o : rows) {
            if (value != null && !value.isEmpty() && value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    /** A new accountant, with the orders and messages every new account gets. */
    JSONObject newAccount(String phone, String password) {
        JSONObject a = new JSONObject();
        String id = next("");
        a.put("user_id", id);
        a.put("unit_no", "KJ" + id);
        a.put("invite_code", "YF" + id);
        a.put("phone_num", phone);
        a.put("password", password);
        a.put("pay_set", "0");
        a.put("money_balance", "0.00");
        a.put("check", "00");
        a.put("work", "02");
        a.put("work_imgs", new JSONArray());
        a.put("created", now());
        accounts.add(a);
        for (JSONObject t : objs(seed, "new_orders")) {
            JSONObject o = copy(t);
            o.put("order_no", next("DD"));
            o.put("acc", id);
            fixDates(o);
            orders.add(o);
        }
        giveMessages(a);
        return a;
    }

    private void giveMessages(JSONObject a) {
        for (JSONObject t : objs(seed, "messages")) {
            JSONObject m = copy(t);
            m.put("id", next("M"));
            m.put("user", a.getString("user_id"));
            m.put("read", false);
            msgs.add(m);
        }
    }

    /** The acc_info the app reads (user info, login, register; the profile of getAccInfo). */
    JSONObject accInfo(JSONObject a) {
        JSONObject i = new JSONObject();
        for (String k : new String[]{"user_id", "unit_no", "user_name", "head_img", "address", "area", "phone_num",
                "id_no", "start_work_date", "skill_y", "person_trait", "price", "money_balance", "pay_set",
                "invite_code", "path_ida", "path_idb", "path_rate", "path_post"}) {
            i.put(k, s(a, k));
        }
        i.put("gender", pair("gender", s(a, "gender")));
        i.put("areaA", pair("province", s(a, "areaA")));
        i.put("areaB", city(s(a, "areaA"), s(a, "areaB")));
        i.put("rate", pair("acc_rate", s(a, "rate")));
        i.put("acc_type", pair("acc_type", s(a, "acc_type")));
        i.put("server_type", pair("kjwork_by", s(a, "server_type")));
        i.put("work_flag", pair("work_status", s(a, "work")));
        i.put("check_flag", checkFlag(s(a, "check")));
        i.put("work_imgs", a.getJSONArray("work_imgs") == null ? new JSONArray() : a.getJSONArray("work_imgs"));
        String idNo = s(a, "id_no");
        i.put("age", idNo.matches("\\d{17}[\\dXx]") ? years(idNo.substring(6, 10) + "-" + idNo.substring(10, 12)
                + "-" + idNo.substring(12, 14)) : "");
        i.put("work_years", years(s(a, "start_work_date")));
        int evas = 0, good = 0, fresh = 0;
        Set<String> coms = new LinkedHashSet<>();
        for (JSONObject o : ordersOf(s(a, "user_id"))) {
            if ("1".equals(s(o, "state")) || "2".equals(s(o, "state"))) {
                coms.add(s(o, "com"));
            }
            JSONObject e = o.getJSONObject("eva");
            if (e != null) {
                evas++;
                good += num(s(e, "eva_score")) >= 4 ? 1 : 0;
                fresh += e.getBooleanValue("new") ? 1 : 0;
            }
        }
        double total = 0;
        for (JSONObject st : settles) {
            total += s(a, "user_id").equals(s(st, "user")) ? num(s(st, "money")) : 0;
        }
        i.put("count_order", String.valueOf(coms.size()));
        i.put("count_eva", String.valueOf(evas));
        i.put("count_neweva", String.valueOf(fresh));
        i.put("avg_percent", evas == 0 ? "" : String.valueOf(good * 100 / evas));
        i.put("total_money", money(total));
        return i;
    }

    JSONObject userInfos(JSONObject a) {
        JSONObject u = new JSONObject();
        u.put("user_type", "01");
        u.put("acc_info", accInfo(a));
        return u;
    }

    static String years(String from) {
        LocalDate d = date(from);
        return d == null ? "" : String.valueOf(Period.between(d, LocalDate.now()).getYears());
    }

    // ---------------- companies and orders ----------------

    public JSONObject company(String unitNo) {
        return find(companies, "unit_no", unitNo);
    }

    public JSONObject order(String no) {
        return find(orders, "order_no", no);
    }

    List<JSONObject> ordersOf(String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (userId.equals(o.getString("acc"))) {
                list.add(o);
            }
        }
        return list;
    }

    static void fixDates(JSONObject o) {
        if (!s(o, "date_start").isEmpty() && s(o, "date_end").isEmpty()) {
            o.put("date_end", date(s(o, "date_start")).plusMonths(o.getIntValue("months")).toString());
        }
    }

    /** Share of an order's service period already past (0..1); 1 when ended. */
    static double served(JSONObject o) {
        if ("2".equals(s(o, "state"))) {
            return 1;
        }
        LocalDate start = date(s(o, "date_start")), end = date(s(o, "date_end"));
        if (start == null || end == null || !end.isAfter(start)) {
            return 0;
        }
        double f = (double) ChronoUnit.DAYS.between(start, LocalDate.now()) / ChronoUnit.DAYS.between(start, end);
        return Math.max(0, Math.min(1, f));
    }

    /** The company as an order row's com_info. */
    JSONObject comInfo(JSONObject c) {
        JSONObject i = new JSONObject();
        for (String k : new String[]{"unit_no", "user_name", "head_img", "address", "area", "con_name", "skill_y",
                "legal_name", "business_years", "com_tel", "build_date"}) {
            i.put(k, s(c, k));
        }
        i.put("user_id", s(c, "unit_no"));
        i.put("con_tel", s(c, "phone"));
        i.put("register_phone", s(c, "phone"));
        i.put("check_flag", checkFlag(s(c, "check")));
        i.put("com_scale", pair("business_scale", s(c, "com_scale")));
        return i;
    }
}
