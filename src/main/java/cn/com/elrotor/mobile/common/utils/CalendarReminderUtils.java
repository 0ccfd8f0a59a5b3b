/*
 * Adds and removes alarm-bearing events in the Android calendar provider through a Context's
 * ContentResolver, using one calendar of its own found by ACCOUNT_NAME and ACCOUNT_TYPE.
 * addReminder gets that calendar's id from getOrCreateCalendarId, which queries first and creates
 * the calendar only on a miss, then inserts the event and a reminder row for it. removeReminder
 * scans events and deletes exact title and time matches. Callers pass times in seconds, which are
 * stored as milliseconds, and need the calendar read and write permissions at run time.
 */
package cn.com.elrotor.mobile.common.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {

    /**
     * These strings are the provider's standard calendars, events and reminders content URIs.
     */
    public static String CALENDARS_URI = "content://com.android.calendar/calendars";
    public static String EVENTS_URI = "content://com.android.calendar/events";
    public static String REMINDERS_URI = "content://com.android.calendar/reminders";
    public static String CALENDAR_NAME = "我的活动";
    /**
     * The calendar is found by account name and type together, so changing either makes the next
     * lookup miss and a second calendar be created.
     */
    public static String ACCOUNT_NAME = "xhn";
    public static String ACCOUNT_TYPE = "xhn";
    public static String CALENDAR_DISPLAY_NAME = "我的活动账户";

    /**
     * 新建日历账户
     */
    public static long createCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault(); // 获取默认时区

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Only a sync adapter may insert Calendars rows, so the URI carries
        // CALLER_IS_SYNCADAPTER=true with the account name and type, which must match the row's
        // values.
        Uri calendarUri = Uri.parse(CALENDARS_URI);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns -1 when the insert yields null, otherwise the new row id.
        long id = result == null ? -1 : ContentUris.parseId(result);

        return id;
    }

    /**
     * 添加日历事件
     *
     * @param title       标题
     * @param startSecond 开始时间 秒
     * @param endSecond   结束时间 秒
     */
    public static boolean addReminder(Context context, String title, long startSecond, long endSecond) {
        // Start and end must both be positive seconds, and the title must be non-empty.
        if (context == null || TextUtils.isEmpty(title) || startSecond <= 0 || endSecond <= 0) return false;

        int calId = getOrCreateCalendarId(context);
        // A negative id means no calendar could be found or created.
        if (calId < 0) return false;

        Calendar mCalendar = Calendar.getInstance();
        // Seconds become milliseconds, and the Calendar round trip keeps the value, so startSecond
        // 1700000000 gives start 1700000000000.
        mCalendar.setTimeInMillis(startSecond * 1000L);
        long start = mCalendar.getTime().getTime();

        mCalendar.setTimeInMillis(endSecond * 1000L);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("calendar_id", calId); //插入账户的id
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //时区
        Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), event); //添加事件
        if (newEvent == null) {
            //事件插入失败
            return false;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));

        // The alert fires 5 minutes before DTSTART.
        values.put(CalendarContract.Reminders.MINUTES, 5);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
        // The event row is kept when this insert fails, so a false result can still leave an event
        // without a reminder.
        if (uri == null) {
            //添加闹钟提醒失败
            return false;
        }
        return true;
    }

    /**
     * After a successful create it queries again for the id rather than narrowing createCalendar's
     * long result, and it returns -1 if creation fails.
     */
    public static int getOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id >= 0) return id;

        if (createCalendar(context) >= 0) {
            return queryCalendarId(context);
        }
        return -1;
    }

    @SuppressLint("Range")
    public static int queryCalendarId(Context context) {
        int id = -1;
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI),
                null, CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                        + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{ACCOUNT_NAME, ACCOUNT_TYPE}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return id;
        }

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            cursor.close();
        }

        return id;
    }

    @SuppressLint("Range")
    public static boolean removeReminder(Context context, String title, long startSecond, long endSecond) {
        // An empty or null title matches nothing, so the call returns false.
        if (context == null) return false;
        boolean result = false;
        Cursor cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI),
                null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return result;
        }

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long eventStart = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    long eventEnd = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND));
                    // This is an exact millisecond match: startSecond 1700000000 matches only
                    // DTSTART 1700000000000, the form addReminder stores.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)
                            && (startSecond * 1000L) == eventStart && (endSecond * 1000L) == eventEnd) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUir = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                        int rows = context.getContentResolver().delete(deleteUir, null, null);
                        // Only -1 ends the scan early, returning false while the finally still
                        // closes the cursor; any other count, zero included, marks a match.
                        if (rows == -1) return false;
                        result = true;
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }

        return result;
    }
}
