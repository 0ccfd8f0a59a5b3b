package cn.com.elrotor.mobile.xhnnews.detail

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiImageSpan
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import com.evnedor.wxhn.newslist.channel
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news detail screen: opened from a list through SPIInstance.newsService, liked, and commented on.
 * In name order: a channel list booted in this JVM after a detail screen showed no items under the host.
 */
@RunWith(HostRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class NewsDetailJobsTest {
    @After
    fun release() = Host.release()

    /** The detail of news 101 as NewsService.openNewsDetail opens it. */
    private fun detail(): Host {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        return Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
    }

    @Test
    fun detailOpensFromAListItem() {
        val host = channel("10001", "推荐").tap("全市春耕备耕有序推进").wait(2000)
        // the detail's info row (with its read count) and its bottom bar
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进") && host.shows("阅读") && host.shows("写评论"))
        // the top bar's back and share buttons show their pictures; back closes the detail
        val bar = listOf(R.id.btn_back, R.id.btn_share).map { host.activity!!.findViewById<ImageView>(it)!! }
        assertTrue(host.show(), bar.all { it.isShown && it.drawable != null })
        host.tap("返回")
        assertTrue(host.show(), host.activity !is NewsDetailActivity)
    }

    @Test
    fun likingCountsOnceMore() {
        // the bottom bar's like count (10 on the server) goes up once the server takes the like
        val host = detail().tap("10").wait(1000)
        assertTrue(host.show(), host.shows("11"))
        // liked: the icon shows it; opened again the page reads the like, and a tap sends no second one
        assertTrue(host.show(), liked(host))
        host.back()
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        host.send(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        assertTrue(host.show(), host.shows("11") && liked(host))
        host.tap("11").wait(1000)
        assertTrue(host.show(), host.activity!!.findViewById<TextView>(R.id.tv_zan_sum)!!.text.toString() == "11")
    }

    private fun liked(host: Host) =
        shadowOf(host.activity!!.findViewById<ImageView>(R.id.img_zan)!!.drawable).createdFromResId == R.drawable.ic_xs_zan_on

    @Test
    @Config(qualifiers = "h3000dp") // tall enough to show the comments under the related news without scrolling
    fun writingACommentShowsIt() {
        // posted through the bottom bar's dialog; the reloaded list has it first under 最新评论
        val host = detail().tap("写评论").type("春耕的消息真及时").tap("确定").wait(2000)
        assertTrue(host.toasts().contains("success"))
        assertTrue(host.show(), host.shows("春耕的消息真及时"))
        // 表情: the first emoji ([微笑], assets/emoji) shows drawn in the field and is posted as its code
        val field = host.tap("写评论").tap("表情").windows().firstNotNullOf { it.findViewById<EditText>(R.id.edit_content) }
        host.windows().firstNotNullOf { it.findViewById<RecyclerView>(R.id.mRecyclerView) }.getChildAt(0).performClick()
        assertTrue(field.text.toString(), field.text.getSpans(0, field.length(), EmojiImageSpan::class.java).size == 1)
        host.tap("确定").wait(2000)
        assertTrue(host.show(), host.shows("[微笑]"))
        // and the listed comment draws it too (its row's content text carries the emoji's span)
        val listed = textShowing(host.activity!!.window.decorView, "[微笑]")!!
        assertTrue(listed.text.toString(), (listed.text as Spanned).getSpans(0, listed.length(), EmojiImageSpan::class.java).size == 1)
    }

    /** The first TextView in [v] whose text contains [text]. */
    private fun textShowing(v: View, text: String): TextView? = if (v is TextView && text in v.text.toString()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textShowing(g.getChildAt(it), text) } }

    @Test
    fun aBlankCommentSaysSo() {
        // the dialog lets spaces through; the comment is refused as empty
        val toasts = detail().tap("写评论").type("   ").tap("确定").wait(1000).toasts()
        assertTrue(toasts.toString(), toasts.contains("评论内容不能为空"))
    }

    @Test
    fun draftDeletedBeforeClosingIsNotShownAgain() {
        // a closed dialog's text comes back as the next one's draft; deleted before closing, it does not
        val field = { host: Host -> host.windows().mapNotNull { it.findViewById<EditText>(R.id.edit_content) }.last { it.isShown } }
        val host = detail().tap("写评论").type("春耕").back().wait(1000).tap("写评论")
        assertTrue(host.show(), field(host).text.toString() == "春耕")
        field(host).text.clear()
        host.back().wait(1000).tap("写评论")
        assertTrue(host.show(), field(host).text.isEmpty())
    }

    @Test
    @Config(qualifiers = "h3000dp") // tall enough to show the comments under the related news without scrolling
    fun likingACommentCountsOnceMore() {
        // 岳麓山下's comment (12 likes on the server) goes up once the server takes the like
        val host = detail()
        assertTrue(host.show(), host.shows("希望早日完成，期待！"))
        val before = host.texts().count { "13" in it }
        host.tap("12").wait(1000)
        assertTrue(host.show(), host.texts().count { "13" in it } > before)
    }

    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the related news without scrolling
    fun relatedNewsOpenTheirDetail() {
        // the news of the same channel (10001) under the article; one opens its own detail
        val host = detail()
        assertTrue(host.show(), host.shows("新一批惠民实事项目公布"))
        host.tap("新一批惠民实事项目公布").wait(2000)
        assertTrue(host.show(), host.activity is NewsDetailActivity && (host.activity as NewsDetailActivity).newsId == "102")
    }

    @Test
    @Config(qualifiers = "h3000dp") // tall enough to show the comments under the related news without scrolling
    fun myCommentIsDeleted() {
        // 湘江读者 (user 1) signed in: the delete button of their own comment takes it off the server
        loginOnStub()
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString("uid", "1").commit()
        val host = detail()
        assertTrue(host.show(), host.shows("家门口的变化看得见。"))
        val delete = deleteButtonOf(host.activity!!.window.decorView, "家门口的变化看得见。") as ImageView
        assertTrue("the delete button shows no picture", delete.drawable != null)
        delete.performClick()
        val toasts = host.settle().wait(1000).toasts()
        assertTrue(toasts.toString(), toasts.contains("删除成功"))
        // the row leaves the news detail's list at once
        assertFalse(host.show(), host.shows("家门口的变化看得见。"))
        val list = (URL("https://api.news-app.example/v5/comment/101").openConnection() as HttpURLConnection).inputStream.reader().readText()
        assertTrue(list, "希望早日完成" in list && "家门口的变化看得见" !in list)
    }

    /** The delete button (comment_delete) in the comment row that shows [text], if it is shown. */
    private fun deleteButtonOf(v: View, text: String): View? {
        if (v !is ViewGroup || !shows(v, text)) return null
        (0 until v.childCount).firstNotNullOfOrNull { deleteButtonOf(v.getChildAt(it), text) }?.let { return it }
        return v.findViewById<View>(R.id.comment_delete)?.takeIf { it.isShown }
    }

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })
}
