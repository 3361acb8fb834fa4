/*
 * Detail screen for one message that serves two kinds of data. An Intent flag picks between a "new
 * question" item and a system message. initData decodes the chosen JSON extra into Model_Ques or
 * SysMsgBean, then setValue sets the title and layout for that kind and fills the text fields from
 * whichever object was decoded.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.Model_Ques;
import com.misavia.ddjz.acc.model.SysMsgBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;

import org.xutils.view.annotation.ViewInject;

public class Act_SysMsgDetail extends BaseAct {

    private Context mContext = null;

    /**
     * Picks the layout in setValue: true hides the message title and puts the time on the left.
     */
    private boolean isFromNewQues = false;
    private SysMsgBean mSysMsgBean = null;
    private Model_Ques mModel_Ques = null;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_sys_title)
    private TextView tv_sys_title;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_sysmsg_detail, this);
        mContext = this;
        initData();
        // Order matters, because setValue reads the fields that initData fills.
        setValue();
    }

    private void initData() {
        Intent iit = getIntent();
        if (iit != null) {
            String flgFrom = iit.getStringExtra(IntentStr.SYSMSGETAIL_KEY);
            // Without the flag, both models stay null, so setValue shows the system-message layout
            // with empty fields.
            if (flgFrom != null) {
                // The new-question branch parses NWEQUNSTION_INFO without checking it for empty
                // first, unlike the system branch below.
                if (IntentStr.SYSMSGETAIL_VALUE_NEWQUE.equals(flgFrom)) {
                    isFromNewQues = true;
                    String newQueInfo = iit.getStringExtra(IntentStr.NWEQUNSTION_INFO);
                    mModel_Ques =
                            JSON.parseObject(newQueInfo, Model_Ques.class);

                } else {
                    isFromNewQues = false;
                    String sysBeanStr = iit.getStringExtra(IntentStr.SYSM_BEAN_KEY);
                    // An empty or null extra leaves mSysMsgBean null, so the fields stay blank.
                    if (!ComUtils.isEmptyOrNull(sysBeanStr)) {
                        mSysMsgBean = JSON.parseObject(sysBeanStr, SysMsgBean.class);
                    }
                }
            }
        }
    }

    private void setValue() {
        if (isFromNewQues) {
            tv_title.setText("新增问题");
            tv_sys_title.setVisibility(View.GONE);
            tv_time.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            tv_title.setText("系统消息");
            tv_sys_title.setVisibility(View.VISIBLE);
            tv_time.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        // At most one of the two models is set by initData, so at most one of these blocks fills
        // the fields.
        if (mSysMsgBean != null) {
            tv_sys_title.setText(mSysMsgBean.getTitle());
            tv_time.setText(mSysMsgBean.getDate());
            tv_content.setText(mSysMsgBean.getContent());
        }
        if (mModel_Ques != null) {
            tv_time.setText(mModel_Ques.getUpdate_time());
            tv_content.setText(mModel_Ques.getQ_desciption());
        }
    }
}
