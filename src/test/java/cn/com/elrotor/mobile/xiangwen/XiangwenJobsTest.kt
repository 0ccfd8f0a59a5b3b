package cn.com.elrotor.mobile.xiangwen

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.elrotor.mobile.zhengwu.lastToast
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import cn.com.elrotor.mobile.zhengwu.openScreen
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 湘问 jobs, each screen started as XiangWenService starts it. */
@RunWith(HostRunner::class)
class XiangwenJobsTest {
    private fun open(cls: String, vararg extras: Pair<String, String>) = openScreen("cn.com.elrotor.mobile.xiangwen.$cls", *extras)

    @Test
    fun complaintWithoutATitleIsRefused() {
        val host = open("complaint.XiangWenComplaintTypeActivity", "complaint_type" to "xhn")
        host.tap("举报").swipe("up").swipe("up").tap("提交")
        assertEquals("请输入投诉标题", lastToast())
    }

    @Test
    fun complaintListShowsAcceptedComplaints() {
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn")
        assertTrue(host.show(), host.shows("路灯损坏多日未修"))
    }

    @Test
    fun aListedComplaintOpensItsDetailThroughTheService() {
        val host = open("complaint.list.XiangWenComplaintListActivity", "complaint_type" to "xhn").tap("路灯损坏多日未修")
        assertEquals(host.show(), "3", (host.activity as cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity).intent.getStringExtra("id"))
    }

    @Test
    fun complaintCommentsShow() {
        val host = open("comment.XiangWenCommentActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水")
        assertTrue(host.show(), host.shows("我家那边也一样"))
    }

    @Test
    fun complaintDetailCountsItsComments() {
        val host = open("detail.XiangWenDetailActivity", "id" to "1", "type" to "0", "title" to "小区门口道路积水",
            "url" to "https://static.example/xw/1.html")
        assertEquals(host.show(), "1", host.activity!!.findViewById<TextView>(R.id.tv_comment_sum)?.text?.toString())
    }

    @Test
    fun citiesWithComplaintsShow() {
        val host = open("complaint.city.XiangWenCityTypeActivity", "complaint_type" to "xhn")
        assertTrue(host.show(), host.shows("长沙市") && host.shows("株洲市"))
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
        host.activity!!.findViewById<View>(R.id.btnFollow)!!.performClick()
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
        assertTrue(host.show(), host.shows("评论回复") && host.shows("同感！"))
    }

    @Test
    fun latestFeedbackShowsRepliedComplaints() {
        val host = open("latestfeedback.LatestFeedbackActivity")
        assertTrue(host.show(), host.shows("小区门口道路积水") && !host.shows("网购商品退款难"))
    }
}
