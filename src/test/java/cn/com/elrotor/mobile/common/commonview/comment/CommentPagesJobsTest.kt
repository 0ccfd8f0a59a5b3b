package cn.com.elrotor.mobile.common.commonview.comment

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Comment pages of common as the app opens them: a comment's replies (CommonService.startCommentDetailActivity). */
@RunWith(HostRunner::class)
class CommentPagesJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun release() = Host.release()

    /** A comment's 查看全部…条回复 opens its detail: the comment, then 全部回复. */
    @Test
    fun aCommentsRepliesOpenItsDetail() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity")
            .putExtra("news_id", "101").putExtra("class_id", "10001"))
        host.wait(2000).swipe("up").tap("查看全部1条回复").wait(1000)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentDetailActivity" &&
            host.shows("希望早日完成，期待！") && host.shows("全部回复"))
    }
}
