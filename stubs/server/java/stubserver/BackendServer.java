// Replacement of the app's backend, written for this project.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers the app's posts to /ddjz/mobileAp/&lt;method&gt; over HTTPS (port 443, the self-signed app-backend.p12) on the address
 * app-backend.example points at from the state kept in {@link Store}, and serves uploaded files
 * back at /ddjz/upload/&lt;name&gt;.
 */
public class BackendServer extends NanoHTTPD {

    /** One area of methods: answers the methods registered for it, from the store. */
    abstract static class Api {
        Store s;

        abstract JSONObject handle(String method, Req r);
    }

    private static BackendServer instance;
    final File files = new File(System.getProperty("java.io.tmpdir"), "app-backend-files-" + address());
    private final Map<String, Api> apis = new HashMap<>();
    private Store store;

    private BackendServer() {
        super(address(), 443);
        try {
            makeSecure(makeSSLSocketFactory("/app-backend.p12", "backend".toCharArray()), null);
        } catch (IOException e) {
            throw new IllegalStateException("app-backend.p12", e);
        }
        reset();
    }

    /** The address the app's host name points at (the JVM's hosts file), else 127.0.0.1. */
    static String address() {
        try {
            return InetAddress.getByName("app-backend.example").getHostAddress();
        } catch (UnknownHostException e) {
            return "127.0.0.1";
        }
    }

    /** The running server, started once (daemon threads). */
    public static synchronized BackendServer get() {
        if (instance == null) {
            instance = new BackendServer();
        }
        try {
            instance.start();
        } catch (IOException e) {
            throw new IllegalStateException("port 443", e);
        }
        return instance;
    }

    @Override
    public void start() throws IOException {
        if (!isAlive()) {
            start(SOCKET_READ_TIMEOUT, true);
        }
    }

    /** Reloads the seed and clears the uploaded files. */
    public synchronized void reset() {
        files.mkdirs();
        File[] old = files.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        // Each reset builds a freshly seeded Store, so accounts, codes and invites made since the
        // last reset are lost, unlike the data the real backend keeps.
        store = new Store();
        for (Map.Entry<String, Object> e : store.pictures.entrySet()) {
            writePng(new File(files, e.getKey()), Integer.parseInt(e.getValue().toString(), 16));
        }
        apis.clear();
        register(new AccountApi(), "getCode", "userRegister", "findPswBack", "userLogin", "userLogout",
                "changePassword", "resetPayPsw", "getUserInfo", "mgrAccInfo", "ulAccCerInfo", "ulHeadImg", "ulLocInfo",
                "getMasterDate", "getCityByPro", "getCityList", "getVersionInfo", "switchStatus", "getInviteCodeList");
        register(new WalletApi(), "checkPayPsw", "gnrtChargeOrder", "ulAliAsynInfo", "getPayResult",
                "cancelOrder", "cashRequest", "getCashRecords", "getBusnRecords", "getHisOrderList", "accMyEva");
        register(new OrderApi(), "accGetOrder", "acceptOrder", "rejectOrder", "deleteOrderByAcc",
                "agreeRefund", "getRegistPhoneByNo", "accApplySeetle", "seetleConfirmPayPss");
        register(new ProjectApi(), "getFinanceInfo", "revenueWarning", "authlogin", "getSettlePeroid",
                "searchAssetDebt", "searchProfit", "getQuarter", "fundrePorting", "taxPaymentAdd", "addQuestion",
                "upPlanWarn", "getComScaleByType", "sendConfStatement", "getComBaseInfo", "upComBaseInfo",
                "getComPapersInfo", "upComPapersInfo", "getComInvoiceInfo", "upComInvoiceInfo");
        register(new HomeApi(), "getBannerInfo", "revenueWarningIndex", "getSucCaseList", "getWbAccount",
                "getAccInfo", "getCourseList");
        register(new MsgApi(), "getMsgLatest", "getMsgList", "upMsgStatus");
    }

    private void register(Api api, String... methods) {
        api.s = store;
        for (String m : methods) {
            apis.put(m, api);
        }
    }

    public synchronized Store store() {
        return store;
    }

    /** The last SMS code made for this phone (null when none is pending). */
    public synchronized String lastSmsCode(String phone) {
        return store.codes.get(phone);
    }

    /** Sets the latest app version getVersionInfo hands out. */
    public synchronized void setLatestVersion(String code, String name, String describe) {
        store.version.put("version_code", code);
        store.version.put("version_name", name);
        store.version.put("version_describe", describe);
    }

