/*
 * Provides an abstract application base that records a static instance, can install a crash guard,
 * and runs IApplicationInitHandler providers found through ServiceLoader in phases. onCreate fixes
 * the order: it sets instance and isChannelNine, then calls install unless isCrashGuardDisabled,
 * then runs the early and pre-create passes, then either the main-process onCreate pass or the
 * sub-process pass. mainProcessFlag caches the main-process result and can be preset with
 * setMainProcessFlag. Subclasses supply the channel, process name, theme, user, privacy and
 * tracking hooks, and the companion exposes the instance plus location checks.
 */
package cn.com.elrotor.composebase

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.core.location.LocationManagerCompat
import cn.com.elrotor.composebase.noforceclose.cockroach.Cockroach
import cn.com.elrotor.composebase.noforceclose.cockroach.ExceptionHandler
import cn.com.elrotor.mobile.base.application.BaseApplication
import java.util.ServiceLoader
import kotlin.jvm.JvmField
import org.jetbrains.anko.intentFor

abstract class ComposeBaseApplication : BaseApplication() {
    // 主进程标志
    private var mainProcessFlag: Int? = null

    companion object {
        @JvmField
        var instance: ComposeBaseApplication? = null
        @JvmField
        var isChannelNine: Boolean = false
        @JvmField
        var versionName: String? = null
        @JvmField
        var versionCode: Int = 0
        @JvmField
        var applicationName: String? = null
        /** 新湖南融媒体（XhnRmt）接口版本：本程序的列表、视频都走 XhnRmt 接口 */
        @JvmField
        var isXhnRmt: Boolean = true

        @JvmStatic
        fun getInstance(): ComposeBaseApplication? = instance

        @JvmStatic
        fun isChannelNine(): Boolean = isChannelNine

        /** 手机（最小宽度不到 600dp）；否则是平板 */
        val isPhone: Boolean
            get() = (instance?.resources?.configuration?.smallestScreenWidthDp ?: 0) < 600

        val context: ComposeBaseApplication?
            get() = instance
        val appContext: ComposeBaseApplication?
            get() = instance
        val application: ComposeBaseApplication?
            get() = instance

        /**
         * 系统定位开关是否打开
         */
        val isLocationEnabled: Boolean
            get() = instance?.let {
                // When instance is null the elvis falls back to false, so before onCreate the
                // check reports location as off.
                LocationManagerCompat.isLocationEnabled(it.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            } ?: false
    }
    /**
     * ServiceLoader creates providers lazily on first iteration and caches them, so the three
     * forEach passes below reuse the same handler objects.
     */
    private var initHandlers: Iterable<IApplicationInitHandler> =
            ServiceLoader.load(IApplicationInitHandler::class.java)

    /**
     * 渲染回调
     */
    @Composable
    abstract fun renderContent(
            content: @Composable () -> Unit,
    )

    abstract fun isDebuggable(): Boolean

    /**
     * 当前进程是否为主进程
     */
    open fun isMainProcess(): Boolean = getCurrentProcessName(this) == getMainProcessName()

    abstract fun isCrashGuardDisabled(): Boolean

    abstract fun onPostInit()

    /**
     * 获取当前版本 ( channelName )
     */
    abstract val channelName: String

    /** 渠道 ID ( = channelName ) */
    fun getChannelId(): String = channelName

    /** 图片加载成功前的默认图 */
    open fun getDefaultPictureDrawable(): Int = R.drawable.default_pic

    /**
     * 获取当前app进程名称 ( processName )
     */
    abstract fun getMainProcessName(): String

    /**
     *
     * APP 逻辑启动器行为
     */
    abstract fun getAppMode(): Int

    /**
     *
     * 获取 App 名称
     */
    val appName: String
        get() = applicationInfo.loadLabel(packageManager).toString()

    /**
     * 当前用户信息 ( oauth_token )
     */
    abstract fun getUserInfo(): String

    /**
     * 是否已同意隐私政策
     */
    abstract fun isPrivacyPolicyAgreed(): Boolean


    /**
     * App 状态管理
     */
    abstract val statusState: MutableState<String>

    /**
     * 跟踪App事件的方法。
     *
     * @param key 事件的名称
     * @param pairs 事件的可变参数列表，每个参数都是一个Pair对象，包含参数名和参数值。参数值可以为null
     */
    abstract fun trackEvent(key: String, vararg pairs: android.util.Pair<String, Any>)

    /**
     * 首个 Activity 主题
     */
    abstract val themeId: Int

    /**
     * 初始化任务处理
     */
    fun runInitHandlers() {
        // These are two separate passes, so every handler's onEarlyInit finishes before any
        // handler's onPreCreate starts.
        initHandlers.forEach {
            it.onEarlyInit(this)
        }
        initHandlers.forEach {
            val startTime = System.currentTimeMillis()
            it.onPreCreate(this)
            val endTime = System.currentTimeMillis()
        }
    }

    /**
     * 初始化任务处理-进程
     */
    fun runHandlersForProcess() {
        // The process-name lookup runs only while the flag is unset, so a value given through
        // setMainProcessFlag skips it.
        if (mainProcessFlag == null) {
            val processName = getCurrentProcessName(this)
            // If no name is found the flag stays null, and the handlers below then receive false
            // as the main-process argument.
            if (processName != null) {
                mainProcessFlag = if (processName == getMainProcessName()) 1 else 0
            }
        }
        initHandlers.forEach {
            val startTime = System.currentTimeMillis()
            // For example, when the name matches getMainProcessName the flag becomes 1 and each
            // handler gets true; a flag of 0 or null gives false.
            it.onCreate(this, mainProcessFlag == 1)
            val endTime = System.currentTimeMillis()
        }
    }

    /**
     * 子进程调用
     */
    fun runSubProcessInit(application: ComposeBaseApplication?) {
        initHandlers.forEach {
            it.onSubProcessInit(this)
        }
    }

    /**
     * 安装崩溃处理句柄
     */
    fun install() {
        // It is captured before Cockroach.install runs, so it holds whichever handler was set
        // earlier and onBlackScreen can pass the error to it.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Toast.makeText(this, "", Toast.LENGTH_SHORT)
        // instance is already this here, because onCreate assigns it before calling install.
        Cockroach.install(
                instance,
                object : ExceptionHandler() {
                    override fun onCaughtException(throwable: Throwable) {
                        throwable.printStackTrace()
                    }

                    override fun onUncaughtException(thread: Thread, throwable: Throwable) {
                    }

                    override fun onBlackScreen(e: Throwable) {
                        //黑屏或白屏时交由默认异常处理器处理
                        defaultUncaughtExceptionHandler.uncaughtException(Looper.getMainLooper().thread, e)
                    }

                    override fun onStartupCrash() {
                    }
                }
        )
    }


    override fun onCreate() {
        super.onCreate()
        // It is assigned before install and before the handlers run, so the companion accessors
        // and the crash guard see a non-null instance.
        instance = this
        isChannelNine = channelName == "9"
        if (!isCrashGuardDisabled()) {
            install()
        }
        // 回调所有初始化任务
        runInitHandlers()
        // Exactly one of the two handler paths runs in each process, and only after
        // runInitHandlers has finished.
        if (isMainProcess()) {
            runHandlersForProcess()
        } else {
            runSubProcessInit(this@ComposeBaseApplication)
        }
    }

    /**
     * 是否为主进程
     * @return 1:是 0:否
     */
    fun getMainProcessFlag(): Int? {
        return mainProcessFlag
    }
    /**
     * 获取进程名称
     */
    fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list yields null; otherwise the entry whose pid equals this process's pid
        // supplies the name, and a null processName lets the search continue.
        val list = manager.runningAppProcesses ?: return null
        list.forEach {
            if (it.pid == android.os.Process.myPid()) {
                it.processName?.let { name -> return name }
            }
        }
        return null

    }

    /**
     * 设置主进程标志
     * @param flag 1:是 0:否
     */
    fun setMainProcessFlag(flag: Int?) {
        mainProcessFlag = flag
    }

    /**
     * 启动新的Activity
     * @param params 新 Activity 入参
     */
    inline fun <reified T : Activity> launchActivity(
            vararg params: Pair<String, Any?>
    ) {
        val intent = intentFor<T>(*params)
        // The flag is required because startActivity is called on the application context, not on
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
