package cn.com.elrotor.mobile.xhnsearch

import cn.com.elrotor.composebase.network.base.testRequiredInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.TestApplication
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import host.Host
import host.HostRunner
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** 搜索 (this build's action bar opens SearchActivity through ISearchService.openSearch, type 0). */
@RunWith(HostRunner::class)
@Config(application = TestApplication::class)
class SearchJobTest {
    @Before
    fun networkInfo() {
        // what the app's init handler sets before any API is built
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("1"))
    }

    @Test
    fun searchByKeywordKeepsHistoryUntilCleared() {
        val app = ComposeBaseApplication.instance!!
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnsearch.search.SearchActivity").putExtra("type", 0))
        host.type("春耕").tap("搜索").wait(500)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))

        host.tap("清除")
        assertTrue(host.texts().toString(), host.shows("春耕"))
        host.tap("清空历史")
        assertFalse(host.texts().toString(), host.shows("春耕"))
    }
}
