/*
 * Runs a sequence of splash tasks and then reveals the main screen beneath them. It loads
 * ISplashComposableTask implementations with ServiceLoader, keeps those whose index is below 100,
 * sorts them by index, and shows the one at taskIndex. Skipped tasks advance the index without
 * being drawn. Navigation requests arrive through jumpToTab or as RxBus events and are published
 * in jumpEvent for the UI to act on. The bus registration made in init is released in onCleared.
 */
package cn.com.elrotor.composebase.splashactivity

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.rxbusevent.JumpToNavigationItemEvent
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.MainScreen
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables.BoxComposable
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainComposableFactory
import java.util.ServiceLoader
import kotlin.system.exitProcess

class SplashViewModel : ViewModel() {
    private val logTag = "SplashViewModel"
    private var navController: NavHostController? = null
    /**
     * Position in composableTaskList; it only grows, and once it passes the list end no task is
     * drawn.
     */
    private val taskIndex = mutableStateOf(0)
    /**
     * Holds the latest accepted navigation request, which observers read through getJumpEvent.
     */
    private val jumpEvent = mutableStateOf(JumpToNavigationItemEvent(tabId = "", targetRoute = ""))
    /**
     * Tasks are sorted by ascending index: loaded indices 5, 1 and 3 run in the order 1, 3, 5.
     * Equal indices keep their load order because sortedWith is stable.
     */
    var composableTaskList: List<ISplashComposableTask> = ServiceLoader.load(ISplashComposableTask::class.java)
        .filter {
            it.getIndex() < 100
        }
        .toList()
        .sortedWith { o1, o2 -> o1.getIndex() - o2.getIndex() }

    init {
        // Registering here lets the bus deliver events to onJumpToNavigationItem; onCleared undoes
        // it.
        RxBus.getInstance().register(this)
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun executeCurrentTask() {
        // Keyed on taskIndex, so visibility is recomputed on each index change. In the main
        // process, indices 0 and 1 hide the main page, and 2 onward show it.
        val mainPageVisible = remember(taskIndex.value) {
            mutableStateOf(((ComposeBaseApplication.instance!!.isMainProcess() && taskIndex.value >= 2)))
        }
        Box(
            Modifier
        ) {
            if (mainPageVisible.value) {
                // MainScreen is composed only when the factory offers at least one navigation
                // item.
                if (mainComposableFactory!!.navigationItems().size > 0) {
                    MainScreen(viewModel<SplashViewModel>())
                }
            }
            // Declared after MainScreen inside the Box, so the current task is drawn over it.
            showCurrentComposableTask()
        }
    }

    @Composable
    fun findNextTask() {
        // Keyed on the current index, so the increment runs once per index value; the new index
        // recomposes and shows the following task.
        LaunchedEffect(taskIndex.value) {
            taskIndex.value++
        }
    }

    fun haltApp() {
        exitProcess(0)
    }

    @Composable
    fun showCurrentComposableTask() {
        // 显示任务开始
        if (taskIndex.value < composableTaskList.size) {
            // a skipped task hands on to the next one
            if (composableTaskList[taskIndex.value].isSkipped()) {
                findNextTask()
                // Returning here keeps the skipped task's content from being composed.
                return
            }
            // 不断获取当前任务的composable
            BoxComposable(
                appContent = taskIndex.value < 3,
            ) {
                // BoxComposable receives appContent true only for indices 0 to 2.
                composableTaskList[taskIndex.value].splashComposableItem(false)
            }
        }
    }

    fun getTaskIndex(): MutableState<Int> {
        return taskIndex
    }

    fun getNavController(): NavHostController? {
        return navController
    }

    fun setNavController(navController: NavHostController?) {
        this.navController = navController
    }

    fun getJumpEvent(): MutableState<JumpToNavigationItemEvent> {
        return jumpEvent
    }



    override fun onCleared() {
        super.onCleared()
        RxBus.getInstance().unregister(this)
    }

    /**
     * 判断当前是否处于首页底部导航第一个位置
     * @return 是否处于第一个位置
     */
    fun isAtFirstTab():Boolean{
        // Outside the main process this always reports true.
        if (ComposeBaseApplication.instance!!.isMainProcess()) {
            // 主进程
            return navController?.currentDestination?.route == mainComposableFactory?.navigationItems()?.get(0)?.route()
        } else {
            // 其他进程
            return true
        }
    }

    fun jumpToTab(index: Int, subPageIndex: Int) {
        if (ComposeBaseApplication.instance!!.isMainProcess()) {
            // Index 0 and out-of-range indices are ignored. With four items, indices 1 to 3 set
            // jumpEvent, while 0 and 4 do nothing.
            if (index < mainComposableFactory!!.navigationItems().size && index != 0) {
                jumpEvent.value = JumpToNavigationItemEvent(
                    mainComposableFactory!!.navigationItems()[index].tabId(),
                    mainComposableFactory!!.navigationItems()[index].route(),
                    subPageIndex
                )
            }
        } else {
            // 其他进程
        }

    }

    @Subscribe
    fun onJumpToNavigationItem(jumpToNavigationItemEvent: JumpToNavigationItemEvent) {
        // The event is accepted only when its targetRoute matches a navigation item's route;
        // otherwise jumpEvent is left unchanged.
        if (ComposeBaseApplication.instance!!.isMainProcess()) {
            // 主进程
            mainComposableFactory?.navigationItems()?.forEach { navigationItem ->
                if (navigationItem.route() == jumpToNavigationItemEvent.targetRoute) {
                    jumpEvent.value = jumpToNavigationItemEvent
                }
            }
        } else {
            // 其他进程
        }
    }

}
