/*
 * Prepares the required info and a signed-in reader, then boots straight into the report list
 * activity by its class name. It checks that the stub server's report belonging to this reader
 * shows. A report that is not the reader's must stay off the list.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.logInAsReader
import cn.com.elrotor.mobile.xhnmedia.witness.submit.setRequiredInfo
import host.Host
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 我的爆料 of the video build, opened as MediaService.startBenBaoLiaoListActivity opens it: only the user's own reports. */
@RunWith(HostRunner::class)
class BenBaoLiaoListJobTest {
    @Test
    fun myReportsShowOnlyMine() {
        setRequiredInfo()
        // The list is per user, so a sign-in is needed before it opens.
        logInAsReader()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.BenBaoLiaoListActivity")).wait(500).settle()
        assertTrue(host.show(), host.shows("今天的晚霞很美。"))
        // This report belongs to someone else, so its absence shows the list is filtered.
        assertFalse(host.show(), host.shows("清晨的菜市场热闹非凡。"))
    }
}
