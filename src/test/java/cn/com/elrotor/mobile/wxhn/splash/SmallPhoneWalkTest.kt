package cn.com.elrotor.mobile.wxhn.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start on a phone of 360 x 740 dp, followed by a finger (each touch lands on the middle of
 * what it names, so a covered control does not take it): the tabs, the sign-in and what they open. On each screen
 * every shown control of the added layouts (one with an id that takes a tap, shows a word or a picture) has a size,
 * lies on the screen (or in something that scrolls) and is what a finger on its middle reaches.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest {
    private val faults = ArrayList<String>()

    @Test
    fun everyControlOnTheWayInHasASizeAPlaceAndTakesATouch() {
        val host = bootToMainPage().wait(3000)
        check(host, "main page")
        check(host.press("+"), "channels").back()
        check(host.press("市民服务中心延长办理时间").wait(1000), "a news").back()
        check(host.press("视听").wait(1000), "视听")
        check(host.press("电视").wait(1000), "电视")
        check(host.press("政务").wait(1000), "政务")
        check(host.press("办事指南").wait(1000), "办事指南").back()
        check(host.press("问政").wait(1000), "问政")
        check(host.press("部门回复").wait(1000), "部门回复")
        check(host.press("小区门口道路积水").wait(1000), "a reply").back().back()
        check(host.press("服务").wait(1000), "服务")
        check(host.press("号").wait(1000), "号")
        check(host.press("我的").wait(1000), "我的")
        check(host.press("点击登录"), "sign-in")
        host.type("13800000001", 2).type("test1234", 3).press("同意").press("登录").wait(500)
        assertTrue(host.show(), host.shows("湘江读者"))
        check(host.press("个人中心").wait(1000), "个人中心")
        assertEquals(listOf<String>(), faults)
    }

    private fun check(host: Host, where: String): Host {
        for (root in host.windows()) walk(root, root, where)
        return host
    }

    private fun walk(v: View, root: View, where: String) {
        if (!v.isShown) return
        // a list with nothing in it (a channel type whose channels are all taken) has nothing to show or touch
        val empty = (v is AdapterView<*> || v is RecyclerView) && (v as ViewGroup).childCount == 0
        val control = v.id != View.NO_ID && !empty && (v.isClickable || v is TextView && !v.text.isNullOrBlank() || v is ImageView && v.drawable != null)
        if (control) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            val name = "$where: ${v.resources.getResourceEntryName(v.id)} $r"
            when {
                r.isEmpty -> faults += "0 px $name"
                !Rect(0, 0, root.width, root.height).contains(r) && !scrolls(v) -> faults += "off the screen $name"
                v.isClickable -> hit(root, r.centerX(), r.centerY())?.takeIf { it !== v && !within(it, v) && !within(v, it) }
                    ?.let { faults += "covered $name by ${it.javaClass.simpleName}" }
            }
        }
        (v as? ViewGroup)?.let { g -> for (i in 0 until g.childCount) walk(g.getChildAt(i), root, where) }
    }

    private fun within(v: View, outer: View) = generateSequence(v.parent as? View) { it.parent as? View }.any { it === outer }

    /** In a list, pager or scrolling view: lying beyond the screen is its way of holding more. */
    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }

    /** The clickable view that a finger at [x], [y] reaches: the deepest of the last drawn children there. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (!v.isShown) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        (v as? ViewGroup)?.let { g -> for (i in g.childCount - 1 downTo 0) hit(g.getChildAt(i), x, y)?.let { return it } }
        return if (v.isClickable) v else null
    }
}
