package com.misavia.ddjz.acc.homefrag.msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.LastMsg;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.SdfStrUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 联系人：本地 JMessage 会话的对方，点击进入聊天
 */
public class Act_Contacts extends BaseAct {

    @ViewInject(R.id.contacts_listview)
    private ListView mListView;
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;

    private List<LastMsg> mList = new ArrayList<>();
    private ContactAda mAda = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_contacts, this);
        initView();
    }

    private void initView() {
        // 登录后才有会话
        if (StringUtil.notNull(SdfStrUtil.getAccInfo())) {
            mList.addAll(Jutil.getLocalConversionList());
        }
        mAda = new ContactAda();
        mListView.setAdapter(mAda);
        mListView.setEmptyView(mEmptyView);
        mEmptyTv.setText("还没有联系人哦~");
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LastMsg lastMsg = mList.get(position);
                Intent intent = new Intent(Act_Contacts.this, SendMsgAct.class);
                intent.putExtra("JPUSH_USERNAME", lastMsg.getUserName());// 用户Id
                intent.putExtra("JPUSH_NICKNAME", lastMsg.getNickName());// 昵称
                intent.putExtra("JPUSH_HEADIMG", lastMsg.getHeadImg());// 头像地址
                intent.putExtra("JPUSH_TARGETAPPKEY", lastMsg.getTargetAppkey());// 帐号appkey
                startActivity(intent);
            }
        });
    }

    class ContactAda extends BaseAdapter {

        @Override
        public int getCount() {
            return AdapterUtil.getCount(mList);
        }

        @Override
        public Object getItem(int position) {
            return AdapterUtil.getItem(mList, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Act_Contacts.this).inflate(R.layout.item_contacts, null);
            }
            final ImageView img_head = (ImageView) view.findViewById(R.id.img_contact_head);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_contact_name);
            LastMsg lastMsg = mList.get(position);
            // "qiniu" 开头的头像从 JMessage 用户取，其余按图片路径加载
            if (StringUtil.isNotEmpty(lastMsg.getHeadImg()) && lastMsg.getHeadImg().startsWith("qiniu")) {
                lastMsg.getWithUser().getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        img_head.setImageBitmap(Jutil.getRoundedCornerBitmap(bitmap));
                    }
                });
            } else {
                IdcsUtil.loadImg(img_head, ComUtils.getPicPath(lastMsg.getHeadImg()), ComUtils.headImgOption());
            }
            tv_name.setText(StringUtil.isEmpty(lastMsg.getNickName()) ? "未知" : lastMsg.getNickName());
            return view;
        }
    }
}
