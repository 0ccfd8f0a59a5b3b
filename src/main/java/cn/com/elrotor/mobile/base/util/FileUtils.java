/*
 * Two static helpers: one reads a whole asset into a UTF-8 string, and the other formats a byte
 * count in steps of 1024 with one decimal place.
 */
package cn.com.elrotor.mobile.base.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 文件工具：读取 assets 中的配置文本、字节数的可读写法
 */
public class FileUtils {

    /**
     * 读取 assets 下的文本文件（UTF-8），读不到时返回空串
     */
    public static String getConfigFromAsserts(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at end of stream, and n may be less than the buffer size, so
            // only n bytes are copied each time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logcat.E("FileUtils", "getConfigFromAsserts " + fileName + ": " + e);
            // A failure to open or read is logged and becomes an empty string, so callers see a
            // missing asset the same way as an empty one.
            return "";
        }
    }

    /**
     * 字节数 -> B / KB / MB / GB
     */
    public static String convertSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            // Example: 1536 bytes gives 1.5KB. The default locale may write a comma as the decimal
            // separator.
            return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.getDefault(), "%.1fGB", size / 1024f / 1024f / 1024f);
    }
}
