/*
 * Drives the 湘问 complaint screens under the host runner and checks what they show. Most tests
 * start one screen directly through open, which puts the module's package in front of a relative
 * class name and passes string extras. The rest go through the main page's 问政 tab. Tests that need
 * a user call loginOnStub before opening the screen, so the stored token is in place for the
 * screen's first requests. Checks read the shown texts, the latest toast, the current activity or
 * the extras that activity was started with.
 */
package cn.com.elrotor.mobile.xiangwen

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.RegionPickerDialogFragment
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.complaint.list.XiangWenComplaintListActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.lastToast
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import cn.com.elrotor.mobile.zhengwu.openScreen
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 湘问 jobs, each screen started as XiangWenService starts it. */
@RunWith(HostRunner::class)
class XiangwenJobsTest {
    /**
     * cls is relative to the xiangwen package, such as
     * "complaint.list.XiangWenComplaintListActivity"; each pair becomes one string extra.
     */
    private fun open(cls: String, vararg extras: Pair<String, String>) = openScreen("cn.com.elrotor.mobile.xiangwen.$cls", *extras)

    @Test
    fun theWenZhengTabShowsTheComplaintsHome() {
        val host = bootToMainPage().wait(2000)
        // the featured complaints sit under the home's header
        host.tap("问政").wait(1000).swipe("up").wait(1000)
        assertTrue(host.show(), host.shows("精选投诉") && host.shows("路灯损坏多日未修"))
    }

    @Test
    fun complaintWithoutATitleIsRefused() {
        // The type "xhn" is the same value the list's complaint button passes to this form, as
        // theListsComplaintButtonOpensTheComplaintForm checks.
        val host = open("complaint.XiangWenComplaintTypeActivity", "complaint_type" to "xhn")
        // Two swipes bring 提交 into view; the form is left empty, so the title is the first thing
        // it asks for.
        host.tap("举报").swipe("up").swipe("up").tap("提交")
        // lastToast reads MyToast's own text view, because these toasts carry a custom view rather
        // than a plain message.
        assertEquals("请输入投诉标题", lastToast())
    }

    @Test
    fun aSubmittedComplaintShowsAmongMine() {
        // The login comes before the screen opens, so the form's requests and the later 我的投诉 list
        // carry the stub user's token.
        loginOnStub()
        // The two pickers are confirmed with whatever they offer first; the swipes bring the
        // agreement and 提交 into view.
        val host = open("complaint.XiangWenComplaintTypeActivity", "complaint_type" to "xhn").tap("举报")
            .type("楼道灯不亮", 1).type("三楼楼道灯坏了一个月。", 2).type("张三", 4).type("13800000001", 5)
            .tap("所属领域").tap("确定").tap("所在地区").tap("确定").swipe("up").swipe("up")
        host.tap("我已阅读并同意用户协议").tap("提交").wait(1000)
        // the form closes once the complaint is accepted
        assertEquals(null, host.activity)
        // Finding the new title in a freshly opened 我的投诉 shows the complaint reached the stub
        // server as this user's.
        val mine = open("mycomplaint.MyComplaintActivity")
        assertTrue(mine.show(), mine.shows("楼道灯不亮"))
    }

    @Test
    fun addingAPictureToTheFormOpensThePicker() {
        val host = open("complaint.XiangWenComplaintTypeActivity", "complaint_type" to "xhn").tap("举报")
        // The 举报 tab shows the form with its title hint before any field is filled.
        assertTrue(host.show(), host.shows("我要举报") && host.shows("请输入投诉标题"))
        // 添加图片 hands over to the picture selector library's own activity.
        host.tap("添加图片")
        assertTrue(host.show(), host.activity is PictureSelectorSupporterActivity)
    }

