/*
 * Drives the government-affairs screens end to end through the host runner. Each test starts a
 * screen by class name with string extras, or boots the main page or the personal centre. It then
 * taps, types and swipes by visible text and checks what is shown, the last toast, or the top
 * activity's class. Some tests log in first, and expected counts such as likes and comments depend
 * on the data the server returns for the given ids. host.show() is passed as the assertion
 * message, so a failure prints the screen.
 */
package cn.com.elrotor.mobile.zhengwu

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.XZZWZFragment
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** 政务 jobs, each screen started as ZhengWuService / the ARouter /zhengwu routes start it. */
@RunWith(HostRunner::class)
class ZhengwuJobsTest {
    /**
     * Prefixes the zhengwu package, so callers pass a path such as
     * "zhengwu_main.activity.SelectTypeActivity". The extras are spread on unchanged as name-value
     * pairs.
     */
    private fun open(cls: String, vararg extras: Pair<String, String>) = openScreen("cn.com.elrotor.mobile.zhengwu.$cls", *extras)

    @Test
    fun questionTypesComeFromTheServer() {
        val host = open("zhengwu_main.activity.SelectTypeActivity")
        // Both type names must show at the same time; a screen with only one of them fails.
        assertTrue(host.show(), host.shows("咨询") && host.shows("投诉"))
    }

    @Test
    fun departmentDetailShowsItsName() {
        val host = open("zhengwu_main.activity.GovDeptDescActivity", "gov_name" to "市交通运输局", "gov_intro" to "负责全市交通")
        assertTrue(host.show(), host.shows("市交通运输局"))
    }

    @Test
    fun askingWithoutATitleIsRefused() {
        val host = open("minshengpingtai.BaoLiaoActivity", "type_id" to "1", "type_name" to "咨询")
        // Two swipes bring the 提交 button into reach. The title is never typed, so the refusal
        // toast is the only outcome checked.
        host.swipe("up").swipe("up").tap("提交")
        assertEquals("请填写标题", lastToast())
    }

    @Test
    fun departmentsOfTheFirstTypeShow() {
        val host = open("zhengwu_main.activity.GovDeptActivity")
        assertTrue(host.show(), host.shows("市直部门") && host.shows("市交通运输局"))
    }

    @Test
    fun commentWithoutTextIsRefused() {
        val host = open("zhengwu_main.activity.WZCommentPublishActivity", "wz_id" to "1", "title" to "公交站台缺少遮雨棚")
        // With nothing typed, 发布 must be refused with exactly this toast text, full-width
        // exclamation mark included.
        host.tap("发布")
        assertEquals("请填写评论内容！", lastToast())
    }

    @Test
    fun questionsOfTheFirstTypeShow() {
        val host = open("zhengwu_gongkai.TouSuBaoLiaoActivity", "title" to "投诉报料")
        assertTrue(host.show(), host.shows("幼儿园报名时间咨询"))
    }

