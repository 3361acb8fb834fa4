/*
 * Shows an article body as a list of paragraphs, each with an optional picture above its text. For
 * each ArtlContentBean, getView reuses or inflates an item_arcontent row, cached through a
 * MyHolder tag. It hides the ImageView when the item has no image address. Otherwise it shows the
 * view and has IdcsUtil load the picture from the path built by ComUtils.getPicPath.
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
import com.misavia.ddjz.acc.model.ArtlContentBean;
import com.misavia.ddjz.acc.util.AdapterUtil;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;

/**
 * 文章正文：每段一张配图（有地址时）和一段文字
 */
public class ArContentAda extends BaseAdapter {

    private Context mContext = null;
    private ArrayList<ArtlContentBean> mList = null;
    private LayoutInflater mInflater = null;

    public ArContentAda(Context context, ArrayList<ArtlContentBean> list) {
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
        if (view == null) {
            mHolder = new MyHolder();
            view = mInflater.inflate(R.layout.item_arcontent, null);
            mHolder.img_arcontent = (ImageView) view.findViewById(R.id.img_arcontent);
            mHolder.tv_arcontent = (TextView) view.findViewById(R.id.tv_arcontent);
            view.setTag(mHolder);
        } else {
            mHolder = (MyHolder) view.getTag();
        }
        ArtlContentBean aItem = mList.get(position);
        // Visibility is set in both branches because rows are reused. A row that held a picture
        // and is reused for a text-only paragraph must hide its ImageView, and a hidden one must
        // show again for an item that has an address.
        if (ComUtils.isEmptyOrNull(aItem.getImgUrl())) {
            mHolder.img_arcontent.setVisibility(View.GONE);
        } else {
            mHolder.img_arcontent.setVisibility(View.VISIBLE);
            // The stored address goes through ComUtils.getPicPath before loading, with the display
            // options from ComUtils.initImageOption.
            IdcsUtil.loadImg(mHolder.img_arcontent, ComUtils.getPicPath(aItem.getImgUrl()), ComUtils.initImageOption());
        }
        // The text is set whether or not there is a picture.
        mHolder.tv_arcontent.setText(aItem.getContent());
        return view;
    }

    class MyHolder {
        private ImageView img_arcontent;
        private TextView tv_arcontent;
    }

}
