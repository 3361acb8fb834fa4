/*
 * Turns a NetSetting into an xUtils request and sends it. A GET carries no parameters, a POST
 * carries body parameters, an upload is multipart with files, and a download saves to a file path.
 * POST and upload can first show one shared loading dialog on the requester's activity and hand it
 * to the callback, which closes it when the response is delivered. When xUtils debug mode is on,
 * POST and upload send nothing and deliver the setting's debugStr at once through the callback.
 */
package com.misavia.idcsollib.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.misavia.idcsollib.R;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetDownCallBack;
import com.misavia.idcsollib.callback.NetUpldCallBack;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.view.LoadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NetUtil {

    public static String UPLOADOKCAST="cn.misavia.upload.finish";
    public static String DOWNLOADOKCAST="cn.misavia.download.finish";
    public static String BROADCASECONTENT="broadcastcontent";

    /**
     * Only one dialog exists at a time: overlapping requests share it, and the first response
     * closes it for all of them.
     */
    private static LoadDialog mLoadingDia = null;


    public static void reqGet(NetSetting netSetting) {
        RequestParams param = new RequestParams(netSetting.getUrl());
        // No parameters or dialog are attached; only the url is requested.
        x.http().get(param, new NetCommCallBack().netSetting(netSetting, null));
    }

    public static void reqPost(NetSetting netSetting) {
        // A null setting is ignored, and no callback runs.
        if (!StringUtil.isNul(netSetting)) {
            if (netSetting.isShowDlg()) {
                Object inst=netSetting.getInst();
                // Only the direct superclass is checked, so a fragment two levels below BaseFrag
                // is not recognised and reaches the Context cast below.
                String className=netSetting.getInst().getClass().getSuperclass().getName();

                if(!StringUtil.isEmpty(className)&&NetSetting.BASEFRAGPATH.equals(className)){
                    Fragment fragment = (Fragment)netSetting.getInst();
                    inst=fragment.getActivity();
                }

                // inst must be a Context here, and showLoadingDialog further casts it to Activity.
                showLoadingDialog(netSetting.getLoadtextStr(), (Context) inst);
            }
            RequestParams requestParams = new RequestParams(netSetting.getUrl());

            for (PostParam pp : netSetting.getParams()) {
                LogUtil.v("key == " + pp.getKey() + " value == " + pp.getValue());
                requestParams.addBodyParameter(pp.getKey(), pp.getValue());
            }
            // mLoadingDia is read after showing, so it is the dialog just created, one already
            // open, or null when none was shown.
            NetCommCallBack netCommCallBack = new NetCommCallBack().netSetting(netSetting, mLoadingDia);
            if (x.isDebug()) {
                // Runs the callback synchronously with the canned reply, so the requester receives
                // it before reqPost returns.
                netCommCallBack.debugSimuBlock();
            } else {
                x.http().post(requestParams, netCommCallBack);
            }
        }
    }

    public static void uploadFile(NetSetting netSetting) {
        // netSetting must not be null here.
        if (netSetting.isShowDlg()) {
            Object inst=netSetting.getInst();
            String className=netSetting.getInst().getClass().getSuperclass().getName();

            if(!StringUtil.isEmpty(className)&&NetSetting.BASEFRAGPATH.equals(className)){
                Fragment fragment = (Fragment)netSetting.getInst();
                inst=fragment.getActivity();
            }

            showLoadingDialog(netSetting.getLoadtextStr(), (Context) inst);
        }
        RequestParams requestParams = new RequestParams(netSetting.getUrl());
        requestParams.setMultipart(true);
        for (PostParam pp : netSetting.getParams()) {
            LogUtil.v("key == " + pp.getKey() + " value == " + pp.getValue());
            requestParams.addBodyParameter(pp.getKey(), pp.getValue());
        }
        for (FileParam fp : netSetting.getFiles()) {
            LogUtil.v("key == " + fp.getFileKey() + " value == " + fp.getFilePath());
            // Each file is added by path with no explicit content type; the path is not checked
            // for existence.
            requestParams.addBodyParameter(fp.getFileKey(), new File(fp.getFilePath()), null);
        }

        NetUpldCallBack netUpldCallBack = new NetUpldCallBack().netSetting(netSetting, mLoadingDia);
        if (x.isDebug()) {
            netUpldCallBack.debugSimuBlock();
        } else {
            x.http().post(requestParams, netUpldCallBack);
        }
    }

    public static void downloadFile(NetSetting netSetting) {
        RequestParams requestParams = new RequestParams(netSetting.getUrl());
        requestParams.setSaveFilePath(netSetting.getDownFilePath());
        x.http().get(requestParams, new NetDownCallBack().netSetting(netSetting));
    }

    /**
     * Copies the arguments into a new mutable list; no arguments give an empty list.
     */
    public static List<PostParam> buildPostParam(PostParam... postParams) {
        List<PostParam> postParamList = new ArrayList<PostParam>();
        for (PostParam pp : postParams) {
            postParamList.add(pp);
        }
        return postParamList;
    }

    private static void showLoadingDialog(String text, Context context) {

        // A dialog is built only when none is open and a context is given; otherwise nothing is
        // shown.
        if (mLoadingDia == null && !StringUtil.isNul(context)) {
            WindowManager windowManager = ((Activity) context).getWindowManager();

            // 获取Dialog布局
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

            mLoadingDia = new LoadDialog(context, windowManager, view, R.style.load_dialog, 0.5f);


            TextView loadTxt = (TextView) view.findViewById(R.id.loading_title);
            if (!StringUtil.isEmpty(text) && loadTxt != null) {
                loadTxt.setText(text);
            }
            mLoadingDia.setCanceledOnTouchOutside(false);
            mLoadingDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the shared reference on dismiss lets the next request build a new
                    // dialog.
                    mLoadingDia = null;
                }
            });
            if (mLoadingDia != null) {
                mLoadingDia.show();
            }
        }
    }

}
