package cn.com.elrotor.mobile.zhengwu

import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 政务 jobs, each screen started as ZhengWuService / the ARouter /zhengwu routes start it. */
@RunWith(HostRunner::class)
class ZhengwuJobsTest {
    private fun open(cls: String, vararg extras: Pair<String, String>) = openScreen("cn.com.elrotor.mobile.zhengwu.$cls", *extras)

    @Test
    fun questionTypesComeFromTheServer() {
        val host = open("zhengwu_main.activity.SelectTypeActivity")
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
        assertTrue(host.show(), host.shows("公交站台缺少遮雨棚") && host.shows("点赞 1") && host.shows("评论 1"))
    }

    @Test
    fun questionCommentsOpenFromItsDetail() {
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "1").tap("评论 1")
        assertTrue(host.show(), host.shows("雨天等车确实难受。"))
    }

    @Test
    fun likingAQuestionCountsIt() {
        val host = open("zhengwu_main.activity.WenZhengDetailActivity", "id" to "1").tap("点赞 1")
        assertTrue(host.show(), host.shows("已赞 2"))
    }
}
