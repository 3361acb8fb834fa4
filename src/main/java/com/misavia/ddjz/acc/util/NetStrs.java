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

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NetStrs {

    public static FragNetCallback fragNetCallback;

    public interface FragNetCallback {
        public void success(int msgWhat, String result);
    }

    public static void init(Fragment fragment) {
        fragNetCallback = (FragNetCallback) fragment;
    }

    private static String HTTPOS = "http://";
    public static final String BASE = HTTPOS + "app-backend.example/ddjz";
    public static final String BASEURL = BASE + "/mobileAp/";
    public static final String IMGBASEURL = "" + BASE;
    public static final String HREFBASEURL = BASE + "/";

    public static final String DOWNLOADAPKURL = BASE + "/upload/android/acc_client.apk";
    public static final String APPID = "ddjz-1.0";
    public static final String TAG = "NETSTRINGREQ";

    public static void doRequest(NetSetting netSetting) {
        String className = netSetting.getInst().getClass().getSuperclass().getName();
        if (!StringUtil.isEmpty(className)) {
            if ("com.misavia.ddjz.acc.base.BaseFrag".equals(className)) {
                Fragment fragment = (Fragment) netSetting.getInst();
                FragmentActivity context = fragment.getActivity();
                if (!NetStrs.isNetworkConnected(context)) {
                    DiaOp.netDia(context);
                }
            }
        }
        LogUtil.v("*******************************request-begin*********************************************");
        LogUtil.v(netSetting.getUrl());
        netSetting.addParam(new PostParam("appid", APPID));
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(pp.getKey() + " = " + pp.getValue());
        }
        LogUtil.v("*********************************request-end**********************************************");

        NetUtil.reqPost(netSetting);
    }

    public static void ulRequest(NetSetting netSetting) {
        String className = netSetting.getInst().getClass().getSuperclass().getName();
        if (!StringUtil.isEmpty(className)) {
            Context context;
            if ("com.misavia.ddjz.acc.base.BaseFrag".equals(className)) {
                Fragment fragment = (Fragment) netSetting.getInst();
                context = fragment.getActivity();
            } else {
                context = (Context) netSetting.getInst();
            }
            if (!NetStrs.isNetworkConnected(context)) {
                DiaOp.netDia(context);
            }
        }

        LogUtil.v("*******************************begin*********************************************");
        LogUtil.v(netSetting.getUrl());
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(pp.getKey() + " = " + pp.getValue());
        }
        netSetting.addParam(new PostParam("appid", APPID));
        LogUtil.v("*********************************end**********************************************");

        NetUtil.uploadFile(netSetting);
    }

    /**
     * 直接用 xUtils 发送请求，结果通过 fragNetCallback 按 key 回调
     */
    public static void doRequest(NetSetting netSetting, final int key) {

        LogUtil.v(TAG + "*******************************begin*********************************************");
        LogUtil.v(TAG + netSetting.getUrl());

        RequestParams requestParams = new RequestParams(netSetting.getUrl());
        netSetting.addParam(new PostParam("appid", APPID));
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v(TAG + pp.getKey() + "=" + pp.getValue());
            requestParams.addBodyParameter(pp.getKey(), pp.getValue());
        }

        LogUtil.v(TAG + "*********************************end**********************************************");


        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtil.isEmpty(result)) {
                    NetStrs.fragNetCallback.success(key, result);
                }
            }

        });
    }


    public static class NetConst {

        // 统一处理入口，当前原样返回
        private static NetSetting comOperation(NetSetting netSetting, int... msgWhats) {
            return netSetting;
        }

        private static NetSetting buildNetSetting(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = new NetSetting().initParams();
            netSetting.setInst(inst);
            netSetting.setMsgWhat(msgWhat);
            for (PostParam pp : ppList) {
                netSetting.addParam(pp);
            }
            return netSetting;
        }

        private static NetSetting buildUlNetSetting(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            NetSetting netSetting = new NetSetting().initParams();
            netSetting.setInst(inst);
            netSetting.setMsgWhat(msgWhat);
            for (PostParam pp : ppList) {
                netSetting.addParam(pp);
            }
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
            netSetting.setShowDlg(true);
            netSetting.setLoadtextStr("登录中");
            netSetting.setDebugStr(NetStrs.RESP.userLogin);
            netSetting.setUrl(NetStrs.REQ.USERLOGIN);
            doRequest(comOperation(netSetting));
        }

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
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr(NetStrs.RESP.userRegister);
            netSetting.setUrl(NetStrs.REQ.USERREGISTER);
            doRequest(comOperation(netSetting));
        }

        public static void userRegisterC(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13000000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例科技有限公司\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.USERREGISTER);
            doRequest(comOperation(netSetting));
        }

        public static void getCode(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETCODE);
            doRequest(comOperation(netSetting));
        }

        public static void findPswBack(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.FINDPSWBACK);
            doRequest(comOperation(netSetting));
        }

        public static void ulLocInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.ULLOCINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getMasterDate(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}]},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETMASTERDATE);
            doRequest(comOperation(netSetting));
        }

        public static void userLogout(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.USERLOGOUT);
            doRequest(comOperation(netSetting));
        }

        public static void getVersionInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"version_code\":\"12\",\"version_describe\":\"新建\",\"version_name\":\"1.0.2\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.GETVERSIONINFO);
            doRequest(comOperation(netSetting));
        }

        public static void switchStatus(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.SWITCHSTATUS);
            doRequest(comOperation(netSetting));
        }

        //上传文件
        public static void mgrAccInfo(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, ppList, fpList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.MGRACCINFO);
            ulRequest(comOperation(netSetting));
        }


        public static void mgrAccInfo(Object inst, int msgWhat, List<PostParam> ppList) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, ppList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.MGRACCINFO);
            doRequest(comOperation(netSetting));
        }

        //上传文件
        public static void ulAccCerInfo(Object inst, int msgWhat, List<PostParam> ppList, List<FileParam> fpList) {
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, ppList, fpList);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(NetStrs.REQ.ULACCCERINFO);
            ulRequest(comOperation(netSetting));
        }
    }


    public static boolean checkResp(Context context, Result<?> result) {
        boolean flag = false;
        if (null == context) {
            context = x.app().getApplicationContext();
        }
        if (result != null) {
            if ("0".equals(result.getRspCode())) {
                flag = true;
            } else if ("30".equals(result.getRspCode()) || "32".equals(result.getRspCode())) {
                DiaOp.applySeetleDiaFail(context, result.getRspMsg());
            } else if ("99".equals(result.getRspCode())) {
                //网络不给力
                DiaOp.netDia(context);
            } else if ("97".equals(result.getRspCode())) {
                MisaviaToast.show(result.getRspMsg());
                if (DiaOp.isNoShowingDia()) DiaOp.netDia(context);
            } else {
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

        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }

        return false;
    }


    public static SSLSocketFactory sslSocketFactory = null;
}
