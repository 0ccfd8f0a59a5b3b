package cn.com.elrotor.composebase.utils

import java.io.File

/**
 * Root 检测：系统常见位置有 su 程序即视为已 root
 */
object RootUtil {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su")

    fun isDeviceRooted(): Boolean = suPaths.any { File(it).exists() }
}
