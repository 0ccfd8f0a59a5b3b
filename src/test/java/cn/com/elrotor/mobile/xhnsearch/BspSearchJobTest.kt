/*
 * Boots the search activity directly with extra type 0, submits a keyword with enter and checks
 * that a matching news title shows.
 */
package cn.com.elrotor.mobile.xhnsearch

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** 犇视频搜索 (the action bar's search box: ISearchService.openSearchBSP, extra type 0); results under 综合. */
@RunWith(HostRunner::class)
class BspSearchJobTest {
    @Test
    fun aKeywordShowsItsResults() {
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(),
            "cn.com.elrotor.mobile.xhnsearch.search.BspSearchActivityV1").putExtra("type", 0))
        // The wait gives the results time to load before the shown texts are read.
        host.type("春耕").enter().wait(1000)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))
    }
}
