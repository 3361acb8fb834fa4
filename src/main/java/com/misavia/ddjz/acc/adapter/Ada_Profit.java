/*
 * Fills list rows for balance-sheet and profit-table items, one Pair per row, showing its name and
 * its amount in 元. getView inflates item_profit only when no view is handed back for reuse, keeps
 * the row's two TextViews in a MyHolder stored as the view's tag, then fills them from mList at
 * that position. The constructor stores the caller's list reference as it is, so edits the caller
 * makes to that list show up after notifyDataSetChanged.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;

import java.util.List;

/**
 * 资产负债表、利润表的格子：项目名（Pair.name）和金额（Pair.addition）
 */
public class Ada_Profit extends BaseAdapter {

    private Context mContext = null;
    private List<Pair> mList = null;

    public Ada_Profit(Context context, List<Pair> list) {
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
        // The position is the id, so an id no longer names the same item once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means there is no row to reuse. Otherwise the tag set when the row
        // was built holds the holder, so a reused row needs no findViewById.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_profit, null);
            myHolder.tv_profit_name = (TextView) convertView.findViewById(R.id.tv_profit_name);
            myHolder.tv_profit_value = (TextView) convertView.findViewById(R.id.tv_profit_value);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        Pair pair = mList.get(position);
        myHolder.tv_profit_name.setText(pair.getName());
        // When ComUtils.isEmptyOrNull reports the addition blank, the row shows 0元. Otherwise the
        // raw string gets the 元 suffix, so an addition of 1200.50 shows as 1200.50元.
        myHolder.tv_profit_value.setText(ComUtils.isEmptyOrNull(pair.getAddition()) ? ("0元") : (pair.getAddition() + "元"));
        return convertView;
    }

    class MyHolder {
        private TextView tv_profit_name;
        private TextView tv_profit_value;
    }

}
