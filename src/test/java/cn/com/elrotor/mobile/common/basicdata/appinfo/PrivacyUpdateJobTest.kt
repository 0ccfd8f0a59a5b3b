package cn.com.elrotor.mobile.common.basicdata.appinfo

import android.content.Intent
import android.view.LayoutInflater
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.DeclarationUserInfoViewLayoutBinding
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Job: the server announces a newer privacy policy; the app asks once it is in the foreground (common's init handler). */
@RunWith(HostRunner::class)
class PrivacyUpdateJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aNewerPolicyIsShownAndAgreedTo() {
        StubServer.set("growth_config", "privacyPolicyVersion", "2")
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity")).wait(1500)
        assertTrue(host.show(), host.shows("隐私政策更新"))
        host.tap("确定")
        assertEquals(2, SharedPreferencesTools.getPrivacyPolicyVersion())
    }

    /** The user-info note (DeclarationPermissionManager.showUserInfoDialog's layout) binds title and description to their own views. */
    @Test
    fun theUserInfoNoteBindsTitleAndDescription() {
        val binding = DeclarationUserInfoViewLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(R.id.tv_title, binding.titleText.id)
        assertEquals(R.id.tv_dec, binding.descText.id)
    }
}
