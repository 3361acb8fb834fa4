/*
 * Fills the list of served companies: a round head image, the company's user name, the signing
 * date and the years of service. Besides binding rows, getView reports to the host fragment,
 * through the OrderServ interface, whenever it binds the last row. The constructor takes its
 * Context from the fragment and casts the same fragment to OrderServ, so the fragment must
 * implement OrderServ.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.rsp.model.ComWthOd;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 已服务企业：头像、企业名、签约时间、服务年限
 */
public class OrderServAda extends BaseAdapter {

    private Context mContext = null;
    private List<ComWthOd> mList = null;
    /**
     * The host fragment seen as OrderServ. It is the only receiver of the last-row event.
     */
    private OrderServ mOrderServ = null;

    /**
     * The fragment passed in must implement OrderServ.
     */
    public OrderServAda(BaseFrag baseFrag, List<ComWthOd> list) {
        this.mContext = baseFrag.getContext();
        this.mList = list;
        // The cast throws ClassCastException here when the fragment does not implement OrderServ.
        this.mOrderServ = (OrderServ) baseFrag;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderserv, null);
            myHolder.img_serv_head = (ImageView) convertView.findViewById(R.id.img_serv_head);
            myHolder.tv_serv_name = (TextView) convertView.findViewById(R.id.tv_serv_name);
            myHolder.tv_serv_date = (TextView) convertView.findViewById(R.id.tv_serv_date);
            myHolder.tv_serv_years = (TextView) convertView.findViewById(R.id.tv_serv_years);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        ComWthOd com = mList.get(position);
        // The image loads on every bind with the round option from ComUtils, so a reused row gets
        // the new company's head in place of the old one.
        IdcsUtil.loadImg(myHolder.img_serv_head, ComUtils.getPicPath(com.getHead_img()), ComUtils.roundImageOption());
        myHolder.tv_serv_name.setText(com.getUser_name());
        myHolder.tv_serv_date.setText("签约时间：" + com.getOrder_date());
        // For example, a last_years of 3 shows as 服务3年.
        myHolder.tv_serv_years.setText("服务" + com.getLast_years() + "年");
        // 最后一行通知宿主
        if (position == getCount() - 1) {
            // This runs each time the last row is bound, not only the first time, so showEndLine
            // can be called many times with the same position as the list scrolls or redraws.
            mOrderServ.showEndLine(position);
        }
        return convertView;
    }

    class MyHolder {
        private ImageView img_serv_head;
        private TextView tv_serv_name;
        private TextView tv_serv_date;
        private TextView tv_serv_years;
    }

    /**
     * Implemented by the fragment given to the constructor. position is getCount() - 1 at the time
     * of the call.
     */
    public interface OrderServ {
        void showEndLine(int position);
    }

}
