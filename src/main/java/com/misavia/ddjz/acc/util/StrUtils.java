/*
 * Holds shared constants: broadcast action names, SharedPreferences keys, a default code, an image
 * file name and integer request codes for image picking and deletion.
 */
package com.misavia.ddjz.acc.util;

/**
 * StrUtil
 * Show or Data;
 */
public class StrUtils {
    //广播
    public static final String BRAOD_PAY_SUCCESS_DETAIL_COM = "BRAOD_PAY_SUCCESS_DETAIL_COM";
    public static final String BRAOD_PAY_SUCCESS_COM = "BRAOD_PAY_SUCCESS_COM";

    public static final String BRAOD_USERINFO_UPDATE = "BRAOD_USERINFO_UPDATE";
    public static final String BRAOD_USERINFO_UP = "BRAOD_USERINFO_UP";

    public static final String BRAOD_USERINFO_UPDATEED = "BRAOD_USERINFO_UPDATEED";
    public static final String BRAOD_USERINFO_UP_ACTIONBAR = "BRAOD_USERINFO_UP_ACTIONBAR";
    public static final String BRAOD_USERINFO_UP_ACC = "BRAOD_USERINFO_UP_ACC";
    public static final String BRAOD_USERINFO_UP_ACTIONBAR_ACC = "BRAOD_USERINFO_UP_ACTIONBAR_ACC";

    public static final String BRAOD_WARNINFO_UPDATE = "BRAOD_WARNINFO_UPDATE";
    public static final String BRAOD_FINAINFO_UPDATE = "BRAOD_FINAINFO_UPDATE";
    public static final String BRAOD_LASTMSG_UPDATE = "BRAOD_LASTMSG_UPDATE";

    //SP KEY
    public static final String SDF_FIRST_START = "SDF_FIRST_START";
    /**
     * The value SDF_USERINFO differs from the SP_USERINFO key under which SdfStrUtil stores user
     * info, so the two keys address separate entries.
     */
    public static final String SDF_USERINFO = "SDF_USERINFO";

    public static final String DEFAULTCODE = "-10";

    /**
     * Unlike the other fields this one is not final, so any code can reassign it at runtime and
     * every later reader sees the new value.
     */
    public static String LOGOROUNDIMG = "default";

    public static final String TEST_IMG_LOAD_URL = "http://img2.a0bi.com/upload/ttq/20160709/1468043314019.png";

    public static final String IMAGE_FILE_NAME = "photo.jpg";
    public static final int IMAGE_REQUEST_CODE = 0;
    public static final int CAMERA_REQUEST_CODE = 2;

    public static final int requestDelImg = 1;
    public static final int reposetDelImg = 2;
    public static final int reposetDelImgEmpty = 3;
}