    /** Reviews an account's certificates: passed gives check_flag "01", else back to "00". */
    public synchronized void review(String phone, boolean passed) {
        store.accByPhone(phone).put("check", passed ? "01" : "00");
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (uri.startsWith("/ddjz/upload/")) {
                File f = new File(files, new File(uri).getName());
                if (!f.isFile()) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
                }
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(f.getName()),
                        new FileInputStream(f), f.length());
            }
            if (uri.startsWith("/ddjz/course/") || uri.startsWith("/ddjz/share/")) {
                String page;
                synchronized (this) {
                    page = HomeApi.page(store, uri);
                }
                return newFixedLengthResponse(page == null ? Response.Status.NOT_FOUND : Response.Status.OK,
                        "text/html;charset=UTF-8", page == null ? "not found" : page);
            }
            if (!uri.startsWith("/ddjz/mobileAp/")) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
            }
            Map<String, String> headers = session.getHeaders();
            String type = headers.get("content-type");
            if (type != null && !type.contains("charset")) {
                headers.put("content-type", type + "; charset=UTF-8");
            }
            Map<String, String> tmp = new HashMap<>();
            session.parseBody(tmp);
            String method = uri.substring("/ddjz/mobileAp/".length());
            JSONObject rsp;
            synchronized (this) {
                Req r = new Req(session.getParameters(), type != null && type.startsWith("multipart/") ? tmp
                        : new HashMap<String, String>(), "https://" + headers.get("host") + "/ddjz");
                Api api = apis.get(method);
                rsp = api == null ? reply("1", "unknown method") : api.handle(method, r);
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json;charset=UTF-8", JSON.toJSONString(rsp, SerializerFeature.DisableCircularReferenceDetect));
        } catch (Exception e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.OK, "application/json;charset=UTF-8",
                    JSON.toJSONString(reply("1", "服务器错误：" + e)));
        }
    }

    /**
     * The parameters of one request; uploaded files are copied into the server's folder. NanoHTTPD
     * appends a running number to the name of every file part after the first ("photo_b1",
     * "path_const1"); the file keys the app sends end in no digit, so the number is dropped again.
     */
    public class Req {
        final Map<String, List<String>> params;
        final Map<String, List<String>> uploads = new HashMap<>();
        final String base;

        Req(Map<String, List<String>> params, Map<String, String> tmp, String base) throws IOException {
            this.params = params;
            this.base = base;
            List<String> parts = new ArrayList<>(tmp.keySet());
            Collections.sort(parts, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return number(a) - number(b);
                }
            });
            for (String part : parts) {
                List<String> names = params.get(part);
                String orig = names == null || names.isEmpty() ? "" : names.get(0);
                if (orig == null) {
                    // a text field sent with a content type (as xUtils does), which NanoHTTPD keeps as a file
                    names.set(0, new String(Files.readAllBytes(new File(tmp.get(part)).toPath()), "UTF-8"));
                    continue;
                }
                String name = store.next("f") + (orig.matches(".*\\.\\w{1,5}") ? orig.substring(orig.lastIndexOf('.')) : ".jpg");
                Files.copy(new File(tmp.get(part)).toPath(), new File(files, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                String key = part.replaceAll("\\d+$", "");
                if (!uploads.containsKey(key)) {
                    uploads.put(key, new ArrayList<String>());
                }
                uploads.get(key).add("/upload/" + name);
            }
        }

        private int number(String part) {
            String n = part.replaceAll("^.*?(\\d*)$", "$1");
            return n.isEmpty() ? 0 : Integer.parseInt(n);
        }

        /** The first value of a key, "" when absent. */
        public String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0);
        }

        public boolean has(String key) {
            return params.containsKey(key);
        }

        /** Stored path of an uploaded file, null when none came. */
        public String file(String key) {
            return uploads.containsKey(key) ? uploads.get(key).get(0) : null;
        }

        /** Stored paths of a repeated file key, in the order sent. */
        public List<String> files(String key) {
            return uploads.containsKey(key) ? uploads.get(key) : new ArrayList<String>();
        }
    }

    static JSONObject reply(String code, String msg) {
        JSONObject o = new JSONObject();
        o.put("rspCode", code);
        o.put("rspMsg", msg);
        return o;
    }

    static JSONObject ok(Object result) {
        JSONObject o = reply("0", "success");
        if (result != null) {
            o.put("result", result);
        }
        return o;
    }

    static JSONObject fail(String msg) {
        return reply("1", msg);
    }

    /** A list reply of page (1-based, 10 rows a page); page "" gives every row. */
    static JSONObject list(List<?> rows, String page) {
        JSONObject o = reply("0", "success");
        int p = page.isEmpty() ? 0 : Math.max(1, Integer.parseInt(page.trim()));
        int from = p == 0 ? 0 : Math.min(rows.size(), (p - 1) * 10);
        int to = p == 0 ? rows.size() : Math.min(rows.size(), from + 10);
        o.put("list", new ArrayList<Object>(rows.subList(from, to)));
        return o;
    }

    private static void writePng(File f, int rgb) {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        try {
            ImageIO.write(img, "png", f);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("app backend listening on " + address() + ":" + get().getListeningPort());
        Thread.currentThread().join();
    }
}
