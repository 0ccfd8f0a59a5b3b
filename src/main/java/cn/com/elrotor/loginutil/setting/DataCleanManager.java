/*
 * Measures and wipes this app's caches and data folders. clearAppData clears Glide's disk cache,
 * the internal and external cache folders, the xhn folder, the files folder, two WebView
 * databases, the video service cache and any extra paths. All of these run inside one try, so the
 * first exception skips the remaining steps. The size methods add up the internal cache, the
 * external cache and the xhn folder through getDirectorySize, and formatCacheSize renders the
 * total as B, K, M or G. Deletion removes files recursively but leaves the folders themselves in
 * place.
 */
package cn.com.elrotor.loginutil.setting;

import android.content.Context;
import android.os.Environment;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.services.video.IVideoService;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 本应用数据清除管理器
 */
public class DataCleanManager {
    /**
     * 清除本应用的缓存、文件、WebView数据库以及指定目录
     *
     * @param context
     */
    public static void clearAppData(Context context, String... directorys) {
        try {
            // Glide's clearDiskCache must run off the main thread. Called on the main thread it
            // throws, and the catch below then skips every later step.
            Glide.get(context).clearDiskCache();
            deleteCacheDir(context);
            deleteExternalCache(context);
            deleteXhnDir();
            deleteFilesDir(context);
            // Only these two WebView databases are removed. deleteDatabases empties the whole
            // databases folder instead.
            context.deleteDatabase("WebView.db");
            context.deleteDatabase("WebViewCache.db");

            // Loads the video module's service at runtime so that it can clear its own cache.
            VocServiceLoader.load(IVideoService.class).clearCache(context);
            // With no extra paths, the varargs array is empty and this loop does nothing.
            for (String directory : directorys) {
                deleteFileByPath(directory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param path
     */
    public static void deleteFileByPath(String path) {
        File directory = new File(path);
        deleteFilesByDirectory(directory);
    }

    /**
     * 按名字清除本应用的数据库
     *
     * @param context
     * @param dbName
     */
    public static void deleteDatabase(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    /**
     * 清除本应用所有的数据库(/data/data/com.xxx.xxx/databases)
     *
     * @param context
     */
    public static void deleteDatabases(Context context) {
        try {
            // The path is built by hand from /data/data plus the package name. Every file beneath
            // it is deleted, not only the databases the app knows about.
            File filesDir = new File("/data/data/" + context.getPackageName() + "/databases");
            deleteFilesByDirectory(filesDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     *
     * @param context
     */
    public static void deleteFilesDir(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /**
     * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void deleteExternalCache(Context context) {
        // Runs only when external storage is mounted. Even then getExternalCacheDir may return
        // null, which deleteFilesByDirectory skips.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 清除/data/data/com.xxx.xxx/cache下内容
     *
     * @param context
     */
    public static void deleteCacheDir(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除/data/data/com.xxx.xxx/shared_prefs下内容
     *
     * @param context
     */
    public static void deleteSharedPrefs(Context context) {
        File sharedPrefsDir = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        deleteFilesByDirectory(sharedPrefsDir);
    }

    /**
     * /mnt/sdcard/xhn
     */
    public static void deleteXhnDir() {
        deleteFileByPath(getXhnDirPath());
    }

    /**
     * 按目录删除
     *
     * @param directory
     */
    public static void deleteFilesByDirectory(File directory) {
        Logcat.D("deleteFilesByDirectory directory=" + (directory == null ? "null" : directory.getAbsolutePath()));
        Logcat.D("deleteFilesByDirectory directory.exists()=" + (directory == null ? "false" : directory.exists()));
        Logcat.D("deleteFilesByDirectory directory.isDirectory()=" + (directory == null ? "false" : directory.isDirectory()));
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // The null check covers only this call. The loop below lists the directory a second
            // time.
            if (directory.listFiles() != null) {
                for (File item : directory.listFiles()) {
                    Logcat.D("de leteFilesByDirectory item=" + item.getAbsolutePath());
                    // 如果存在文件夹，递归删除
                    if (item.isDirectory()) {
                        // Recursion empties subfolders, but only files are deleted and never the
                        // folders themselves.
                        deleteFilesByDirectory(item);
                    } else {
                        // 是文件就执行删除
                        item.delete();
                    }
                }
            }
        }
    }

    /**
     * 获取缓存大小，单位单位自动装化
     *
     * @param context
     * @return
     */
    public static String formatCacheSize(Context context) {
        long cacheSize = 0;
        cacheSize += getInternalCacheSize(context);
        cacheSize += getExternalCacheSize(context);
        cacheSize += getXhnDirSize();

        String result = "0K";
        // Example: 1536 bytes becomes 1536/1024 = 1 by integer division, giving "1K". A total of
        // exactly 0 keeps "0K".
        if (cacheSize > 0 && cacheSize < 1024) {
            result = String.format("%dB", cacheSize);
        } else if (cacheSize >= 1024 && cacheSize < 1024 * 1024) {
            result = String.format("%dK", cacheSize / 1024);
        } else if (cacheSize >= 1024 * 1024 && cacheSize < 1024 * 1024 * 1024) {
            // Float division gives two decimals. For example, 1,572,864 bytes shows as "1.50M".
            result = String.format("%.2fM", (cacheSize / (1024 * 1024f)));
        } else if (cacheSize >= 1024 * 1024 * 1024) {
            // 1024*1024*1024 is 1,073,741,824, which still fits in an int, so the bounds above do
            // not overflow.
            result = String.format("%.2fG", (cacheSize / (1024 * 1024 * 1024f)));
        }

        return result;
    }

    /**
     * 获取缓存原始数值 Byte
     *
     * @param context
     * @return
     */
    public static long getTotalCacheSize(Context context) {
        // Returns the same sum as formatCacheSize, as a raw byte count.
        long cacheSize = 0;
        cacheSize += getInternalCacheSize(context);
        cacheSize += getExternalCacheSize(context);
        cacheSize += getXhnDirSize();
        return cacheSize;
    }

    /**
     * 获取文件夹大小
     *
     * @param directory
     * @return
     */
    public static long getDirectorySize(File directory) {
        long size = 0;
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // listFiles returns null on an I/O or permission error, so an unreadable directory
            // counts as empty here.
            File[] items = directory.listFiles();
            if (items == null) {
                return size;
            }
            for (File item : items) {
                if (item.isDirectory()) {
                    size += getDirectorySize(item);
                } else {
                    size += item.length();
                    Logcat.D("getDirectorySize item=" + item.getAbsolutePath() + ";size=" + size);
                }
            }
        }
        return size;
    }

    public static long getExternalCacheSize(Context context) {
        long size = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null, in which case getDirectorySize adds 0.
            size += getDirectorySize(context.getExternalCacheDir());
        }
        return size;
    }

    public static long getInternalCacheSize(Context context) {
        return getDirectorySize(context.getCacheDir());
    }

    /**
     * 获取SDCard路径
     *
     * @return
     */
    public static String getExternalStoragePath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }

        if (sdDir != null) {
            return sdDir.toString();
        }

        // When storage is not mounted, the path is empty, and getXhnDirPath then yields "/xhn".
        return "";
    }

    /**
     * xhn路径
     *
     * @return
     */
    public static String getXhnDirPath() {

        String xhnDirPath = getExternalStoragePath() + "/xhn";
        File xhnDir = new File(xhnDirPath);
        // Each path lookup creates the folder if it is missing, so even getXhnDirSize creates it.
        if (!xhnDir.exists()) {
            xhnDir.mkdirs();
        }

        //去掉开头的 /mnt
        if (xhnDirPath.substring(0, 4).equals("/mnt")) {
            xhnDirPath = xhnDirPath.replace("/mnt", "");
        }
        return xhnDirPath;
    }

    /**
     * /mnt/sdcard/xhn 大小
     *
     * @return
     */
    public static long getXhnDirSize() {
        long size = 0;
        File xhnDir = new File(getXhnDirPath());
        size += getDirectorySize(xhnDir);
        return size;
    }
}
