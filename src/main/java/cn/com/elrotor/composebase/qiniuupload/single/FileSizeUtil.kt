/*
 * Picks the largest unit whose value stays above 1 and prints one decimal, e.g. 1536 gives 1.5KB;
 * the default locale may print a comma instead.
 */
package cn.com.elrotor.composebase.qiniuupload.single

import java.util.Locale

/**
 * 字节数的可读写法（B / KB / MB / GB）
 */
object FileSizeUtil {
    fun formatSize(size: Long): String {
        return when {
            size < 1024 -> "${size}B"
            size < 1024L * 1024 -> String.format(Locale.getDefault(), "%.1fKB", size / 1024.0)
            size < 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%.1fMB", size / 1024.0 / 1024.0)
            else -> String.format(Locale.getDefault(), "%.1fGB", size / 1024.0 / 1024.0 / 1024.0)
        }
    }
}
