/*
 * List adapter that inflates item_com rows and opens Act_ComDetail when any row is tapped. The row
 * count is fixed, and the holder has no fields, so each row shows only the layout's own content.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.company.Act_ComDetail;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_Com extends BaseAdapter {

    private Context mContext = null;
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_Com(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count is a fixed 3 and does not depend on mList; getItem reads mList by position, so
        // every row can be served only if the list holds at least three entries.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ComHolder mHolder;
        if (view == null) {
            mHolder = new ComHolder();
            view = mInflater.inflate(R.layout.item_com, null);
            fillHolder(mHolder, view);
            view.setTag(mHolder);
        } else {
            mHolder = (ComHolder) view.getTag();
        }
        // A new listener is set on every bind, including for recycled rows; each tap opens the
        // same detail screen with no extras, whatever the position.
        view.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, Act_ComDetail.class));
            }
        });
        return view;
    }

    private void fillHolder(ComHolder mHolder, View view) {
    }

    class ComHolder {
    }

}
