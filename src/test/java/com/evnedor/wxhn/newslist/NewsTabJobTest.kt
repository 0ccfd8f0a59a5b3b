package com.evnedor.wxhn.newslist

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The News tab of the main page (a later launch, past the signature check): the headline list built from modules. */
@RunWith(HostRunner::class)
class NewsTabJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theNewsTabShowsTheHeadlineList() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        val host = Host.boot().wait(3000)
        assertTrue(host.show(), host.shows("快讯｜重点工作进行时") && host.shows("全市春耕备耕有序推进"))
    }
}
