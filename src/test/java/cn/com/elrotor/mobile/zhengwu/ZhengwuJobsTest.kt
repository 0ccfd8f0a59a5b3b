package cn.com.elrotor.mobile.zhengwu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import host.Host
import host.HostRunner
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** 政务 jobs, each screen started as ZhengWuService / the ARouter /zhengwu routes start it. */
@RunWith(HostRunner::class)
class ZhengwuJobsTest {
    private fun open(cls: String, vararg extras: Pair<String, String>): Host {
        // what the app's init handler sets before any API is built (formal hosts, app user agent)
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(object : INetworkRequiredInfo {
            override fun initialize(context: Context?, baseUrl: String?, channelId: String?) {}
            override fun setCommonParams(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?, g: String?, h: String?, i: String?) {}
            override fun getAppId() = "2024040301"
            override fun getAppSecret() = ""
            override fun getBaseUrl() = ""
            override fun getApplication(): Application = ComposeBaseApplication.instance!!
            override fun isFormal() = true
            override fun isLogEnabled() = false
            override fun getChannelId() = "9"
            override fun getDeviceId() = ""
            override fun getUserAgent() = "2.4.0"
            override fun getInterceptor(): Interceptor? = null
            override fun startWebViewActivity(context: Context?, url: String?, title: String?) {}
        })
        return Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.mobile.zhengwu.$cls")
            .apply { extras.forEach { putExtra(it.first, it.second) } })
    }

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
        assertEquals("请填写标题", toast())
    }

    /** MyToast shows its text in its own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()
}
