package cn.com.elrotor.mobile.common.commonview.comment

import android.content.Intent
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IMessageService
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Comment pages of common as the app opens them: my comments (CommonService.openMyComment), a comment's replies. */
@RunWith(HostRunner::class)
class CommentPagesJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun release() = Host.release()

    /** Logged in from the My tab, 我的评论 lists the user's own comments with their articles' titles; a deleted one leaves it. */
    @Test
    fun myCommentsListTheUsersComments() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000002", 2).type("test5678", 3).tap("同意").tap("登录")
        SPIInstance.commonService.openMyComment(host.activity!!)
        host.settle()
        assertTrue(host.show(), host.shows("我的评论") && host.shows("希望早日完成，期待！") && host.shows("全市春耕备耕有序推进"))
        // the first row's delete: once the server takes it, the row leaves the list
        host.tap("#comment_delete").wait(1000)
        assertFalse(host.show(), host.texts().any { "希望早日完成，期待！" in it })
    }

    /** A comment's 查看全部…条回复 opens its detail: the comment, then 全部回复. */
    @Test
    fun aCommentsRepliesOpenItsDetail() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity")
            .putExtra("news_id", "101").putExtra("class_id", "10001"))
        host.wait(2000).swipe("up").tap("查看全部1条回复").wait(1000)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentDetailActivity" &&
            host.shows("家门口的变化看得见。") && host.shows("全部回复"))
    }

    /** A reply to my comment (我的消息) opens the comment's detail, whose 详情 opens the comment's article. */
    @Test
    fun aReplyToMyCommentOpensItsArticle() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录")
            .tap("个人中心").tap("我的消息").wait(2000).tap("说得对，路也修好了。").wait(1000)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentDetailActivity" && host.shows("详情"))
        host.tap("详情").wait(1000)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName != "CommentDetailActivity" && host.shows("全市春耕备耕有序推进"))
    }

    /** A like on my comment (收到的赞, opened through the message service) opens that comment's detail. */
    @Test
    fun aLikeOnMyCommentOpensItsDetail() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录")
        VocServiceLoader.load(IMessageService::class.java).jumpToMessage("1", null, "收到的赞", "1", false)
        host.wait(2000).tap("家门口的变化看得见。").wait(1000)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentDetailActivity" &&
            host.shows("家门口的变化看得见。") && host.shows("详情"))
    }

    /** A reply from a comment's reply button is kept by the server: the comment's detail counts it. */
    @Test
    fun aReplyToACommentJoinsItsReplies() {
        loginOnStub()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity")
            .putExtra("news_id", "101").putExtra("class_id", "10001"))
        // the reply button of 湘江读者's comment (its row under 最新评论)
        host.wait(2000).swipe("up")
        val reply = replyButtonOf(host.activity!!.window.decorView, "家门口的变化看得见。") as ImageView
        assertTrue("the reply button shows no picture", reply.drawable != null)
        reply.performClick()
        host.settle().type("路灯也装好了").tap("确定").wait(1000)
        host.tap("查看全部1条回复").wait(1000)
        // the comment's detail counts it among its replies (1 before)
        assertTrue(host.show(), host.shows("家门口的变化看得见。") && host.shows("查看全部2条回复"))
    }

    /** The reply button (comment_reply) in the comment row that shows [text]. */
    private fun replyButtonOf(v: View, text: String): View? {
        if (v !is ViewGroup || !shows(v, text)) return null
        (0 until v.childCount).firstNotNullOfOrNull { replyButtonOf(v.getChildAt(it), text) }?.let { return it }
        return v.findViewById<View>(R.id.comment_reply)?.takeIf { it.isShown }
    }

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })
}
