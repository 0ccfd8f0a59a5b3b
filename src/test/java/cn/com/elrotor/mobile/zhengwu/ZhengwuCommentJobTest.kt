package cn.com.elrotor.mobile.zhengwu

import android.content.Intent
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 问政 comment: published from its form, it shows among the question's comments (own class: the detail is Compose). */
@RunWith(HostRunner::class)
class ZhengwuCommentJobTest {
    @Test
    fun aCommentOnAQuestionShowsInItsComments() {
        loginOnStub()
        val host = openScreen("cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WZCommentPublishActivity", "wz_id" to "1", "title" to "公交站台缺少遮雨棚")
            .type("站台应尽快加装雨棚。").tap("发布")
            .send(Intent().setClassName("com.evnedor.wxhn.activity", "cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WenZhengDetailActivity").putExtra("id", "1")).tap("评论 2")
        assertTrue(host.show(), host.shows("站台应尽快加装雨棚。"))
    }
}
