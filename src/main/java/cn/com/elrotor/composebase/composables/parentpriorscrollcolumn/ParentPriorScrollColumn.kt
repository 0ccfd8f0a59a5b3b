/*
 * Builds a vertically scrolling column that stacks an optional status-bar spacer, a header and a
 * content area over background content. The header's measured height is kept in shared state. The
 * column's fling behavior reads it through a lambda, together with the activity, the scroll state
 * and a remembered child-list accessor, while a nested scroll connection shares the same scroll
 * state and coroutine scope. Content is sized to the available height minus the status bar, so the
 * scroll range comes only from the spacer and header. Whenever backward scrolling becomes possible
 * or impossible, either the caller's callback is told or the status bar color is switched.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
fun ParentPriorScrollColumn(
    getChildLazyListState: () -> LazyListState,
    backgroundContent: @Composable () -> Unit = {},
    showSpacer: Boolean = true,
    applyInsets: Boolean = false,
    onStatusBarColorChange: ((Boolean) -> Unit)? = null,
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The cast throws ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    val view = LocalView.current
    val window = (LocalContext.current as Activity).window
    // Runs when the window is first composed: content draws edge to edge, the status bar is set
    // white with dark icons, and any earlier color is overwritten.
    LaunchedEffect(window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activity.window.statusBarColor = Color.White.toArgb()
        WindowInsetsControllerCompat(
            activity.window,
            view
        ).isAppearanceLightStatusBars = true
    }
    //状态栏高度
    val statusBarHeight = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()

    //header的高度
    val headerHeight = remember { mutableIntStateOf(0) }
    // This one state object drives verticalScroll and is also handed to the fling behavior and the
    // nested scroll connection, so all three see the same offset.
    val scrollState = rememberScrollState()

    // The scope belongs to this composition, so coroutines launched through it by the fling
    // behavior or connection are cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    BoxWithConstraints(
        (if (applyInsets) Modifier
            .systemBarsPadding()
        else Modifier)
            .fillMaxWidth()
    ) {
        // Measured after systemBarsPadding when applyInsets is true, so it then excludes the
        // system bars.
        val maxHeight = this.maxHeight
        Column(
            modifier = Modifier
                .verticalScroll(
                    scrollState,
                    flingBehavior = ExtraParentDownFlingTransferToChildFlingBehavior(
                        activity,
                        scope = coroutineScope,
                        scrollState = scrollState,
                        { headerHeight.intValue },
                        remember(getChildLazyListState) {
                            // Keyed on the accessor, so a new lambda from the caller yields a new
                            // closure instead of the stale first one.
                            ParentPriorScrollColumnParentPriorScrollColumnClosure1x2x1(getChildLazyListState)
                        }
                    )
                )
                .nestedScroll(
                    ParentPriorScrollNestedScrollConnection(
                        scrollState,
                        scope = coroutineScope
                    )
                )
        ) {
            // Box stacks backgroundContent behind the column, letting the background span spacer,
            // header and content.
            Box {
                backgroundContent()
                Column {
                    if (showSpacer) {
                        //状态栏Spacer
                        Spacer(
                            modifier = Modifier
                                .height(statusBarHeight)
                        )
                    }
                    //header全高度
                    Column(
                        modifier = Modifier
                            //header可见高度
                            .onGloballyPositioned(
                                remember { ParentPriorScrollColumnParentPriorScrollColumnClosure1x3x1x1x1x1(headerHeight) }
                            )
                    ) {
                        // The header's size is written into headerHeight by the callback
                        // remembered above, and the fling behavior reads that value lazily on each
                        // call.
                        header()
                    }

                    //content的全高度
                    Column(
                        modifier = Modifier.height(maxHeight - statusBarHeight)
                    ) {
                         // Example with the spacer shown: a 48dp status bar, a 200dp header and an
                         // 800dp viewport give 48 + 200 + 752 = 1000dp, a scroll range of exactly
                         // 200dp.
                         content()
                    }
                }
            }
        }
    }

    // 监听 scrollState.canScrollBackward 的变化
    LaunchedEffect(scrollState.canScrollBackward) {
        // run on a non-null callback returns Unit, which is non-null, so the fallback after the
        // elvis runs only when no callback was given; it sets white once scrolled off the top and
        // black at the top.
        onStatusBarColorChange?.run {
            this(scrollState.canScrollBackward)
        }?:run {
            activity.window.statusBarColor =
                if (scrollState.canScrollBackward) Color.White.toArgb() else Color.Black.toArgb()
        }
    }
}
