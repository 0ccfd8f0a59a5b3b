/*
 * Keeps the news tab's channel list in Compose state. Construction registers on RxBus and starts
 * refresh, which fetches the menu, stores the channels on the IO dispatcher, and then reloads
 * newsList from the local table through showSubscribed. A DingyueChangeEvent repeats only that
 * reload, and a JumpColumnEvent records the id the pager turns to. Registration lasts until
 * onCleared.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.api.QxrmtApiInterface
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新闻 tab 的频道：服务端的新闻栏目表（app/getmenu, type news）存进本地栏目表（新栏目按 default 订阅），
 * 一排显示我的频道（NewsSubscribeModel.cachedSubscribes），一个栏目一页（NewsListParams）；订阅页改过后重读。
 * 栏目表取不到且还没有栏目时显示未订阅（出错）界面，重试再取。订阅页点的频道（JumpColumnEvent）翻到那一页。
 */
class NewsSubscribeComposableModel : ViewModel() {
    /**
     * A snapshot list, so composables reading it, such as the pager's page count, recompose on
     * change.
     */
    val newsList = SnapshotStateList<NewsListParams>()
    /**
     * Set after every refresh: true only when newsList is still empty.
     */
    val showSubscribePage = mutableStateOf(false)
    /**
     * Set by onJumpColumn; NewsIndicatorComposable clears it once it has scrolled to that channel.
     */
    val jumpClassId = mutableStateOf<String?>(null)

    init {
        RxBus.getDefault().register(this)
        refresh()
    }

    @Subscribe
    fun onDingyueChange(event: DingyueChangeEvent) {
        showSubscribed()
    }

    @Subscribe
    fun onJumpColumn(event: JumpColumnEvent) {
        jumpClassId.value = event.column
    }

    override fun onCleared() {
        RxBus.getDefault().unregister(this)
    }

    private fun showSubscribed() {
        val subscribed = NewsSubscribeModel.cachedSubscribes()
        if (subscribed.isNotEmpty()) {
            // An empty read keeps the previous channels instead of blanking the tabs.
            newsList.clear()
            newsList.addAll(subscribed)
        }
    }

    private fun saveChannels(menu: DingyueListBean) {
        val dao = NewsSubscribeModel.channelDao()
        for (category in menu.data.orEmpty()) {
            for (channel in category.data.orEmpty()) {
                // createIfNotExists leaves rows whose id is already stored as they are, so only
                // new channels get the values below.
                dao.createIfNotExists(Dingyue_list_xhn().apply {
                    menuId = channel.menu_id ?: channel.classid
                    classid = channel.classid
                    title = channel.title
                    classType = channel.class_type
                    url = channel.url
                    lbo = channel.lbo
                    type = category.name
                    flag = channel.flag ?: 0
                    defult = channel.defult ?: 0
                    orders = channel.orders ?: 99
                    // flag and defult here are the row's own fields set just above, so this line
                    // must stay after them. Flag 0 with defult 0 gives noLogin 1; flag 0 with
                    // defult 1 gives 0.
                    noLogin = if (flag == 1 || defult == 0) 1 else 0
                })
            }
        }
        // Category names are joined by commas: categories A and B store A,B.
        SharedPreferencesTools.setColumnType(ComposeBaseApplication.instance, menu.data.orEmpty().joinToString(",") { it.name })
    }

    fun refresh() {
        viewModelScope.launch {
            // Any fetch or parse failure becomes null and is handled like an empty menu.
            val menu = try {
                loadMenu()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val channels = menu?.data.orEmpty().flatMap { it.data.orEmpty() }
            // With no channels nothing is saved and newsList keeps its content. menu is non-null
            // here because it supplied the channels.
            if (channels.isNotEmpty()) {
                withContext(Dispatchers.IO) { saveChannels(menu!!) }
                showSubscribed()
            }
            showSubscribePage.value = newsList.isEmpty()
        }
    }

    private suspend fun loadMenu(): DingyueListBean? {
        val params = ApixhncloudApi.getAppIdParams().apply { put("type", "news") }
        // The isChannelNine path suspends on the Kotlin API and turns any non-Success response
        // into null. The other path blocks on the first Rx emission on the IO dispatcher, where an
        // error throws into the catch in refresh.
        return if (ComposeBaseApplication.isChannelNine) {
            when (val response = XhnRmtApi.instance.createService(XhnRmtKotlinApiInterface::class.java).getMenu(params)) {
                is NetworkResponse.Success -> response.body?.data
                else -> null
            }
        } else {
            withContext(Dispatchers.IO) {
                ApixhncloudApi.createService6(QxrmtApiInterface::class.java).getMenu(params).blockingFirst()
            }
        }
    }
}
