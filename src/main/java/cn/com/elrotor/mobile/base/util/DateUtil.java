/*
 * Turns timestamps into short display strings for a Chinese-language UI: relative offsets such as
 * minutes or hours ago or later, weekday labels, today or yesterday labels, and fixed date
 * patterns. Most public methods take Unix time in seconds and multiply it by 1000, while getTime
 * and getDate2String work in milliseconds. The getTimeAgo family formats a timestamp through
 * getStrTime, parses it back with the shared mFormat, and passes the Date to one of the two format
 * overloads, which measure it against the current clock. Several methods share the static
 * SimpleDateFormat fields, and the calendar comparisons read fields in the default time zone.
 */
package cn.com.elrotor.mobile.base.util;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.application.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String pattern = "yyyy-MM-dd HH:mm:ss";
    private static final String pattern2 = "MM月dd日";
    private static final String pattern3 = "yyyy-MM-dd";

    /**
     * mFormat holds the full date-time pattern that getStrTime writes and the getTimeAgo family
     * parses back, so both sides depend on this one pattern.
     */
    private static SimpleDateFormat mFormat = new SimpleDateFormat(pattern);
    /**
     * Month-day form used by both format overloads once the offset reaches a day or more.
     */
    private static SimpleDateFormat mFormat2 = new SimpleDateFormat(pattern2);
    /**
     * Year-month-day form used for search results, and for older dates when time_type is 1.
     */
    private static SimpleDateFormat mFormat3 = new SimpleDateFormat(pattern3);

    private static final String pattern4 = "yyyy年MM月dd日";
    private static SimpleDateFormat mFormat4 = new SimpleDateFormat(pattern4);

    /**
     * Suffixes appended to a whole count: the first four mark a past offset, the next four a
     * future one.
     */
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_SECOND_LAST = "秒后";
    private static final String ONE_MINUTE_LAST = "分钟后";
    private static final String ONE_HOUR_LAST = "小时后";
    private static final String ONE_DAY_LAST = "天后";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * Millisecond spans; the relative-time branches compare a raw millisecond delta against
     * multiples of these.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;

    public static String format(Date sourceDate, boolean limitHour, boolean forSearch) {

        String time;
        Date date = new Date();
        long delTa = date.getTime() - sourceDate.getTime();
        // Any delta under one minute takes this branch and yields a fixed text with no count. This
        // includes a negative delta, when sourceDate is in the future.
        if (delTa < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delTa);
            time = "刚刚";
        } else if (delTa < 60L * ONE_MINUTE) {
            // Counts are floored by the integer division chain. A delta of 150,000 ms gives 150 s,
            // then 2 minutes, so "2分钟前".
            long minutes = toMinutes(delTa);
            time = (minutes <= 0L ? 1 : minutes) + ONE_MINUTE_AGO;
        } else if (delTa < 24L * ONE_HOUR) {
            long hours = toHours(delTa);
            time = (hours <= 0L ? 1 : hours) + ONE_HOUR_AGO;
        } else {
            // Past a day, a global app flag picks the branch: limitHour blanks the text, forSearch
            // picks the full date, and otherwise the month-day form is used.
            if (BaseApplication.sIsXinhunan) {
                if (limitHour) {
                    time = "";
                } else {
                    if (forSearch) {
                        time = mFormat3.format(sourceDate);
                    } else {
                        time = mFormat2.format(sourceDate);
                    }
                }
            } else {
                // Without the flag, the integer resource time_type decides. A value of 1 shows
                // whole days for under three days and the full date after that; any other value
                // shows nothing.
                int timeType = BaseApplication.INSTANCE.getApplicationContext().getResources().getInteger(R.integer.time_type);

                if (timeType == 1) {
                    if (delTa < 3 * ONE_DAY) {
                        // Example: a delta of 50 hours gives toHours 50, then toDays 50 / 24 = 2,
                        // so "2天前". At 72 hours or more the date is shown instead.
                        long days = toDays(delTa);
                        time = (days <= 0L ? 1 : days) + ONE_DAY_AGO;
                    } else {
                        time = mFormat3.format(sourceDate);
                    }
                } else {
                    time = "";
                }

            }
        }
        return time;
    }

    /**
     * 获取与当前时间的差值描述
     *
     * @param sourceDate
     * @return
     */
    public static String format(Date sourceDate) {

        // Signed variant: the sign of now minus sourceDate picks the future suffixes or the past
        // suffixes. Each bucket is floored as in the three-argument overload, and an offset of a
        // day or more in either direction falls back to the month-day form.
        String time;
        Date date = new Date();
        long delTa = date.getTime() - sourceDate.getTime();
        // A zero delta goes to the past side: toSeconds gives 0, the guard raises it to 1, and the
        // result is "1秒前".
        if (delTa < 0) {
            if (delTa > -1L * ONE_MINUTE) {
                // The delta is negated so the helpers see a positive span. For example, -30,500 ms
                // gives 30 and so "30秒后".
                long seconds = toSeconds(-delTa);
                time = (seconds <= 0L ? 1 : seconds) + ONE_SECOND_LAST;
            } else if (delTa > -60L * ONE_MINUTE) {
                // Boundary: exactly -60,000 ms fails the first test and lands here, where
                // toMinutes(60,000) is 1.
                long minutes = toMinutes(-delTa);
                time = (minutes <= 0L ? 1 : minutes) + ONE_MINUTE_LAST;
            } else if (delTa > -24L * ONE_HOUR) {
                long hours = toHours(-delTa);
                time = (hours <= 0L ? 1 : hours) + ONE_HOUR_LAST;
            } else {
                time = mFormat2.format(sourceDate);
            }
        } else {
            if (delTa < 1L * ONE_MINUTE) {
                long seconds = toSeconds(delTa);
                time = (seconds <= 0L ? 1 : seconds) + ONE_SECOND_AGO;
            } else if (delTa < 60L * ONE_MINUTE) {
                long minutes = toMinutes(delTa);
                time = (minutes <= 0L ? 1 : minutes) + ONE_MINUTE_AGO;
            } else if (delTa < 24L * ONE_HOUR) {
                long hours = toHours(delTa);
                time = (hours <= 0L ? 1 : hours) + ONE_HOUR_AGO;
            } else {
                time = mFormat2.format(sourceDate);
            }
        }
        return time;
    }

    /**
     * 获取时间当前时间
     *
     * @return
     */
    public static String getTime() {
        // Current clock in milliseconds as a decimal string, unlike the second-based inputs
        // elsewhere in this class.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 根据时间时间戳获取时间
     *
     * @param timeMillis 时间戳
     * @return
     */
    public static String getStrTime(long timeMillis) {
        // Despite the parameter name, the input is in seconds. It is multiplied by 1000 before the
        // Date is built, then written with the full date-time pattern in the default time zone.
        // The method returns null only if formatting throws.
        String re_StrTime = null;
        try {
            Date date = new Date(timeMillis * 1000L);
            re_StrTime = mFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_StrTime;
    }

    /**
     * Takes seconds; zero or negative input returns an empty string. The value goes through
     * getStrTime and back through mFormat.parse to a Date at whole-second precision, then into
     * format with limitHour and forSearch both false. A parse failure is logged and also gives an
     * empty string.
     */
    public static String getTimeAgo(long timeMillis) {
        try {
            if (timeMillis > 0) {
                String dateString = getStrTime(timeMillis);
                Date date = null;
                date = mFormat.parse(dateString);
                return format(date, false, false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";


    }

    /**
     * Same round trip as getTimeAgo but with limitHour set, so under the app flag anything a day
     * old or more becomes an empty string.
     */
    public static String getTimeAgoLimit24Hours(long timeMillis) {
        try {
            if (timeMillis > 0) {
                String dateString = getStrTime(timeMillis);
                Date date = null;
                date = mFormat.parse(dateString);
                return format(date, true, false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";


    }

    /**
     * Same round trip with forSearch set, so under the app flag older dates use the year-month-day
     * form.
     */
    public static String getTimeAgo2Search(long timeMillis) {
        try {
            if (timeMillis > 0) {
                String dateString = getStrTime(timeMillis);
                Date date = null;
                date = mFormat.parse(dateString);
                return format(date, false, true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";


    }


    /**
     * Same round trip, but the Date goes to the signed overload, so future times get the later
     * suffixes instead of the fixed just-now text.
     */
    public static String getTimeAgoAndLast(long timeMillis) {
        try {
            if (timeMillis > 0) {
                String dateString = getStrTime(timeMillis);
                Date date = null;
                date = mFormat.parse(dateString);
                return format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";


    }

    /**
     * 获取星期
     *
     * @param timeMillis
     * @return
     */
    public static String getWeek(long timeMillis) {

        // Takes seconds and maps Calendar.DAY_OF_WEEK, read in the default time zone, to a short
        // weekday label. The switch covers all seven day constants.
        Calendar calendar = Calendar.getInstance();

        Date date = new Date(timeMillis * 1000);
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        String strWeek = "";
        switch (week) {
            case Calendar.MONDAY:
                strWeek = "周一";
                break;
            case Calendar.TUESDAY:
                strWeek = "周二";
                break;
            case Calendar.WEDNESDAY:
                strWeek = "周三";
                break;
            case Calendar.THURSDAY:
                strWeek = "周四";
                break;
            case Calendar.FRIDAY:
                strWeek = "周五";
                break;
            case Calendar.SATURDAY:
                strWeek = "周六";
                break;
            case Calendar.SUNDAY:
                strWeek = "周日";
                break;
        }
        return strWeek;
    }

    /***
     * 计算日期2是否比日期1大
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        // Both strings are parsed with a fresh yyyy-MM-dd formatter. The result is true only when
        // date2 is strictly later, so equal dates give false, and a failure to parse either string
        // is logged and also gives false. SimpleDateFormat is lenient by default, so an
        // out-of-range part such as month 13 rolls into the next year rather than failing.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = myFmt2.parse(date1);
            dt2 = myFmt2.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() < dt2.getTime() && dt1.getTime() < dt2.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据毫秒时间戳按指定格式返回
     *
     * @param milSecond
     * @param pattern
     * @return
     */
    public static String getDate2String(long milSecond, String pattern) {
        // Unlike most methods here, milSecond is already in milliseconds and goes straight to
        // Date. The pattern is applied with the default locale, and a malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 根据时间戳 获取 "昨天/今天 HH:mm"，其余返回 "yyyy-MM-dd HH:mm"
     *
     * @param timeMillis
     * @return
     */
    public static String getDateToString(long timeMillis) {

        // Input is in seconds. Year, month and day of both now and the timestamp are read by
        // formatting each date with a one-field pattern and parsing the digits as int, all in the
        // default time zone.
        long time = System.currentTimeMillis();
        final Date mDate = new Date(time);
        Date list_time = new Date(timeMillis * 1000L);
        SimpleDateFormat simpleDateFormat_getyear = new SimpleDateFormat("yyyy");
        final int list_year = Integer.valueOf(simpleDateFormat_getyear.format(list_time));
        SimpleDateFormat simpleDateFormat_getMonth = new SimpleDateFormat("MM");
        final int list_month = Integer.valueOf(simpleDateFormat_getMonth.format(list_time));
        SimpleDateFormat simpleDateFormat_getDay = new SimpleDateFormat("dd");
        final int list_day = Integer.valueOf(simpleDateFormat_getDay.format(list_time));

        SimpleDateFormat simpleDateFormat_getyear2 = new SimpleDateFormat("yyyy");
        final int mDate_year = Integer.valueOf(simpleDateFormat_getyear2.format(mDate));
        SimpleDateFormat simpleDateFormat_getMonth2 = new SimpleDateFormat("MM");
        final int mDate_month = Integer.valueOf(simpleDateFormat_getMonth2.format(mDate));
        SimpleDateFormat simpleDateFormat_getDay2 = new SimpleDateFormat("dd");
        final int mDate_day = Integer.valueOf(simpleDateFormat_getDay2.format(mDate));

        // The label starts as yesterday, and every branch below clears it unless the two dates are
        // consecutive calendar days. The same-month zero-difference case replaces it with today.
        String strDate = "昨天";
        //判断年，月，日的差距
        if (mDate_year == list_year) {
            //判断月差距
            if ((mDate_month - list_month) == 1) {
                //如果是一号的时候才继续判断
                if (mDate_day != 1) {
                    // Across a month boundary, yesterday survives only when today is the 1st and
                    // the timestamp fell on the last day of the previous month.
                    strDate = "";
                } else if (list_month == 1 || list_month == 3 || list_month == 5 || list_month == 7 || list_month == 8 || list_month == 10 || list_month == 12) {
                    if (list_day != 31) {
                        strDate = "";
                    }
                } else if (list_month == 4 || list_month == 6 || list_month == 9 || list_month == 11) {
                    if (list_day != 30) {
                        strDate = "";
                    }
                } else if (list_year % 400 == 0) {
                    if (list_day != 29) {
                        strDate = "";
                    }
                } else if (list_year % 4 == 0 && list_year % 100 != 0) {
                    if (list_day != 29) {
                        strDate = "";
                    }
                } else if (list_day != 28) {
                    strDate = "";
                }
            } else if (mDate_month == list_month) {
                // A timestamp later in the same month gives a negative dayDiff, so it is cleared
                // like any other gap.
                int dayDiff = mDate_day - list_day;
                //相差一天返回昨天
                if (dayDiff != 1) {
                    strDate = "";
                }
                //相差0天返回今天
                if (dayDiff == 0) {
                    strDate = "今天";
                }
            } else {
                strDate = "";
            }
        } else if ((mDate_year - list_year) != 1 || list_month != 12 || mDate_month != 1 || mDate_day != 1 || list_day != 31) {
            // The years differ: only Dec 31 followed by Jan 1 of the next year skips this and
            // keeps yesterday.
            strDate = "";
        }
        // With no label, the full date and minute are returned; otherwise the label is joined to
        // HH:mm with a space.
        if (TextUtils.isEmpty(strDate)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(list_time);
        }
        return strDate + " " + new SimpleDateFormat("HH:mm").format(list_time);
    }

    /**
     * 根据时间戳获取 HH:mm
     *
     * @param timeMillis
     * @return
     */
    public static String getDateToHorString(long timeMillis) {

        // Seconds to hour and minute on a 24-hour clock in the default time zone.
        Date mDate = new Date(timeMillis * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(mDate);
    }

    /**
     * Uses the same calendar-field comparison as getDateToString but returns only a word or date.
     * It gives yesterday or today when they apply, a month-day string for other dates in the
     * current year, and a full year-month-day string for other years.
     */
    public static String getDateToDayString(long timeMillis) {

        long time = System.currentTimeMillis();
        final Date mDate = new Date(time);
        String strDate = "";
        Date list_time = new Date(timeMillis * 1000L);
        SimpleDateFormat simpleDateFormat_getyear = new SimpleDateFormat("yyyy");
        final int list_year = Integer.valueOf(simpleDateFormat_getyear.format(list_time));
        SimpleDateFormat simpleDateFormat_getMonth = new SimpleDateFormat("MM");
        final int list_month = Integer.valueOf(simpleDateFormat_getMonth.format(list_time));
        SimpleDateFormat simpleDateFormat_getDay = new SimpleDateFormat("dd");
        final int list_day = Integer.valueOf(simpleDateFormat_getDay.format(list_time));

        SimpleDateFormat simpleDateFormat_getyear2 = new SimpleDateFormat("yyyy");
        final int mDate_year = Integer.valueOf(simpleDateFormat_getyear2.format(mDate));
        SimpleDateFormat simpleDateFormat_getMonth2 = new SimpleDateFormat("MM");
        final int mDate_month = Integer.valueOf(simpleDateFormat_getMonth2.format(mDate));
        SimpleDateFormat simpleDateFormat_getDay2 = new SimpleDateFormat("dd");
        final int mDate_day = Integer.valueOf(simpleDateFormat_getDay2.format(mDate));

        //判断年，月，日的差距
        if (mDate_year == list_year) {
            //判断月差距
            if ((mDate_month - list_month) == 1) {
                //判断日期
                //如果是一号的时候才继续判断
                if (mDate_day == 1) {
                    // Reached only when the timestamp's month is the one before today's, and the
                    // month-length tests run only when today is the 1st. The month-length and
                    // leap-year tests match getDateToString; if none returns, control falls
                    // through to the month-day format.
                    if (list_month == 1 || list_month == 3 || list_month == 5 || list_month == 7 || list_month == 8 || list_month == 10 || list_month == 12) {
                        if (list_day == 31) {
                            return "昨天";
                        }
                    } else if (list_month == 4 || list_month == 6 || list_month == 9 || list_month == 11) {
                        if (list_day == 30) {
                            return "昨天";
                        }
                    } else {
                        if (list_year % 400 == 0) {
                            if (list_day == 29) {
                                return "昨天";
                            }
                        } else if (list_year % 4 == 0 && list_year % 100 != 0) {
                            if (list_day == 29) {
                                return "昨天";
                            }
                        } else {
                            if (list_day == 28) {
                                return "昨天";
                            }
                        }
                    }
                }
            } else if (mDate_month == list_month) {
                //相差一天返回昨天
                if ((mDate_day - list_day) == 1) {
                    return "昨天";
                    //相差0天返回今天
                } else if ((mDate_day - list_day) == 0) {
                    return "今天";
                }
            }
            // Any same-year date that is neither today nor yesterday, future dates included, ends
            // up here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            String chooseDate = simpleDateFormat.format(list_time);
            // 月份以0开头时去掉前导0
            if (chooseDate.indexOf("0") == 0) {
                // Only a leading zero of the month is dropped: "03月05日" becomes "3月05日". In
                // "10月05日" the first 0 is at index 1, so it is kept as is.
                return chooseDate.replaceFirst("0", "");
            }
            return chooseDate;
        } else if ((mDate_year - list_year) == 1 && list_month == 12 && mDate_month == 1 && mDate_day == 1 && list_day == 31) {
            return "昨天";
        }
        // Other years use the full Chinese-style date, as does a one-year gap that is not Dec 31
        // to Jan 1.
        strDate = new SimpleDateFormat("yyyy年MM月dd日").format(list_time);
        return strDate;
    }

    // 毫秒转秒
    private static long toSeconds(long date) {
        // The conversion helpers chain truncating long divisions, so each level floors. For
        // example, toDays(172,800,000) goes to 172,800 s, then 2,880 min, then 48 h, then 2.
        return date / 1000L;
    }

    // 秒转分
    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    // 分转小时
    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    // 小时转天
    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    // 天转月
    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    // 月转年
    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }
}
