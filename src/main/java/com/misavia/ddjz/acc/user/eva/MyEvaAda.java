/*
 * Adapter for the evaluation list that inflates item_eva rows through a view holder and sends each
 * row's button click to the hosting fragment through Op.toEva. The constructor casts the fragment
 * to Op, so a fragment that does not implement it makes construction throw ClassCastException.
 */
package com.misavia.ddjz.acc.user.eva;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 我的评价-综合列表adapter
 */
public class MyEvaAda extends BaseAdapter{

    private Context mContext = null;
    private List<?> mList = null;

    private Op mOp = null;
    private LayoutInflater mInflater = null;

    public MyEvaAda(BaseFrag frag, List<?> list){
        this.mContext = frag.getContext();
        this.mList = list;

        // The fragment itself is the callback; the cast fails at once if it does not implement Op.
        mOp = (Op) frag;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Reports a fixed 20 rows whatever the size of mList.
        return 20;
    }

    @Override
    public Object getItem(int position) {
        return (mList == null) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyEvaHolder firHolder = null;
        // A new row is inflated and its holder stored in the tag; a recycled row reuses the stored
        // holder.
        if (convertView == null){
            firHolder = new MyEvaHolder();
            convertView = mInflater.inflate(R.layout.item_eva, null);
            fillHolder(firHolder, convertView);
            convertView.setTag(firHolder);
        }else{
            firHolder = (MyEvaHolder)convertView.getTag();
        }
        // The listener is set again on every bind, so a recycled row never keeps a handler from an
        // earlier position.
        firHolder.toAddEva.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mOp.toEva();
            }
        });
        return convertView;
    }

    private void fillHolder(MyEvaHolder holder, View convertView) {
        holder.toAddEva = (Button) convertView.findViewById(R.id.order_toeva);

    }

    /**
     * Callback the hosting fragment implements to receive row button clicks.
     */
    public interface Op{
        void toEva();
    }

    class MyEvaHolder{

        /**
         * 去评价
         */
        private Button toAddEva;

    }
}
