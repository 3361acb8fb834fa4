/*
 * Shows one reminder item, with an on/off switch and a photo slot, and uploads its status with a
 * picture. The item is titled as business registration, tax or bank annual review for Intent types
 * 1, 2 or 3. onCreate reads the type, company number and a JSON-encoded ProMindBean, then sets the
 * title and the switch. Tapping the image opens a photo popup, and onActivityResult hands the
 * result to CompressImageTask, whose success stores mPath_img and shows the preview. Commit needs
 * that path, then upPlanWarn posts the fields and the file, and block confirms success and closes
 * the screen.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.customview.MyPopupWindow;
import com.misavia.ddjz.acc.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.acc.model.ProMindBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.PictureUtil;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 工商年检，纳税提醒，银行年审通用类
 */
public class Act_ProMindDetail extends BaseAct implements NetResp {


    /**
     * Request code for the upload, matched in block to recognise its reply.
     */
    public static final int WHAT_1 = 1;
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.img_add_promind)
    private ImageView mImgAdd;
    @ViewInject(R.id.img_promind)
    private ImageView mImg;
    @ViewInject(R.id.imgbtn_take_promind)
    private ImageButton mImgTake;
    @ViewInject(R.id.tv_prog_item)
    private TextView tv_prog_item;
    @ViewInject(R.id.switch_proremind_name)
    private SwitchButton mSwitchBtn;
    @ViewInject(R.id.parentlay_promind)
    private LinearLayout mParentLayout;
    @ViewInject(R.id.tv_promind_reset)
    private TextView tv_promind_reset;
    @ViewInject(R.id.tv_promind_commit)
    private TextView tv_promind_commit;

    private Context mContext = null;
    private MyPopupWindow mPopupWindow = null;
    /**
     * Path of the compressed photo. It is set only after compression succeeds, is cleared by
     * reset, and commit refuses while it is null or empty.
     */
    private String mPath_img = null;
    private ProMindBean mProMindInfo = null;
    /**
     * Reminder kind from the Intent, defaulting to 1 when the extra is absent. Values 1, 2 and 3
     * choose the title in initView and the pw_type in upPlanWarn.
     */
    private int mProMindType = 1;
    /**
     * The "01" default is replaced in initIntent by getStringExtra, so it becomes null if the
     * Intent lacks that extra.
     */
    private String mComNo = "01";
    /**
     * Status sent to the server: "02" while the switch is on, "01" while off.
     */
    private String mStatusPrM = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_pro_mind_detail, this);
        // initIntent runs first because initView and initSwitchView both read mProMindInfo and
        // mProMindType.
        initIntent();
        initView();
        initSwitchView();
    }

    /***
     * initIntent
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            mProMindType = intent.getIntExtra(IntentStr.ACT_PROMIND_DETAIL_KEY, 1);
            mComNo = intent.getStringExtra(IntentStr.ACT_PROMIND_DETAIL_COMNO);
            String strInfo = intent.getStringExtra(IntentStr.ACT_PROMIND_DETAIL_INFO);
            if (!ComUtils.isEmptyOrNull(strInfo)) {
                mProMindInfo = JSON.parseObject(strInfo, ProMindBean.class);
            }
        }
    }

    /**
     * initView
     */
    private void initView() {
        mImg.setOnClickListener(ocl);
        mImgTake.setOnClickListener(ocl);
        tv_promind_commit.setOnClickListener(ocl);
        tv_promind_reset.setOnClickListener(ocl);
        // The take button stays hidden until a compressed photo has been loaded into the preview.
        mImgTake.setVisibility(View.INVISIBLE);
        // Title and item name are set only when item info arrived. A type outside 1 to 3 leaves
        // the title as the layout has it.
        if (null != mProMindInfo) {
            switch (mProMindType) {
                case 1:
                    tv_title_name.setText("工商注册");
                    break;
                case 2:
                    tv_title_name.setText("税务");
                    break;
                case 3:
                    tv_title_name.setText("银行年审");
            }
            tv_prog_item.setText(mProMindInfo.getName());
        }
    }

    /***
     * 初始化ToggleButton
     */
    private void initSwitchView() {
        mSwitchBtn.setEnabled(true);
        mSwitchBtn.setChecked(false);
        // A stored status of "02" shows the switch on. Any other value, or none, shows it off.
        String statusKey = mProMindInfo == null ? null : mProMindInfo.getStatus();
        if (!ComUtils.isEmptyOrNull(statusKey)) {
            if ("02".equals(statusKey)) {
                mSwitchBtn.setChecked(true);
            } else {
                mSwitchBtn.setChecked(false);
            }
        }
        // Attached after the initial setChecked calls, so mStatusPrM starts from the shown state and
        // then follows the user's toggles.
        mStatusPrM = mSwitchBtn.isChecked() ? "02" : "01";
        mSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
                mStatusPrM = state ? "02" : "01";
            }
        });
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                // The image and the take button both open the same photo popup.
                case R.id.imgbtn_take_promind:
                case R.id.img_promind:
                    showPopupWindow(1);
                    break;
                case R.id.tv_promind_commit:
                    // Commit is blocked until a compressed photo exists, so upPlanWarn is only
                    // reached with mPath_img set.
                    if (ComUtils.isEmptyOrNull(mPath_img)) {
                        MisaviaToast.show(getString(R.string.verify_pic));
                        return;
                    }
                    upPlanWarn();
                    break;
                case R.id.tv_promind_reset:
                    // Back to the item as it opened: no picked photo and the stored status.
                    mPath_img = null;
                    // Clearing the preview and hiding the take button returns the photo slot to
                    // its opening state.
                    mImgAdd.setImageDrawable(null);
                    mImgTake.setVisibility(View.INVISIBLE);
                    initSwitchView();
                    break;
            }
        }
    };

    /**
     * @param imgType 图片类型
     */
    private void showPopupWindow(int imgType) {
        // Only type 1 builds a popup. It is tagged EN_IDA and given mImgAdd, and that tag is read
        // back when the result arrives.
        switch (imgType) {
            case 1:
                mPopupWindow = new MyPopupWindow((Activity) mContext, PicTakeUtils.IMGTYPE.EN_IDA, mImgAdd);
                break;
        }

        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any popup was created are ignored. Otherwise handleResult
        // turns the camera or gallery result into a file path, which is compressed off the main
        // thread.
        if (!StringUtil.isNul(mPopupWindow)) {
            PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
            String mHeadImgPath = PicTakeUtils.handleResult((Activity) mContext, requestCode, resultCode, data, imgtype);
            new CompressImageTask().execute(mHeadImgPath);
        }
    }

    /**
     * 压缩
     */
    class CompressImageTask extends AsyncTask<String, Integer, Boolean> {

        public CompressImageTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Writes a compressed copy to the same temp path every time, with 720 and 1280 passed
            // as size arguments, and reports success as the task result.
            return PictureUtil.getimage(params[0], AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName, 720, 1280);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On failure nothing changes and any earlier photo stays selected.
            if (result) {
                String img = AccApp.appFilesPhoto + PicTakeUtils.localTempImageFileName;
                PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
                if (imgtype == null) return;
                // Only the EN_IDA type is handled; any other type leaves mPath_img and the preview
                // unchanged.
                switch (imgtype) {
                    case EN_IDA:
                        mPath_img = img;
                        IdcsUtil.loadImg(mImgAdd, mPath_img, ComUtils.initImageOption());
                        // The take button is revealed now that a preview exists.
                        mImgTake.setVisibility(View.VISIBLE);
                        break;
                }
            }
            super.onPostExecute(result);
        }
    }

    /***
     *  年审提交，
     */
    private void upPlanWarn() {
        String pwType = "01";
        // Maps the reminder kind to the server's pw_type, for example type 2 gives "02". Any other
        // value keeps "01".
        switch (mProMindType) {
            case 1:
                pwType = "01";
                break;
            case 2:
                pwType = "02";
                break;
            case 3:
                pwType = "03";
                break;
        }
        List<PostParam> postParams = new ArrayList<>();
        AccInfo accInfo = SdfStrUtil.getAccInfo();
        // acc_no is added only when an account is stored, but the request is still sent without
        // it.
        if (!StringUtil.isNul(accInfo)) {
            postParams.add(new PostParam("acc_no", accInfo.getId_no()));
        }
        postParams.add(new PostParam("com_no", mComNo));
        postParams.add(new PostParam("pw_type", pwType));
        // Item id and name come from the ProMindBean passed in by the Intent.
        postParams.add(new PostParam("id", mProMindInfo.getId()));
        postParams.add(new PostParam("name", mProMindInfo.getName()));
        postParams.add(new PostParam("status", mStatusPrM));
        List<FileParam> fileParams = new ArrayList<>();
        if (!ComUtils.isEmptyOrNull(mPath_img))
            fileParams.add(new FileParam("path_img", mPath_img));
        // The upload is asynchronous, and its reply comes back through block with WHAT_1.
        NetStrs.NetConst.upPlanWarn(this, WHAT_1, postParams, fileParams);
    }


    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty reply is ignored, which leaves the screen open.
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> resp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp)) {
                        DiaOp.comDia(mContext, "提交成功", new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                super.onMultClick(v);
                                DiaOp.dismissDia();
                                // The screen closes only after the user dismisses the success
                                // dialog. Unlike the tax screen, no broadcast is sent here.
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }
}
