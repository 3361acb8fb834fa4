// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.reply;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.s;

/**
 * The client companies of the projects tab (finance, tax, questions, reminders, revenue limit,
 * company data, papers, invoice, quotes) and their books in the bookkeeping system (settled
 * periods, balance sheet, profit statement).
 */
class ProjectApi extends BackendServer.Api {

    private static final String[] LIA = {"acc_receivable", "acc_payable", "cash_stock", "banks_exist", "stock", "update_time"};
    private static final String[] PROFIT = {"sales", "net_profit", "update_time"};
    private static final String[] CASHF = {"in_subtotal", "out_subtotal", "cash_flow", "banks_exist", "update_time"};
    private static final String[] TAX = {"vat", "construction_tax", "cor_income_tax", "per_income_tax", "stamp_duty",
            "edu_surcharge", "gui_funding", "sec_disabled", "update_time", "report_person"};
    private static final String[] PAPERS = {"path_ida", "path_idb", "path_trade_a", "path_trade_b", "path_open"};
    private static final String[] INVOICE = {"com_name", "duty_num", "com_address", "bank_name", "bank_no"};

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        switch (method) {
            case "authlogin": {
                JSONObject c = Store.find(s.companies, "user_name", r.p("bookName"));
                JSONObject auth = new JSONObject();
                auth.put("success", c != null && c.getJSONObject("book") != null);
                auth.put("data", c == null ? "" : s(c.getJSONObject("book"), "id"));
                return ok(auth);
            }
            case "getSettlePeroid":
            case "getQuarter":
            case "searchAssetDebt":
            case "searchProfit":
                return book(method, r);
            case "getComScaleByType":
                return BackendServer.list(Store.objs(s.seed.getJSONObject("com_scales"), r.p("com_type_code")), "");
        }
        JSONObject c = s.company(r.has("com_no") ? r.p("com_no") : r.p("unit_no"));
        if (c == null) {
            return fail("企业不存在");
        }
        JSONObject fina = c.getJSONObject("fina");
        switch (method) {
            case "getFinanceInfo":
                return ok(finaInfo(c, r));
            case "revenueWarning": {
                JSONObject w = warning(c);
                if ("0".equals(w.getString("whether_beyond"))) {
                    JSONObject rsp = reply("33", "该企业近12个月营业收入已超过限额");
                    w.remove("pro_rate");
                    rsp.put("result", w);
                    return rsp;
                }
                return ok(w);
            }
            case "fundrePorting": {
                String[][] keys = {{"lia_info", "accounts_rec", "acc_receivable"}, {"lia_info", "accounts_pay", "acc_payable"},
                        {"lia_info", "cash_stock", "cash_stock"}, {"lia_info", "lia_banks_exist", "banks_exist"},
                        {"lia_info", "stock", "stock"}, {"profit_info", "sales", "sales"},
                        {"profit_info", "net_profit", "net_profit"}, {"cashf_info", "in_subtotal", "in_subtotal"},
                        {"cashf_info", "out_subtotal", "out_subtotal"}, {"cashf_info", "cash_flow", "cash_flow"},
                        {"cashf_info", "cf_banks_exist", "banks_exist"}};
                for (String[] k : keys) {
                    part(fina, k[0]).put(k[2], r.p(k[1]).trim());
                    part(fina, k[0]).put("update_time", Store.day(0));
                }
                JSONObject m = new JSONObject();
                m.put("sales", r.p("sales").trim());
                m.put("net_profit", r.p("net_profit").trim());
                if (r.p("sales").trim().isEmpty()) {
                    c.getJSONObject("months").remove(Store.month(0));
                } else {
                    c.getJSONObject("months").put(Store.month(0), m);
                }
                return reply("0", "提交成功");
            }
            case "taxPaymentAdd": {
                JSONObject tax = part(fina, "tax_info");
                for (String k : TAX) {
                    if (r.has(k)) {
                        tax.put(k, r.p(k).trim());
                    }
                }
                tax.put("update_time", Store.day(0));
                tax.put("report_person", s(s.acc(r.p("user_id")), "user_name"));
                return reply("0", "提交成功");
            }
            case "addQuestion": {
                if (r.p("q_desciption").trim().isEmpty()) {
                    return fail("请输入反馈的内容");
                }
                JSONObject q = new JSONObject();
                q.put("q_desciption", r.p("q_desciption").trim());
                q.put("update_time", Store.now());
                c.getJSONArray("questions").add(0, q);
                return reply("0", "提交成功");
            }
            case "upPlanWarn": {
                String list = "02".equals(r.p("pw_type")) ? "tax_list" : "03".equals(r.p("pw_type")) ? "exam_list" : "regist_list";
                JSONObject item = Store.find(Store.objs(c.getJSONObject("plan"), list), "id", r.p("id"));
                if (item == null) {
                    return fail("提醒事项不存在");
                }
                if (r.p("status").matches("0[123]")) {
                    item.put("status", r.p("status"));
                }
                if (r.file("path_img") != null) {
                    item.put("path_img", r.file("path_img"));
                }
                c.getJSONObject("plan").put("update_time", Store.day(0));
                return reply("0", "提交成功");
            }
            case "sendConfStatement": {
                JSONObject scale = Store.find(Store.objs(s.seed.getJSONObject("com_scales"), r.p("com_type_code")),
                        "code", r.p("com_scale_code"));
                if (scale == null) {
                    return fail("请选择服务类型和套餐");
                }
                JSONObject q = new JSONObject();
                for (String k : new String[]{"acc_no", "order_no", "com_no", "com_type_code", "com_scale_code"}) {
                    q.put(k, r.p(k));
                }
                q.put("price", s(scale, "addition"));
                q.put("time", Store.now());
                s.quotes.add(q);
                return reply("0", "配置单已发送");
            }
            case "getComBaseInfo": {
                JSONObject b = new JSONObject();
                for (String k : new String[]{"credit_code", "legal_name", "regist_auth", "build_date", "business_scope"}) {
                    b.put(k, s(c, k));
                }
                b.put("com_name", s(c, "user_name"));
                b.put("com_address", s(c, "address"));
                b.put("com_type", s.pair("com_type", s(c, "com_type")));
                b.put("industry", s.pair("industry", s(c, "industry")));
                b.put("province", s.pair("province", s(c, "province")));
                b.put("city", s.city(s(c, "province"), s(c, "city")));
                return ok(b);
            }
            case "upComBaseInfo": {
                String[][] keys = {{"com_name", "user_name"}, {"credit_code", "credit_code"}, {"legal_name", "legal_name"},
                        {"regist_auth", "regist_auth"}, {"com_address", "address"}, {"business_scope", "business_scope"},
                        {"com_type", "com_type"}, {"industry_code", "industry"}, {"province_code", "province"},
                        {"city_code", "city"}};
                for (String[] k : keys) {
                    if (r.has(k[0])) {
                        c.put(k[1], "-10".equals(r.p(k[0])) ? "" : r.p(k[0]).trim());
                    }
                }
                String d = r.p("build_date").replaceAll("\\D+", "-");
                if (d.matches("\\d{4}-\\d{1,2}-\\d{1,2}-?")) {
                    String[] p = d.split("-");
                    c.put("build_date", String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])));
                }
                c.put("area", s.city(s(c, "province"), s(c, "city")).getString("name"));
                return reply("0", "提交成功");
            }
            case "getComPapersInfo": {
                JSONObject p = new JSONObject();
                for (String k : PAPERS) {
                    p.put(k, s(c.getJSONObject("papers"), k));
                }
                JSONArray consts = c.getJSONObject("papers").getJSONArray("path_const");
                p.put("path_const", consts == null ? new JSONArray() : consts);
                return ok(p);
            }
            case "upComPapersInfo": {
                JSONObject p = c.getJSONObject("papers");
                for (String k : PAPERS) {
                    if (r.file(k) != null) {
                        p.put(k, r.file(k));
                    }
                }
                if (p.getJSONArray("path_const") == null) {
                    p.put("path_const", new JSONArray());
                }
                p.getJSONArray("path_const").addAll(r.files("path_const"));
                return reply("0", "提交成功");
            }
            case "getComInvoiceInfo":
                return ok(invoice(c));
            default: {
                JSONObject inv = invoice(c);
                for (String k : INVOICE) {
                    if (r.has(k)) {
                        inv.put(k, r.p(k).trim());
                    }
                }
                c.put("invoice", inv);
                return reply("0", "提交成功");
            }
        }
    }

    private static JSONObject part(JSONObject fina, String key) {
        if (fina.getJSONObject(key) == null) {
            fina.put(key, new JSONObject());
        }
        return fina.getJSONObject(key);
    }

    private static JSONObject fill(JSONObject src, String[] keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            o.put(k, s(src, k));
        }
        return o;
    }

    private JSONObject invoice(JSONObject c) {
        JSONObject inv = c.getJSONObject("invoice");
        if (inv == null) {
            inv = new JSONObject();
            inv.put("com_name", s(c, "user_name"));
            inv.put("duty_num", s(c, "credit_code"));
            inv.put("com_address", s(c, "address"));
        }
        return fill(inv, INVOICE);
    }

    private JSONObject finaInfo(JSONObject c, BackendServer.Req r) {
        JSONObject fina = c.getJSONObject("fina"), f = new JSONObject();
        JSONObject com = fill(c, new String[]{"unit_no", "user_name", "head_img", "legal_name", "con_name", "address",
                "build_date", "skill_y"});
        com.put("phonenum", s(c, "phone"));
        f.put("com_info", com);
        String state = "1".equals(r.p("order_type")) ? "2" : "1";
        JSONObject order = null;
        for (JSONObject o : Store.newest(s.ordersOf(r.p("user_id")), "date_create")) {
            if (order == null && s(c, "unit_no").equals(s(o, "com")) && state.equals(s(o, "state"))) {
                order = o;
            }
        }
        JSONObject oi = new JSONObject();
        oi.put("order_no", s(order, "order_no"));
        oi.put("order_start", s(order, "date_start"));
        oi.put("order_end", s(order, "date_end"));
        f.put("order_info", oi);
        f.put("lia_info", fill(fina.getJSONObject("lia_info"), LIA));
        f.put("profit_info", fill(fina.getJSONObject("profit_info"), PROFIT));
        JSONArray profits = new JSONArray();
        for (Map.Entry<String, Object> m : c.getJSONObject("months").entrySet()) {
            if (m.getKey().startsWith(Store.month(0).substring(0, 5))) {
                JSONObject p = fill((JSONObject) m.getValue(), new String[]{"sales", "net_profit"});
                p.put("update_time", m.getKey());
                profits.add(p);
            }
        }
        f.put("profit_infolist", profits);
        f.put("cashf_info", fill(fina.getJSONObject("cashf_info"), CASHF));
        f.put("tax_info", fill(fina.getJSONObject("tax_info"), TAX));
        f.put("question_info", c.getJSONArray("questions"));
        JSONObject plan = new JSONObject();
        plan.put("update_time", s(c.getJSONObject("plan"), "update_time"));
        for (String k : new String[]{"regist_list", "tax_list", "exam_list"}) {
            JSONArray items = new JSONArray();
            for (JSONObject i : Store.objs(c.getJSONObject("plan"), k)) {
                items.add(fill(i, new String[]{"id", "name", "status", "path_img"}));
            }
            plan.put(k, items);
        }
        f.put("plan_warn_info", plan);
        return f;
    }

    /** Income of the last 12 months (the monthly sales reported) against the company's limit. */
    static JSONObject warning(JSONObject c) {
        double income = 0, limit = num(s(c, "income_limit"));
        int n = 0;
        String from = Store.month(-12);
        for (Map.Entry<String, Object> m : c.getJSONObject("months").entrySet()) {
            if (m.getKey().compareTo(from) > 0) {
                income += num(s((JSONObject) m.getValue(), "sales"));
                n++;
            }
        }
        JSONObject w = new JSONObject();
        w.put("all_month", String.valueOf(n));
        w.put("income", money(income));
        w.put("up_income", money(limit));
        w.put("new_income", money(Math.max(0, limit - income)));
        w.put("pro_rate", money(limit <= 0 ? 0 : Math.min(100, income * 100 / limit)));
        w.put("com_name", s(c, "user_name"));
        w.put("whether_beyond", income >= limit ? "0" : "1");
        return w;
    }

    /** The company's book: periods (the last one is the settled period), its balance sheet and profit. */
    private JSONObject book(String method, BackendServer.Req r) {
        JSONObject book = null;
        for (JSONObject c : s.companies) {
            JSONObject b = c.getJSONObject("book");
            if (b != null && s(b, "id").equals(r.p("bookId"))) {
                book = b;
            }
        }
        if (book == null) {
            return fail("帐套不存在");
        }
        List<Object> periods = book.getJSONArray("periods");
        String last = (String) periods.get(periods.size() - 1);
        int at = periods.indexOf(r.p("fiscalPeriod"));
        JSONArray data = new JSONArray();
        if ("getSettlePeroid".equals(method) || "getQuarter".equals(method)) {
            boolean q = "getQuarter".equals(method);
            List<String> seen = new ArrayList<>();
            for (Object p : periods) {
                String v = q ? quarter((String) p) : (String) p;
                if (!seen.contains(v)) {
                    seen.add(v);
                    JSONObject o = new JSONObject();
                    o.put("value", v);
                    o.put("selected", v.equals(q ? quarter(last) : last));
                    data.add(o);
                }
            }
        } else if ("searchAssetDebt".equals(method) && last.equals(r.p("fiscalPeriod"))) {
            for (Object x : book.getJSONArray("assets")) {
                JSONArray row = (JSONArray) x;
                JSONObject o = new JSONObject();
                for (int side = 0; side < 2; side++) {
                    o.put("name" + side, row.getString(side * 2));
                    o.put("closePeroidCount" + side, row.getString(side * 2 + 1));
                }
                data.add(o);
            }
        } else if ("searchProfit".equals(method) && at >= 0) {
            for (Object x : book.getJSONArray("profit")) {
                JSONArray row = (JSONArray) x;
                double total = 0;
                for (int j = 0; j <= at; j++) {
                    total += ((String) periods.get(j)).substring(0, 4).equals(r.p("fiscalPeriod").substring(0, 4))
                            ? num(row.getString(j + 1)) : 0;
                }
                JSONObject o = new JSONObject();
                o.put("name", row.getString(0));
                o.put("periodTotalBalance", money(total));
                data.add(o);
            }
        }
        JSONObject result = new JSONObject();
        result.put("data", data);
        return ok(result);
    }

    private static String quarter(String period) {
        return period.substring(0, 4) + "-" + ((Integer.parseInt(period.substring(5, 7)) + 2) / 3);
    }
}
