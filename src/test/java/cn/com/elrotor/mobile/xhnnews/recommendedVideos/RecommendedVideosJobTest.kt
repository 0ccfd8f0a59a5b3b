package cn.com.elrotor.mobile.xhnnews.recommendedVideos

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * 推荐视频: a list item whose router has position 4 opens it (IntentUtil -> NewsService.openRecommendedVideos ->
 * RecommendedVideosActivityV2). The page loads v5/news/getvideolistnew for the item (tid, class_id): the item's
 * summary as the title and the other videos of its class as rows.
 */
@RunWith(HostRunner::class)
class RecommendedVideosJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aListItemOpensTheRecommendedVideosOfItsClass() {
        val main = bootToMainPage().wait(2000)
        val router = BaseRouter().apply {
            position = 4
            newsId = "129"
            classId = "20002"
        }
        IntentUtil.startRouter(main.activity, router)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        assertTrue(host.show(), host.activity is RecommendedVideosActivityV2)
        // the other video of the class is a row; the opened one is not, its summary is the title
        assertTrue(host.texts().toString(), host.shows("视频：早高峰志愿者在行动"))
        assertTrue(host.texts().toString(), host.shows("视频：航拍湘江两岸。"))
        assertFalse(host.texts().toString(), host.texts().contains("视频：航拍湘江两岸"))
    }
}
