/*
 * Launches the camera or the gallery picker for a result and turns what comes back into a file
 * path. Both launchers first set the static localTempImageFileName, which handleResult and
 * uri2Path read later; a launch must therefore come before its handleResult call, and another
 * launch in between replaces the name. The camera writes straight to that file, while a picked
 * image resolves to its media-store path or is copied into that file.
 */
package com.misavia.ddjz.acc.customview.imgcrop;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.misavia.ddjz.acc.AccApp;
import com.misavia.ddjz.acc.util.StrUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册选图，并取回图片路径
 */
public class PicTakeUtils {

    public enum IMGTYPE {
        EN_HEADIMG, EN_CONST, EN_IDA, EN_IDB, EN_RATE, EN_POST, EN_OPEN, EN_TRADEA, EN_TRADEB
    }

    /**
     * 本次图片在 AccApp.appFilesPhoto 下的文件名，每次拍照或选图换新
     */
    public static String localTempImageFileName = StrUtils.IMAGE_FILE_NAME;

    public static void takePhoto(Activity activity) {
        // The nanoTime prefix gives each capture its own file name, so an earlier photo is not
        // overwritten.
        localTempImageFileName = System.nanoTime() + "_" + StrUtils.IMAGE_FILE_NAME;
        File file = new File(AccApp.appFilesPhoto, localTempImageFileName);
        // Creates the photo directory so the camera app can write the output file into it.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full image to this file instead of
        // returning a thumbnail in the result data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, StrUtils.CAMERA_REQUEST_CODE);
    }

    public static void selectPhoto(Activity activity) {
        localTempImageFileName = System.nanoTime() + "_" + StrUtils.IMAGE_FILE_NAME;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, StrUtils.IMAGE_REQUEST_CODE);
    }

    /**
     * 拍照或选图返回的图片路径；取消或无图时为 null
     */
    public static String handleResult(Activity activity, int requestCode, int resultCode, Intent data, IMGTYPE imgtype) {
        // A cancelled or failed result returns null before anything is read.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == StrUtils.CAMERA_REQUEST_CODE) {
            File file = new File(AccApp.appFilesPhoto, localTempImageFileName);
            // The camera's result intent is not checked; success is judged only by whether the
            // file exists.
            return file.exists() ? file.getPath() : null;
        }
        if (requestCode == StrUtils.IMAGE_REQUEST_CODE && data != null && data.getData() != null) {
            return uri2Path(activity, data.getData());
        }
        return null;
    }

    /**
     * 有可读的 DATA 路径就用它，否则把图片流拷到 AccApp.appFilesPhoto 下
     */
    private static String uri2Path(Activity activity, Uri uri) {
        // A file uri already carries a usable path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // An index of -1 means the provider has no DATA column, and the stream copy below
                // is used instead.
                if (index != -1 && cursor.moveToFirst()) {
                    String path = cursor.getString(index);
                    // The media-store path is used only if this app can read it; otherwise the
                    // image is copied.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // The copy target reuses the name that selectPhoto set.
        File file = new File(AccApp.appFilesPhoto, localTempImageFileName);
        file.getParentFile().mkdirs();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, in which case nothing is copied and null is
            // returned.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
