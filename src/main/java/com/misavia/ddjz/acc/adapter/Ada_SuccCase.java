/*
 * Fills success-case rows on the home page: company name, case text and date for each SucCaseBean.
 * One LayoutInflater is made in the constructor and used for every row. A new row is inflated only
 * when none is handed back for reuse. Its three TextViews are cached in a MyHolder tag and filled
 * from mList at the given position.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.SucCaseBean;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 首页成功案例：企业名称、案例内容、时间
 */
public class Ada_SuccCase extends BaseAdapter {

    private Context mContext = null;
    private List<SucCaseBean> mList = null;
    /**
     * Made once from mContext, so getView does not look up the inflater for each row.
     */
    private LayoutInflater mInflater = null;

    public Ada_SuccCase(Context context, List<SucCaseBean> list) {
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
        // With no reusable view, the row is inflated and its TextViews are found once. A reused
        // view brings its holder back through getTag.
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_succase, null);
            mHolder.tv_case_com = (TextView) view.findViewById(R.id.tv_case_com);
            mHolder.tv_case_content = (TextView) view.findViewById(R.id.tv_case_content);
            mHolder.tv_case_date = (TextView) view.findViewById(R.id.tv_case_date);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        // Reads mList directly. The list size, through getCount, bounds the positions that the
        // AdapterView asks for.
        SucCaseBean aItem = mList.get(position);
        // All three texts are set on every call, so a reused row never keeps the strings of the
        // item it showed before.
        mHolder.tv_case_com.setText(aItem.getCom_name());
        mHolder.tv_case_content.setText(aItem.getContent());
        mHolder.tv_case_date.setText(aItem.getDate());
        return view;
    }

    class MyHolder {
        private TextView tv_case_com;
        private TextView tv_case_content;
        private TextView tv_case_date;
    }

}