    @Test
    fun questionDetailShowsItsLikesAndComments() {
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "1")
        // Question 1 must show one like and one comment. The next two tests tap these same labels.
        assertTrue(host.show(), host.shows("公交站台缺少遮雨棚") && host.shows("点赞 1") && host.shows("评论 1"))
    }

    @Test
    fun questionCommentsOpenFromItsDetail() {
        // The tap finds its target by the text "评论 1", so the count in the label must match the
        // server's data.
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "1").tap("评论 1")
        assertTrue(host.show(), host.shows("雨天等车确实难受。"))
    }

    @Test
    fun likingAQuestionCountsIt() {
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "1").tap("点赞 1")
        // One tap changes both the wording and the count, from 点赞 1 to 已赞 2.
        assertTrue(host.show(), host.shows("已赞 2"))
    }

    @Test
    fun theGovernmentTabShowsItsQuestions() {
        val host = bootToMainPage().wait(2000).tap("政务").wait(1000)
        // the tab's fragment sits in an AndroidView, which the host's screen reading (Compose semantics) does not enter
        val tab = (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<XZZWZFragment>().single()
        // Walks the view tree depth first. A ViewGroup yields its children's texts in order, a
        // TextView its own text, and any other view nothing.
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.text?.toString())
        // The message argument lists every text found, so a failure shows what the fragment held.
        assertTrue(texts(tab.requireView()).toString(), "幼儿园报名时间咨询" in texts(tab.requireView()))
    }

    /** The tab's function entrances (app/getappentrance, sign politics) show. */
    @Test
    fun theGovernmentTabShowsItsEntrances() {
        val host = bootToMainPage().wait(2000).tap("政务")
        assertTrue(host.show(), host.shows("办事指南") && host.shows("政务公开"))
    }

    /** The banner leaves room for the questions' header (更多 → 投诉报料) and the tab scrolls down to its last question. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theGovernmentTabScrollsToItsQuestions() {
        // After 更多 the top activity must be TouSuBaoLiaoActivity. back then returns to the tab for
        // the scrolling checks.
        val host = bootToMainPage().wait(2000).tap("政务").wait(1000).tap("更多")
        assertEquals(host.show(), "TouSuBaoLiaoActivity", host.activity!!.javaClass.simpleName)
        host.back()
        // Gives the index among the host's items of the first one whose view holds the question's
        // title, or -1 while that title is not among them.
        fun last() = host.items().indexOfFirst { it.view?.let { v ->
            ArrayList<View>().also { l -> v.findViewsWithText(l, "公交站台缺少遮雨棚", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } == true }
        // Swipes only while the title is not found, at most eight times, so a list already showing
        // it is not scrolled past it.
        repeat(8) { if (last() < 0) host.swipe("up") }
        // Taps the item right after the one holding the title. For example, if the title sits at
        // index 4, item 5 is tapped.
        host.tap(last() + 1)
        assertEquals(host.show(), "WenZhengDetailActivity", host.activity!!.javaClass.simpleName)
        assertTrue(host.show(), host.shows("公交站台缺少遮雨棚"))
        // below the questions, the news of the app config's gov_list (本地, class 10003, and its sub-channels 县区/乡镇)
        host.back()
        // True once any shown text starts with one of the three channel prefixes. A bounded loop
        // of six swipes follows.
        fun news() = host.texts().any { it.startsWith("县区：") || it.startsWith("乡镇：") || it.startsWith("本地：") }
        repeat(6) { if (!news()) host.swipe("up") }
        assertTrue(host.show(), news())
    }

    /** A tap on the tab's banner opens its news item (the ad's router). */
    @Test
    fun theGovernmentBannerOpensItsNews() {
        val host = bootToMainPage().wait(2000).tap("政务").wait(1000)
        // Picks the banner as the first item whose view has service_banner_title. first() throws
        // if there is none, so the test fails at this line.
        val banner = host.items().first { it.view?.findViewById<View>(R.id.service_banner_title) != null }
        // The same label is used to tap and then to check the detail page, so both must carry the
        // same title.
        host.tap(banner.label)
        assertEquals(host.show(), "NewsDetailActivity", host.activity!!.javaClass.simpleName)
        assertTrue(host.show(), host.shows(banner.label))
    }

    /** The banner's title tag (NewsBannerModel.syncNewsAds' RoundedBackgroundSpan) with an empty text colour is drawn in the title's colour, not transparent. */
    @Test
    fun aBannerTagWithoutATextColourIsDrawnInTheTitlesColour() {
        // Keeps the paint colour passed to the last drawText call; it stays 0 if nothing is drawn.
        var drawn = 0
        val canvas = object : Canvas() {
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { drawn = paint.color }
        }
        // Draws "热点" (characters 0 to 2) with an empty text colour and one background colour on a
        // black paint. The colour recorded must be that black.
        RoundedBackgroundSpan("", listOf("#E53935")).draw(canvas, "热点", 0, 2, 0f, 0, 30, 40, Paint().apply { color = Color.BLACK })
        assertEquals(Color.BLACK, drawn)
    }

    /** 写评论 in a question's comments (CommentActivity isWZ) posts to the question and shows there. */
    @Test
    fun aCommentWrittenInAQuestionsCommentsShowsThere() {
        // The comment is written as a logged-in user.
        loginOnStub()
        // Question 2 starts at 评论 0. The comment typed after 写评论 is sent with 确定.
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "2").tap("评论 0")
            .tap("写评论").type("报名材料清单能提前公布吗？").tap("确定")
        assertTrue(host.show(), host.shows("报名材料清单能提前公布吗？"))
    }

    @Test
    fun myComplaintsOpenFromThePersonalPage() {
        // The second argument of type is a position among the host's items, here 2 for the phone
        // number and 3 for the password. 同意 is tapped before 登录.
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000002", 2).type("test5678", 3).tap("同意").tap("登录").tap("我的投诉")
        assertTrue(host.show(), host.shows("夜间施工噪音扰民"))
    }

    @Test
    fun aQuestionToAChosenDepartmentShowsAmongMine() {
        val app = RuntimeEnvironment.getApplication()
        // Uses its own phone number and password, not the 13800000002 account of the other
        // personal-centre tests.
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000003", 2).type("test0003", 3).tap("同意").tap("登录")
            .send(Intent().setClassName(app, "cn.com.elrotor.mobile.zhengwu.minshengpingtai.BaoLiaoActivity"))
            .tap("问政类型").tap("建议").tap("选择部门").tap("县区").tap("江南区人民政府").type("路口绿灯时间太短", 5).swipe("up")
        // The body field is found relative to the title: two items after the one labelled with the
        // typed title. For example, a title at 3 puts the body at 5.
        host.type("江南大道路口行人绿灯只有十秒。", host.items().indexOfFirst { it.label == "路口绿灯时间太短" } + 2).swipe("up").tap("提交")
        host.tap("我的投诉")
        assertTrue(host.show(), host.shows("路口绿灯时间太短"))
    }

    @Test
    fun myCommentsOnQuestionsShow() {
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000002", 2).type("test5678", 3).tap("同意").tap("登录").tap("我的投诉").tap("政务评论")
        // 政务评论 is reached from 我的投诉. The text expected is the same comment that question 1's
        // comments show.
        assertTrue(host.show(), host.shows("雨天等车确实难受。"))
    }

    @Test
    fun aCommentOnAQuestionShowsInItsComments() {
        loginOnStub()
        // Publishes a comment on question 3, then opens that question by a new intent with id 3.
        // Its 评论 1 label is tapped to list the comments.
        val host = open("zhengwu_main.activity.WZCommentPublishActivity", "wz_id" to "3", "title" to "建议增设小区充电桩")
            .type("地下车库也该装上。").tap("发布")
            .send(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WenZhengDetailActivity").putExtra("id", "3")).tap("评论 1")
        assertTrue(host.show(), host.shows("地下车库也该装上。"))
    }

    /** The question form with given departments (ZhengWuService.startZhengWuPublish's gov_ids) chooses among only those (SelectGovDeptActivity). */
    @Test
    fun aQuestionFormWithGivenDepartmentsChoosesAmongThem() {
        // gov_ids is a comma-separated list of department ids. Only 302 and 311 are offered, so
        // 市交通运输局, which is not among them, must not appear.
        val host = open("minshengpingtai.BaoLiaoActivity", "gov_ids" to "302,311").tap("选择部门").wait(500)
        assertTrue(host.show(), host.shows("江南区人民政府") && host.shows("市教育局"))
        assertFalse(host.show(), host.shows("市交通运输局"))
        host.tap("市教育局").wait(300)
        // After a choice, the form shows the prompt and the chosen name joined by a space.
        assertTrue(host.show(), host.shows("选择部门 市教育局"))
    }

    /** The search above the given departments narrows them to those whose name holds the words typed. */
    @Test
    fun searchingAmongGivenDepartmentsNarrowsThem() {
        // Typing 教育 into the search keeps only names that contain it, so 江南区人民政府 drops out.
        val host = open("minshengpingtai.BaoLiaoActivity", "gov_ids" to "302,311").tap("选择部门").wait(500).type("教育").wait(300)
        assertTrue(host.show(), host.shows("市教育局"))
        assertFalse(host.show(), host.shows("江南区人民政府"))
    }
}
