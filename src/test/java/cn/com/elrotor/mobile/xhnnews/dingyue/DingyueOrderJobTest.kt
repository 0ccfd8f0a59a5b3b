package cn.com.elrotor.mobile.xhnnews.dingyue

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Ordering my channels on the subscription screen (its own JVM: the subscriptions it makes stay for the JVM). */
@RunWith(HostRunner::class)
class DingyueOrderJobTest {
    @After
    fun release() = Host.release()

    /** Swipes the News tab's pages to the last channel, so the row shows its end. */
    private fun Host.toLastChannel(): Host {
        repeat(8) { swipe("left").wait(300) }
        return this
    }

    /** In edit mode a channel held down and let go on another takes its place; the News row follows the new order. */
    @Test
    fun aChannelDraggedInEditModeMovesUpInTheNewsRow() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        host.tap("体育").wait(1000) // subscribed: my channels end with 财经, 体育
        host.tap("编辑").wait(500)
        val grid = (host.activity as DingyueActivity).mGridView
        val from = cellOf(grid, "体育"); val to = cellOf(grid, "财经")
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        host.wait(1000) // held: a long press
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to.x, to.y, 0))
        host.tap("完成").wait(500).tap("关闭").wait(2000)
        host.toLastChannel()
        val texts = host.texts()
        assertTrue(host.show(), texts.indexOf("体育") in 0 until texts.indexOf("财经"))
    }

    private class Point(val x: Float, val y: Float)

    /** The middle of the grid's cell that shows [text], in the grid's coordinates. */
    private fun cellOf(grid: ViewGroup, text: String): Point {
        val cell = (0 until grid.childCount).map { grid.getChildAt(it) }.first { shows(it, text) }
        return Point((cell.left + cell.right) / 2f, (cell.top + cell.bottom) / 2f)
    }

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })
}
