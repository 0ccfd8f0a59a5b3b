package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.rxbusevent.NewSplashActivityEvent
import com.google.gson.Gson

/**
 *
 * 工厂模式: 主页
 *
 * 生产: [BottomNavigationItem]s、[DialogPopupTask]s
 */
abstract class MainComposableFactory {
    abstract fun networkApi(): KotlinCoroutineBaseNetworkApi

    var bottomItems = SnapshotStateList<BottomNavigationItem>()

    /**
     * 底部的item序列
     */
    fun navigationItems(): SnapshotStateList<BottomNavigationItem> {
        return bottomItems
    }

    private val dialogTasks = SnapshotStateList<DialogPopupTask>()

    fun dialogTaskList(): SnapshotStateList<DialogPopupTask> {
        return dialogTasks
    }

    abstract fun createDialogTasks(): List<DialogPopupTask>

    abstract fun createBottomItems(): List<BottomNavigationItem>

    /**
     * Calls abstract methods from the constructor, so subclass overrides run before the subclass's
     * own fields are initialised.
     */
    init {
        bottomItems.addAll(createBottomItems())
        dialogTasks.addAll(createDialogTasks())
        setup()
    }

    abstract fun setup()

    @Subscribe
    fun onAppConfigFinished(event: AppConfigFinishEvent) {
        // 比较底部列表是否改变，改变时才重绘
        val newBottomItems = createBottomItems()
        // The lists are compared by the items' tab ids, titles and kinds (the items themselves hold
        // composable lambdas and states), so the bar is not recomposed needlessly.
        if (Gson().toJson(bottomItems.map { listOf(it.tabId(), it.getTitle(), it.isH5()) }) !=
            Gson().toJson(newBottomItems.map { listOf(it.tabId(), it.getTitle(), it.isH5()) })) {
            bottomItems.clear()
            bottomItems.addAll(newBottomItems)
        }
    }

    @Subscribe
    fun onNewSplashActivity(event: NewSplashActivityEvent) {
        reload()
    }

    /**
     * Matches on getTitle(), not tabId(), and returns the first match. A null route matches nothing
     * because getTitle() is non-null.
     */
    fun findItem(route: String?): BottomNavigationItem? {
        for (bottomItem in bottomItems) {
            if (bottomItem.getTitle() == route) {
                return bottomItem
            }
        }
        return null
    }

    open fun specialItem(): BottomNavigationItem? {
        return null
    }

    /**
     * 底部导航栏高度中不计入的部分（单位同 getDimen）
     */
    open fun bottomOffset(): Int {
        return 0
    }

    open fun selectedIndex(): Int {
        return 0
    }

    open fun isEnabled(): Boolean {
        return false
    }

    abstract fun reload()
}
