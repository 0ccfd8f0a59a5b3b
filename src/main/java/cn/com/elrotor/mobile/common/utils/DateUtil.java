package cn.com.elrotor.mobile.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for lists and requests. Times below 10^12 are taken as seconds, others as
 * milliseconds (the APIs send both).
 */
public class DateUtil {

    private static long toMillis(long time) {
        return time < 1000000000000L ? time * 1000 : time;
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        return CommonTools.formatDuration(seconds);
    }

    /** The current time in seconds, as sent in request signatures. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * A list item's time: 刚刚 (under a minute), N分钟前, N小时前 (today), 昨天 HH:mm, MM-dd this year,
     * yyyy-MM-dd before; "" for no time (0 or less).
     */
    public static String formatListTime(long publishTime) {
        if (publishTime <= 0) {
            return "";
        }
        long millis = toMillis(publishTime);
        long now = System.currentTimeMillis();
        long diff = now - millis;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (isSameDay(millis, now) && diff > 0) {
            if (diff < 60 * 60 * 1000L) {
                return diff / (60 * 1000L) + "分钟前";
            }
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(millis, yesterday.getTimeInMillis())) {
            return "昨天 " + formatDate(millis, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return formatDate(millis, "MM-dd");
        }
        return formatDate(millis, "yyyy-MM-dd");
    }

    /**
     * 24 小时内为 刚刚 / N分钟前 / N小时前，更早为 MM-dd（今年）或 yyyy-MM-dd；无时间（0 或更小）为 ""。
     */
    public static String getTimeAgoLimit24Hours(long publishTime) {
        if (publishTime <= 0) {
            return "";
        }
        long millis = toMillis(publishTime);
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff > 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff > 0 && diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return formatDate(millis, then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatToMinutes(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(toMillis(time1));
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(toMillis(time2));
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** 两个同格式（如 yyyy-MM-dd）的日期字符串不是同一天 */
    public static boolean isDateChanged(String oldDate, String newDate) {
        return !android.text.TextUtils.equals(oldDate, newDate);
    }
}
