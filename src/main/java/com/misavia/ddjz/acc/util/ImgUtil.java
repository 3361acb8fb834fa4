/*
 * Resizes an ImageView by rewriting its layout params, either to an exact width and height or to a
 * width with a 4:3 height.
 */
package com.misavia.ddjz.acc.util;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片控件尺寸
 */
public class ImgUtil {

    public static void reSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        // Setting the params back on the view is what makes it lay out again at the new size.
        imageView.setLayoutParams(lp);
    }

    /**
     * 宽:高 = 4:3
     */
    public static void reSize4_3(ImageView imageView, int width) {
        // Integer division truncates: width 100 gives height 75, width 10 gives 30 / 4 = 7.
        reSize(imageView, width, width * 3 / 4);
    }
}
