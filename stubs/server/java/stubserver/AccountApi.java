// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.reply;
import static stubserver.Store.s;

/**
 * Accounts (codes, register, login, passwords, profile, certificates, avatar, location, work
 * status, invites) and the master data.
 */
class AccountApi extends BackendServer.Api {

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        String phone = r.p("phonenum");
        switch (method) {
            case "getCode":
                return getCode(phone, r.p("exist_flag"));
            case "userRegister": {
                if (s.accByPhone(phone) != null) {
                    return fail("该手机号已注册");
                }
                if (!checkCode(phone, r.p("vacode"))) {
                    return fail("验证码错误");
                }
                if (r.p("password").isEmpty()) {
                    return fail("请输入密码");
                }
                JSONObject a = s.newAccount(phone, r.p("password"));
                JSONObject inviter = Store.find(s.accounts, "invite_code", r.p("invite_code"));
                if (inviter != null) {
                    JSONObject i = new JSONObject();
                    i.put("inviter", s(inviter, "user_id"));
                    i.put("name", phone.substring(0, 3) + "****" + phone.substring(7));
                    i.put("head_img", "");
                    i.put("date", Store.day(0));
                    s.invites.add(i);
                }
                return ok(s.userInfos(a));
            }
            case "findPswBack": {
                JSONObject a = s.accByPhone(phone);
                if (a == null) {
                    return fail("该手机号尚未注册");
                }
                if (!checkCode(phone, r.p("vacode"))) {
                    return fail("验证码错误");
                }
                a.put("password", r.p("password"));
                return reply("0", "密码重置成功");
            }
            case "userLogin": {
                JSONObject a = s.accByPhone(phone);
                if (a == null) {
                    return fail("用户不存在");
                }
                if (!s(a, "password").equals(r.p("password"))) {
                    return fail("密码错误");
                }
                return ok(s.userInfos(a));
            }
            case "getMasterDate":
                return ok(s.master);
            case "getCityByPro":
                return BackendServer.list(s.cities(r.p("pro_code")), "");
            case "getCityList":
                return BackendServer.list(s.cities(r.p("province_code")), "");
            case "getVersionInfo":
                return ok(s.version);
        }
        JSONObject a = s.acc(r.p("user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        switch (method) {
            case "userLogout":
                return reply("0", "注销成功");
            case "getUserInfo":
                return ok(s.userInfos(a));
            case "changePassword":
                if (!s(a, "password").equals(r.p("oldpsw"))) {
                    return fail("原密码错误");
                }
                a.put("password", r.p("newpsw"));
                return reply("0", "密码修改成功");
            case "resetPayPsw":
                if ("1".equals(s(a, "pay_set")) && !s(a, "pay_psw").equals(r.p("oldpsw"))) {
                    return fail("原支付密码错误");
                }
                if (!r.p("newpsw").matches("\\d{6}")) {
                    return fail("支付密码须为6位数字");
                }
                a.put("pay_psw", r.p("newpsw"));
                a.put("pay_set", "1");
                return reply("0", "支付密码设置成功");
            case "mgrAccInfo":
                return mgrAccInfo(a, r);
            case "ulAccCerInfo": {
                String[][] keys = {{"ida_img", "path_ida"}, {"idb_img", "path_idb"}, {"rate_img", "path_rate"},
                        {"post_img", "path_post"}};
                boolean any = false;
                for (String[] k : keys) {
                    if (r.file(k[0]) != null) {
                        a.put(k[1], r.file(k[0]));
                        any = true;
                    }
                }
                if (!any) {
                    return fail("请上传资质照片");
                }
                boolean all = true;
                for (String[] k : keys) {
                    all &= !s(a, k[1]).isEmpty();
                }
                if (!"01".equals(s(a, "check"))) {
                    a.put("check", all ? "02" : "00");
                }
                return reply("0", "提交成功");
            }
            case "ulHeadImg":
                if (r.file("head_img") == null) {
                    return fail("请选择头像");
                }
                a.put("head_img", r.file("head_img"));
                return ok(r.file("head_img"));
            case "ulLocInfo":
                a.put("area", r.p("city_name"));
                for (String k : new String[]{"city_code", "area_code", "address", "lon_value", "lan_value"}) {
                    a.put(k, r.p(k));
                }
                return ok(null);
            case "switchStatus":
                if (s.pair("work_status", r.p("work_status")).getString("name").isEmpty()) {
                    return fail("工作状态不正确");
                }
                a.put("work", r.p("work_status"));
                return ok(null);
            default: {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject i : s.invites) {
                    if (s(a, "user_id").equals(s(i, "inviter"))) {
                        JSONObject row = new JSONObject();
                        row.put("head_img", s(i, "head_img"));
                        row.put("name", s(i, "name"));
                        row.put("date", s(i, "date"));
                        rows.add(row);
                    }
                }
                return BackendServer.list(Store.newest(rows, "date"), r.p("page"));
            }
        }
    }

    private JSONObject getCode(String phone, String existFlag) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            return fail("手机号格式不正确");
        }
        boolean known = s.accByPhone(phone) != null;
        if ("1".equals(existFlag) && !known) {
            return fail("该手机号尚未注册");
        }
        if (!"1".equals(existFlag) && known) {
            return fail("该手机号已注册");
        }
        // Where the real backend texts this code to the phone, this stub only keeps it in the
        // store under the phone, where BackendServer.lastSmsCode reads it back, and prints it.
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.codes.put(phone, code);
        System.out.println("[app-backend] SMS code for " + phone + ": " + code);
        return reply("0", "验证码已发送");
    }

    private boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(s.codes.get(phone))) {
            return false;
        }
        s.codes.remove(phone);
        return true;
    }

    private JSONObject mgrAccInfo(JSONObject a, BackendServer.Req r) {
        if (r.p("user_name").trim().isEmpty()) {
            return fail("请输入会计名称");
        }
        String[][] keys = {{"user_name", "user_name"}, {"user_idno", "id_no"}, {"gender_code", "gender"},
                {"areaAcode", "areaA"}, {"areaBCode", "areaB"}, {"rateCode", "rate"}, {"work_start_date", "start_work_date"},
                {"skill_y_code", "skill_y"}, {"acc_type_code", "acc_type"}, {"server_type_code", "server_type"}};
        for (String[] k : keys) {
            if (r.has(k[0])) {
                a.put(k[1], r.p(k[0]).trim());
            }
        }
        a.put("person_trait", r.p("person_trait"));
        a.put("area", s.city(s(a, "areaA"), s(a, "areaB")).getString("name"));
        JSONArray imgs = new JSONArray();
        for (String k : new String[]{"photo_a", "photo_b", "photo_c"}) {
            if (r.file(k) != null) {
                imgs.add(r.file(k));
            }
        }
        if (!imgs.isEmpty()) {
            a.put("work_imgs", imgs);
        }
        return reply("0", "提交成功");
    }
}
