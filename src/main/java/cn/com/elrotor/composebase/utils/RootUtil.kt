package cn.com.elrotor.composebase.utils

import android.os.Build
import java.io.File

/**
 * Root 检测：系统常见位置有 su 程序即视为已 root
 */
object RootUtil {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su")

    fun isDeviceRooted(): Boolean = suPaths.any { File(it).exists() }

    @JvmStatic
    fun isRooted(): Boolean = isDeviceRooted()

    fun detectRoot(): Boolean = isDeviceRooted()

    /** 模拟器：构建指纹或型号带 generic / emulator / sdk 标记 */
    @JvmStatic
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.startsWith("sdk")
}
