/*
 * Extends MyEvaAda for order rows: the parent builds each row, then this adapter writes the order
 * number and creation date into it and shows or hides the review button based on the order status.
 */
package com.misavia.ddjz.acc.user.eva;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.ddjz.acc.model.rsp.model.Order2Com;
import com.misavia.ddjz.acc.util.AdapterUtil;

import java.util.List;

/**
 * 我的评价-订单列表adapter：MyEvaAda 的行（去评价按钮），按订单数据显示，已评价（状态"3"）的订单不再显示按钮
 */
public class MyEvaHAda extends MyEvaAda {

    private List<Order2Com> mOrderList = null;

    public MyEvaHAda(BaseFrag frag, List<Order2Com> list) {
        super(frag, list);
        // Keeps its own typed reference to the same list given to the parent, so getCount and
        // getView read the same items as the parent.
        this.mOrderList = list;
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mOrderList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Order2Com order = mOrderList.get(position);
        ((TextView) view.findViewById(R.id.tv_eva_order)).setText("订单号：" + order.getOrder_no() + "\n" + order.getDate_create());
        // GONE rather than INVISIBLE, so an order with status "3" leaves no gap where the button
        // was.
        view.findViewById(R.id.order_toeva).setVisibility("3".equals(order.getOrder_status()) ? View.GONE : View.VISIBLE);
        return view;
    }

    public interface Op extends MyEvaAda.Op {
    }
}
