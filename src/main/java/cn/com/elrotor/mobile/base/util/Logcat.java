/*
 * Holds a log tag chosen from a flag on the application class, a set of static logging entry
 * points that each call the application instance's isCrashGuardDisabled(), and helpers that append
 * text to a file for each day on external storage. writeLog() gets a stream from openFile(), which
 * finds the file through getFilePath() and getSdPath(), writes the text plus a CRLF, and closes
 * the stream.
 */
package cn.com.elrotor.mobile.base.util;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logcat {
    /**
     * Read once when the class loads, so a later change to isChannelNine does not change the tag.
     */
    public static final String TAG = ComposeBaseApplication.isChannelNine ? "xhn" : "xhnCloud";
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


    public static void D(String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }


    public static void E(String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void I(String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }


    public static void Log(String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }
    public static void W(String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void D(String tag, String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void E(String tag, String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void I(String tag, String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void W(String tag, String msg) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    public static void E(String tag, Throwable tr) {
        ComposeBaseApplication.instance.isCrashGuardDisabled();
    }

    /**
     * 获取当天的日志文件
     */
    private static File getFilePath() {
        // 路径判断和本地文件名称
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        // mkdir creates only the last level, so the storage root must already exist. A failed
        // mkdir is not reported here; it shows up later when the file cannot be created.
        File filedir = new File(getSdPath() + "/xhn");
        if (!filedir.exists() && !filedir.isDirectory()) {
            filedir.mkdir();
        }
        // Gives <root>/xhn/<yyyy-MM-dd>.log.
        return new File(filedir + "/" + filename + ".log");
    }

    /**
     * 获取SD卡根路径
     */
    public static String getSdPath() {
        // Returned when external storage is not in the MEDIA_MOUNTED state.
        String sdcardPath = "/mnt/sdcrd/";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            sdcardPath = Environment.getExternalStorageDirectory().toString();
        }
        return sdcardPath;
    }

    /**
     * 以追加方式打开日志文件
     */
    public static FileOutputStream openFile() {
        File file = getFilePath();
        FileOutputStream out = null;
        // Any failure is printed and null is returned, and writeLog then skips the line.
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode keeps lines already written on the same day.
            out = new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * 写日志
     */
    public static void writeLog(String text) {

        // Null or empty text writes nothing, not even the line break.
        if (TextUtils.isEmpty(text))
            return;
        FileOutputStream fos = openFile();
        if (fos == null)
            return;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fos.write(text.getBytes());
            fos.write("\r\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The close in finally runs on success and on a failed write, so each call opens
                // and closes the file once.
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
