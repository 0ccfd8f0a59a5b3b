package cn.com.elrotor.mobile.xhnsearch

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** 搜索 V2 (channel nine's action bar: ISearchService.openSearchV2, extras type 0 and no keyword hint). */
@RunWith(HostRunner::class)
class SearchV2JobTest {
    private fun open() = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(),
        "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2").putExtra("type", 0))

    @Test
    fun tappingAHotWordSearchesIt() {
        val host = open()
        assertTrue(host.texts().toString(), host.shows("幼儿园报名"))
        host.tap("春耕").wait(500)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))
    }

    @Test
    fun eachTabShowsItsResults() {
        val host = open().type("路").enter().wait(500)
        assertTrue(host.texts().toString(), host.shows("城区新增十条公交线路"))
        assertTrue(host.texts().toString(), host.tap("湘问").wait(1000).shows("路灯损坏多日未修"))
        assertTrue(host.texts().toString(), host.tap("综合").wait(1000).shows("城区新增十条公交线路"))
    }
}
