package cn.com.elrotor.mobile.base.application

import cn.com.elrotor.composebase.TestApplication
import cn.com.elrotor.mobile.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The old statics that current code reads are set by the running (ComposeBaseApplication) app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class BaseApplicationStaticsTest {
    @Test
    fun legacyStaticsHoldTheRunningApp() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApplication.INSTANCE)
        // stored level 1 (normal) adds nothing; level 3 adds two x2 steps
        assertEquals(0f, BaseApplication.sTextSizeProgress.get()!!, 0f)
        BaseApplication.updateTextSize(3)
        assertEquals(2 * app.resources.getDimension(R.dimen.x2), BaseApplication.sTextSizeProgress.get()!!, 0.01f)
    }
}
