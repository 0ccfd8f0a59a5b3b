/*
 * Keeps the home screen's top tab list and a news pop-up's visibility. On construction it fills
 * the tabs from app config, or else two built-in tabs, and starts watching the pop-up info so each
 * change reshows the pop-up. Tab requests by id or by smart-card type become an index sent through
 * tabChannel, which the UI reads as tabFlow.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import android.util.Pair
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.beans.TopTabPageType
import cn.com.elrotor.mobile.common.beans.TopTabsData
import cn.com.elrotor.mobile.common.rxbusevent.SmartCardChangeTab
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomePageViewModel : ViewModel() {
    /**
     * Auto-hide timer of the current pop-up; it is cancelled on each reshow or click so an older
     * timer cannot hide a newer pop-up.
     */
    private var popJob: Job? = null
    //顶部分栏
    val tabs = SnapshotStateList<TopTabsData>()
    private val popVisibleState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Rendezvous channel: each send suspends until a collector of tabFlow takes the index, and
     * each index reaches only one collector.
     */
    internal val tabChannel = Channel<Int>()
    val tabFlow: Flow<Int> = tabChannel.receiveAsFlow()

    init {
        //添加动态分栏
        loadTabs()
        // 监听 AppInfoManager.getNewsPopInfo() 的变化
        observeNewsPopUpChanges()
    }

    private fun defaultTabs(): List<TopTabsData> {
        return listOf(
            TopTabsData(
                "1",
                "新湖南",
                null,
                null,
                "1"
            ),
            TopTabsData(
                "2",
                "智媒魔方",
                null,
                null,
                "2"
            )
        )
    }

    fun isPopVisible(): Boolean = popVisibleState.value

    fun setPopVisible(visible: Boolean) {
        popVisibleState.value = visible
    }

    fun handleSmartCardChangeTab(event: SmartCardChangeTab) {
        viewModelScope.launch {
            val index = tabs.indexOfFirst { event.tabId == it.id }
            // When no tab has that id the result is -1, and nothing is sent.
            if (index != -1) {
                tabChannel.send(index)
            }
        }
    }

    fun handleSmartCardSubmit() {
        viewModelScope.launch {
            // Targets the first smart-card tab only.
            val index = tabs.indexOfFirst { it.pageType == TopTabPageType.SMART_CARD }
            if (index != -1) {
                tabChannel.send(index)
            }
        }
    }

    private fun loadTabs() {
        val config = AppConfigInstance.config
        val configuredTabs = config?.top_tabs
        // A null config, a missing list and an empty list all fall back to the two default tabs.
        val tabsData = if (configuredTabs.isNullOrEmpty()) defaultTabs() else configuredTabs
        viewModelScope.launch {
            tabs.clear()
            tabs.addAll(tabsData)
        }
    }

    private fun observeNewsPopUpChanges() {
        viewModelScope.launch {
            // Re-reads the pop-up info when snapshot state read there changes; equal results are
            // dropped, and collectLatest calls showNewsPopUp for each new one.
            snapshotFlow { AppInfoManager.getNewsPopInfo() }
                .distinctUntilChanged()
                .collectLatest {
                    showNewsPopUp()
                }
        }
    }

    fun onNewsPopClick() {
        // The click hides the pop-up itself, so the pending timer is cancelled.
        popJob?.cancel()
        val newsPopUp = AppInfoManager.getNewsPopInfo()
        SPIInstance.urlService.openUrl(
            ComposeBaseApplication.context,
            newsPopUp?.url
        )

        setPopVisible(false)
        Monitor.getInstance().onEvent(
            "aiagent_main_pop", Monitor.buildParams(
                Pair("url", newsPopUp?.url),
                Pair("title", newsPopUp?.title)
            )
        )

    }

    fun showNewsPopUp() {
        popJob?.cancel()
        val newsPopUp = AppInfoManager.getNewsPopInfo()
        // Null info, or a null or empty title, hides the pop-up instead.
        if (!newsPopUp?.title.isNullOrEmpty()) {
            setPopVisible(true)
            popJob = viewModelScope.launch {
                // Example: shown at 0 s, hidden at 10 s unless a later showNewsPopUp or click
                // cancels this job first.
                delay(10000)
                setPopVisible(false)
            }
        } else {
            setPopVisible(false)
        }
    }
}
