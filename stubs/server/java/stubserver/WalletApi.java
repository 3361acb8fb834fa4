// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.s;

/**
 * The wallet (pay password, Alipay top-ups, withdrawals, records) and the accountant's evaluated
 * orders.
 */
class WalletApi extends BackendServer.Api {

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        if ("ulAliAsynInfo".equals(method) || "getPayResult".equals(method)) {
            JSONObject c = Store.find(s.charges, "order_no", r.p("order_no"));
            if (c == null) {
                return fail("订单不存在");
            }
            if ("getPayResult".equals(method)) {
                return ok("1".equals(s(c, "status")) ? "1" : "0");
            }
            c.put("payresult", r.p("payresult"));
            JSONObject pay = r.p("payresult").startsWith("{") ? JSON.parseObject(r.p("payresult")) : null;
            if ("9000".equals(s(pay, "resultStatus")) && !"1".equals(s(c, "status"))) {
                c.put("status", "1");
                c.put("time", Store.now());
                JSONObject a = s.acc(s(c, "user"));
                a.put("money_balance", money(num(s(a, "money_balance")) + num(s(c, "money"))));
            }
            return ok(null);
        }
        JSONObject a = s.acc(r.has("uid") ? r.p("uid") : r.p("user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        String uid = s(a, "user_id");
        switch (method) {
            case "checkPayPsw":
                if (!"1".equals(s(a, "pay_set"))) {
                    return fail("请先设置支付密码");
                }
                return ok(s(a, "pay_psw").equals(r.p("pay_psw")) ? "1" : "0");
            case "gnrtChargeOrder": {
                double m = num(r.p("order_money"));
                if (m <= 0) {
                    return fail("充值金额不正确");
                }
                JSONObject c = new JSONObject();
                c.put("order_no", s.next("CZ"));
                c.put("user", uid);
                c.put("money", money(m));
                c.put("status", "0");
                c.put("time", Store.now());
                s.charges.add(c);
                JSONObject o = new JSONObject();
                o.put("order_no", s(c, "order_no"));
                o.put("order_money", s(c, "money"));
                o.put("order_title", "余额充值");
                o.put("order_str", orderStr(c));
                return ok(o);
            }
            case "cancelOrder": {
                JSONObject c = Store.find(s.charges, "order_no", r.p("order_no"));
                if (c == null || !uid.equals(s(c, "user")) || !"0".equals(s(c, "status"))) {
                    return fail("订单无法取消");
                }
                c.put("status", "2");
                return ok(null);
            }
            case "cashRequest": {
                if (!"1".equals(s(a, "pay_set"))) {
                    return fail("请先设置支付密码");
                }
                if (!s(a, "pay_psw").equals(r.p("pay_psw"))) {
                    return fail("支付密码错误");
                }
                double m = num(r.p("cash_money"));
                if (r.p("account_no").trim().isEmpty() || m <= 0) {
                    return fail("请输入支付宝账户和提现金额");
                }
                if (m > num(s(a, "money_balance"))) {
                    return fail("余额不足");
                }
                a.put("money_balance", money(num(s(a, "money_balance")) - m));
                JSONObject w = new JSONObject();
                w.put("order_no", s.next("TX"));
                w.put("user", uid);
                w.put("money", money(m));
                w.put("account", r.p("account_no"));
                w.put("time", Store.now());
                w.put("status_name", "提现处理中");
                s.cashes.add(w);
                return ok(s(w, "order_no"));
            }
            case "getCashRecords": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject w : s.cashes) {
                    if (uid.equals(s(w, "user"))) {
                        rows.add(cashRow(w, "提现至支付宝：" + s(w, "account")));
                    }
                }
                for (JSONObject st : s.settles) {
                    if (uid.equals(s(st, "user"))) {
                        rows.add(cashRow(st, s(s.company(s(st, "com")), "user_name")));
                    }
                }
                return BackendServer.list(Store.newest(rows, "cash_time"), r.p("page"));
            }
            case "getBusnRecords": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : s.charges) {
                    if (uid.equals(s(c, "user")) && "1".equals(s(c, "status"))) {
                        rows.add(busnRow(c, "余额充值", "支付宝充值", "+"));
                    }
                }
                for (JSONObject w : s.cashes) {
                    if (uid.equals(s(w, "user"))) {
                        rows.add(busnRow(w, "余额提现", "提现至支付宝：" + s(w, "account"), "-"));
                    }
                }
                for (JSONObject st : s.settles) {
                    if (uid.equals(s(st, "user"))) {
                        rows.add(busnRow(st, "订单结算", s(s.company(s(st, "com")), "user_name") + " 结算至支付宝："
                                + s(st, "pay_no"), "+"));
                    }
                }
                return BackendServer.list(Store.newest(rows, "busn_time"), r.p("page"));
            }
            case "getHisOrderList": {
                boolean evaluated = "1".equals(r.p("order_type"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject o : s.ordersOf(uid)) {
                    JSONObject e = o.getJSONObject("eva");
                    if ("2".equals(s(o, "state")) && (e != null) == evaluated) {
                        if (e != null && "1".equals(r.p("page"))) {
                            e.put("new", false);
                        }
                        JSONObject row = new JSONObject();
                        for (String k : new String[]{"order_no", "order_title", "order_money", "back_status",
                                "date_create", "date_start"}) {
                            row.put(k, s(o, k));
                        }
                        row.put("date_last", s(o, "date_end"));
                        row.put("order_status", evaluated ? "3" : "2");
                        row.put("acc_info", s.accInfo(a));
                        rows.add(row);
                    }
                }
                return BackendServer.list(Store.newest(rows, "date_create"), r.p("page"));
            }
            default: {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject o : s.ordersOf(uid)) {
                    JSONObject e = o.getJSONObject("eva");
                    if (e != null) {
                        JSONObject c = s.company(s(o, "com")), com = new JSONObject();
                        com.put("head_img", s(c, "head_img"));
                        com.put("user_name", s(c, "user_name"));
                        JSONObject row = new JSONObject();
                        row.put("order_no", s(o, "order_no"));
                        row.put("date_tween", s(o, "date_start") + " 至 " + s(o, "date_end"));
                        row.put("eva_content", s(e, "eva_content"));
                        row.put("eva_score", s(e, "eva_score"));
                        row.put("eva_datetime", s(e, "eva_createdate"));
                        row.put("acc_info", com);
                        row.put("comInfo", com);
                        rows.add(row);
                    }
                }
                return BackendServer.list(Store.newest(rows, "eva_datetime"), r.p("page"));
            }
        }
    }

    private static JSONObject cashRow(JSONObject w, String comName) {
        JSONObject row = new JSONObject();
        row.put("id", s(w, "order_no"));
        row.put("order_no", s(w, "order_no"));
        row.put("status_name", s(w, "status_name"));
        row.put("com_name", comName);
        row.put("cash_time", s(w, "time"));
        row.put("cash_money", s(w, "money"));
        return row;
    }

    private static JSONObject busnRow(JSONObject o, String title, String content, String sign) {
        JSONObject row = new JSONObject();
        row.put("id", s(o, "order_no") + title);
        row.put("title", title);
        row.put("order_no", s(o, "order_no"));
        row.put("content", content);
        row.put("busn_time", s(o, "time"));
        row.put("busn_money", sign + s(o, "money"));
        return row;
    }

    /** An Alipay-style order string (app pay) of a charge order, unsigned. */
    private static String orderStr(JSONObject c) {
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", s(c, "order_no"));
        biz.put("total_amount", s(c, "money"));
        biz.put("subject", "余额充值");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("timeout_express", "30m");
        try {
            return "app_id=ddjz-1.0&biz_content=" + URLEncoder.encode(biz.toJSONString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(s(c, "time"), "UTF-8")
                    + "&version=1.0";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
