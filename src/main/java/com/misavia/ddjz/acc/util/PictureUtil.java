/*
 * Shrinks an image file by power-of-two sampling until it fits within w x h, then writes it as
 * JPEG. The source is decoded twice: once for its size, then for its pixels.
 */
package com.misavia.ddjz.acc.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class PictureUtil {

    /**
     * 按 w x h 采样缩小后存为 JPEG，成功返回 true
     */
    public static boolean getimage(String srcPath, String dstPath, int w, int h) {
        if (srcPath == null || !new File(srcPath).exists()) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the width and height into opts, without loading pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int sampleSize = 1;
        // The sample size doubles until both sides fit: a 4000x3000 source with w = h = 1000 tries
        // 1, 2, then 4 (1000x750), so the sample size is 4.
        while (opts.outWidth / sampleSize > w || opts.outHeight / sampleSize > h) {
            sampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        // A file the decoder can't read gives null and the method returns false before any output
        // is written.
        if (bitmap == null) {
            return false;
        }
        File dstFile = new File(dstPath);
        // dstPath must have a parent folder, and any missing folders on that path are created.
        dstFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dstFile)) {
            // The image is compressed at quality 80; the stream closes on both success and
            // IOException.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
