/*
 * Shows each element of a list as one line of text, using the element's String.valueOf form, so a
 * null element shows the text null; the list is held by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.misavia.ddjz.acc.user.accountset;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 项目设置列表，每行显示一项
 */
public class Ada_ProUser extends BaseAdapter {

    private Activity mContext = null;
    private List<?> mList = null;

    public Ada_ProUser(Activity activity, List<?> list) {
        this.mContext = activity;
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
        // The position doubles as the id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates a new one only when none exists;
        // the null parent means layout params on the row's XML root are not applied.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prouser, null);
        }
        ((TextView) view.findViewById(R.id.tv_prouser)).setText(String.valueOf(mList.get(position)));
        return view;
    }

}
