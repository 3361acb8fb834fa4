/*
 * Fills the options of a bottom selection popup, one row per ModSpinner showing its value text.
 * Rows are inflated from item_popsel only when none is handed back for reuse.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.ModSpinner;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 底部选择弹窗的选项，显示 ModSpinner.value
 */
public class PopSelAda extends BaseAdapter {

    private Context mContext = null;
    private List<ModSpinner> mList = null;
    private LayoutInflater mInflater = null;

    public PopSelAda(Context context, List<ModSpinner> list) {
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
        TextView tv_popsel;
        // The row needs only one TextView, so that TextView is itself the tag and no holder class
        // is needed. A reused view's tag must therefore be a TextView.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_popsel, null);
            tv_popsel = (TextView) view.findViewById(R.id.tv_popsel);
            view.setTag(tv_popsel);
        } else {
            tv_popsel = (TextView) view.getTag();
        }
        // Reads mList directly by position. getCount, through AdapterUtil, bounds the positions
        // the list asks for.
        tv_popsel.setText(mList.get(position).getValue());
        return view;
    }

}
