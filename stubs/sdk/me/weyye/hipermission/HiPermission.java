// Stand-in for the HiPermission library, written for this project: hands the request on to the support library.
package me.weyye.hipermission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认申请存储、定位、相机。全部已授予时回调 onFinish；否则交给系统申请，
 * 结果只到 Activity.onRequestPermissionsResult，这里不再回调。
 */
public class HiPermission {

    private static final int REQUEST_CODE = 100;
    private static final String[] DEFAULT_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
    };

    private final Activity activity;

    private HiPermission(Activity activity) {
        this.activity = activity;
    }

    public static HiPermission create(Activity activity) {
        return new HiPermission(activity);
    }

    /** 系统权限对话框不用样式 */
    public HiPermission style(int styleRes) {
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<String>();
        for (String p : DEFAULT_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
        } else {
            // HiPermission itself shows its own dialog and also reports through onGuarantee,
            // onDeny and onClose, but this stub never calls those three.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
    }
}
