/*
 * Lets a parent ScrollState take vertical nested-scroll deltas ahead of its child until the parent
 * can no longer scroll forward.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParentPriorScrollNestedScrollConnection(
    internal val scrollState: ScrollState,
    private val scope: CoroutineScope
) :
    NestedScrollConnection {
    // While the parent can still scroll, it takes the whole vertical delta before the child.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (scrollState.canScrollForward) {
            scope.launch {
                // scrollBy suspends, so it runs in a new coroutine and the parent moves only after
                // this method has returned.
                scrollState.scrollBy(-available.y)
            }
            // All of y is reported as consumed before any scrolling happens, so the child gets no
            // vertical delta.
            Offset(0f, available.y)
        } else {
            Offset.Zero
        }
    }

    fun Float.verticalOffset(): Offset = Offset(0f, this)
}
