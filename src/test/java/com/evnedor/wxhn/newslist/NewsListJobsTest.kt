package com.evnedor.wxhn.newslist

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.db.tables.News_list
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The news list jobs that the program reaches now (the channel list waits for NewsListFragmentService). */
@RunWith(HostRunner::class)
class NewsListJobsTest {
    @Test
    fun readHistoryShowsTheNewsRead() {
        // a list card read: what tapping it saves (BaseViewModel.saveReadHistory -> the history service)
        val news = News_list().apply { newsID = "101"; title = "全市春耕备耕有序推进"; ClassCn = "推荐" }
        NewsNormalViewModel().apply { router = news.router; newsListString = GsonUtils.toJson(news) }.saveReadHistory()

        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!, "com.evnedor.wxhn.newslist.readhistory.ReadHistoryActivity")).wait(1000)
        assertTrue(host.show(), host.shows("阅读历史") && host.shows("全市春耕备耕有序推进"))
    }
}
