/*
 * Lists the conversations stored locally by the chat SDK through Ada_Conversion and shows an
 * empty-state view when there are none. Tapping a row opens SendMsgAct for that peer; a long press
 * does nothing.
 */
package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.adapter.Ada_Conversion;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.LastMsg;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 联系人：本地 JMessage 会话的对方，点击进入聊天
 */
public class Act_Contacts extends BaseAct implements Ada_Conversion.ConvClick {

    @ViewInject(R.id.contacts_listview)
    private ListView mListView;
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;

    private List<LastMsg> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_contacts, this);
        // 登录后才有会话
        if (StringUtil.notNull(SdfStrUtil.getAccInfo())) {
            // Without account info the list stays empty, so the empty view is shown.
            mList.addAll(Jutil.getLocalConversionList());
        }
        // The activity serves as both the context and the row click callback.
        mListView.setAdapter(new Ada_Conversion(mList, this, this));
        // The ListView switches to mEmptyView on its own whenever the adapter has no rows.
        mListView.setEmptyView(mEmptyView);
        mEmptyTv.setText("还没有联系人哦~");
    }

    @Override
    public void tikClk(LastMsg lastMsg, int pos) {
        // The peer's details are passed as string extras under the JPUSH_ keys.
        Intent intent = new Intent(this, SendMsgAct.class);
        intent.putExtra("JPUSH_USERNAME", lastMsg.getUserName());// 用户Id
        intent.putExtra("JPUSH_NICKNAME", lastMsg.getNickName());// 昵称
        intent.putExtra("JPUSH_HEADIMG", lastMsg.getHeadImg());// 头像地址
        intent.putExtra("JPUSH_TARGETAPPKEY", lastMsg.getTargetAppkey());// 帐号appkey
        startActivity(intent);
    }

    @Override
    public void longClk(LastMsg lastMsg) {
    }
}
