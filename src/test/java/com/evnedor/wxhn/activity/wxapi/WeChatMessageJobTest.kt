package com.evnedor.wxhn.activity.wxapi

import android.content.Intent
import android.os.Bundle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import com.evnedor.wxhn.gaodemap.poilist.PoiListActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The intent WeChat sends to <package>.wxapi.WXEntryActivity, as the served OpenSDK reads it. */
internal fun showMessage(messageExt: String): Intent {
    val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { this.messageExt = messageExt } }
    val extras = Bundle().also { req.toBundle(it) }
    val content = "weixin://sendreq?appid="
    return Intent().setClass(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX)
        .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", b.a(content, 0x28000000, "com.tencent.mm"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * WeChat's "show message" request (the user opens the app from a message shared out of it): WXEntryActivity turns the
 * message's messageExt into the app's scheme link, which the app's scheme handler opens (here the life-service list).
 */
@RunWith(HostRunner::class)
class WeChatMessageJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aMessageExtOpensItsPageInTheApp() {
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)   // what a start with the agreement given runs:
        AppConfigInstance.refresh()                                                        // network setup, the app config
        val host = bootToMainPage().wait(2000)
        host.send(showMessage("searchPoi?keyword=美食&serviceId=5")).wait(3000).settle()
        assertTrue(host.show(), host.activity is PoiListActivity && host.shows("老街米粉店"))
    }
}
