package cn.com.elrotor.mobile.xhnnews.dingyue

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The News tab's "+": the channel subscription screen (my channels over the unsubscribed ones of each type). */
@RunWith(HostRunner::class)
class DingyueJobTest {
    @After
    fun release() = Host.release()

    /** Swipes the News tab's pages to the last channel, so the row shows its end. */
    private fun Host.toLastChannel(): Host {
        repeat(8) { swipe("left").wait(300) }
        return this
    }

    /**
     * A finger on the channel [text] of a type's grid: Host.tap would click the grid's container (TitleGridView's
     * root has a click listener that eats taps on its blank parts), a touch reaches the grid under the finger.
     */
    private fun Host.touch(text: String): Host {
        val root = activity!!.window.decorView
        val view = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.last()
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        return settle()
    }

    @Test
    fun aSubscribedChannelJoinsTheNewsRow() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        assertTrue(host.show(), host.activity is DingyueActivity && host.shows("我的频道") && host.shows("生活频道"))
        host.touch("体育").wait(1000)
        host.tap("关闭").wait(2000)
        assertFalse(host.show(), host.activity is DingyueActivity)
        host.toLastChannel()
        assertTrue(host.show(), host.shows("体育"))
    }
}
