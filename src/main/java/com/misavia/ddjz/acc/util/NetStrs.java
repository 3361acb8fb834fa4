/*
 * Builds, sends and checks form-style POST requests for the app's backend. Each NetConst method
 * fills a NetSetting with the caller object, a msgWhat code, parameters, a dialog flag, a canned
 * debug body and a URL from REQ. It then hands the setting to doRequest for plain posts, or to
 * ulRequest when it carries files; both senders append the appid parameter and pass the setting on
 * to NetUtil. A second doRequest overload posts through xUtils directly and reports the raw body
 * to whichever fragment last registered through init, which is held in a shared static weak
 * reference. checkResp reads the rspCode of a parsed reply, and PARA, REQ and RESP hold the
 * parameter names, the endpoint URLs and the sample reply bodies.
 */
package com.misavia.ddjz.acc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.NetUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every member is static, so the registered callback and sslSocketFactory are shared by all
 * callers in the process. Nothing here is created per request except the NetSetting built by
 * NetConst and the RequestParams built by the keyed doRequest overload.
 */
public class NetStrs {

    /**
     * Holds the listener for the keyed doRequest overload and is null until init runs. Because the
     * reference is weak, the fragment can be collected once nothing else holds it; onSuccess then
     * gets null from get() and drops the body. Only one listener is kept at a time, so a second
     * init replaces the first for every request still in flight.
     */
    public static WeakReference<FragNetCallback> fragNetCallback;

    /**
     * Receives the results of doRequest(NetSetting, int). The msgWhat passed to success is the key
     * given to that overload, not the NetSetting's own msgWhat. result is the raw response text,
     * unparsed, and onSuccess filters out empty bodies before calling it. After a failure it is
     * the synthetic rspCode "97" body built in onError.
     */
    public interface FragNetCallback {
        public void success(int msgWhat, String result);
    }

    /**
     * The fragment must implement FragNetCallback itself, or the cast throws ClassCastException
     * right here rather than when a reply arrives. Call this before any keyed doRequest whose
     * reply the fragment should get; a reply that arrives after another fragment has registered
     * goes to that fragment instead.
     */
    public static void init(Fragment fragment) {
        fragNetCallback = new WeakReference<>((FragNetCallback) fragment);
    }

    /**
     * HTTPOS must stay declared above BASE. Because it is not final it is not a compile-time
     * constant, and the compiler rejects a static initializer that reads it by simple name before
     * its declaration. BASE copies its value once, when NetStrs is initialized.
     */
    private static String HTTPOS = "https://";
    /**
     * Root of every server address in this class. BASEURL, IMGBASEURL, HREFBASEURL and
     * DOWNLOADAPKURL are all built from it, and every REQ constant is built from BASEURL, so
     * changing it here moves every endpoint at once.
     */
    public static final String BASE = HTTPOS + "app-backend.example/ddjz";
    /**
     * Prefix for every REQ endpoint. REQ.GETCODE, for example, is BASE, then "/mobileAp/", then
     * "getCode". The server method name therefore becomes the last path segment, with no trailing
     * slash.
     */
    public static final String BASEURL = BASE + "/mobileAp/";
    /**
     * Adding the empty string leaves the text equal to BASE, with no trailing slash. A relative
     * image path joined to it needs its own leading slash.
     */
    public static final String IMGBASEURL = "" + BASE;
    /**
     * Same root as IMGBASEURL but ending in a slash, so a relative link can be appended to it
     * directly.
     */
    public static final String HREFBASEURL = BASE + "/";

    /**
     * Built from BASE rather than BASEURL, so this package address lies outside the mobileAp
     * endpoint path that the REQ constants share.
     */
    public static final String DOWNLOADAPKURL = BASE + "/upload/android/acc_client.apk";
    /**
     * Sent with every request from doRequest, ulRequest and the keyed doRequest overload under the
     * key PARA.PA_APPID, which is "appid". Callers do not need to put it in their own parameter
     * lists.
     */
    public static final String APPID = "ddjz-1.0";
    /**
     * Prefix for the log lines of the keyed doRequest overload only; the other two senders log
     * without it.
     */
    public static final String TAG = "NETSTRINGREQ";

    /**
     * Plain POST path used by most NetConst methods. It runs a connectivity check only when the
     * caller is a fragment, then logs the URL and parameters, appends appid and passes the setting
     * to NetUtil.reqPost. That call receives everything set earlier, including msgWhat, the dialog
     * flag and the debug body. Nothing is returned here; the reply goes wherever NetUtil delivers
     * it for this setting.
     */
    public static void doRequest(NetSetting netSetting) {
        // getSuperclass() returns the caller's direct parent class, so the fragment check below
        // matches only classes that extend the class named by NetSetting.BASEFRAGPATH directly. A
        // fragment two levels below that class reports its intermediate parent's name and skips
        // the check.
        String className = netSetting.getInst().getClass().getSuperclass().getName();
        if (!StringUtil.isEmpty(className)) {
            if (NetSetting.BASEFRAGPATH.equals(className)) {
                Fragment fragment = (Fragment) netSetting.getInst();
                // getActivity() returns null while the fragment is not attached, and
                // isNetworkConnected returns false for a null context.
                FragmentActivity context = fragment.getActivity();
                if (!NetStrs.isNetworkConnected(context)) {
                    // Showing the dialog does not end this method. The request is still logged and
                    // passed to NetUtil.reqPost whether or not a network is available.
                    DiaOp.netDia(context);
                }
            }
        }
        LogUtil.v("*******************************request-begin*********************************************");
        LogUtil.v(netSetting.getUrl());
        // appid is appended before the logging loop, so it shows among the logged parameters as
        // well as in the request.
        netSetting.addParam(new PostParam(PARA.PA_APPID, APPID));
        // Each parameter is logged as key = value with its full value, so every field a caller
        // passes also appears in the verbose log.
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(pp.getKey() + " = " + pp.getValue());
        }
        LogUtil.v("*********************************request-end**********************************************");

