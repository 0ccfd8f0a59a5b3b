/*
 * Opens the photo contribution form with a title and a column id, as the news screens do, and
 * checks that the form shows the title and the loaded categories. It then taps submit twice to
 * show that the form checks the category before the title.
 */
package cn.com.elrotor.mobile.xhnnews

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** 湘影投稿 (photo contribution), opened as NewsService.openXiangYingSubmit / XiangYingShowActivity open it. */
@RunWith(HostRunner::class)
@Config(application = TestApplication::class)
class XiangYingSubmitJobTest {
    @Test
    fun contributionFormLoadsCategoriesAndAsksForWhatIsMissing() {
        // what the app's init handler sets before any API is built (formal hosts, app user agent)
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))
        val app = ComposeBaseApplication.instance!!
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingSubmitActivity")
            .putExtra("title", "江边步道摄影大赛").putExtra("columnId", "1"))
        assertTrue(host.texts().toString(), host.shows("江边步道摄影大赛") && host.shows("风光") && host.shows("人文"))

        host.tap("提交")
        // With neither field filled in, the category check comes first, so the latest toast asks
        // for a category.
        assertEquals("请选择作品分类", host.toasts().last())
        host.tap("风光").tap("提交")
        // Once 风光 is chosen, the category check passes and the next missing field, the title, is
        // the one reported.
        assertEquals("请输入作品标题", host.toasts().last())
    }
}
