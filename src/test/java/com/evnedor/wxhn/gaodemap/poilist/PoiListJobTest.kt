/*
 * Opens the life-service list from a searchPoi view link after preparing a non-first start. Both
 * tests record the privacy agreement, mark the app as not first run, set prefKey to false, run the
 * init handler and grant coarse location before booting. Those steps must stay in step with what
 * the start path checks. tapIfShown passes a 跳过 prompt only when one appears. wait and settle then
 * give the link time to reach its page.
 */
package com.evnedor.wxhn.gaodemap.poilist

import android.Manifest
import android.content.Intent
import android.net.Uri
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import com.evnedor.wxhn.gaodemap.lifeservice.PoiDetailActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Life services: a searchPoi link with a service id lists that service's stores (minsheng/storeList); a store opens its detail (minsheng/storeInfo). */
@RunWith(HostRunner::class)
class PoiListJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aServiceLinkListsItsStoresAndOneOpensItsDetail() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)   // what agreeing to the privacy policy runs (network setup)
        // Granted on Robolectric's shadow application before boot, so no permission request stands
        // between the link and the list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = Host.boot(Intent(Intent.ACTION_VIEW, Uri.parse("xhncloud://searchPoi?keyword=美食&serviceId=5")))
            .tapIfShown("跳过").wait(3000).settle()
        // serviceId=5 narrows the list. Two stores of that service show, and 城南洗车, which is not
        // among them, does not.
        assertTrue(host.show(), host.activity is PoiListActivity && host.shows("老街米粉店") && host.shows("江边茶馆") && !host.shows("城南洗车"))
        // Tapping a store opens its detail page, which must show that store's address and phone
        // number.
        host.tap("老街米粉店").wait(1500).settle()
        assertTrue(host.show(), host.activity is PoiDetailActivity && host.shows("老城区解放路12号") && host.shows("0731-80000002"))
    }

    @Test
    fun aKeywordSearchWithNoPlacesNearbyShowsTheEmptyPage() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Same keyword but no serviceId. With no places in the answer, the empty page's 暂无数据 is
        // expected.
        val host = Host.boot(Intent(Intent.ACTION_VIEW, Uri.parse("xhncloud://searchPoi?keyword=美食")))
            .tapIfShown("跳过").wait(3000).settle()
        assertTrue(host.show(), host.activity is PoiListActivity && host.shows("暂无数据"))
    }
}