    /** The 问政 tab's grid opens its lists: 精选 (featured), 部门回复 (replied), 专题 (a topic's complaints). */
    @Test
    fun theGridsListsShowTheirComplaints() {
        val host = bootToMainPage().wait(2000).tap("问政").wait(1000)
        // the grid's entry (its icon and name), not the 精选投诉 tab below it
        host.tap(host.items().indexOfFirst { it.label == "精选投诉 精选投诉" } + 1)
        // Using contains rather than an exact match also catches the other complaint's title
        // inside a longer text, such as a summary line.
        assertTrue(host.show(), host.activity is XiangWenComplaintListActivity && host.shows("路灯损坏多日未修")
            && host.texts().none { it.contains("网购商品退款难") })
        // back returns to the 问政 tab, so each grid entry is tapped from the same screen.
        host.back().tap("部门回复")
        assertTrue(host.show(), host.shows("小区门口道路积水") && host.texts().none { it.contains("路灯损坏多日未修") })
        host.back().tap("专题投诉")
        assertTrue(host.show(), host.shows("网购商品退款难") && host.texts().none { it.contains("小区门口道路积水") })
    }

    @Test
    fun complaintListShowsAcceptedComplaints() {
        // With no area chosen, the list holds the accepted street-light complaint.
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn")
        assertTrue(host.show(), host.shows("路灯损坏多日未修"))
    }

    /** 地区: the city picked (株洲市, after 全部 and 长沙市) filters the list by area. */
    @Test
    fun aRegionPickedFiltersTheListByArea() {
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn").tap("地区").wait(1000)
        // The picker dialog is found by its tag "region". Setting the first column's NumberPicker
        // to 2 picks its third entry, and the choice is applied only when 确定 is tapped.
        val dialog = (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("region") as RegionPickerDialogFragment
        (dialog.pickerView.getChildAt(0) as NumberPicker).value = 2
        host.tap("确定").wait(1000)
        // 株洲市's list has the refund complaint but not the street-light one, which belongs to
        // another city.
        assertTrue(host.show(), host.shows("网购商品退款难") && !host.shows("路灯损坏多日未修"))
    }

    @Test
    fun theListsComplaintButtonOpensTheComplaintForm() {
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn")
        val button = host.activity!!.findViewById<ImageView>(R.id.btnComplaint)!!
        // The button must be shown with a drawable, so a missing icon fails here rather than at
        // the tap.
        assertTrue(host.show(), button.isShown && button.drawable != null)
        host.tap("#btnComplaint")
        // The form must receive the list's own complaint_type, here "xhn".
        assertEquals(host.show(), "xhn", (host.activity as XiangWenComplaintTypeActivity).intent.getStringExtra("complaint_type"))
    }

    @Test
    fun aListedComplaintOpensItsDetailThroughTheService() {
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn").tap("路灯损坏多日未修")
        // The detail is started with the complaint's id as a string extra; the street-light
        // complaint is "3" on the stub.
        assertEquals(host.show(), "3", (host.activity as cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity).intent.getStringExtra("id"))
    }

    @Test
    fun complaintCommentsShow() {
        // The comments screen is given the complaint's id and title; complaint 1 has one comment
        // on the stub.
        val host = open("comment.XiangWenCommentActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水")
        assertTrue(host.show(), host.shows("我家那边也一样"))
    }

    @Test
    fun aCommentOnAComplaintShowsInItsList() {
        loginOnStub()
        // 确定 posts the comment, and the list shows it without the screen being reopened.
        val host = open("comment.XiangWenCommentActivity", "id" to "2", "type" to "0", "title" to "网购商品退款难")
            .tap("写评论").type("排水管道该疏通了。").tap("确定")
        assertTrue(host.show(), host.shows("排水管道该疏通了。"))
    }

    @Test
    fun complaintDetailCountsItsComments() {
        val host = open("detail.XiangWenDetailActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水",
            "url" to "https://static.example/xw/1.html")
        // tv_comment_sum holds the count as text; "1" matches the single stub comment on complaint
        // 1.
        assertEquals(host.show(), "1", host.activity!!.findViewById<TextView>(R.id.tv_comment_sum)?.text?.toString())
    }

    /** The detail's comment bar, tapped where it shows: 写评论 opens the comments with the form open, the count opens them. */
    @Test
    fun theDetailsCommentBarOpensTheComments() {
        loginOnStub()
        val host = open("detail.XiangWenDetailActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水",
            "url" to "https://static.example/xw/1.html")
        host.tap("写评论")
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentActivity" && host.shows("确定"))
        // Two backs are needed to get from the comments screen, opened with its form, back to the
        // detail.
        host.back().back()
        host.tap("1")
        // beginComment is read with a default of true, so the check passes only if the extra is
        // present and false.
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "CommentActivity" &&
            !host.activity!!.intent.getBooleanExtra("beginComment", true))
    }

