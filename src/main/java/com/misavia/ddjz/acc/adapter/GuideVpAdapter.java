/*
 * Gives a guide-screen ViewPager one full-size ImageView per Model_ViewPager, built in code from
 * the item's drawable resource id. Views are not reused: instantiateItem creates and adds a page
 * when the pager asks for it, and destroyItem removes it.
 */
package com.misavia.ddjz.acc.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misavia.ddjz.acc.model.Model_ViewPager;

import java.util.ArrayList;

/**
 * 引导页适配器：每页一张全屏图片（Model_ViewPager.imgId）
 */
public class GuideVpAdapter extends PagerAdapter {

    private Context mContext = null;
    private ArrayList<Model_ViewPager> mList = null;

    public GuideVpAdapter(Context context, ArrayList<Model_ViewPager> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing the two by
        // identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_XY stretches the picture to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(mList.get(position).getImgId());
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes instantiateItem; object is the ImageView that was added there.
        container.removeView((View) object);
    }
}
