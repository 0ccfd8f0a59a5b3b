/*
 * Boots the app through an intent shaped like the launcher shortcut and checks which screen it
 * ends on. Before the boot, the stored preferences are set as on a later launch that has already
 * passed the start checks, so that no splash task stops the intent before it is routed. Each
 * test's host is released afterwards, so the next boot starts fresh.
 */
package cn.com.elrotor.mobile.wxhn.splash

import android.content.Intent
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The launcher shortcut "投诉": the launcher screen started with the shortcut's extras (index, sec_index=tousu);
 * its scheme/push/shortcut task hands it to XiangWenService, which opens the complaint form.
 */
@RunWith(HostRunner::class)
class ShortcutJobTest {
    /**
     * Releases the booted host after each test, so state does not carry into the next boot.
     */
    @After
    fun release() = Host.release()

    @Test
    fun theComplaintShortcutOpensTheComplaintForm() {
        // False is the flag that a passed signature check stores; without it this unsigned copy
        // stops at the refusal.
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        // Marks the privacy policy as already agreed, so its dialog does not hold the launch.
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        // Makes the boot take the path of a later launch rather than the first one.
        SharedPreferencesTools.markNotFirst()
        // The extras index 0 and sec_index "tousu" are what the start task reads to choose the
        // complaint form as the target.
        val shortcut = Intent(Intent.ACTION_VIEW).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("index", 0).putExtra("sec_index", "tousu")
        // The skip is tapped only if the splash shows it, and the 2000 ms wait lets the tasks and
        // the hand-off finish.
        val host = Host.boot(shortcut).tapIfShown("跳过").wait(2000)
        // The screen dump is the failure message, and the two labels confirm that the form's
        // content loaded, not only its activity.
        assertTrue(host.show(), host.activity is XiangWenComplaintTypeActivity && host.shows("举报") && host.shows("建言"))
    }
}
