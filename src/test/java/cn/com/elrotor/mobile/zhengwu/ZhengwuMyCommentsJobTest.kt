package cn.com.elrotor.mobile.zhengwu

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** 政务评论: my comments on questions, the second tab of 我的投诉 (MyCommetFragment in its 问政 mode). */
@RunWith(HostRunner::class)
class ZhengwuMyCommentsJobTest {
    @Test
    fun myCommentsOnQuestionsShow() {
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("点击登录").type("13800000002", 2).type("test5678", 3).tap("同意").tap("登录").tap("我的投诉").tap("政务评论")
        assertTrue(host.show(), host.shows("雨天等车确实难受。"))
    }
}
