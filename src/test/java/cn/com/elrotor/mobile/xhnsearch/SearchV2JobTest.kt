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
    @Test
    fun tappingAHotWordSearchesIt() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2").putExtra("type", 0))
        assertTrue(host.texts().toString(), host.shows("幼儿园报名"))
        host.tap("春耕").wait(500)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))
    }
}
