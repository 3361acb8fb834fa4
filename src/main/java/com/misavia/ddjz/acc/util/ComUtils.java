/*
 * Static helpers used across the app: building image and page addresses from server paths, xUtils
 * image options, input checks, date and money formatting, turning server Pair lists into dropdown
 * items, dialing and sharing. There is no state besides two date patterns, and each date helper
 * makes a new SimpleDateFormat per call, so no formatter is shared between threads. The convert
 * helpers all go through convertDate, which returns an empty string for empty input and returns
 * the input unchanged when it does not parse.
 */
package com.misavia.ddjz.acc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.jmsg.Jutil;
import com.misavia.ddjz.acc.model.ModSpinner;
import com.misavia.ddjz.acc.model.PopBean;
import com.misavia.ddjz.acc.model.ShareInfo;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.idcsollib.util.EditFilter;
import com.misavia.idcsollib.util.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 公共工具：路径、图片选项、校验、日期、金额、基础数据、分享
 */
public class ComUtils {

    /**
     * The convert helpers parse with one of these two patterns and format with the other.
     */
    private static final String DATE_SERVER = "yyyy-MM-dd";
    private static final String DATE_SHOW = "yyyy年MM月dd日";

    /**
     * null、空白或 "null"
     */
    public static boolean isEmptyOrNull(String str) {
        // The literal text "null" also counts as empty, so a field holding those four letters is
        // treated like a missing one by getPicPath and convertDate.
        return StringUtil.isEmpty(str) || "null".equals(str);
    }

    /**
     * 服务器图片路径 → 完整地址；http(s) 地址和本地文件原样返回，空路径返回 StrUtils.LOGOROUNDIMG
     */
    public static String getPicPath(String path) {
        if (isEmptyOrNull(path)) {
            return StrUtils.LOGOROUNDIMG;
        }
        // The web scheme is checked first and the file system second, so a path naming an existing
        // local file is returned untouched.
        if (path.startsWith("http://") || path.startsWith("https://") || new File(path).exists()) {
            return path;
        }
        // A slash is added only when missing: "upload/a.jpg" and "/upload/a.jpg" both give
        // IMGBASEURL followed by "/upload/a.jpg".
        return NetStrs.IMGBASEURL + (path.startsWith("/") ? "" : "/") + path;
    }

    /**
     * 网页地址：http(s) 原样返回，否则拼在 NetStrs.HREFBASEURL 后
     */
    public static String getUrlPath(String url) {
        // The url must not be null, since startsWith is called on it directly.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Here a leading slash is removed instead, so "/news/1" gives HREFBASEURL followed by
        // "news/1".
        return NetStrs.HREFBASEURL + (url.startsWith("/") ? url.substring(1) : url);
    }

    // ---------------- xUtils 图片选项 ----------------

