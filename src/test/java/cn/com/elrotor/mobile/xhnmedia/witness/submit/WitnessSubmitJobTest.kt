package cn.com.elrotor.mobile.xhnmedia.witness.submit

import cn.com.elrotor.composebase.network.base.testRequiredInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent
import com.google.gson.JsonParser
import host.Host
import host.HostRunner
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Interceptor
import cn.com.elrotor.mobile.baidumap.BaiduLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** 目击者投稿, opened as MediaService opens WitnessSubmitActivity. */
@RunWith(HostRunner::class)
class WitnessSubmitJobTest {
    private fun open(): Host {
        setRequiredInfo()
        return Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitActivity"))
    }

    @Test
    fun anEmptyTitleIsRefused() {
        open().tap("提交").settle()
        assertEquals("请输入标题", toast())
    }

    @Test
    fun aReportWithItsVideoIsSent() {
        logInAsReader()
        val host = open()
        host.type("江边的新步道").tap("请选择分类").tap("身边事")
        // the recorder (camera, then upload) hands back the uploaded video this way
        RxBus.getInstance().post(ShortVideoCallbackEvent(1, "v9", "https://static.example/sv/new.mp4", "https://static.example/sv/new.jpg"))
        host.settle().tap("提交").wait(1000).settle()
        assertEquals(host.show(), "投稿成功，请等待审核", toast())
    }

    /** 添加位置: the place picker lists the places near the located point; the chosen one shows on the form. */
    @Test
    fun aPlaceNearbyIsAdded() {
        System.setProperty("baidu.location", "湖南省,长沙市,岳麓区,430104")
        System.setProperty("baidu.poi", "梅溪湖公园|岳麓区梅溪湖路;岳麓书院|岳麓区登高路")
        val host = open()
        host.tap("添加位置").settle()
        assertTrue(host.show(), host.activity is BaiduLocationActivity && host.shows("梅溪湖公园"))
        host.tap("岳麓书院").tap("确定").settle()
        assertTrue(host.show(), host.activity is WitnessSubmitActivity && host.shows("岳麓书院") && host.shows("岳麓区登高路"))
    }

    /** MyToast shows its text in its own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()
}

/** What the app's init handler (left out of the build) sets before any API is built. */
internal fun setRequiredInfo() {
    KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))
}

/** What the login part leaves behind: the user's token in USERINFO (here from the server's password login). */
internal fun logInAsReader() {
    val c = URL("https://api-cloud.news-app.example/v3/user/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write("mobile=13800000001&password=test1234".toByteArray()) }
    val user = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    ComposeBaseApplication.instance!!.getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit()
        .putString("oauth_token", user["oauth_token"].asString).putString("uid", user["uid"].asString)
        .putString("nickname", user["nickname"].asString).putString("mobile", "13800000001").commit()
}
