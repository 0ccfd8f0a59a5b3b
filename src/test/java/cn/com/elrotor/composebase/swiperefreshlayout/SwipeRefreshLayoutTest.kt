/*
 * Tests SwipeRefreshLayout's pull threshold by feeding nested-scroll events to it directly. The
 * child Box's dispatcher reports an unconsumed downward drag as post-scroll, which the layout can
 * take as a pull. A pre-fling then reports the release.
 */
package cn.com.elrotor.composebase.swiperefreshlayout

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeRefreshLayoutTest {
    /** Pulls the list down by [pull] px at its top (the list consumes nothing), lets go, and returns the refresh count. */
    private fun pullAndRelease(pull: Float): Int {
        var refreshes = 0
        lateinit var dispatcher: NestedScrollDispatcher
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SwipeRefreshLayout(isRefreshing = false, onRefresh = { refreshes++ }) {
                // remember keeps one dispatcher across recompositions; it is stored in the outer
                // lateinit so events can be sent after composition.
                dispatcher = remember { NestedScrollDispatcher() }
                Box(Modifier.fillMaxSize().nestedScroll(object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {}, dispatcher))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Offset.Zero consumed with pull available mimics a list already at its top that passes
        // the whole drag to its parents.
        dispatcher.dispatchPostScroll(Offset.Zero, Offset(0f, pull), NestedScrollSource.Drag)
        // dispatchPreFling suspends, so it is launched in the dispatcher's scope and finished by
        // the next idle.
        dispatcher.coroutineScope.launch { dispatcher.dispatchPreFling(Velocity.Zero) }
        shadowOf(Looper.getMainLooper()).idle()
        return refreshes
    }

    @Test
    fun releasingPastTheHeaderHeightRefreshesAndAShortPullDoesNot() {
        // The trigger distance is 60 dp converted to pixels at the Robolectric display density.
        val triggerPx = 60 * Robolectric.setupActivity(ComponentActivity::class.java).resources.displayMetrics.density
        // the header comes out at half the finger's distance
        assertEquals(1, pullAndRelease(triggerPx * 2 + 10))
        // A pull of exactly triggerPx moves the header only half that far, short of the trigger,
        // so no refresh follows.
        assertEquals(0, pullAndRelease(triggerPx))
    }
}
