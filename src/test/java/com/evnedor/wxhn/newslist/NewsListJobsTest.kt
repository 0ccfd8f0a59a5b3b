package com.evnedor.wxhn.newslist

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import com.evnedor.wxhn.newslist.home.views.banner.models.NewsBannerModel
import com.evnedor.wxhn.newslist.readhistory.ReadHistoryActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/** Opens a channel's list as the program does: NewsListActivity with the JSON "NewsListFragmentParams". */
internal fun channel(classId: String, title: String): Host = Host.boot(
    Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
        .putExtra("NewsListFragmentParams", """{"id":"$classId","classId":"$classId","title":"$title"}""")
).wait(2000)

/** A channel's news list as the program opens it (NewsListActivity with the JSON "NewsListFragmentParams"), against the stub server. */
@RunWith(HostRunner::class)
class NewsListJobsTest {
    @After
    fun release() = Host.release()

    @Test
    fun scrollingDownLoadsTheNextPage() {
        val host = channel("10001", "推荐")
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进") && !host.shows("图集：古镇雪景"))
        repeat(6) { host.swipe("up") }
        assertTrue(host.show(), host.wait(1500).shows("图集：古镇雪景"))
    }

    @Test
    fun aVideoChannelShowsVideoCards() {
        val host = channel("20002", "短视频")
        assertTrue(host.show(), host.shows("视频：航拍湘江两岸"))
    }

    @Test
    fun tappingAPictureSetOpensTheGallery() {
        val host = channel("10001", "推荐")
        repeat(6) { host.swipe("up") }
        assertEquals(host.show(), "GalleryActivity", host.wait(1500).tap("图集：古镇雪景").activity?.javaClass?.simpleName)
    }

    /** A picture-set item as the list reads it (NewsListBean) goes to another screen through Java serialization. */
    @Test
    fun aPictureSetItemCanBePassedOn() {
        val bean = GsonUtils.fromJsonClass("""{"data":{"data":[{"title":"图集：古镇雪景","tuji":[{"ImageUrl":"a.jpg"}]}]}}""", NewsListBean::class.java)
        val bytes = ByteArrayOutputStream().also { o -> ObjectOutputStream(o).use { it.writeObject(bean.data.data[0]) } }.toByteArray()
        val item = ObjectInputStream(bytes.inputStream()).readObject() as NewsListBean.NewsItem
        assertEquals("a.jpg", item.tuji[0].imageUrl)
    }

    @Test
    fun aChannelWithoutNewsSaysSo() {
        val host = channel("10009", "空")
        assertTrue(host.show(), host.shows("暂无数据"))
    }

    @Test
    fun pullToRefreshShowsNewComments() {
        val host = channel("10001", "推荐")
        assertTrue(host.show(), host.shows("4评"))
        // another reader comments on the first item
        val token = post("v5/user/login", "mobile=13800000001&password=test1234").substringAfter("\"auth\":\"").substringBefore('"')
        post("v5/comment/save", "id=101&content=%E5%A5%BD&oauth_token=$token")
        assertTrue(host.show(), host.swipe("down").wait(1500).shows("5评"))
    }

    /** A card read in a list is saved to the history (BaseViewModel.saveReadHistory); the list service's read-history page shows it. */
    @Test
    fun readHistoryShowsTheNewsRead() {
        val host = channel("10001", "推荐")
        host.tap("全市春耕备耕有序推进").wait(1000)
        VocServiceLoader.load(INewsListFragmentService::class.java).openReadHistory()
        host.settle().wait(1000)
        assertTrue(host.show(), host.activity is ReadHistoryActivity && host.shows("阅读历史") && host.shows("全市春耕备耕有序推进"))
    }

    /** The read-history page, pulled to refresh after another news item is read, shows that item. */
    @Test
    fun readHistoryRefreshShowsTheNewsReadSince() {
        val host = channel("10001", "推荐")
        host.tap("全市春耕备耕有序推进").wait(1000).back()
        VocServiceLoader.load(INewsListFragmentService::class.java).openReadHistory()
        host.settle().wait(1000).send(Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("NewsListFragmentParams", """{"id":"10001","classId":"10001","title":"推荐"}"""))
        host.wait(2000).swipe("up").tap("江边步道全线贯通").wait(1000).back().back()
        assertTrue(host.show(), host.activity is ReadHistoryActivity && host.swipe("down").wait(1500).shows("江边步道全线贯通"))
    }

    /** A list with a banner whose params carry a link asks for its own channel's news. */
    @Test
    fun aBannerListWithALinkShowsItsChannel() {
        val host = Host.boot(
            Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
                .putExtra("NewsListFragmentParams", """{"id":"10001","classId":"10001","title":"推荐","withBanner":true,"url":"https://www.news-app.example/10001"}""")
        ).wait(2000)
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进"))
    }

    /** On channel nine a banner model (NewsBannerModel, as the service page uses it) still asks for its banners and hears back. */
    @Test
    fun aChannelNineBannerListIsAskedFor() {
        val host = channel("10001", "推荐")
        val answered = AtomicBoolean()
        ComposeBaseApplication.isChannelNine = true
        try {
            NewsBannerModel("10001", object : MvvmNetworkObserver<Any> {
                override fun onData(value: Any, isEmpty: Boolean) = answered.set(true)
                override fun onError(error: ResponseThrowable) {}
            }).loadBannerViewModels()
            host.wait(2000)
        } finally {
            ComposeBaseApplication.isChannelNine = false
        }
        assertTrue(answered.get())
    }

    /** The AI-recommended feed (a list of type "tuijian", v5/es/robot): a batch of news, newest first. */
    @Test
    fun theRecommendedFeedShowsNews() {
        val host = Host.boot(
            Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
                .putExtra("NewsListFragmentParams", """{"id":"10007","classId":"10007","title":"推荐","type":"tuijian"}""")
        ).wait(2000)
        assertTrue(host.show(), host.shows("专题｜乡村振兴进行时") && host.shows("快讯｜重点工作进行时"))
    }

    /** The feed's first batch ends with the local leaders' activity reports; one opens its news. */
    @Test
    fun theRecommendedFeedEndsWithTheLeadersReports() {
        val host = Host.boot(
            Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
                .putExtra("NewsListFragmentParams", """{"id":"10007","classId":"10007","title":"推荐","type":"tuijian"}""")
        ).wait(2000)
        repeat(8) { if (host.texts().none { it.contains("市政府常务会议研究部署重点工作") }) host.swipe("up").wait(300) }
        assertEquals(host.show(), "NewsDetailActivity", host.tap("市政府常务会议研究部署重点工作").wait(2000).activity?.javaClass?.simpleName)
    }

    /** Another client of the server. */
    private fun post(path: String, form: String): String {
        val c = URL("https://api.news-app.example/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
}
