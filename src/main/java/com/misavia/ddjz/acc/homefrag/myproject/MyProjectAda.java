/*
 * Turns each project row into a list item showing the com_info head image, name, area and skill_y
 * range, plus the project's start and end dates and order_money. The list passed to the
 * constructor is stored as is, so the owner adds rows to that same list and then calls
 * notifyDataSetChanged. Row views are reused through a holder kept as the view's tag.
 */
package com.misavia.ddjz.acc.homefrag.myproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_ComInfo;
import com.misavia.ddjz.acc.homefrag.myproject.model.P_p;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.List;

public class MyProjectAda extends BaseAdapter {

    private Context mContext = null;

    private List<P_p> mList = null;

    public MyProjectAda(Context context, List<P_p> list) {
        mContext = context;
        mList = list;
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
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // project.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder mHolder = null;
        // Only a new view is inflated and has its children looked up; a reused view gets its
        // holder back from the tag.
        if (convertView == null) {
            mHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_project_list, null);

            mHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            mHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.tv_range = (TextView) convertView.findViewById(R.id.tv_range);
            mHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            mHolder.img_hot = (ImageView) convertView.findViewById(R.id.img_hot);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }

        P_p pp = mList.get(position);

        if (StringUtil.notNull(pp)) {
            P_ComInfo pc = pp.getCom_info();
            // Image, name, badge, range and area are written only when com_info is present.
            if (StringUtil.notNull(pc)) {
                IdcsUtil.loadImg(mHolder.img_head, ComUtils.getPicPath(pp.getCom_info().getHead_img()),
                        ComUtils.headImgOption());
                mHolder.tv_name.setText(pc.getUser_name());

                Pair check_flag = pc.getCheck_flag();
                if (StringUtil.notNull(check_flag)) {
                    // Code "01" shows the img_hot badge and any other code hides it; with no
                    // check_flag the visibility stays as the reused view had it.
                    if ("01".equals(check_flag.getCode())) {
                        mHolder.img_hot.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.img_hot.setVisibility(View.GONE);
                    }
                }
                // Falls back to "无" when skill_y is empty, so an empty skill_y shows "主营范围：无".
                String skill_y = "无";
                if (StringUtil.isNotEmpty(pc.getSkill_y())) {
                    skill_y = pc.getSkill_y();
                }
                String rangeStr = "主营范围：" + skill_y;
                mHolder.tv_range.setText(rangeStr);

                mHolder.tv_address.setText(pc.getArea());
            }
            // Start and end are joined with a dash, e.g. start "A" and end "B" show "A-B"; each
            // part goes through ifNull2String first.
            mHolder.tv_time.setText(StringUtil.ifNull2String(pp.getDate_start()) + "-" + StringUtil.ifNull2String(pp.getDate_end()));
            mHolder.tv_price.setText(StringUtil.ifNull2String(pp.getOrder_money()));
        }
        return convertView;
    }

    class MyHolder {
        private ImageView img_head;
        private TextView tv_name;
        private TextView tv_address;
        private TextView tv_time;
        private TextView tv_range;
        private TextView tv_price;
        private ImageView img_hot;
    }

}
