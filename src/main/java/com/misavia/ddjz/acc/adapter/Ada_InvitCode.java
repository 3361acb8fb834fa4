/*
 * Adapter that shows invitation records, each row holding a head image, a name and a date, by
 * casting each element of an untyped list to InvitCodeBean. A row is inflated once and then reused
 * through a holder kept in the view tag.
 */
package com.misavia.ddjz.acc.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.InvitCodeBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_InvitCode extends BaseAdapter {

    private Context mContext = null;
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_InvitCode(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never reached in that case.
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

    /**
     * TargetApi only affects lint checks; nothing in this method tests the SDK level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder mHolder;
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_invitcode, null);
            mHolder.img_head_invit = (ImageView) view.findViewById(R.id.img_head_invit);
            mHolder.tv_name_invit = (TextView) view.findViewById(R.id.tv_name_invit);
            mHolder.tv_date_invit = (TextView) view.findViewById(R.id.tv_date_invit);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        // The list is typed List<?>, so an element that is not an InvitCodeBean fails this cast
        // with ClassCastException.
        InvitCodeBean aItem = (InvitCodeBean) mList.get(position);
        if (aItem == null) {
            view = null;
        } else {
            // The stored head image path goes through ComUtils.getPicPath before loading, using
            // the head-image display options.
            IdcsUtil.loadImg(mHolder.img_head_invit, ComUtils.getPicPath(aItem.getHead_img()), ComUtils.initHeadImgOption());
            mHolder.tv_name_invit.setText(aItem.getName());
            mHolder.tv_date_invit.setText(aItem.getDate());
        }
        return view;
    }

    class MyHolder {
        private ImageView img_head_invit;
        private TextView tv_name_invit;
        private TextView tv_date_invit;
    }

}
