// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.reply;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.s;

/**
 * The accountant's orders (states "0" pending, "1" in progress, "2" ended, "9" rejected), refunds
 * and settlements.
 */
class OrderApi extends BackendServer.Api {

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        if ("getRegistPhoneByNo".equals(method)) {
            JSONObject u = "2".equals(r.p("type")) ? s.company(r.p("unit_no")) : s.accByUnit(r.p("unit_no"));
            return u == null ? fail("用户不存在") : ok(u.containsKey("phone") ? s(u, "phone") : s(u, "phone_num"));
        }
        JSONObject a = s.acc(r.p("user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        if ("accGetOrder".equals(method)) {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.newest(s.ordersOf(s(a, "user_id")), "date_create")) {
                JSONObject c = s.company(s(o, "com"));
                if (r.p("order_type").equals(s(o, "state")) && !o.getBooleanValue("deleted")
                        && s(c, "user_name").contains(r.p("unit_name").trim())) {
                    rows.add(row(o, c, r.base));
                }
            }
            return BackendServer.list(rows, r.p("page"));
        }
        JSONObject o = s.order(r.p("order_no"));
        if (o == null || !s(a, "user_id").equals(s(o, "acc"))) {
            return fail("订单不存在");
        }
        String state = s(o, "state");
        switch (method) {
            case "acceptOrder":
                if (!"0".equals(state)) {
                    return fail("订单状态已变化");
                }
                o.put("state", "1");
                o.put("date_start", Store.day(0));
                Store.fixDates(o);
                return reply("0", "接单成功");
            case "rejectOrder":
                if (!"0".equals(state)) {
                    return fail("订单状态已变化");
                }
                o.put("state", "9");
                return reply("0", "已拒绝订单");
            case "deleteOrderByAcc":
                if (!"2".equals(state)) {
                    return fail("只能删除已结束的订单");
                }
                o.put("deleted", true);
                return reply("0", "删除成功");
            case "agreeRefund": {
                if (!"1".equals(state) || !"1".equals(s(o, "back_status"))) {
                    return fail("该订单没有退款申请");
                }
                double refund = num(s(o, "order_money")) * (1 - Store.served(o));
                o.put("state", "2");
                o.put("back_status", "2");
                o.put("date_end", Store.day(0));
                o.put("refund_money", money(refund));
                JSONObject rf = new JSONObject();
                rf.put("order_no", s(o, "order_no"));
                rf.put("com", s(o, "com"));
                rf.put("money", money(refund));
                rf.put("time", Store.now());
                s.refunds.add(rf);
                return reply("0", "已同意退款，退还企业" + money(refund) + "元");
            }
        }
        JSONObject refused = refuseSettle(o);
        if (refused != null) {
            return refused;
        }
        String amount = money(settleable(o, a));
        if ("accApplySeetle".equals(method)) {
            JSONObject rsp = ok(amount);
            rsp.put("rspMsg", "本订单可结算金额为" + amount + "元，确定申请结算吗？");
            return rsp;
        }
        if (r.p("pay_no").trim().isEmpty()) {
            return fail("请输入支付宝账户");
        }
        JSONObject st = new JSONObject();
        st.put("order_no", s(o, "order_no"));
        st.put("user", s(a, "user_id"));
        st.put("com", s(o, "com"));
        st.put("money", amount);
        st.put("pay_no", r.p("pay_no").trim());
        st.put("time", Store.now());
        st.put("status_name", "结算处理中");
        s.settles.add(st);
        o.put("settle", "applied");
        return reply("0", "结算申请已提交");
    }

    private JSONObject refuseSettle(JSONObject o) {
        if ("applied".equals(s(o, "settle"))) {
            return reply("30", "该订单已申请结算，请勿重复申请");
        }
        if ("1".equals(s(o, "back_status"))) {
            return reply("32", "企业已申请退款，处理退款后才能结算");
        }
        if (!"1".equals(s(o, "state")) && !"2".equals(s(o, "state")) || settleable(o, null) <= 0) {
            return reply("32", "服务尚未开始，暂无可结算金额");
        }
        return null;
    }

    /** Served part of the order (less any refund) times the accountant's share for his title. */
    private double settleable(JSONObject o, JSONObject a) {
        double base = "2".equals(s(o, "state")) ? num(s(o, "order_money")) - num(s(o, "refund_money"))
                : num(s(o, "order_money")) * Store.served(o);
        String share = a == null ? "" : s.pair("acc_rate", s(a, "rate")).getString("addition");
        return Math.round(base * num(share.isEmpty() ? s(s.seed, "settle_share") : share) * 100) / 100.0;
    }

    private JSONObject row(JSONObject o, JSONObject c, String base) {
        JSONObject row = new JSONObject();
        for (String k : new String[]{"order_no", "order_title", "order_money", "back_status", "date_create",
                "date_start", "date_end"}) {
            row.put(k, s(o, k));
        }
        row.put("order_status", s(o, "state"));
        row.put("date_last", s(o, "date_end"));
        row.put("com_info", s.comInfo(c));
        JSONObject share = new JSONObject();
        share.put("title", s(o, "order_title"));
        share.put("content", s(c, "user_name") + " · " + s(o, "order_money") + "元");
        share.put("url", base + "/share/" + s(o, "order_no"));
        row.put("shareInfo", share);
        return row;
    }
}