        // The actual send, with every field set on the setting, is left to NetUtil.reqPost.
        NetUtil.reqPost(netSetting);
    }

    /**
     * Upload counterpart of doRequest, used by the NetConst methods built with buildUlNetSetting.
     * Unlike doRequest, it checks connectivity for any caller: a fragment supplies its activity,
     * and any other caller must itself be a Context. It then logs, appends appid and hands the
     * setting, files included, to NetUtil.uploadFile.
     */
    public static void ulRequest(NetSetting netSetting) {
        String className = netSetting.getInst().getClass().getSuperclass().getName();
        if (!StringUtil.isEmpty(className)) {
            Context context;
            // The context comes from the caller's direct parent class, the same test that
            // doRequest uses.
            if (NetSetting.BASEFRAGPATH.equals(className)) {
                Fragment fragment = (Fragment) netSetting.getInst();
                context = fragment.getActivity();
            } else {
                // Any caller whose direct parent is not the base fragment class is cast to Context
                // here. Passing an object that is neither throws ClassCastException before
                // anything is sent.
                context = (Context) netSetting.getInst();
            }
            // As in doRequest, a missing network only opens the dialog; the upload still goes
            // ahead below.
            if (!NetStrs.isNetworkConnected(context)) {
                DiaOp.netDia(context);
            }
        }

        LogUtil.v("*******************************begin*********************************************");
        LogUtil.v(netSetting.getUrl());
        // This loop runs before appid is appended, so the logged parameters leave it out, although
        // it is still added before NetUtil.uploadFile is called.
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(pp.getKey() + " = " + pp.getValue());
        }
        netSetting.addParam(new PostParam(PARA.PA_APPID, APPID));
        LogUtil.v("*********************************end**********************************************");

        // NetUtil.uploadFile receives the same setting, including the FileParam entries that
        // buildUlNetSetting added through addParam.
        NetUtil.uploadFile(netSetting);
    }

    /**
     * 直接用 xUtils 发送请求，结果通过 fragNetCallback 按 key 回调
     */
    public static void doRequest(NetSetting netSetting, final int key) {

        // This overload bypasses NetUtil entirely. It does no connectivity check, shows no dialog
        // and never reads the setting's debug body, dialog flag or msgWhat; only the URL and the
        // parameters are used. The reply goes to the registered FragNetCallback under the given
        // key.
        LogUtil.v(TAG + "*******************************begin*********************************************");
        LogUtil.v(TAG + netSetting.getUrl());

        // The URL is fixed into RequestParams at this point, so it must already be set on
        // netSetting before this method is called.
        RequestParams requestParams = new RequestParams(netSetting.getUrl());
        // appid is appended before the loop, so the loop copies it into the request body along
        // with the caller's own parameters.
        netSetting.addParam(new PostParam(PARA.PA_APPID, APPID));
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(TAG + pp.getKey() + "=" + pp.getValue());
            // Each parameter becomes a body field of the POST, in the order the list returns them.
            requestParams.addBodyParameter(pp.getKey(), pp.getValue());
        }

        LogUtil.v(TAG + "*********************************end**********************************************");


        // x.http().post starts the request asynchronously and returns at once, so this method
        // returns before any of the callbacks below run.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Every failure is turned into a synthetic reply with rspCode "97" and handed to
                // onSuccess, so the listener gets the same success(key, body) call for errors as
                // for replies. If that body is parsed into a Result and given to checkResp, code
                // "97" takes the branch that shows rspMsg as a toast and opens the network dialog
                // when none is showing. The Throwable and the boolean flag are discarded.
                onSuccess("{\"rspCode\":\"97\",\"rspMsg\":\"网络错误，请检查网络\"}");
            }

            // A cancelled request delivers nothing to the listener; unlike onError, no synthetic
            // body is produced.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            // Nothing runs on completion, so the listener hears only through onSuccess.
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                // The weak reference is read when the reply arrives, not when the request starts.
                // A listener registered by init in the meantime therefore receives the reply, and
                // a collected one is skipped.
                FragNetCallback callback = NetStrs.fragNetCallback == null ? null : NetStrs.fragNetCallback.get();
                // A body that StringUtil.isEmpty treats as empty is dropped without notice, as is
                // any reply that arrives while no listener is registered. Neither case reaches
                // success.
                if (!StringUtil.isEmpty(result) && callback != null) {
                    callback.success(key, result);
                }
            }

        });
    }


    /**
     * Catalogue of endpoints. Each public method builds a NetSetting from the caller's object,
     * msgWhat and parameters, adds a dialog flag, a canned debug body and a REQ URL, then sends
     * it. Methods that take a FileParam list send through ulRequest, and all the others through
     * doRequest. No state is kept between calls.
     */
    public static class NetConst {

        // 统一处理入口，当前原样返回
        private static NetSetting comOperation(NetSetting netSetting, int... msgWhats) {
            // Returns the same object it was given, so doRequest(comOperation(s)) behaves exactly
            // like doRequest(s). Because every NetConst method routes through it, a change made
            // here reaches every outgoing setting.
            return netSetting;
        }

        /**
         * Shared builder for the plain request path. Each PostParam is added in list order, and
         * the list itself is not kept, so later changes the caller makes to it do not reach the
         * setting.
         */
        private static NetSetting buildNetSetting(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = new NetSetting().initParams();
            netSetting.setInst(inst);
            netSetting.setMsgWhat(msgWhat);
            // A null list throws NullPointerException in this loop. Pass an empty list when there
            // are no parameters; appid is then the only field the sender adds.
            for (PostParam pp : ppList) {
                netSetting.addParam(pp);
            }
            return netSetting;
        }

        /**
         * Upload builder: the same steps as buildNetSetting, then every FileParam through the
         * addParam overload that takes files. Both lists must be non-null and either may be empty;
         * an empty file list still produces a setting meant for ulRequest.
         */
        private static NetSetting buildUlNetSetting(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            NetSetting netSetting = new NetSetting().initParams();
            netSetting.setInst(inst);
            netSetting.setMsgWhat(msgWhat);
            for (PostParam pp : ppList) {
                netSetting.addParam(pp);
            }
            // Files are added after all the text parameters, so they come after them in the
            // setting's parameter order.
            for (FileParam fp : fpList) {
                netSetting.addParam(fp);
            }
            return netSetting;
        }

        /**
         * 用户登录
         */
        public static void userLogin(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            // userLogin and userLoginC are the only NetConst methods that set a loading text; the
            // others leave it as NetSetting starts out.
            netSetting.setShowDlg(true);
            netSetting.setLoadtextStr("登录中");
            // RESP.userLogin is the same string as RESP.USERINFO, an accountant profile under
            // result.acc_info with user_type "01". The company profile sample for this endpoint is
            // the one in userLoginC.
            netSetting.setDebugStr(NetStrs.RESP.userLogin);
            netSetting.setUrl(NetStrs.REQ.USERLOGIN);
            doRequest(comOperation(netSetting));
        }

        /**
         * Same endpoint, dialog and loading text as userLogin; only the debug body differs,
         * carrying a company profile under result.com_info with user_type "02". This inline text
         * is not RESP.userLoginC, whose address and contact fields differ, so editing that
         * constant does not change what this method sets.
         */
        public static void userLoginC(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setLoadtextStr("登录中");
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13000000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例科技有限公司\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.USERLOGIN);
            doRequest(comOperation(netSetting));
        }

        /**
         * 注册
         */
        public static void userRegister(Object inst, int msgWhat, List<PostParam> ppList) {
            // Shows the dialog but sets no loading text, unlike userLogin. The debug body is
            // RESP.userRegister, which is the same USERINFO accountant profile that login uses.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr(NetStrs.RESP.userRegister);
            netSetting.setUrl(NetStrs.REQ.USERREGISTER);
            doRequest(comOperation(netSetting));
        }

        /**
         * Same endpoint as userRegister but with the dialog off. Its company-profile body has the
         * same text as the inline copy in userLoginC.
         */
        public static void userRegisterC(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13000000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例科技有限公司\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.USERREGISTER);
            doRequest(comOperation(netSetting));
        }

        /**
         * Runs without a dialog, and the debug body carries no payload, so a caller learns only
         * the status from rspCode and rspMsg.
         */
        public static void getCode(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETCODE);
            doRequest(comOperation(netSetting));
        }

        /**
         * Password recovery shows the dialog; its debug body is the status-only envelope.
         */
        public static void findPswBack(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.FINDPSWBACK);
            doRequest(comOperation(netSetting));
        }

        /**
         * Sends only what ppList holds, with the dialog off; this method adds no fields of its
         * own.
         */
        public static void ulLocInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.ULLOCINFO);
            doRequest(comOperation(netSetting));
        }

        /**
         * The debug body holds twelve keys under result, each an array of addition/code/name
         * objects. business_scale has five entries, codes "00" to "04"; the others have two or
         * four. The literal is written inline here rather than read from RESP.getMasterDate.
         */
        public static void getMasterDate(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}]},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETMASTERDATE);
            doRequest(comOperation(netSetting));
        }

        /**
         * Logout shows the dialog and sends only what ppList holds; no session field is added
         * here.
         */
        public static void userLogout(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.USERLOGOUT);
            doRequest(comOperation(netSetting));
        }

        /**
         * Runs without a dialog; the inline debug body has the same text as RESP.getVersionInfo.
         */
        public static void getVersionInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"version_code\":\"12\",\"version_describe\":\"新建\",\"version_name\":\"1.0.2\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETVERSIONINFO);
            doRequest(comOperation(netSetting));
        }

        /**
         * Dialog off with a status-only debug body. Any status value the server needs must already
         * be in ppList, because this method adds none.
         */
        public static void switchStatus(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.SWITCHSTATUS);
            doRequest(comOperation(netSetting));
        }

        //上传文件
        public static void mgrAccInfo(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            // Four-argument overload: Java picks it when a FileParam list is passed, and it sends
            // through ulRequest. The three-argument mgrAccInfo below reaches the same MGRACCINFO
            // URL through doRequest, so a call made without files never takes the upload path.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, ppList, fpList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.MGRACCINFO);
            ulRequest(comOperation(netSetting));
        }


        /**
         * Overload without files. It shares the URL, dialog flag and debug body with the upload
         * version above; only the builder and the sender differ, here buildNetSetting paired with
         * doRequest.
         */
        public static void mgrAccInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.MGRACCINFO);
            doRequest(comOperation(netSetting));
        }

        //上传文件
        public static void ulAccCerInfo(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            // Upload with files through buildUlNetSetting and ulRequest, with the dialog on. It
            // mirrors ulComCerInfo, which sends to its own URL.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, ppList, fpList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.ULACCCERINFO);
            ulRequest(comOperation(netSetting));
        }
    
        //获取客户列表
        public static void getCustomerList(Object clsObj, int action, List<PostParam> postParams) {
            // Every call here follows the same order: build, set the dialog flag, set the debug
            // reply, set the URL, then pass through comOperation and send. All values are set
            // before comOperation receives the object.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // The canned reply has three customer entries that differ only in com_scale code,
            // "00", "01" and "02". The com_scale name stays "<10人" in all three.
            netSetting.setDebugStr("{\"list\":[{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"}]" +
                    ",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The URL comes from its own REQ constant and is set after the debug reply, just
            // before sending.
            netSetting.setUrl(REQ.GETCUSTOMERLIST);
            // The setting goes through comOperation first, and doRequest receives what
            // comOperation returns.
            NetStrs.doRequest(comOperation(netSetting));
        }
        //获取订单列表
        public static void accGetOrder(Object clsObj, int action, List<PostParam> postParams) {
            // action is the value buildNetSetting stores with setMsgWhat. The parameter names in
            // this group differ from inst and msgWhat elsewhere, but they fill the same slots.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(false);
            // The canned reply has five identical order entries, all with order_no "123456".
            // Anything that keys rows by order_no gets duplicates from this data.
            netSetting.setDebugStr("{\"list\":[{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // Only the URL constant and the canned reply separate this call from getAccList; the
            // build and send steps match.
            netSetting.setUrl(REQ.ACCGETORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }
        //获取订单详情
        public static void accGetOrderInfo(Object clsObj, int action, List<PostParam> postParams) {
            // Sends the caller's postParams unchanged, so whatever identifies the order must
            // already be in that list.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // result wraps one com_info and an eva_list of four evaluations. Their eva_id runs 1
            // to 4, every eva_score is "5", and order_status is "1".
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"1234651\",\"user_name\":\"示例商行\"}" +
                    ",\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\"" +
                    ",\"eva_list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\"" +
                    ",\"eva_month\":\"1月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"2\",\"eva_month\":\"2月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"3\",\"eva_month\":\"3月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"4\",\"eva_month\":\"4月\",\"eva_score\":\"5\"}],\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_status\":\"1\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // This detail call differs from the list calls in two ways: showDlg is true, and the
            // canned reply is wrapped in result rather than list.
            netSetting.setUrl(REQ.ACCGETORDERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }



        //修改企业信息
        public static void mgrComInfo(Object clsObj, int action, List<PostParam> postParams, List<FileParam> fileParams) {
            // This path takes a file list, builds with buildUlNetSetting and sends with ulRequest
            // instead of doRequest. Keep these two paired as they are in both upload calls.
            final NetSetting netSetting = buildUlNetSetting(clsObj, action, postParams, fileParams);
            netSetting.setShowDlg(true);
            // Both upload calls share this canned reply. It holds only rspCode "0" and rspMsg
            // "success", with no result or list body.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.MGRCOMINFO);
            NetStrs.ulRequest(comOperation(netSetting));
        }

        //上传企业认证信息
        public static void ulComCerInfo(Object clsObj, int action, List<PostParam> postParams, List<FileParam> fileParams) {
            // Built the same way as mgrComInfo. Only the URL constant differs.
            final NetSetting netSetting = buildUlNetSetting(clsObj, action, postParams, fileParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULCOMCERINFO);
            NetStrs.ulRequest(comOperation(netSetting));
        }


        //获取会计列表
        public static void getAccList(Object clsObj, int action, List<PostParam> postParams) {
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            // false to setShowDlg, the same as accGetOrder.
            netSetting.setShowDlg(false);
            // The canned reply has five accountant entries. unit_no runs 12340 to 12344, user_id
            // runs 1230 to 1234, and distance runs 1000 to 1400 in steps of 100. Only the first
            // entry has gender code "02".
            netSetting.setDebugStr("{\"list\":[{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1000\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"1230\",\"user_name\":\"陈红\"}" +
                    ",{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"distance\":\"1100\"" +
                    ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12341\"" +
                    ",\"user_id\":\"1231\",\"user_name\":\"陈红\"},{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1200\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"1232\",\"user_name\":\"陈红\"}" +
                    ",{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\"" +
                    ",\"distance\":\"1300\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12343\"" +
                    ",\"user_id\":\"1233\",\"user_name\":\"陈红\"},{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\"" +
                    ",\"distance\":\"1400\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12344\",\"user_id\":\"1234\",\"user_name\":\"陈红\"}]" +
                    ",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        //获取会计信息
        public static void getAccInfo(Object clsObj, int action, List<PostParam> postParams) {
            // Single-record counterpart of getAccList. It passes true to setShowDlg, and the reply
            // is wrapped in result.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // This reply nests two lists: eva_list, where each entry carries its own com_info, and
            // order_comlist. In every canned reply, numbers such as price, age, distance and
            // eva_score are quoted strings. Coded values are objects with addition, code and name.
            // Edited debug data should keep that shape.
            netSetting.setDebugStr("{\"result\":{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1000\",\"eva_list\":[{\"com_info\":{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\"" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"}" +
                    ",\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\"" +
                    ",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"com_info\":{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\"" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}" +
                    ",\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\"" +
                    ",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"order_comlist\":[{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\"" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\"" +
                    ",\"order_date\":\"2015-10-10\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}],\"phone_num\":\"13000000004\",\"price\":\"3600\"" +
                    ",\"unit_no\":\"1234\",\"user_id\":\"123\",\"user_name\":\"陈红\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Every method runs the same steps in order: build the setting from inst, msgWhat and
         * postParas; set the dialog flag, debug body and URL; then pass it through comOperation to
         * doRequest. All setters must run before that last call, because nothing here touches the
         * setting afterwards.
         */
        public static void payByBalance(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            // Paying from the balance shows the dialog. Every value the payment needs must be in
            // postParas, because this method adds nothing.
            netSetting.setShowDlg(true);
            // rspCode "0" with rspMsg "success" is the envelope every debug body here uses. Bodies
            // that return data add a result object or a list beside it.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.PAYBYBALANCE);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Plain request with the dialog on and a status-only debug body, the same text as
         * RESP.ulAliAsynInfo.
         */
        public static void ulAliAsynInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULALIASYNINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on. The inline debug body has the same text as RESP.getPrizeInfo, but the two are
         * separate literals, so editing one leaves the other unchanged.
         */
        public static void getPrizeInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRIZEINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * cancelOrder and deleteOrder both run without a dialog and expect only the status
         * envelope in the sample reply.
         */
        public static void cancelOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CANCELORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Same steps as cancelOrder apart from the URL, REQ.DELETEORDER. deleteOrderByAcc further
         * down sends to a separate endpoint.
         */
        public static void deleteOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on. The sample list has two evaluations, eva_id "0" and "1", and matches
         * RESP.getOrderEvaList. Unlike the eva_list entries in getAccInfo's sample, these carry no
         * com_info.
         */
        public static void getOrderEvaList(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETORDEREVALIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Submitting an evaluation shows the dialog. Everything the evaluation holds must be in
         * postParas, because this method adds nothing, and the sample reply has no payload.
         */
        public static void addOrderEva(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDORDEREVA);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * gnrtChargeOrder, gnrtAccountOrderByNo and gnrtAccountOrder share an identical debug
         * body: order_money, order_no and a URL-encoded order_str whose method is
         * alipay.trade.app.pay. Editing one copy leaves the other two unchanged.
         */
        public static void gnrtChargeOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTCHARGEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog off on the plain path. Each list entry nests the accountant under acc_info,
         * whereas accGetOrder's entries nest the company under com_info.
         */
        public static void getHisOrderList(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            // The three sample orders differ only in order_status ("1", "2", "3"), unit_no and one
            // gender code. All three statuses can therefore be exercised from one body.
            netSetting.setDebugStr("{\"list\":[{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12341\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"3\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on, unlike getHisOrderList, which loads the list itself without one.
         */
        public static void getHisOrderCount(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            // count_no and count_yes are JSON strings, as is every numeric field in these bodies
            // (order_money "12000", price "3600"). Parse them before doing arithmetic.
            netSetting.setDebugStr("{\"result\":{\"count_no\":\"10\",\"count_yes\":\"20\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog off. The debug body is the USERINFO accountant profile reached through
         * RESP.getUserInfo, so it has acc_info and no money_balance field; only the com_info
         * samples carry that field.
         */
        public static void getUserInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr(RESP.getUserInfo);
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Uses the same endpoint as getUserInfo (REQ.GETUSERINFO). Only the debug body differs:
         * this one carries com_info and user_type "02", while getUserInfo's comes from
         * RESP.getUserInfo. If the URL changes, both methods must change together.
         */
        public static void getUserInfoC(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13000000002\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on. This method neither checks nor transforms the password values in postParas
         * before they are sent.
         */
        public static void changePassword(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHANGEPASSWORD);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on. The inline sample has the same text as RESP.getPayResult.
         */
        public static void getPayResult(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            // Here result is a bare string "1", not the addition/code/name object the other bodies
            // use. A parser that expects an object will fail on this sample.
            netSetting.setDebugStr("{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPAYRESULT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Same addition/code/name shape as cashRequest. In this sample code "02" puts the amount
         * in addition ("12000"); in cashRequest's sample code "01" leaves addition empty.
         */
        public static void getCashStatus(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"12000\",\"code\":\"02\",\"name\":\"提现完成\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHSTATUS);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Withdrawal request with the dialog shown, whereas getCashStatus just above polls without
         * one.
         */
        public static void cashRequest(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"提现处理中\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CASHREQUEST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Same sample payment body as gnrtAccountOrder and gnrtChargeOrder; only the URL,
         * REQ.GNRTACCOUNTORDERBYNO, sets this call apart. The sample order_no is "KJ_12456".
         */
        public static void gnrtAccountOrderByNo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDERBYNO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog on and the plain path; this call differs from gnrtAccountOrderByNo only in its
         * URL.
         */
        public static void gnrtAccountOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Dialog off with a status-only sample. This endpoint is separate from deleteOrder's, and
         * REQ holds a constant for each.
         */
        public static void deleteOrderByAcc(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDEBRYACC);
            NetStrs.doRequest(comOperation(netSetting));
        }


        // 获取业务记录
        public static void getBusnRecords(Object inst, int msgWhat, List<PostParam> postParams) {
            // inst, msgWhat and postParams are handed to buildNetSetting as received. This method
            // neither checks nor copies them, and the same is true of its neighbours.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // In this canned body every record has busn_ma and busn_mb, but only the records
            // titled 余额充值 also have busn_mc. Code reading this shape must cope with busn_mc being
            // absent. Amounts are strings such as "1000", not JSON numbers.
            netSetting.setDebugStr("{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBUSNRECORDS);
            // The setting is filled in completely before comOperation receives it, so any further
            // setter has to go above this call. The same order holds in every method here.
            doRequest(comOperation(netSetting));
        }

        // 重设支付密码
        public static void resetPayPsw(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // showDlg is chosen per call.
            netSetting.setShowDlg(true);
            // Most calls share this minimal canned body, which holds only rspCode "0" and rspMsg
            // "success" and no payload.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.RESETPAYPSW);
            doRequest(comOperation(netSetting));
        }

        // 同意退单
        public static void agreeRefund(Object inst, int msgWhat, List<PostParam> postParams) {
            // agreeRefund, acceptOrder and rejectOrder all run without a dialog and expect only
            // the status envelope. Each has its own REQ URL, and nothing else tells them apart.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.AGREEREFUND);
            doRequest(comOperation(netSetting));
        }

        // 接单
        public static void acceptOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            // Same steps as agreeRefund; only REQ.ACCEPTORDER differs.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCEPTORDER);
            doRequest(comOperation(netSetting));
        }

        // 驳回订单
        public static void rejectOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            // Same steps again, this time with REQ.REJECTORDER.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REJECTORDER);
            doRequest(comOperation(netSetting));
        }

        // 资金上报
        public static void fundrePorting(Object inst, int msgWhat, List<PostParam> postParams) {
            // Shows the dialog. The method name keeps the same capitalisation as the REQ path it
            // sends to.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.FUNDREPORTING);
            doRequest(comOperation(netSetting));
        }

        // 资产负债
        public static void getLiabilitiesInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Amounts in this canned body are strings with a 元 suffix, for example "801元". They
            // cannot be read as plain numbers without removing the suffix. The profit and
            // cash-flow bodies below follow the same convention.
            netSetting.setDebugStr("{\"result\":{\"acc_receivable\":\"801元\",\"acc payable\":\"60元\",\"cash_stock\":\"60元\",\"banks_exist\":\"60元\",\"stock\":\"60元\",\"update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESINFO);
            doRequest(comOperation(netSetting));
        }

        // 利润表
        public static void getProfitList(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog off. The sample has five identical rows, sales "801元" and net_profit "60元",
            // so any ordering or de-duplication of rows cannot be checked against this data.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"list\":[{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPROFITLIST);
            doRequest(comOperation(netSetting));
        }

        // 现金流量
        public static void getCashflowInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"in_subtotal\":\"801元\",\"in_subtotal\":\"60元\",\"cash_flow\":\"60元\",\"banks_exist\":\"60元\",\"update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWINFO);
            doRequest(comOperation(netSetting));
        }

        // 按省份获取城市列表
        public static void getCityByPro(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog on. The inline body is the same text as RESP.getCityByPro, including the
            // leading spaces and the trailing newline.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("    {\"list\": [{\"code\": \"101\",\"name\": \"太原1\",\"addition\": \"\"},{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"},{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"}],\"rspCode\": \"0\",\"rspMsg\": \"success\"}\n");
            netSetting.setUrl(REQ.GETCITYBYPRO);
            doRequest(comOperation(netSetting));
        }

        // 上传头像
        public static void ulHeadImg(Object inst, int msgWhat, List<PostParam> postParams,
                List<FileParam> fileParams) {
            // Calls that carry files build with buildUlNetSetting and send with ulRequest. Every
            // other method here pairs buildNetSetting with doRequest. Keep the builder and the
            // sender from the same pair when adding or editing an entry.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULHEADIMG);
            ulRequest(comOperation(netSetting));
        }

        // 验证支付密码
        public static void checkPayPsw(Object inst, int msgWhat, List<PostParam> postParams) {
            // Checking the payment password shows the dialog. seetleConfirmPayPss further down
            // sends to a different URL.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHECKPAYPSW);
            doRequest(comOperation(netSetting));
        }

        // 我的评价
        public static void accMyEva(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog on. The sample reply contains no evaluations, so a screen that lists them
            // gets nothing from it.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCMYEVA);
            doRequest(comOperation(netSetting));
        }

        // 现金记录
        public static void getCashRecords(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog off with a status-only sample, so it has no record entries to show.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHRECORDS);
            doRequest(comOperation(netSetting));
        }

        // 财务信息
        public static void getFinanceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog off. Its sample has no result object, unlike getLiabilitiesInfo's.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETFINANCEINFO);
            doRequest(comOperation(netSetting));
        }

        // 按编号获取注册手机号
        public static void getRegistPhoneByNo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Looks up a registered phone by number. getRegistPhoneById just below differs only in
            // its URL, and both run without a dialog.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETREGISTPHONEBYNO);
            doRequest(comOperation(netSetting));
        }

        // 按ID获取注册手机号
        public static void getRegistPhoneById(Object inst, int msgWhat, List<PostParam> postParams) {
            // Like the lookup by number, its sample carries no phone field.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETREGISTPHONEBYID);
            doRequest(comOperation(netSetting));
        }

        // 广告轮播
        public static void getBannerInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Banner data with the dialog off; the status-only sample yields no banners.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBANNERINFO);
            doRequest(comOperation(netSetting));
        }

        // 申请清算
        public static void accApplySeetle(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Here result is a bare string, "332.8", instead of the object or list that other
            // canned bodies carry under that key.
            netSetting.setDebugStr("{\"result\":\"332.8\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCAPPLYSEETLE);
            doRequest(comOperation(netSetting));
        }

        // 清算支付密码验证
        public static void seetleConfirmPayPss(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog on, status-only sample, sent to REQ.SEETLECONFIRMPAYPSS.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEETLECONFIRMPAYPSS);
            doRequest(comOperation(netSetting));
        }

        // 添加缴税付款
        public static void taxPaymentAdd(Object inst, int msgWhat, List<PostParam> postParams) {
            // Adding a tax payment shows the dialog. The amounts must be in postParams, because
            // this method adds none.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.TAXPAYMENTADD);
            doRequest(comOperation(netSetting));
        }

        /**************************** 一键生报 *****************************************************************/
        // 营收预警
        public static void revenueWarning(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // In this canned body list is empty while result still holds figures, so an empty list
            // does not mean an empty response.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNING);
            doRequest(comOperation(netSetting));
        }

        // 首页-营收预警
        public static void revenueWarningIndex(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // This canned body has the same result fields as revenueWarning, plus com_name and
            // whether_beyond.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\",\"com_name\":\"张三的公司\",\"whether_beyond\":\"0\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNINGINDEX);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-提问
        public static void addQuestion(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog on for submitting a question; the sample reply has no payload.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDQUESTION);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-成功案例
        public static void getSucCaseList(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog off; the case-list sample holds the status only.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSUCCASELIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-消息列表
        public static void getMsgList(Object inst, int msgWhat, List<PostParam> postParams) {
            // Message list with the dialog on, whereas getMsgLatest and upMsgStatus below run
            // without one.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-最新消息
        public static void getMsgLatest(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLATEST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改消息状态
        public static void upMsgStatus(Object inst, int msgWhat, List<PostParam> postParams) {
            // Status update with the dialog off. Whatever identifies the message has to be in
            // postParams.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPMSGSTATUS);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-课程列表
        public static void getCourseList(Object inst, int msgWhat, List<PostParam> postParams) {
            // Course list with the dialog off and a status-only sample.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOURSELIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-获取公司基本信息
        public static void getComBaseInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Company base info, read without a dialog.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMBASEINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改公司基本信息
        public static void upComBaseInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Updates company base info on the plain path, with no files and no dialog.
            // upComPapersInfo, by contrast, sends files through ulRequest.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMBASEINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-获取公司证件信息
        public static void getComPapersInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Reads company papers without a dialog; the matching update is upComPapersInfo.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMPAPERSINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改公司证件信息
        public static void upComPapersInfo(Object inst, int msgWhat, List<PostParam> postParams,
                List<FileParam> fileParams) {
            // Like ulHeadImg, this takes file parameters, so it is built with buildUlNetSetting
            // and sent with ulRequest rather than doRequest.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMPAPERSINFO);
            ulRequest(comOperation(netSetting));
        }


        /**
         * 获取企业发票信息
         */
        public static void getComInvoiceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // The inst, msgWhat and postParams arguments go to the builder unchanged. This method
            // adds no parameters of its own.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // This debug body holds only rspCode and rspMsg. It has no result or list field,
            // so a handler that reads data from the response will find none in it.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMINVOICEINFO);
            // The settings reach comOperation only after every field above has been set. Any new
            // setter for this request belongs before this line.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 上传企业发票信息
         */
        public static void upComInvoiceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // This is an upload by name, but it goes through buildNetSetting and doRequest with no
            // file parameters and no dialog. It therefore follows the plain request path, not the
            // one used by upPlanWarn.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMINVOICEINFO);
            // The settings are sent with doRequest, not ulRequest, so no files go with this upload
            // request.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 发送确认声明
         */
        public static void sendConfStatement(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The confirmation statement is sent without a dialog, the same as the other plain
            // requests.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SENDCONFSTATEMENT);
            // The send step here is the same as in every plain request. Changing doRequest affects
            // all of them at once.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 上传计划提醒（带文件）
         */
        public static void upPlanWarn(Object inst, int msgWhat, List<PostParam> postParams,
                                      List<FileParam> fileParams) {
            // The builder here must stay paired with ulRequest below. A setting built by
            // buildUlNetSetting and sent through doRequest, or the other way round, leaves the
            // builder and the sender out of step.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The URL is set last, just before sending, the same order used by the plain requests.
            netSetting.setUrl(REQ.UPPLANWARN);
            // Only ulRequest is used here, not doRequest. The fileParams given to
            // buildUlNetSetting above travel only on this path.
            NetStrs.ulRequest(comOperation(netSetting));
        }

        /**
         * 获取邀请码列表
         */
        public static void getInviteCodeList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The invite code list is fetched without a dialog. An empty result still gets the
            // same success-shaped debug body.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETINVITECODELIST);
            // The request is sent once the URL is in place. comOperation gets the fully set
            // settings.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取城市列表
         */
        public static void getCityList(Object inst, int msgWhat, List<PostParam> postParams) {
            // Dialog on, like getCityByPro, but this sample has no list, unlike getCityByPro's
            // three-entry sample.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCITYLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 授权登录
         */
        public static void authlogin(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Auth login also shows no dialog. Its send step is the same doRequest path used by
            // every read request here.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.AUTHLOGIN);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取结算期间
         */
        public static void getSettlePeroid(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Like the other plain requests, this one sends postParams as given. Any period fields
            // must already be in the list.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSETTLEPEROID);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 查询资产负债
         */
        public static void searchAssetDebt(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The asset and debt query shares its debug body with searchProfit. Only the REQ
            // constant separates the two.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEARCHASSETDEBT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取季度
         */
        public static void getQuarter(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The quarter lookup takes the plain path with no dialog, the same as getSettlePeroid.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETQUARTER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 查询利润
         */
        public static void searchProfit(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The profit query mirrors searchAssetDebt step for step. Change both together if the
            // query shape changes.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEARCHPROFIT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**获取Wb账号*/
        public static void getWbAccount(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // This method follows the same plain path as its neighbours.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETWBACCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 按类型获取企业规模
         */
        public static void getComScaleByType(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The scale type comes in through postParams. This method does not add it itself.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMSCALEBYTYPE);
            NetStrs.doRequest(comOperation(netSetting));
        }
    }


    /**
     * Reads the reply envelope and returns true only when rspCode is "0". Every other code returns
     * false after a reaction the user can see, and a null result returns false with no reaction at
     * all. The one exception is an unlisted code with an empty message, which also returns false
     * silently.
     */
    public static boolean checkResp(Context context, Result<?> result) {
        boolean flag = false;
        // A null context falls back to the xUtils application context, so callers that have no
        // screen at hand may pass null.
        if (null == context) {
            context = x.app().getApplicationContext();
        }
        if (result != null) {
            // The comparison is on exact strings, so "00" or " 0" does not count as success.
            if ("0".equals(result.getRspCode())) {
                flag = true;
            } else if ("30".equals(result.getRspCode()) || "32".equals(result.getRspCode())) {
                DiaOp.applySeetleDiaFail(context, result.getRspMsg());
            } else if ("99".equals(result.getRspCode())) {
                //网络不给力
                DiaOp.netDia(context);
            } else if ("97".equals(result.getRspCode())) {
                // Code "97" is what the keyed doRequest's onError substitutes for a failed
                // request. The toast shows its message, and the network dialog opens only when
                // DiaOp reports that no dialog is showing, so repeated failures do not open a
                // second one.
                MisaviaToast.show(result.getRspMsg());
                if (DiaOp.isNoShowingDia()) DiaOp.netDia(context);
            } else {
                // Any other code shows rspMsg as a toast when it is non-empty. For example,
                // rspCode "1" with an empty rspMsg returns false and shows nothing.
                if (StringUtil.isNotEmpty(result.getRspMsg())) {
                    MisaviaToast.show(result.getRspMsg());
                }
            }
        }

        return flag;
    }

    /**
     * 检测当的网络状态
     *
     * @param context
     * @return true 表示网络可用
     */
    public static boolean isNetworkConnected(Context context) {

        // A null context returns false without asking for the system service.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that case falls
            // through to false below.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {
                // isAvailable is used rather than isConnected, so true means connectivity is
                // possible, not that a connection is already established.
                return mNetworkInfo.isAvailable();
            }
        }

        return false;
    }


    /**
     * Static and null at the start; any factory stored here is visible to every caller in the
     * process.
     */
    public static SSLSocketFactory sslSocketFactory = null;


	/**
	 * Request parameter names. Only the string value reaches the server; the constant name exists
	 * for the code alone, so renaming a constant is harmless but editing a value changes the
	 * request.
	 */
	public static class PARA {//参数类
		/**
		 * Each value here becomes the key of a PostParam. For example, new PostParam(PARA.PA_PAGE,
		 * "2") sends page=2 in the form body.
		 */
		public static final String PA_PAGE = "page";
		public static final String PA_MSG_ID = "msg_id";
		public static final String PA_UID = "uid";
		
		/**
		 * Several keys in this block use the same field names as the reply samples: phone_num,
		 * head_img, address and user_name appear unchanged inside RESP.USERINFO's acc_info.
		 */
		public static final String PA_PHONE_NUM = "phone_num";
		public static final String PA_REGIST_AUTH = "regist_auth";
		public static final String PA_USER_TYPE = "user_type";
		public static final String PA_HEAD_IMG = "head_img";
		/**
		 * The request key is skill_y_code, while replies use skill_y, shown in accGetOrder's
		 * sample as the text "01,02". The request name and the reply name differ.
		 */
		public static final String PA_SKILL_Y_CODE = "skill_y_code";
		public static final String PA_RATE_CODE = "rate_code";
		public static final String PA_ADDRESS = "address";
		public static final String PA_PRICE_CODE = "price_code";
		public static final String PA_INVITE_CODE = "invite_code";
		public static final String PA_INVITE_FLG = "invite_flg";
		public static final String PA_USER_NAME = "user_name";
		/**
		 * eva_month matches the eva_month field of the evaluation samples, whose values are texts
		 * such as "1月" rather than numbers.
		 */
		public static final String PA_EVA_MONTH = "eva_month";
		
		/**
		 * Sent exactly as written, q_desciption; any other spelling is a different key.
		 */
		public static final String PA_Q_DESCIPTION = "q_desciption";
		public static final String PA_MSG = "msg";
		public static final String PA_PW_TYPE = "pw_type";
		/**
		 * lan_value and lon_value differ by one letter, so swapping the two constants changes
		 * which field the server fills.
		 */
		public static final String PA_LAN_VALUE = "lan_value";
		public static final String PA_LON_VALUE = "lon_value";
		/**
		 * This group of keys is camelCase, unlike most in this class. The strings are sent
		 * verbatim, so keep spelling and letter case exactly as they are, including within this
		 * group.
		 */
		public static final String PA_ORGNAME = "orgName";
		/**
		 * areaAcode has a lowercase c after the A while areaBCode has an uppercase C, so the two
		 * do not follow one pattern; copy each one exactly.
		 */
		public static final String PA_AREAACODE = "areaAcode";
		public static final String PA_AREABCODE = "areaBCode";
		/**
		 * rateCode is a separate key from PA_RATE_CODE's rate_code; the endpoint decides which one
		 * it reads.
		 */
		public static final String PA_RATECODE = "rateCode";
		public static final String PA_BOOKNAME = "bookName";
		public static final String PA_BOOKID = "bookId";
		public static final String PA_FISCALPERIOD = "fiscalPeriod";
		
		/**
		 * type, name and price are short generic keys. PA_ORDER_TYPE, PA_COM_TYPE and PA_EVA_TYPE
		 * are separate, longer keys.
		 */
		public static final String PA_TYPE = "type";
		public static final String PA_NAME = "name";
		public static final String PA_PRICE = "price";
		/**
		 * ostype is a single lower-case word, unlike the snake_case keys around it.
		 */
		public static final String PA_OSTYPE = "ostype";
		public static final String PA_APPID = "appid";
		public static final String PA_ORDER_NO = "order_no";
		public static final String PA_UNIT_ID = "unit_id";
		public static final String PA_ORDER_TYPE = "order_type";
		
		public static final String PA_SEC_DISABLED = "sec_disabled";
		
		public static final String PA_COM_TYPE_CODE = "com_type_code";
		public static final String PA_COM_TEL = "com_tel";
		public static final String PA_COM_ADDRESS = "com_address";
		public static final String PA_USER_ID = "user_id";
		/**
		 * order_money matches the field name in the order samples, where amounts such as "12000"
		 * are strings.
		 */
		public static final String PA_ORDER_MONEY = "order_money";
		public static final String PA_COM_NAME = "com_name";
		public static final String PA_COM_TYPE = "com_type";
		public static final String PA_BUSINESS_SCOPE = "business_scope";
		public static final String PA_FORMED_DATE = "formed_date";
		public static final String PA_LEGAL_NAME = "legal_name";
		public static final String PA_LEGAL_IDNO = "legal_idno";
		public static final String PA_CON_NAME = "con_name";
		public static final String PA_CON_TEL = "con_tel";
		/**
		 * "app_id" and PA_APPID's "appid" are two different names on the wire. The server reads
		 * each key exactly as spelled, so the constants are not interchangeable. The same holds
		 * for uid and user_id, phone_num and phonenum, and bookId and book_id: each request must
		 * use the name its endpoint reads.
		 */
		public static final String PA_APP_ID = "app_id";
		/**
		 * unit_no, user_id and order_no carry the same names as the identifiers in the reply
		 * samples, where they appear as strings such as "12340".
		 */
		public static final String PA_UNIT_NO = "unit_no";
		public static final String PA_ACC_TYPE_CODE = "acc_type_code";
		public static final String PA_INDUSTRY_CODE = "industry_code";
		public static final String PA_ACC_NO = "acc_no";
		public static final String PA_UNIT_NAME = "unit_name";
		public static final String PA_BANK_NO = "bank_no";
		public static final String PA_AREA_CODE = "area_code";
		/**
		 * total_amount is a separate key from order_money and settle_money; each endpoint reads
		 * its own.
		 */
		public static final String PA_TOTAL_AMOUNT = "total_amount";
		
		public static final String PA_PAYRESULT = "payresult";
		public static final String PA_ACC_NAME = "acc_name";
		/**
		 * stock and net_profit match fields of the getLiabilitiesInfo and getProfitList sample
		 * replies, whose values carry a 元 suffix.
		 */
		public static final String PA_STOCK = "stock";
		public static final String PA_NET_PROFIT = "net_profit";
		
		/**
		 * status is a generic key; PA_WORK_STATUS and PA_IS_SUCCESS are separate keys.
		 */
		public static final String PA_STATUS = "status";
		public static final String PA_COM_NO = "com_no";
		public static final String PA_BUILD_DATE = "build_date";
		/**
		 * com_scale_code and PA_SCALE_CODE's scale_code are separate keys, while replies carry
		 * com_scale as an addition/code/name object.
		 */
		public static final String PA_COM_SCALE_CODE = "com_scale_code";
		/**
		 * pro_code and PA_PROVINCE_CODE's province_code are separate keys, as are city_code and
		 * PA_CITY_NAME's city_name.
		 */
		public static final String PA_PRO_CODE = "pro_code";
		public static final String PA_CITY_CODE = "city_code";
		/**
		 * pay_psw and password are different keys. Both are sent as given, with no transformation
		 * in this class.
		 */
		public static final String PA_PAY_PSW = "pay_psw";
		
		public static final String PA_OLDPSW = "oldpsw";
		public static final String PA_NEWPSW = "newpsw";
		
		public static final String PA_PASSWORD = "password";
		public static final String PA_PHONENUM = "phonenum";
		/**
		 * vacode and code are separate keys. code is generic, and it is also the name of every
		 * code field in the reply samples.
		 */
		public static final String PA_VACODE = "vacode";
		public static final String PA_CODE = "code";
		/**
		 * path_img, path_ida and path_idb follow the path_* naming of the reply samples, where
		 * those fields hold image addresses.
		 */
		public static final String PA_PATH_IMG = "path_img";
		public static final String PA_ID = "id";
		public static final String PA_SEARCH_BY = "search_by";
		public static final String PA_IS_SUCCESS = "is_success";
		
		public static final String PA_PATH_CONST = "path_const";
		public static final String PA_POST_IMG = "post_img";
		public static final String PA_PATH_OPEN = "path_open";
		public static final String PA_OUT_TRADE_NO = "out_trade_no";
		/**
		 * user_idno and legal_idno are separate keys; each endpoint reads one of them.
		 */
		public static final String PA_USER_IDNO = "user_idno";
		public static final String PA_CLT_FLAG = "clt_flag";
		public static final String PA_PATH_IDA = "path_ida";
		public static final String PA_PATH_IDB = "path_idb";
		
		public static final String PA_CASH_FLOW = "cash_flow";//现金流量额
		public static final String PA_CASH_MONEY = "cash_money";//货币资产
		public static final String PA_CASH_STOCK = "cash_stock";
		
		/**
		 * trade_no and out_trade_no are separate keys.
		 */
		public static final String PA_TRADE_NO = "trade_no";
		public static final String PA_ACCOUNT_NO = "account_no";
		public static final String PA_BANK_NAME = "bank_name";
		
		/**
		 * start_date and work_start_date are separate keys, and the reply samples use date_start,
		 * which is a third spelling.
		 */
		public static final String PA_START_DATE = "start_date";
		
		public static final String PA_RATE_IMG = "rate_img";
		public static final String PA_PATH_TRADE_A = "path_trade_a";
		public static final String PA_PATH_TRADE_B = "path_trade_b";
		/**
		 * photo_a, photo_b and photo_c are three keys in one series; a request that needs all
		 * three adds each one separately.
		 */
		public static final String PA_PHOTO_A = "photo_a";
		public static final String PA_PHOTO_B = "photo_b";
		public static final String PA_PHOTO_C = "photo_c";
		public static final String PA_DUTY_NUM = "duty_num";
		public static final String PA_LEVEL_CODE = "level_code";
		public static final String PA_SCALE_CODE = "scale_code";
		public static final String PA_LAST_YEARS = "last_years";
		public static final String PA_SERVER_TYPE_CODE = "server_type_code";
		public static final String PA_BOOK_ID = "book_id";
		/**
		 * in_subtotal appears in the cash-flow sample reply; out_subtotal does not appear in any
		 * sample here.
		 */
		public static final String PA_IN_SUBTOTAL = "in_subtotal";
		public static final String PA_OUT_SUBTOTAL = "out_subtotal";
		public static final String PA_PER_INCOME_TAX = "per_income_tax";
		
		public static final String PA_PERSON_TRAIT = "person_trait";
		public static final String PA_WORK_START_DATE = "work_start_date"; 
		public static final String PA_WORK_STATUS = "work_status"; 
		public static final String PA_PERSON_PRICE = "person_price";
		
		/**
		 * ida_img, idb_img and trade_img are not aliases of path_ida, path_idb or PA_PATH_TRADE_A;
		 * the _img keys and the path_ keys are distinct.
		 */
		public static final String PA_IDA_IMG = "ida_img";
		public static final String PA_IDB_IMG = "idb_img";
		public static final String PA_TRADE_IMG = "trade_img";
		public static final String PA_EVA_TYPE = "eva_type";

		/**
		 * eva_content and eva_score match the evaluation sample fields, where the score is the
		 * string "5".
		 */
		public static final String PA_EVA_CONTENT = "eva_content";
		public static final String PA_EVA_SCORE = "eva_score";
		public static final String PA_PAY_NO = "pay_no";
		public static final String PA_SETTLE_MONEY = "settle_money";
		public static final String PA_STAMP_DUTY = "stamp_duty";
		/**
		 * vat and the tax keys around it are separate fields; an endpoint that takes several of
		 * them expects each under its own key.
		 */
		public static final String PA_VAT = "vat";
		public static final String PA_CONSTRUCTION_TAX = "construction_tax";
		public static final String PA_EDU_SURCHARGE = "edu_surcharge";
		public static final String PA_COR_INCOME_TAX = "cor_income_tax";
		public static final String PA_EXIST_FLAG = "exist_flag";
		
		public static final String PA_GUI_FUNDING = "gui_funding";//固定资产投入
		public static final String PA_SALES = "sales";//销售收入
		/**
		 * gender_code sends a code, while replies carry gender as an addition/code/name object, so
		 * the request name and the reply name differ.
		 */
		public static final String PA_GENDER_CODE = "gender_code";
		
		public static final String PA_ACCOUNTS_PAY = "accounts_pay";
		public static final String PA_ACCOUNTS_REC = "accounts_rec";
		/**
		 * cf_banks_exist and lia_banks_exist are two prefixed keys, while the liabilities and
		 * cash-flow samples both return a plain banks_exist.
		 */
		public static final String PA_CF_BANKS_EXIST = "cf_banks_exist";
		public static final String PA_CITY_NAME = "city_name";
		public static final String PA_CREDIT_CODE = "credit_code";
		public static final String PA_LIA_BANKS_EXIST = "lia_banks_exist";
		public static final String PA_PROVINCE_CODE = "province_code";
		public static final String PA_SELLER_ID = "seller_id";
		/**
		 * telphone is sent spelled as written and is separate from PA_COM_TEL's com_tel and
		 * PA_CON_TEL's con_tel.
		 */
		public static final String PA_TELPHONE = "telphone";
	}

	/**
	 * Full request URLs, each fixed when REQ is initialized from BASEURL. The string after the
	 * prefix is the server method name and is sent as written, whatever the constant is called.
	 */
	public static class REQ {
		/**
		 * Read by both userLogin and userLoginC, so the two send to the same path.
		 */
		public static final String USERLOGIN = BASEURL+ "userLogin";
		/**
		 * Shared by userRegister and userRegisterC.
		 */
		public static final String USERREGISTER = BASEURL+ "userRegister";
		public static final String GETCODE = BASEURL+ "getCode";
		public static final String FINDPSWBACK = BASEURL+ "findPswBack";
		
		public static final String ULLOCINFO = BASEURL+ "ulLocInfo";
		public static final String GETMASTERDATE = BASEURL+ "getMasterDate";
		
		public static final String USERLOGOUT = BASEURL+ "userLogout";
		public static final String GETVERSIONINFO = BASEURL+ "getVersionInfo";
		public static final String SWITCHSTATUS =BASEURL+"switchStatus";
		/**
		 * Read by both mgrAccInfo overloads, the one with files and the one without.
		 */
		public static final String MGRACCINFO = BASEURL+"mgrAccInfo";
		public static final String ULACCCERINFO = BASEURL+"ulAccCerInfo";
		public static final String GETCUSTOMERLIST = BASEURL+"getCustomerList";
		public static final String ACCGETORDER = BASEURL+"accGetOrder";
		public static final String ACCGETORDERINFO = BASEURL+"accGetOrderInfo";
		/**
		 * mgrComInfo sends here through ulRequest, the upload path.
		 */
		public static final String MGRCOMINFO = BASEURL+"mgrComInfo";
		public static final String ULCOMCERINFO = BASEURL+"ulComCerInfo";
		
		public static final String GETACCLIST = BASEURL+"getAccList";
		public static final String GETACCINFO = BASEURL+"getAccInfo";
		
		/**
		 * GNRTACCOUNTORDER and GNRTACCOUNTORDERBYNO are separate paths, and GNRTCHARGEORDER
		 * further down is a third.
		 */
		public static final String GNRTACCOUNTORDER = BASEURL+"gnrtAccountOrder";
		public static final String PAYBYBALANCE = BASEURL+"payByBalance";
		public static final String ULALIASYNINFO = BASEURL+"ulAliAsynInfo";
		public static final String GETPRIZEINFO = BASEURL+"getPrizeInfo";
		public static final String CANCELORDER = BASEURL+"cancelOrder";
		public static final String DELETEORDER = BASEURL+"deleteOrder";
		public static final String GETORDEREVALIST = BASEURL+"getOrderEvaList";
		public static final String ADDORDEREVA = BASEURL+"addOrderEva";
		public static final String GNRTCHARGEORDER = BASEURL+"gnrtChargeOrder";
		public static final String GETHISORDERLIST = BASEURL+"getHisOrderList";
		public static final String GETHISORDERCOUNT = BASEURL+"getHisOrderCount";
		/**
		 * Read by both getUserInfo and getUserInfoC.
		 */
		public static final String GETUSERINFO = BASEURL+"getUserInfo";
		public static final String CHANGEPASSWORD= BASEURL+"changePassword";
		public static final String GETPAYRESULT= BASEURL+"getPayResult";
		public static final String GETCASHSTATUS= BASEURL+"getCashStatus";
		public static final String CASHREQUEST= BASEURL+"cashRequest";
		public static final String GNRTACCOUNTORDERBYNO=BASEURL+"gnrtAccountOrderByNo";
		/**
		 * The constant name is spelled differently from its path; "deleteOrderByAcc" is what is
		 * actually requested.
		 */
		public static final String DELETEORDEBRYACC=BASEURL+"deleteOrderByAcc";
		public static final String GETBUSNRECORDS=BASEURL+"getBusnRecords";
		
		public static final String RESETPAYPSW=BASEURL+"resetPayPsw";
		public static final String REJECTORDER=BASEURL+"rejectOrder";
		public static final String ACCEPTORDER=BASEURL+"acceptOrder";
		public static final String AGREEREFUND=BASEURL+"agreeRefund";
		/**
		 * The path keeps the capital P in the middle; the server sees "fundrePorting" as written,
		 * not the constant's spelling.
		 */
		public static final String FUNDREPORTING=BASEURL+"fundrePorting";
		
		public static final String GETLIABILITIESINFO=BASEURL+"getLiabilitiesInfo";
		public static final String GETPROFITLIST=BASEURL+"getProfitList";
		public static final String GETCASHFLOWINFO=BASEURL+"getCashflowInfo";
		public static final String GETCITYBYPRO=BASEURL+"getCityByPro";
		
		/**
		 * ulHeadImg sends here through ulRequest.
		 */
		public static final String ULHEADIMG =BASEURL+"ulHeadImg";
		public static final String ACCMYEVA =BASEURL+"accMyEva";
		public static final String GETCASHRECORDS = BASEURL+"getCashRecords";
		public static final String GETFINANCEINFO = BASEURL+"getFinanceInfo";
		
		public static final String CHECKPAYPSW = BASEURL+"checkPayPsw";
		
		public static final String GETREGISTPHONEBYNO =BASEURL+"getRegistPhoneByNo";
		public static final String GETREGISTPHONEBYID =BASEURL+"getRegistPhoneById";
		
		public static final String GETBANNERINFO = BASEURL+"getBannerInfo";
		
		/**
		 * These paths keep the spellings accApplySeetle and seetleConfirmPayPss, and the NetConst
		 * methods that use them are spelled the same way.
		 */
		public static final String ACCAPPLYSEETLE = BASEURL+"accApplySeetle";
		public static final String SEETLECONFIRMPAYPSS =BASEURL+"seetleConfirmPayPss";
		public static final String TAXPAYMENTADD = BASEURL+"taxPaymentAdd";
		public static final String REVENUEWARNING = BASEURL+"revenueWarning";
		public static final String REVENUEWARNINGINDEX = BASEURL+"revenueWarningIndex";
		
		public static final String ADDQUESTION = BASEURL+"addQuestion";
		
		// 成功案例
		public static final String GETSUCCASELIST =BASEURL+"getSucCaseList"; 
		
		// 消息
		public static final String GETMSGLATEST =BASEURL+"getMsgLatest"; 
		public static final String UPMSGSTATUS =BASEURL+"upMsgStatus"; 
		public static final String GETMSGLIST =BASEURL+"getMsgList"; 
		
		// 培训课程
		public static final String GETCOURSELIST =BASEURL+"getCourseList";
		
		// 编辑 企业信息管理
		public static final String GETCOMBASEINFO =BASEURL+"getComBaseInfo"; 
		public static final String UPCOMBASEINFO =BASEURL+"upComBaseInfo";
		public static final String GETCOMPAPERSINFO =BASEURL+"getComPapersInfo"; 
		/**
		 * Sent through ulRequest, while the neighbouring get and up paths for base info and
		 * invoices go through doRequest.
		 */
		public static final String UPCOMPAPERSINFO =BASEURL+"upComPapersInfo";
		public static final String GETCOMINVOICEINFO =BASEURL+"getComInvoiceInfo"; 
		public static final String UPCOMINVOICEINFO =BASEURL+"upComInvoiceInfo";
		public static final String SENDCONFSTATEMENT =BASEURL+"sendConfStatement";
		/**
		 * upPlanWarn sends here through ulRequest.
		 */
		public static final String UPPLANWARN =BASEURL+"upPlanWarn";
		
		public static final String GETINVITECODELIST =BASEURL+"getInviteCodeList";
		
		public static final String GETCITYLIST =BASEURL+"getCityList";
		
		public static final String GETCOMSCALEBYTYPE =BASEURL+"getComScaleByType";
		
		/**
		 * This path is all lower case after the prefix, unlike USERLOGIN's "userLogin". They are
		 * separate endpoints.
		 */
		public static final String AUTHLOGIN = BASEURL+ "authlogin";
		
		/**
		 * getSettlePeroid is sent spelled exactly as written.
		 */
		public static final String GETSETTLEPEROID = BASEURL+"getSettlePeroid";
		public static final String SEARCHASSETDEBT = BASEURL+"searchAssetDebt";
		public static final String GETQUARTER = BASEURL+"getQuarter";
		public static final String SEARCHPROFIT = BASEURL+"searchProfit";
		public static final String GETWBACCOUNT = BASEURL+"getWbAccount";
	}

	/**
	 * Fixed response bodies in the server's JSON format, usable in place of a network reply.
	 */
	public static class RESP {

        //支付记录
        public static final String GETBUSNRECORDS =
                "{" +
                        "\"list\":[" +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"0\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额支付成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"300\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"抽奖赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"1\"," +
                        "\"order_no\":\"KJ123431224142324413214\"," +
                        "\"title\":\"XXX会计 2年\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"2\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额支付成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"300\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"抽奖赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"3\"," +
                        "\"order_no\":\"KJ123431224142324413214\"," +
                        "\"title\":\"XXX会计 2年\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"4\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}" +
                        "]," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //获取企业用户信息
        public static final String USERINFOCOM =
                "{" +
                        "\"result\":{" +
                        "\"com_info\":{" +
                        "\"address\":\"示例地址\"," +
                        "\"build_date\":\"2015-05-04\"," +
                        "\"business_years\":\"10\"," +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"通过\"" +
                        "}," +
                        "\"com_scale\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"<10年\"" +
                        "}," +
                        "\"com_tel\":\"010-00000001\"," +
                        "\"con_name\":\"刘强\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_idno\":\"110000197001010022\"," +
                        "\"legal_name\":\"刘强\"," +
                        "\"money_balance\":\"8500\"," +
                        "\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"user_id\":\"123\"," +
                        "\"unit_no\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"user_type\":\"02\"" +
                        "}," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //获取会计用户信息
        public static final String USERINFOACC =
                "{" +
                        "\"result\":{" +
                        "\"acc_info\":{" +
                        "\"address\":\"示例地址\"," +
                        "\"age\":\"32\"," +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"通过\"" +
                        "}," +
                        "\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"gender\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"男\"" +
                        "}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"id_no\":\"110000199001010011\"," +
                        "\"level\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"A级\"" +
                        "}," +
                        "\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"phone_num\":\"13000000001\"," +
                        "\"price\":\"3600\"," +
                        "\"tag\":\"300,中级,A级\"," +
                        "\"user_id\":\"123\"," +
                        "\"unit_no\":\"123\"," +
                        "\"user_name\":\"王芳\"," +
                        "\"work_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"工作中\"" +
                        "}" +
                        "}," +
                        "\"user_type\":\"01\"" +
                        "}," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //申请结算
        public static final String accApplySeetle =
                "{" +
                        "\"result\":\"332.8\"," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //拒绝申请退款
        public static final String REJECTORDER = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //同意申请退款
        public static final String AGREEREFUND = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        //付款成功
        public static final String FUNDREPORTING = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //删除工单
        public static final String DELETEORDEBRYACC = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //重置支付密码
        public static final String RESETPAYPSW = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        //接单
        public static final String ACCEPTORDER = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        /**
         * The five entries in this list are identical, down to order_no "123456". Code that keys
         * orders by order_no will see duplicates and may collapse them into one.
         */
        public static final String accGetOrder =
                "{" +
                        "\"list\":[" +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}" +
                        "]," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";


        /**
         * Body with only the two status fields and no "result" or "list" key. A reader that looks
         * for either key finds it absent.
         */
        public static final String authlogin =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Same text as authlogin: status fields only, with no payload key.
         */
        public static final String getCode =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Three city entries under "list". The last two both carry code "102" and name "太原2", so
         * code alone does not tell them apart. The leading spaces and trailing newline sit outside
         * the JSON value, where JSON allows whitespace.
         */
        public static final String getCityByPro =
                "    {\"list\": [{\"code\": \"101\",\"name\": \"太原1\",\"addition\": \"\"}," +
                        "{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"}," +
                        "{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"}]," +
                        "\"rspCode\": \"0\",\"rspMsg\": \"success\"}\n";

        //客户列表模拟数据

        public static final String getCustomerList =
                "{\"list\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        "]," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

        /**
         * Five entries under "list" that differ only in distance, gender, unit_no and user_id.
         * Distance rises by 100 per entry, from "1000" to "1400", so the list is already in
         * ascending distance order. unit_no runs 12340 to 12344 and user_id runs 1230 to 1234, one
         * step per entry. Only the first entry has gender code "02" ("女"); the other four have
         * "01" ("男"). Every number, including price "3600" and age "32", is a JSON string, not a
         * JSON number, so a reader must parse it before doing arithmetic.
         */
        public static final String getAccList =
                "{\"list\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1000\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12340\"," +
                        "\"user_id\":\"1230\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1100\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12341\"," +
                        "\"user_id\":\"1231\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1200\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12342\"," +
                        "\"user_id\":\"1232\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1300\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12343\"," +
                        "\"user_id\":\"1233\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1400\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12344\"," +
                        "\"user_id\":\"1234\"," +
                        "\"user_name\":\"陈晓\"}" +
                        "]," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

        /**
         * Status fields only. No banner data is present, so any "list" or "result" lookup finds
         * nothing.
         */
        public static final String getBannerInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";
        /**
         * Status fields only, with no course entries.
         */
        public static final String getCourseList =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";
        /**
         * Status fields only. Its text is identical to the other status-only bodies, so they
         * cannot be told apart by content.
         */
        public static final String addOrderEva =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String deleteOrder =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String changePassword =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only. The body carries no field beyond the success status.
         */
        public static final String checkPayPsw =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String findPswBack =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only. No invoice fields are present.
         */
        public static final String getComInvoiceInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";

        /**
         * Status fields only. No papers fields are present.
         */
        public static final String getComPapersInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";

        /**
         * Status fields only. Unlike getCustomerList, it holds no com_scale entries.
         */
        public static final String getComScaleByType =
                "{\"rspCode\":\"0\""
                        + ",\"rspMsg\":\"success\""

                        + "}";
        //获取城市列表
        public static final String getCityList =
                "{\"rspCode\":\"0\""
                        + ",\"rspMsg\":\"success\""

                        + "}";

        //获取历史手单总数
        public static final String getHisOrderCount =
                "{\"result\":{\"count_no\":\"10\"" +
                        ",\"count_yes\":\"20\""+
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                       + "}";

        //获取现金状态
        public static final String getCashStatus =
                "{\"result\":{\"addition\":\"12000\"" +
                        ",\"code\":\"02\"" +
                        ",\"name\":\"提现完成\"}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取历史手单列表
        public static final String getHisOrderList =
                "{\"list\":[" +
                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12340\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"1\"},"  +

                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12341\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"2\"},"  +

                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12342\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"3\"}" +

                        "]" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";




        /**
         * A single object under "result", not an array under "list". It nests two arrays with two
         * items each: "eva_list" holds com_info objects with unit_no 123460 and 123461, and
         * "order_comlist" uses the same two unit_no values. eva_id and eva_month match in each
         * entry, "0" with "0月" and "1" with "1月". The top-level unit_no "1234" and user_id "123"
         * are strings, like every other number here.
         */
        public static final String getAccInfo =
                "{\"result\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"distance\":\"1000\"" +
                        ",\"eva_list\":[" +
                        "{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"unit_no\":\"123460\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"0\"" +
                        ",\"eva_month\":\"0月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"unit_no\":\"123461\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"1\"" +
                        ",\"eva_month\":\"1月\"" +
                        ",\"eva_score\":\"5\"}" +

                        "]" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"order_comlist\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"con_name\":\"李明\"" +
                        ",\"con_tel\":\"13000000001\"" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"last_years\":\"1\"" +
                        ",\"order_date\":\"2015-10-10\"" +
                        ",\"unit_no\":\"123460\"" +
                        ",\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"con_name\":\"李明\"" +
                        ",\"con_tel\":\"13000000001\"" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"last_years\":\"1\"" +
                        ",\"order_date\":\"2015-10-10\"" +
                        ",\"unit_no\":\"123461\"" +
                        ",\"user_name\":\"示例商贸集团\"}" +
                        "]" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"1234\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"" +
                        "}," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";


        //我的评价
        public static final String accMyEva =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";


        /**
         * Status fields only, with no code entries.
         */
        public static final String getInviteCodeList =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取手单信息
        public static final String accGetOrderInfo =
                "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"1234651\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"eva_list\":[" +
                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"1\"" +
                        ",\"eva_month\":\"1月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"2\"" +
                        ",\"eva_month\":\"2月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"3\"" +
                        ",\"eva_month\":\"3月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"4\"" +
                        ",\"eva_month\":\"4月\"" +
                        ",\"eva_score\":\"5\"}" +

                        "]" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"1\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //现金流相关数据
        public static final String getCashflowInfo =
                "{\"result\":{\"in_subtotal\":\"801元\"" +
                        ",\"in_subtotal\":\"60元\"" +
                        ",\"cash_flow\":\"60元\"" +
                        ",\"banks_exist\":\"60元\"" +
                        ",\"update_time\":\"2015-05-04\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";

        //财务状况信息
        public static final String getFinanceInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";



        //负债与所有者权益状况信息
        public static final String getLiabilitiesInfo =
                "{\"result\":{\"acc_receivable\":\"801元\"" +
                        ",\"acc payable\":\"60元\"" +
                        ",\"cash_stock\":\"60元\"" +
                        ",\"banks_exist\":\"60元\"" +
                        ",\"stock\":\"60元\"" +
                        ",\"update_time\":\"2015-05-04\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";

        //提出现金请求
        public static final String cashRequest =
                "{\"result\":{\"addition\":\"\"" +
                        ",\"code\":\"01\"" +
                        ",\"name\":\"提现处理中\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取现金记录
        public static final String getCashRecords =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";


        //添加问答
        public static final String addQuestion =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //取消订单
        public static final String cancelOrder =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取商家信息
        public static final String getComBaseInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * The company profile sits under result.com_info, and user_type sits beside it. Every
         * value is a JSON string, including numbers such as money_balance "8500" and
         * business_years "10", so a reader must convert them itself. Coded fields like check_flag
         * and com_scale are objects with code, name and addition.
         */
        public static final String userLoginC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This is the smallest body, with only rspCode and rspMsg. Many constants below have
         * exactly this shape and carry no result or list.
         */
        public static final String userLogout = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This body is the same text as userLoginC and getUserInfoC, written out again rather than
         * shared. Editing one of the three leaves the other two unchanged.
         */
        public static final String userRegisterC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * NetConst.getUserInfoC does not read this field; it passes its own inline body, whose
         * address and contact phone differ. Edits here therefore do not change what that method
         * sets.
         */
        public static final String getUserInfoC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * searchAssetDebt and searchProfit are the same status-only text. NetConst's methods of
         * the same names set equal inline literals instead of reading these fields.
         */
        public static final String searchAssetDebt = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String searchProfit = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only body for the settlement-period lookup.
         */
        public static final String getSettlePeroid = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getQuarter = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only body with no case entries to list.
         */
        public static final String getSucCaseList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Each list entry has eva_id, score, content, month label and date, all as strings. The
         * two entries differ only in eva_id and eva_month.
         */
        public static final String getOrderEvaList = "{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Here result is a single code, name and addition object, and name is empty.
         */
        public static final String getPrizeInfo = "{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * upMsgStatus, getMsgList and getMsgLatest share this status-only text, so a message list
         * built from these samples shows no entries.
         */
        public static final String upMsgStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getMsgList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getMsgLatest = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Each key under result maps to an array of code, name and addition objects. Codes are
         * two-digit strings with a leading zero, from "00" upward. In price_area, addition holds a
         * JSON object stored as a string, so it needs a second parse. The Java text \\\"max\\\"
         * becomes \"max\" in the string and then "max" after the first parse, which gives
         * {"max":"3600","min":"0"} once addition is parsed.
         */
        public static final String getMasterDate = "{\"result\":{\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}]},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * The status-only bodies from here down to sendConfStatement are each a separate literal,
         * so any one of them can be edited without affecting the others.
         */
        public static final String payByBalance = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String mgrComInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String mgrAccInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * The upload sample holds no image address, so code expecting the path of the uploaded
         * picture gets none from it.
         */
        public static final String ulHeadImg = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComBaseInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComPapersInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComInvoiceInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * The tax-payment sample carries the status only.
         */
        public static final String taxPaymentAdd = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String sendConfStatement = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * list is an empty array, so a consumer must cope with no entries. Amounts and pro_rate
         * are decimal strings with two places, such as "799999.00".
         */
        public static final String revenueWarning = "{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This is the same shape as revenueWarning with two more result fields, com_name and
         * whether_beyond, where whether_beyond is the string "0".
         */
        public static final String revenueWarningIndex = "{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\",\"com_name\":\"小红的店铺\",\"whether_beyond\":\"0\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only, like the other upload bodies.
         */
        public static final String upPlanWarn = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * order_str is a whole percent-encoded query string kept as one JSON string value. It ends
         * with a sign parameter computed over the other parameters, so decoding, re-encoding or
         * editing any part of it makes the signature stop matching. gnrtAccountOrderByNo and
         * gnrtChargeOrder carry the same text.
         */
        public static final String gnrtAccountOrder = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String gnrtAccountOrderByNo = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String gnrtChargeOrder = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only body; NetConst.ulAliAsynInfo sets the same text inline.
         */
        public static final String ulAliAsynInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Unlike most bodies, result is a bare string, "1", and not an object.
         */
        public static final String getPayResult = "{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only; NetConst.ulComCerInfo sets the same text inline.
         */
        public static final String ulComCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Five rows with the same three values. NetConst.getProfitList passes an equal inline
         * literal rather than reading this field, so changing one leaves the other as it was.
         */
        public static final String getProfitList = "{\"list\":[{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",\"update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getWbAccount = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulAccCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String switchStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String seetleConfirmPayPss = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Status-only, matching NetConst.ulLocInfo's inline body.
         */
        public static final String ulLocInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * version_code is an integer written as a string, "12", and is kept apart from the display
         * name "1.0.2".
         */
        public static final String getVersionInfo = "{\"result\":{\"version_code\":\"12\",\"version_describe\":\"新建\",\"version_name\":\"1.0.2\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Both phone lookups have status-only samples, and neither carries a phone field.
         */
        public static final String getRegistPhoneByNo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getRegistPhoneById = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/**
		 * Unlike the fields below it, this one is not final. The three aliases copy this reference
		 * once, when RESP is first initialized. Assigning a new string here afterwards changes
		 * USERINFO alone and leaves userLogin, userRegister and getUserInfo on the old body. The
		 * body follows the envelope the parsing code expects: rspCode "0" with rspMsg "success",
		 * and the payload under result. Enumerated fields such as gender, level and check_flag are
		 * objects of code, name and addition. Numbers such as age, price, count_eva and
		 * count_order are sent as strings.
		 */
		public static String USERINFO = "{\"result\":{\"acc_info\":{\"address\":\"某市某区某路1号\",\"age\":\"32\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"id_no\":\"000000199001010000\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"phone_num\":\"13800000000\",\"price\":\"3600\",\"tag\":\"300,中级,A级\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"张三\",\"work_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作中\"}},\"user_type\":\"01\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Login, registration and the user-info lookup all resolve to this same canned body, so
		 * changing a field in USERINFO's text shows up in all three.
		 */
		public static final String userLogin = USERINFO;
		/**
		 * Another alias of USERINFO, bound when RESP is initialized. NetConst.userRegister passes
		 * it as its debug body.
		 */
		public static final String userRegister = USERINFO;
		/**
		 * NetConst.getUserInfo reads this alias as its debug body, so that call and userLogin
		 * share one sample.
		 */
		public static final String getUserInfo = USERINFO;
    }
}
