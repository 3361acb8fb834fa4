/*
 * Adapter for the open-course list, where each row shows a thumbnail, course name, speaker and
 * date taken from an OpenCourseBean. Rows are inflated once and rebound through a holder kept in
 * the view tag. Elements are cast from an untyped list.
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
import com.misavia.ddjz.acc.model.OpenCourseBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

//开放课程
public class Ada_OpenCourse extends BaseAdapter {

    private Context mContext = null;
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_OpenCourse(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView, which reads mList directly, never runs against
        // null.
        return mList == null ? 0 : mList.size();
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
        MyHolder mHolder;
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_opencourse, null);
            mHolder.img_course_item = (ImageView) view.findViewById(R.id.img_course_item);
            mHolder.tv_course_name = (TextView) view.findViewById(R.id.tv_course_name);
            mHolder.tv_course_speeker = (TextView) view.findViewById(R.id.tv_course_speeker);
            mHolder.tv_course_date = (TextView) view.findViewById(R.id.tv_course_date);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        // An element that is not an OpenCourseBean fails this cast with ClassCastException.
        OpenCourseBean aItem = (OpenCourseBean) mList.get(position);
        if (aItem == null) {
            view = null;
        } else {
            String path_small_img = aItem.getPath_small_img();
            // The thumbnail is loaded only when a small-image path is present; with a null or
            // empty path, a recycled row keeps the image it showed before.
            if(!ComUtils.isEmptyOrNull(path_small_img)){
                IdcsUtil.loadImg(mHolder.img_course_item, ComUtils.getPicPath(path_small_img), ComUtils.initImageOption());
            }
            mHolder.tv_course_name.setText(aItem.getName());
            // The speaker is prefixed with 主讲： by string concatenation, so a null speaker shows as
            // 主讲：null.
            mHolder.tv_course_speeker.setText("主讲：" + aItem.getSpeaker());
            mHolder.tv_course_date.setText(aItem.getCourse_date());
        }
        return view;
    }

    class MyHolder {
        private ImageView img_course_item;
        private TextView tv_course_name;
        private TextView tv_course_speeker;
        private TextView tv_course_date;
    }

}
