package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.api.QxrmtApiInterface
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新闻 tab 的频道：服务端的新闻栏目表（app/getmenu, type news），一个栏目一页（NewsListParams）。
 * 栏目表取不到且还没有栏目时显示未订阅（出错）界面，重试再取。
 */
class NewsSubscribeComposableModel : ViewModel() {
    val newsList = SnapshotStateList<NewsListParams>()
    val showSubscribePage = mutableStateOf(false)

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val menu = try {
                loadMenu()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val channels = menu?.data.orEmpty().flatMap { it.data.orEmpty() }
            if (channels.isNotEmpty()) {
                newsList.clear()
                newsList.addAll(channels.map { channel ->
                    NewsListParams().apply {
                        title = channel.title
                        classId = channel.classid
                        type = channel.class_type
                        url = channel.url
                        lbo = channel.lbo
                        isNewsChannel = true
                    }
                })
            }
            showSubscribePage.value = newsList.isEmpty()
        }
    }

    private suspend fun loadMenu(): DingyueListBean? {
        val params = ApixhncloudApi.getAppIdParams().apply { put("type", "news") }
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
