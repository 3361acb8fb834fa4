/*
 * Fills the list of new questions, with each Model_Ques row showing its update time and its
 * description. getView inflates item_newques only when it has no row to reuse. It caches the two
 * TextViews in a MyHolder tag and fills them from the constructor's list by position.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.Model_Ques;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 新增问题列表：时间 + 问题描述
 */
public class NewQuesAda extends BaseAdapter {

    private Context mContext = null;
    /**
     * The caller's list, stored as given; getCount and getItem read it through AdapterUtil.
     */
    private List<Model_Ques> mList = null;

    public NewQuesAda(Context context, List<Model_Ques> list) {
        this.mContext = context;
        this.mList = list;
    }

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
        // The position is the id, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // Builds the holder once per inflated row. Reused rows fetch it from the tag, which avoids
        // findViewById on each bind.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newques, null);
            myHolder.tv_ques_time = (TextView) convertView.findViewById(R.id.tv_ques_time);
            myHolder.tv_ques_desc = (TextView) convertView.findViewById(R.id.tv_ques_desc);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // position is used as an index into mList; getCount bounds it.
        Model_Ques ques = mList.get(position);
        // Both texts are set on every call, so reused rows show only the current question.
        myHolder.tv_ques_time.setText(ques.getUpdate_time());
        myHolder.tv_ques_desc.setText(ques.getQ_desciption());
        return convertView;
    }

    class MyHolder {
        private TextView tv_ques_time;
        private TextView tv_ques_desc;
    }

}