    public static ImageOptions initImageOption() {
        // Default for content images: the same placeholder while loading and on failure,
        // centre-cropped, with fade-in.
        return new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.icon_home_img)
                .setFailureDrawableId(R.mipmap.icon_home_img)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setFadeIn(true)
                .build();
    }

    /**
     * 证件照：无图时显示添加图标
     */
    public static ImageOptions initTakePhotoOption() {
        return new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.icon_add_img)
                .setFailureDrawableId(R.mipmap.icon_add_img)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    /**
     * 圆形头像
     */
    public static ImageOptions headImgOption() {
        // Circular crop with the same placeholder but no fade-in; initHeadImgOption and
        // roundImageOption both return this same setup.
        return new ImageOptions.Builder()
                .setCircular(true)
                .setLoadingDrawableId(R.mipmap.icon_home_img)
                .setFailureDrawableId(R.mipmap.icon_home_img)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    public static ImageOptions initHeadImgOption() {
        return headImgOption();
    }

    public static ImageOptions roundImageOption() {
        return headImgOption();
    }

    /**
     * 标题栏头像图标：裁成 40dp 见方
     */
    public static ImageOptions initHomeIconOption() {
        // Decodes at 40dp on each side, which is 80 by 80 pixels at density 2.0, and sets no
        // placeholder, so nothing shows until the image loads.
        return new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(40), DensityUtil.dip2px(40))
                .setCrop(true)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        return Jutil.getRoundedCornerBitmap(bitmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so that bitmap is returned without any
            // drawing.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables without a natural size, such as a plain colour, report -1; they fall back to a
        // 40dp square, which is 120 by 120 pixels at density 3.0.
        if (w <= 0 || h <= 0) {
            w = h = (int) (40 * context.getResources().getDisplayMetrics().density);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the new bitmap's size so the drawable fills it exactly.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void toDial(String phone, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    // ---------------- 校验 ----------------

    /**
     * 手机号：1[3-9] 开头共 11 位数字
     */
    public static boolean checkPhone(String phone) {
        // matches tests the whole string, so a twelfth digit or a leading "12" fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 登录密码：6-16 位字母或数字
     */
    public static boolean checkPwd(String pwd) {
        // Underscores, spaces and other symbols fail, as do 5 or 17 characters; "abc123" passes.
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,16}");
    }

    /**
     * 支付密码：6 位数字
     */
    public static boolean checkPayPwd(String pwd) {
        // Exactly six digits, so "12345" and "1234567" both fail.
        return pwd != null && pwd.matches("\\d{6}");
    }

    /**
     * 18 位身份证号，末位按 GB 11643 校验（X 可大小写）
     */
    public static boolean checkIdNo(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 picks the
        // expected last character from the lookup string; a sum of 200 gives 200 % 11 = 2, so the
        // last character must be X or x.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }

    /**
     * 金额输入：最多两位小数，"." 开头补 0
     */
    public static void setPricePoint(TextView textView) {
        // setFilters replaces the whole filter array, so any length limit set on the view
        // beforehand is lost.
        textView.setFilters(new InputFilter[]{new EditFilter()});
    }

    /**
     * 金额千分位、两位小数，如 "12000" → "12,000.00"；非数字原样返回
     */
    public static String toDivMoney(String money) {
        try {
            // A null argument throws, since only NumberFormatException is caught; DecimalFormat
            // rounds half-even, so "0.125" gives "0.12" and "0.135" gives "0.14".
            return new DecimalFormat("#,##0.00").format(new BigDecimal(money.trim()));
        } catch (NumberFormatException e) {
            return money;
        }
    }

    // ---------------- 日期 ----------------

    private static String convertDate(String dateStr, String from, String to) {
        if (isEmptyOrNull(dateStr)) {
            return "";
        }
        try {
            // Parsing stops at the end of the pattern and ignores any text after it, so a date
            // followed by a time still converts using only its date part.
            Date date = new SimpleDateFormat(from, Locale.CHINA).parse(dateStr.trim());
            return new SimpleDateFormat(to, Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Input that does not parse comes back unchanged, so callers may get the original
            // string instead of the target format.
            return dateStr;
        }
    }

    /**
     * 今天 "yyyy-MM-dd"
     */
    public static String getCurrDate() {
        // Uses the device clock and the default time zone.
        return new SimpleDateFormat(DATE_SERVER, Locale.CHINA).format(new Date());
    }

    /**
     * 上个月 "yyyy-MM"
     */
    public static String getLastDateYM() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the year back as needed, so in January this gives December of the year
        // before.
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String toDateStr(long time) {
        // Formats in the device's default time zone, so the same millisecond value shows a
        // different clock time on a device set to another zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-M-d"（可带时间）→ "yyyy年MM月dd日"
     */
    public static String convert2DateStr(String dateStr) {
        return convertDate(dateStr, DATE_SERVER, DATE_SHOW);
    }

    /**
     * "yyyy年MM月dd日" → "yyyy-MM-dd"
     */
    public static String convertString2DateStr(String dateStr) {
        return convertDate(dateStr, DATE_SHOW, DATE_SERVER);
    }

    /**
     * 日期选择框的初值：显示日期 → "yyyy-MM-dd"，空则今天
     */
    public static String turn2DateTimeStr(String dateStr) {
        if (isEmptyOrNull(dateStr)) {
            // Empty input means today; otherwise the result is whatever convertString2DateStr
            // returns, including the raw input when it fails to parse.
            return getCurrDate();
        }
        return convertString2DateStr(dateStr);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy年MM月dd日 HH:mm"
     */
    public static String convert2DateTimeStr(String dateStr) {
        // Input without the time part does not fit this pattern and comes back unchanged.
        return convertDate(dateStr, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
    }

    /**
     * "yyyy-M"（可带日）→ "yyyy年MM月"
     */
    public static String convert2YMStr(String dateStr) {
        // A day part, if present, is ignored as trailing text, and a one-digit month is padded to
        // two digits in the output.
        return convertDate(dateStr, "yyyy-MM", "yyyy年MM月");
    }

    // ---------------- 基础数据 ----------------

    public static List<ModSpinner> dyListRes2SpinnBean(List<Pair> pairs) {
        List<ModSpinner> list = new ArrayList<>();
        // A null input gives an empty ArrayList rather than null, and entries keep the input
        // order.
        if (pairs != null) {
            for (Pair pair : pairs) {
                ModSpinner modSpinner = new ModSpinner();
                modSpinner.setKey(pair.getCode());
                modSpinner.setValue(pair.getName());
                modSpinner.setOtherValue(pair.getAddition());
                list.add(modSpinner);
            }
        }
        return list;
    }

    public static List<PopBean> dyListRes2PopBean(List<Pair> pairs) {
        List<PopBean> list = new ArrayList<>();
        // Same null handling and order as above; the result is an ArrayList, so addDefaultFirst
        // can insert into it.
        if (pairs != null) {
            for (Pair pair : pairs) {
                PopBean popBean = new PopBean();
                popBean.setCode(pair.getCode());
                popBean.setName(pair.getName());
                popBean.setAdditional(pair.getAddition());
                list.add(popBean);
            }
        }
        return list;
    }

    /**
     * 在 0 位插入占位项（code = StrUtils.DEFAULTCODE）
     */
    public static void addDefaultFirst(List<PopBean> list, String name) {
        PopBean popBean = new PopBean();
        popBean.setCode(StrUtils.DEFAULTCODE);
        popBean.setName(name);
        // Inserting at 0 shifts every existing row down by one, so positions taken before the call
        // are off by one afterwards; the list must accept inserts.
        list.add(0, popBean);
    }

    /**
     * key 等于 code 的下标，没有则 -1
     */
    public static int getDefSelect(List<ModSpinner> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            // A null code never matches, so it gives -1, as does an empty list.
            if (code != null && code.equals(list.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    public static String getCodeFromPair(Pair pair) {
        // A null pair gives null instead of throwing.
        return pair == null ? null : pair.getCode();
    }

    // ---------------- 分享 ----------------

    /**
     * 分享订单链接
     */
    public static void doUMShare(Context context, ShareInfo shareInfo) {
        UMWeb web = new UMWeb(shareInfo.getUrl());
        web.setTitle(shareInfo.getTitle());
        web.setDescription(shareInfo.getContent());
        // The context is cast to Activity, so any other kind of Context throws ClassCastException;
        // open() shows the library's share panel for the user to pick a target.
        new ShareAction((Activity) context).withMedia(web).open();
    }
}
