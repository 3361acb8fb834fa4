/*
 * Collects a feedback text for one project unit and posts it to the server. onCreate reads the
 * unit number from the launching intent. The commit button builds user_id, unit_no and
 * q_desciption parameters from the stored account and the trimmed text, and the reply comes back
 * through block with request code WHAT_1. When checkResp accepts the reply, a dialog confirms
 * success; once it is dismissed, a broadcast is sent and the screen closes. The reset button only
 * clears the text.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.util.Result;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.DiaOp;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.ddjz.acc.util.NetStrs;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 问题反馈
 */
public class Act_QuesBack extends BaseAct implements NetCommCallBack.NetResp {
    @ViewInject(R.id.et_add_ques)
    private EditText et_add_ques;//意见

    @ViewInject(R.id.tv_final_reset)
    private TextView tv_final_reset;

    @ViewInject(R.id.tv_final_commit)
    private TextView tv_final_commit;

    private Context mContext = null;

    /**
     * Request code passed with the post and matched in block to tell this reply apart from any
     * other.
     */
    public static final int WHAT_1 = 1;

    /**
     * Unit number from the launching intent, sent as unit_no unchanged; it stays empty without an
     * intent and becomes null if the intent lacks the extra, since getStringExtra returns null
     * then.
     */
    private String mUnit_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, which dereferences the injected views.
        initAct(R.layout.act_ques_back, this);
        mContext = this;
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUnit_no = intent.getStringExtra(IntentStr.PROJECT_UNIT_NO);
        }
        tv_final_commit.setOnClickListener(ocl);
        tv_final_reset.setOnClickListener(ocl);
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.tv_final_commit:
                    addQuestion();
                    break;
                case R.id.tv_final_reset:
                    et_add_ques.setText("");
                    break;
                default:
                    break;
            }
        }
    };

    private void addQuestion() {
        AccInfo info = SdfStrUtil.getAccInfo();
        // Without a stored account no request is sent and the user gets no message.
        if (StringUtil.isNul(info)) {
            return;
        }
        // Trimmed, so input of only spaces is treated as empty and shows the toast instead of
        // posting.
        String str = et_add_ques.getText().toString().trim();
        if (ComUtils.isEmptyOrNull(str)) {
            MisaviaToast.show("请输入反馈的内容");
        } else {
            List<PostParam> list = new ArrayList<PostParam>();
            list.add(new PostParam("user_id", info.getUser_id()));
            list.add(new PostParam("unit_no", mUnit_no));
            list.add(new PostParam("q_desciption", str));

            // The reply arrives later through block(WHAT_1, ...), with this activity as the
            // callback.
            NetStrs.NetConst.addQuestion(this, WHAT_1, list);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1: {
                // An empty reply is ignored: no dialog is shown and the screen stays open.
                if (!StringUtil.isEmpty(respStr)) {
                    // Only checkResp's verdict is used here; the parsed payload itself is never
                    // read.
                    Result<String> re = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, re)) {
                        DiaOp.comDia(this, "提交成功！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DiaOp.dismissDia();

                                Intent intent = new Intent();
                                // Any receiver registered for this action is told about the new
                                // feedback before finish returns to the previous screen.
                                intent.setAction("BRAOD_FINAINFO_UPDATE");
                                sendBroadcast(intent);
                                finish();
                            }
                        });
                    }
                }
            }
            break;
            default:
                break;
        }
    }

}
