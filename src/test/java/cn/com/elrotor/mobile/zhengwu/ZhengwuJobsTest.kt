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
}
