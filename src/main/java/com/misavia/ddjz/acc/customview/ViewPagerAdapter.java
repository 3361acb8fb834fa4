/*
 * Backs a ViewPager with the list it is given, creating a new ImageView for each page on demand
 * and removing it when the pager destroys that page. The list is held by reference, so changes the
 * caller makes show up after notifyDataSetChanged.
 */
package com.misavia.ddjz.acc.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misavia.ddjz.acc.model.ImgBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * One full-size picture per page. imgUrlFile (local path or full url) is shown when set, else
 * the server path imgUrlNet. In edit mode (mode 1) the caller removes items from the same list,
 * so every page is rebuilt on notifyDataSetChanged.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<ImgBean> mList;
    /**
     * Only the value 1 changes behavior (see getItemPosition); any other value keeps the pager's
     * default page reuse.
     */
    private final int mMode;

    public ViewPagerAdapter(Context context, List<ImgBean> list) {
        this(context, list, 0);
    }

    public ViewPagerAdapter(Context context, List<ImgBean> list, int mode) {
        mContext = context;
        mList = list;
        mMode = mode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImgBean imgBean = mList.get(position);
        // When the file value is null or empty, the network path is passed through
        // ComUtils.getPicPath before loading.
        if (!ComUtils.isEmptyOrNull(imgBean.getImgUrlFile())) {
            IdcsUtil.loadImg(imageView, imgBean.getImgUrlFile());
        } else {
            IdcsUtil.loadImg(imageView, ComUtils.getPicPath(imgBean.getImgUrlNet()));
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page, so the page of a removed
        // item does not linger; super returns POSITION_UNCHANGED, which keeps existing pages.
        return mMode == 1 ? POSITION_NONE : super.getItemPosition(object);
    }
}