    @Test
    fun theDetailsComplaintButtonOpensTheComplaintForm() {
        val host = open("detail.XiangWenDetailActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水",
            "url" to "https://static.example/xw/1.html")
        val buttons = listOf(R.id.btnComplaint, R.id.iv_share).map { host.activity!!.findViewById<ImageView>(it)!! }
        // Both the complaint and the share icons must be shown with pictures before the complaint
        // button is tapped.
        assertTrue(host.show(), buttons.all { it.isShown && it.drawable != null })
        host.tap("#btnComplaint")
        assertTrue(host.show(), host.activity is XiangWenComplaintTypeActivity)
    }

    @Test
    fun citiesWithComplaintsShow() {
        val host = open("complaint.city.XiangWenCityTypeActivity", "complaint_type" to "xhn")
        assertTrue(host.show(), host.shows("长沙市") && host.shows("株洲市"))
    }

    @Test
    fun aCityOpensItsOwnComplaints() {
        val host = open("complaint.city.XiangWenCityTypeActivity", "complaint_type" to "xhn").tap("株洲市")
        // Tapping a city opens that city's complaints only: 株洲市 has the refund one, not the
        // street-light one.
        assertTrue(host.show(), host.shows("网购商品退款难") && !host.shows("路灯损坏多日未修"))
    }

    @Test
    fun myComplaintsShowMine() {
        loginOnStub()
        val host = open("mycomplaint.MyComplaintActivity")
        assertTrue(host.show(), host.shows("路灯损坏多日未修"))
    }

    @Test
    fun aFollowedComplaintShowsAmongMine() {
        loginOnStub()
        val host = open("detail.XiangWenDetailActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水",
            "url" to "https://static.example/xw/1.html")
        // The follow button is clicked through its view found by id; settle lets that action
        // finish before the followed list is started.
        host.activity!!.findViewById<View>(R.id.btnFollow)!!.performClick()
        // send starts the followed complaints screen in the same host, so it shows the follow just
        // made.
        host.settle().send(Intent().setClassName(host.activity!!, "cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint.MyFollowedComplaintActivity"))
        assertTrue(host.show(), host.shows("小区门口道路积水"))
    }

    @Test
    fun reporterActionsShow() {
        val host = open("reporteraction.ReporterActionActivity")
        assertTrue(host.show(), host.shows("记者走访积水小区"))
    }

    @Test
    fun myMessagesShowEachKindWithItsLatest() {
        loginOnStub()
        val host = open("message.XiangWenMyMessageActivity", "needLogin" to "1")
        // Each kind's row shows its newest message, here a reply under 评论回复.
        assertTrue(host.show(), host.shows("评论回复") && host.shows("同感！"))
    }

    @Test
    fun othersCommentsOnMyComplaintsShowAmongMyMessages() {
        loginOnStub()
        // the row of tag 3 opens the interaction messages (XiangWenServiceImpl.openMessage)
        val host = open("message.XiangWenMyMessageActivity", "needLogin" to "1").tap("点赞")
        // The interaction list shows another user's comment together with the title of the
        // complaint it was left on.
        assertTrue(host.show(), host.shows("滨江路晚上确实很黑") && host.shows("路灯损坏多日未修"))
    }

    @Test
    fun latestFeedbackShowsRepliedComplaints() {
        val host = open("latestfeedback.LatestFeedbackActivity")
        // Only replied complaints are listed: the waterlogging one has a reply, while the refund
        // one is left out.
        assertTrue(host.show(), host.shows("小区门口道路积水") && !host.shows("网购商品退款难"))
    }
}
