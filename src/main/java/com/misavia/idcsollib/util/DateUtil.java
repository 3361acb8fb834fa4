/*
 * Static date helpers. A shared "yyyy-MM-dd HH:mm" SimpleDateFormat, replaceable through setSdf,
 * drives the current-date methods. The other methods build their own formatters.
 */
package com.misavia.idcsollib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式转换工具
 */
public class DateUtil {

    private static String formatStr = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat sdf;

    /**
     * After setSdf(null), each call builds a fresh formatter from formatStr.
     */
    private static SimpleDateFormat getSdf() {
        return sdf==null?new SimpleDateFormat(getFormatStr()):sdf;
    }

    private static String getFormatStr() {
        return formatStr==null?"yyyy-MM-dd HH:mm":formatStr;
    }

    public static void setSdf(SimpleDateFormat sdf) {
        DateUtil.sdf = sdf;
    }

    static {
        sdf = new SimpleDateFormat(formatStr);
    }

    public static String getCurrentDateStr() {
        Date date = new Date();
        return getSdf().format(date);
    }

    public static Date getCurrentDate() {
        Date date = new Date();
        String str = getSdf().format(date);
        try {
            // Formatting and then parsing trims seconds and milliseconds, so 10:15:42.300 becomes
            // 10:15:00.000. On a parse failure the untrimmed time is returned.
            date = getSdf().parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private static String getCurrentTime() {
        Date date = new Date();
        return getSdf().format(date);
    }

    /**
     * 时间是周几
     *
     * @param date
     * @return
     */
    public static int getD(Date date) {

        Date date1 = date == null ? new Date() : date;

        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives Monday=1 to Saturday=6 and
        // Sunday=0, which is remapped to 7.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w == 0) {
            w = 7;
        }
        return w;
    }

    /**
     * 时间差
     *
     * @param currentDate
     * @param endDate
     * @return
     */

    public static int daysBetween(Date currentDate, Date endDate) {

        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        int days;
        if (endDate == null) {
            // A missing end date yields 10000 days.
            days = 10000;
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(endDate);
            long time2 = cal.getTimeInMillis();
            // Counts whole 24-hour spans truncated toward zero, not calendar days: 36 hours gives
            // 1, minus 36 hours gives -1, and 23:00 to 01:00 the next day gives 0.
            long between_days = (time2 - time1) / (1000 * 3600 * 24);
            // A span outside the int range makes parseInt throw NumberFormatException.
            days = Integer.parseInt(String.valueOf(between_days));
        }

        return days;
    }

    /**
     * Returns true when either date is null.
     */
    public static boolean isEqual(String currentDate, String endDate) {
        if (currentDate == null || endDate == null) {
            return true;
        } else {
            return currentDate.equals(endDate);
        }

    }

    /**
     * @param fromDate
     * @param toDate
     * @return 小时数，分钟数
     */
    public static String[] hMBetween(String fromDate, String toDate) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date begin = null;
        Date end = null;
        try {
            // Both strings must match yyyy-MM-dd HH:mm:ss; a parse failure is only printed.
            begin = dfs.parse(fromDate);
            end = dfs.parse(toDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long between = (end.getTime() - begin.getTime()) / 1000;//除以1000是为了转换成秒

        // Hours are taken modulo a day and minutes modulo an hour: 1 day 2 h 30 min is 95400 s,
        // which leaves 9000 s after the day is dropped, giving ["2","30"].
        long hours = between % (24 * 3600) / 3600;
        long minutes = between % 3600 / 60;

        return new String[]{String.valueOf(hours), String.valueOf(minutes)};
    }

    public static String afterNDay(int day) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, day);
        Date mdate = c.getTime();
        String s = df.format(mdate);
        String[] ss = s.split("-");
        String dateS = null;
        // "今天" appears only when the offset lands on today's date; otherwise the full weekday name
        // in the default locale is used.
        if (s.equals(df.format(new Date()))) {
            dateS = "今天";
        } else {
            dateS = dateFm.format(mdate);
        }
        // Month and day keep their two digits from yyyy-MM-dd, for example 03 and 07.
        return ss[1] + "月" + ss[2] + "日" + dateS;
    }
}
