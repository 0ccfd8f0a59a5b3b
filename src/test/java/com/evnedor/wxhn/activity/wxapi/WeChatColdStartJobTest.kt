package com.evnedor.wxhn.activity.wxapi

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import com.evnedor.wxhn.gaodemap.poilist.PoiListActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * WeChat's "show message" request while the app is not running (its own JVM): WXEntryActivity, never shown, hands the
 * link to SchemeActivity, which starts the launcher screen with it; the launcher's scheme task opens the page.
 */
@RunWith(HostRunner::class)
class WeChatColdStartJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aMessageExtStartsTheAppAtItsPage() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)   // what agreeing to the privacy policy runs (network setup)
        val host = Host.boot(showMessage("xhncloud://searchPoi?keyword=美食&serviceId=5")).tapIfShown("跳过").wait(3000).settle()
        assertTrue(host.show(), host.activity is PoiListActivity && host.shows("老街米粉店"))
    }
}
