/*
 * Catches uncaught exceptions process-wide, appends a device-and-stack report to one
 * shared-preferences string, and then passes the exception on to the earlier handler. It also
 * listens for foreground changes. On each return to the foreground it sends any stored text
 * through the loaded error-report service and empties it. register must run for either part to
 * work, and the preference key "exception" ties the two paths together.
 */
package cn.com.elrotor.mobile.wxhn.application

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.text.format.DateFormat

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.network.interceptor.IApiErrorReportService
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date

object UnCatchHandler : Thread.UncaughtExceptionHandler,ForegroundManager.Listener {
    /**
     * The service may be null. In that case crash text is still stored but never sent or cleared.
     */
    private val errorReportService = VocServiceLoader.load(IApiErrorReportService::class.java)
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    fun register(context: Context){
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // This keeps the handler from saving itself as its own predecessor when register runs
        // twice. Without the check, uncaughtException would call itself until the stack
        // overflowed.
        if (previous !== this) defaultHandler = previous
        Thread.setDefaultUncaughtExceptionHandler(this)
        ForegroundManager.getInstance().addListener(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // 保存错误报告
        try {
            saveCrashLog(e)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If an earlier handler existed it decides what happens next. Otherwise the process kills
        // itself and exits with status 10.
        val previous = defaultHandler
        if (previous != null) {
            previous.uncaughtException(t, e)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(10)
        }
    }

    /**
     * 保存错误信息到 SharedPreferences 中
     *
     * @throws PackageManager.NameNotFoundException
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun saveCrashLog(ex: Throwable) {
        // 判断SD卡是否存在
        val isExitsSdcard: Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        // The log is kept in preferences, so it is recorded whether or not external storage is
        // mounted.
        val pm = ComposeBaseApplication.instance!!.packageManager
        // A failed package lookup throws NameNotFoundException. The catch in uncaughtException
        // handles it, and no log is stored.
        val pi = pm.getPackageInfo(ComposeBaseApplication.instance!!.packageName, 1)
        val versionName = pi.versionName
        val versionCode = pi.versionCode
        val model = Build.MODEL // 设备型号
        val sdk = Build.VERSION.SDK_INT // 系统版本号
        val systemVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER //手机厂商
        val path = Environment.getExternalStorageDirectory().absolutePath
        // The time is formatted but does not appear in the stored message.
        val time = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date()) as String
        // The directory is created only when external storage is mounted. The report itself is
        // never written there.
        if (isExitsSdcard) File(path, "exception").mkdirs() // 创建路径
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        val stackTrace = writer.toString()
        val ex1 = ex.message
        val crashLogMessage = """
             Mobile型号：$model
             MobileName：$manufacturer
             SDK版本：$sdk
             版本名称：$versionName
             版本号：$versionCode
             异常信息：$ex1
             StackTrace$stackTrace
             """.trimIndent()
        // Each crash is appended after a newline. The stored text grows with every crash until it
        // is sent on a return to the foreground.
        SharedPreferencesTools.setCommonString("exception", SharedPreferencesTools.getCommonString("exception", "")+"\n"+crashLogMessage)
    }

    override fun onBecameBackground() {
    }

    /**
     * The report is sent only after a crash is followed by a later launch or resume in which the
     * app reaches the foreground.
     */
    override fun onBecameForeground() {
        errorReportService?.let{
            val exceptionLog = SharedPreferencesTools.getCommonString("exception", "")
            // An empty log sends nothing. The text is cleared once it has been sent.
            if (!TextUtils.isEmpty(exceptionLog)) {
                it.reportError("http://wwww.exception.com", null, null, exceptionLog)
                SharedPreferencesTools.setCommonString("exception", "")
            }
        }


    }
}
