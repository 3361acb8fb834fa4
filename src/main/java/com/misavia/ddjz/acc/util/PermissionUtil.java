/*
 * Opens the system settings page of this app, or asks at runtime for whichever of the microphone,
 * camera and storage-write permissions are still missing. All missing permissions go out together
 * in one request under a single request code.
 */
package com.misavia.ddjz.acc.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限
 */
public class PermissionUtil {

    /**
     * The request code the activity gets back in onRequestPermissionsResult for this request.
     */
    private static final int REQUEST_MEDIA = 100;

    /**
     * 打开本应用的设置详情页
     */
    public static void toAppDetail(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen finds the app from a package: URI built from the context's package
        // name.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 申请录音、相机、存储中尚未授予的权限
     */
    public static void checkPermissionMedia(Activity activity) {
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> needs = new ArrayList<>();
        for (String perm : perms) {
            // Only permissions not yet granted are collected, so if just CAMERA is missing, the
            // request array holds CAMERA alone.
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                needs.add(perm);
            }
        }
        // When all three are already granted, nothing is requested and no system dialog appears.
        if (!needs.isEmpty()) {
            ActivityCompat.requestPermissions(activity, needs.toArray(new String[needs.size()]), REQUEST_MEDIA);
        }
    }
}
