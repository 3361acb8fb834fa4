/*
 * Adapts a list of wallet records to a ListView, showing BusnRecord or CashRecord rows depending
 * on the tag given at construction. getView picks one of two row layouts by position, then either
 * inflates it or reuses the recycled view. It caches the five TextViews in a MyHolder kept as the
 * view tag and fills them through setHolder or setHolderCash. The list is held by reference, so
 * callers change it and then call notifyDataSetChanged.
 */
package com.misavia.ddjz.acc.user.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.BusnRecord;
import com.misavia.ddjz.acc.model.CashRecord;
import com.misavia.idcsollib.util.StringUtil;

import java.util.List;

public class BusiRecAda extends BaseAdapter {
    private Context mContext = null;
    /**
     * Elements must be the type the tag expects, or the cast in getView throws ClassCastException.
     */
    private List<?> mList = null;
    private LayoutInflater mInflater = null;
    /**
     * "1" casts elements to BusnRecord and any other value casts them to CashRecord. The
     * two-argument constructor keeps "1".
     */
    private String mTag = "1";

    public BusiRecAda(Context context, List<?> list,String tag) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        mTag = tag;
    }

    public BusiRecAda(BaseFrag frag, List<?> result) {
        mContext = frag.getContext();
        mList = result;
        mInflater = LayoutInflater.from(mContext);
    }

    public BusiRecAda(BaseFrag frag, List<?> result,String tag) {
        mContext = frag.getContext();
        mList = result;
        mInflater = LayoutInflater.from(mContext);
        mTag = tag;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, and getItem then returns null instead of indexing it.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null == mList ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets type 0, which getView inflates from item_record_f. Every other
        // row is type 1 and uses item_record.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every type from getItemViewType to be below this count. Types 0 and 1
        // need a count of 2.
        return OrderViewType.VIEWCOUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        MyHolder holder = null;
        MyHolder holder_f = null;
        MyHolder holder_n = null;

        // ListView only hands back a convertView of the same view type, so the tag read below is
        // the holder for the matching layout.
        if (convertView == null) {
            // Both holders are created, but only the one for this row's type is filled and
            // attached.
            holder_f = new MyHolder();
            holder_n = new MyHolder();
            switch (getItemViewType(position)) {
                case 0:
                    convertView = mInflater.inflate(R.layout.item_record_f, null);
                    fillHolder(holder_f, convertView);
                    convertView.setTag(holder_f);
                    break;
                default:
                    convertView = mInflater.inflate(R.layout.item_record, null);
                    fillHolder(holder_n, convertView);
                    convertView.setTag(holder_n);
                    break;
            }
        } else {
            switch (getItemViewType(position)) {
                case 0:
                    holder_f = (MyHolder) convertView.getTag();
                    break;
                default:
                    holder_n = (MyHolder) convertView.getTag();
                    break;
            }
        }

        if (getItemViewType(position) == 0) {
            holder = holder_f;
        } else {
            holder = holder_n;
        }

        if("1".equals(mTag)){
            //订单结算
            BusnRecord busnRecord = (BusnRecord) mList.get(position);
            if (!StringUtil.isNul(busnRecord)) {
                setHolder(holder, busnRecord);
            }
        }else{
            //提现
            CashRecord cashRecord =  (CashRecord)mList.get(position);
            if (!StringUtil.isNul(cashRecord)) {
                setHolderCash(holder, cashRecord);
            }
        }

        return convertView;
    }

    /**
     * Both row layouts must define these five ids, because the same holder fields are looked up in
     * either one.
     */
    private void fillHolder(MyHolder holder, View convertView) {
        holder.br_name = (TextView) convertView.findViewById(R.id.br_name);
        holder.br_no = (TextView) convertView.findViewById(R.id.br_no);
        holder.br_dec = (TextView) convertView.findViewById(R.id.br_dec);
        holder.br_date = (TextView) convertView.findViewById(R.id.br_date);
        holder.br_mobney = (TextView) convertView.findViewById(R.id.br_mobney);
    }

    private void setHolder(MyHolder holder, BusnRecord busnRecord) {
        if (!StringUtil.isNul(holder)) {

            holder.br_name.setText(busnRecord.getTitle());
            holder.br_no.setText("订单号："+busnRecord.getOrder_no());
            holder.br_dec.setText(busnRecord.getContent());
            holder.br_date.setText(busnRecord.getBusn_time());
            holder.br_mobney.setText(busnRecord.getBusn_money());
        }
    }

    /**
     * Puts the cash record's status name, company name, time and amount into the same five fields
     * used for BusnRecord rows, so both record types share the row layouts.
     */
    private void setHolderCash(MyHolder holder, CashRecord cashRecord) {
        if (!StringUtil.isNul(holder)) {

            holder.br_name.setText(cashRecord.getStatus_name());
            holder.br_no.setText("订单号："+cashRecord.getOrder_no());
            holder.br_dec.setText(cashRecord.getCom_name());
            holder.br_date.setText(cashRecord.getCash_time());
            holder.br_mobney.setText(cashRecord.getCash_money());
        }
    }

    /**
     * Caches a row's TextViews so findViewById runs only when the row is first inflated.
     */
    class MyHolder {
        private TextView br_name;//标题
        private TextView br_no;//订单编号
        private TextView br_dec;//描述
        private TextView br_date;//日期
        private TextView br_mobney;//金额
    }

    static class OrderViewType {
        public static int VIEWCOUNT = 2;
    }
}
