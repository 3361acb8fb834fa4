/*
 * Adapter for a selectable option list of PopBean entries, with one row per entry. Each row shows
 * the entry's name, and selected entries are highlighted and show a check image. Selection state
 * lives in the beans and is read again on every bind, so changing getIdSelected values and
 * rebinding moves the highlight.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.PopBean;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.List;

public class Ada_Spinner extends BaseAdapter {

    private List<PopBean> mList = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;

    /**
     * The fragment must be attached, because getActivity() supplies both the context used for
     * colours and the inflater.
     */
    public Ada_Spinner(List<PopBean> list, BaseFrag baseFrag) {
        mList = list;
        mContext = baseFrag.getActivity();
        mInflater = LayoutInflater.from(baseFrag.getActivity());
    }

    @Override
    public int getCount() {
        // The count reads mList directly, while getItem goes through AdapterUtil.
        return mList == null ? 0 : mList.size();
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
        SpinHolder mHolder;
        if (view == null) {
            mHolder = new SpinHolder();
            view = mInflater.inflate(R.layout.item_spinner_search, null);
            fillHolder(mHolder, view);
            view.setTag(mHolder);
        } else {
            mHolder = (SpinHolder) view.getTag();
        }

        PopBean aItem = mList.get(position);
        // A null entry skips binding, so a recycled row keeps its previous text, colour and check
        // state.
        if (StringUtil.isNul(aItem)) {
        } else {
            mHolder.item_spin_text.setText(aItem.getName());
            // Selected rows use the heva colour and show item_spin_sel; other rows use tewli and
            // hide the image with GONE, so it takes no space.
            if (aItem.getIdSelected()) {
                mHolder.item_spin_text.setTextColor(mContext.getResources().getColor(R.color.heva));
                mHolder.item_spin_sel.setVisibility(View.VISIBLE);
            } else {
                mHolder.item_spin_text.setTextColor(mContext.getResources().getColor(R.color.tewli));
                mHolder.item_spin_sel.setVisibility(View.GONE);
            }

        }
        return view;
    }

    private void fillHolder(SpinHolder mHolder, View view) {
        mHolder.item_spin_back = (LinearLayout) view.findViewById(R.id.item_spin_back);
        mHolder.item_spin_text = (TextView) view.findViewById(R.id.item_spin_text);
        mHolder.item_spin_sel = (ImageView) view.findViewById(R.id.item_spin_sel);
    }

    class SpinHolder {
        private LinearLayout item_spin_back;
        private TextView item_spin_text;
        private ImageView item_spin_sel;
    }

}
