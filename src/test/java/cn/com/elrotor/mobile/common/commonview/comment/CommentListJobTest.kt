package cn.com.elrotor.mobile.common.commonview.comment

import cn.com.elrotor.composebase.network.base.testRequiredInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.TestApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import host.Host
import host.HostRunner
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job: the comment list of a news item, as CommentService/IntentUtil open it. */
@RunWith(HostRunner::class)
@Config(application = TestApplication::class)
class CommentListJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun showsTheNewsItemsComments() {
        // what the app's init handler sets (under XApplication this screen's request does not go out yet)
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("1"))
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity")
            .putExtra("news_id", "101").putExtra("class_id", "10001"))
        host.wait(2000)
        // comments with 10 or more likes lead the list under 热门评论
        assertTrue(host.show(), host.shows("热门评论") && host.shows("岳麓山下") && host.shows("希望早日完成，期待！"))
    }

    @Test
    fun postsACommentThroughTheCommentDialog() {
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("1"))
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity")
            .putExtra("news_id", "101").putExtra("class_id", "10001"))
        host.wait(2000).tap("写评论").type("橘子洲的烟花真好看").tap("确定").wait(2000).swipe("up")
        // stored by the server and shown when the list reloads
        assertTrue(host.show(), host.shows("橘子洲的烟花真好看"))
        // the dialog's close button shows its picture and closes the dialog
        val close = host.tap("写评论").windows().firstNotNullOf { it.findViewById<ImageView>(R.id.iv_close) }
        assertTrue(host.show(), close.isShown && close.drawable != null)
        assertTrue(host.show(), host.tap("#iv_close").windows().none { it.findViewById<View>(R.id.iv_close) != null })
    }
}
