// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.Store.s;

/** Each user's system messages and their read state. */
class MsgApi extends BackendServer.Api {

    @Override
    public JSONObject handle(String method, BackendServer.Req r) {
        String uid = r.p("user_id");
        if ("upMsgStatus".equals(method)) {
            JSONObject m = Store.find(s.msgs, "id", r.p("msg_id"));
            if (m == null || !uid.isEmpty() && !uid.equals(s(m, "user"))) {
                return fail("消息不存在");
            }
            m.put("read", true);
            return ok(null);
        }
        List<JSONObject> rows = new ArrayList<>();
        int unread = 0;
        for (JSONObject m : s.msgs) {
            if (!uid.isEmpty() && uid.equals(s(m, "user"))) {
                JSONObject row = new JSONObject();
                for (String k : new String[]{"id", "title", "content", "date"}) {
                    row.put(k, s(m, k));
                }
                row.put("status", m.getBooleanValue("read") ? "1" : "0");
                unread += m.getBooleanValue("read") ? 0 : 1;
                rows.add(row);
            }
        }
        Store.newest(rows, "date");
        if ("getMsgList".equals(method)) {
            return BackendServer.list(rows, r.p("page"));
        }
        if (rows.isEmpty()) {
            return ok(null);
        }
        rows.get(0).put("unread_num", String.valueOf(unread));
        return ok(rows.get(0));
    }
}
