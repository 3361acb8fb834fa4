/*
 * Adapter that shows each ProMindBean as a name plus a status label, with the label's text and
 * colour chosen from the bean's status code. Rows are inflated once and rebound through a holder
 * kept in the view tag.
 */
package com.misavia.ddjz.acc.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.ProMindBean;

import java.util.List;

public class Ada_ProMind extends BaseAdapter {

    private Context mContext = null;
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_ProMind(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never reads a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * TargetApi only affects lint checks; nothing in this method tests the SDK level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder mHolder;
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_proremind_list, null);
            mHolder.tv_promind_name = (TextView) view.findViewById(R.id.tv_promind_name);
            mHolder.tv_promind_statue = (TextView) view.findViewById(R.id.tv_promind_statue);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        // An element that is not a ProMindBean fails this cast with ClassCastException.
        ProMindBean aItem = (ProMindBean) mList.get(position);
        if (aItem == null) {
            view = null;
        } else {
            mHolder.tv_promind_name.setText(aItem.getName());
            String status = aItem.getStatus();
            // "01" maps to 进行中 (in progress), "02" to 已完成 (done) and "03" to 未开始 (not started);
            // any other code leaves the text from the recycled row unchanged.
            if ("01".equals(status)) {
                mHolder.tv_promind_statue.setText("进行中");
            } else if ("02".equals(status)) {
                mHolder.tv_promind_statue.setText("已完成");
            } else if ("03".equals(status)) {
                mHolder.tv_promind_statue.setText("未开始");
            }
            // Colour is chosen separately from text: only "02" gets maincolor, and every other
            // code, including unknown ones, gets bluestoke.
            if ("02".equals(aItem.getStatus())) {
                mHolder.tv_promind_statue.setTextColor(mContext.getResources().getColor(R.color.maincolor));
            } else {
                mHolder.tv_promind_statue.setTextColor(mContext.getResources().getColor(R.color.bluestoke));
            }

        }
        return view;
    }

    class MyHolder {
        private TextView tv_promind_name;
        private TextView tv_promind_statue;
    }

}
