/*
 * Fills the system message list: title, content and date for each SysMsgBean. getView reuses views
 * handed back by the list. A MyHolder kept as the view's tag holds the three TextViews, so
 * findViewById runs only when a row is first inflated from item_sysmsg. Rows are filled from the
 * list the constructor was given, by position.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.SysMsgBean;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 系统消息列表：标题、内容、时间
 */
public class Ada_SysMsgList extends BaseAdapter {

    private Context mContext = null;
    private List<SysMsgBean> mList = null;
    /**
     * Created in the constructor and shared by every row that is inflated.
     */
    private LayoutInflater mInflater = null;

    public Ada_SysMsgList(Context context, List<SysMsgBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder mHolder;
        // Only a fresh row builds a holder. Reused rows rely on the tag set here, so the tag must
        // stay a MyHolder.
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_sysmsg, null);
            mHolder.tv_sysmsg_title = (TextView) view.findViewById(R.id.tv_sysmsg_title);
            mHolder.tv_sysmsg_content = (TextView) view.findViewById(R.id.tv_sysmsg_content);
            mHolder.tv_sysmsg_date = (TextView) view.findViewById(R.id.tv_sysmsg_date);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        // Position indexes mList directly; getCount bounds the positions used.
        SysMsgBean aItem = mList.get(position);
        // Every field is written on every bind, so no text from an earlier item is left in a
        // reused row.
        mHolder.tv_sysmsg_title.setText(aItem.getTitle());
        mHolder.tv_sysmsg_content.setText(aItem.getContent());
        mHolder.tv_sysmsg_date.setText(aItem.getDate());
        return view;
    }

    class MyHolder {
        private TextView tv_sysmsg_title;
        private TextView tv_sysmsg_content;
        private TextView tv_sysmsg_date;
    }

}
