package cn.com.elrotor.mobile.xiangwen

import android.content.Intent
import android.widget.TextView
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** 湘问 jobs, each screen started as XiangWenService starts it. */
@RunWith(HostRunner::class)
class XiangwenJobsTest {
    private fun open(cls: String, vararg extras: Pair<String, String>): Host =
        Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.mobile.xiangwen.$cls")
            .apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun complaintWithoutATitleIsRefused() {
        val host = open("complaint.XiangWenComplaintTypeActivity", "complaint_type" to "xhn")
        host.tap("举报").swipe("up").swipe("up").tap("提交")
        assertEquals("请输入投诉标题", toast())
    }

    /** MyToast shows its text in its own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()
}
