/*
 * Builds a home screen in two scroll parts: a header, and below it a row of three tabs over a
 * three-page horizontal pager. The header holds an action bar, a white card, and optional
 * broadcast and banner sections taken from the view model's dataList. ParentPriorScrollColumn
 * reports through onStatusBarColorChange whether the tabs are pinned. That flag is stored in
 * tabsPinned, which sets the status bar colour, narrows the tab row's side spacing, and shows the
 * complaint image and the back-to-top button. Each page's LazyListState is kept in a map keyed by
 * page index, which the column and the back-to-top action read for the current page.
 */
package cn.com.elrotor.mobile.xiangwen.home

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.composables.parentpriorscrollcolumn.ParentPriorScrollColumn
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.common.actionbar.ActionBarComposable
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.home.views.banner.XiangwenBannerComposable
import cn.com.elrotor.mobile.xiangwen.home.views.banner.XiangwenBannerViewModel
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastComposable
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastViewModel

/**
 * isSelected and splashActivityLifecycle are passed in from outside; only isSelected is read here,
 * and it drives the status bar colour together with the pinned state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun XiangwenHomeComposable(isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>) {
    // Starts false, so the tabs begin unpinned. The column's callback updates it, and every
    // tabsPinned branch below recomposes from it.
    var tabsPinned by remember { mutableStateOf(false) }
    // The current context must be a ViewModelStoreOwner or this cast throws; the model comes from
    // that owner's store, so recompositions get the same instance.
    val model = ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[XiangWenHomeViewModel::class.java]
    // The page count of 3 must stay in step with tabIndexes (0..2), or tabs and pages would
    // disagree.
    val pagerState = rememberPagerState {
        3
    }
    // The context must be an Activity, because its window is needed to set the status bar colour.
    val activity = (LocalContext.current as Activity)

    // Keyed on isSelected only, so a change of tabsPinned alone does not rerun this; the tab
    // responder sets the status bar colour itself for that case.
    LaunchedEffect(isSelected.value) {
        // If the screen is deselected while pinned, the else branch runs and the status bar
        // returns to transparent.
        val window = activity.window
        if(isSelected.value && tabsPinned) {
            // White is used only when both conditions hold, for example selected and pinned;
            // selected but unpinned gives transparent.
            window.statusBarColor = Color.White.toArgb()
        } else {
            window.statusBarColor = Color.Transparent.toArgb()
        }
    }
    val context = LocalContext.current
    // Page index maps to that page's list state. The map is passed to the pager's page closure
    // below, and getChildLazyListState uses !! on it, so the current page's entry must be present
    // before the column asks for it.
    val lazyListStates = HashMap<Int, LazyListState>()
    // This scope is shared by the tab closure and the back-to-top closure.
    val scope = rememberCoroutineScope()

    // The column receives the current page's list state through getChildLazyListState. It reports
    // pinning through onStatusBarColorChange, which updates tabsPinned and the window together.
    ParentPriorScrollColumn(
        getChildLazyListState = { lazyListStates.get(pagerState.currentPage)!! },
        // called with true once the header has scrolled away (the tabs pinned)
        onStatusBarColorChange = { pinned ->
            tabsPinned = pinned
            val window = activity.window
            if(!pinned)
                window.statusBarColor = Color.Transparent.toArgb()
            else window.statusBarColor = Color.White.toArgb()
        },
        header = {
            ActionBarComposable(
                ActionBarParams().apply {
                    // The action bar is styled from this array resource, with its title and menu
                    // hidden.
                    style = R.array.action_bar_config_for_xiangwen
                    showTitle.value = false
                    showMenu.value = false
                }
            )
            Row(
                modifier = Modifier
                    .background(Color.Transparent)
            ) {
                // Equal 13.x spacers on both sides; the card's weight(1f) takes the remaining
                // width between them.
                Spacer(
                    modifier = Modifier
                        .width(13.x)
                )
                // The card's body is built by a closure that receives the model and the context.
                Card(
                    modifier = Modifier
                        .height(110.x)
                        .weight(1f)
                        .shadow(
                            elevation = 2.x,
                            shape = RoundedCornerShape(3.x),
                            ambientColor = Color(0x8F000000),
                            spotColor = Color(0x8F000000)
                        ),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    content = XiangwenHomeComposableXiangwenHomeComposableClosure4x1x1x1(model, context)
                )
                Spacer(
                    modifier = Modifier
                        .width(13.x)
                )
            }

            if (model.dataList.size> 2) {
                // Shown only when dataList has at least three entries; the cast requires slot 2 to
                // hold a BroadcastViewModel, or it throws.
                BroadcastComposable(model.dataList[2] as BroadcastViewModel)
            }
            if (model.dataList.size> 3) {
                // Shown only when dataList has at least four entries; slot 3 must be a
                // XiangwenBannerViewModel.
                XiangwenBannerComposable(model.dataList[3] as XiangwenBannerViewModel)
            }
        },
        content = {
            Box {
                Column {
                    // Yields the list [0, 1, 2], one entry per pager page.
                    val tabIndexes = (0..2).map { it }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(bottom = 5.x),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // When unpinned, the two side spacers take 72.x in total. When pinned,
                        // they take 26.x, and the 10.x gap plus the 73.x image add 83.x, so the
                        // tab row's weighted width shrinks by 37.x.
                        Spacer(
                            modifier = Modifier
                                .width(if (tabsPinned) 13.x else 36.x)
                        )
                        // The selected tab follows pagerState.currentPage. The indicator and tab
                        // closures share the same pagerState, the tabs also get the coroutine
                        // scope, and divider is an empty lambda, so no divider is drawn.
                        XhnTabRow(
                            selectedTabIndex = pagerState.currentPage,
                            modifier = Modifier
                                .height(38.x)
                                .weight(1f),
                            backgroundColor = Color.White,
                            indicator = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x1(pagerState),
                            divider = {},
                            tabs = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2(
                                tabIndexes,
                                pagerState,
                                scope
                            )
                        )
                        if (tabsPinned) {
                            Spacer(
                                modifier = Modifier
                                    .width(10.x)
                            )
                            // Appears only while pinned and is centred vertically in the row; its
                            // click closure receives the context.
                            Image(
                                painter = painterResource(R.mipmap.i_want_complaint),
                                contentDescription = "poster",
                                modifier = Modifier
                                    .width(73.x)
                                    .height(21.x)
                                    .clickable(
                                        onClick = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x3(context)
                                    )
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .width(if (tabsPinned) 13.x else 36.x)
                        )
                    }

                    // A 1.x full-width light grey line separating the tab row from the pages.
                    Spacer(
                        modifier = Modifier
                            .background(Color(0xFFF9FAF9))
                            .fillMaxWidth()
                            .height(1.x)
                    )

                    // weight(1f) gives the pager all height left in the Column under the tab row
                    // and the divider line.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .weight(1f),
                        pageContent = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x2(lazyListStates)
                    )
                }

                // Drawn over the pager inside the Box, at its bottom-end corner, and only while
                // the tabs are pinned.
                if(tabsPinned) {
                    // The padding comes after the size and clickable modifiers, so the tap area
                    // stays 63.x square while the image is drawn in 63 − 2×13 = 37.x.
                    VocAsyncImage(
                        model = R.mipmap.back_to_top,
                        modifier = Modifier
                            .width(63.x)
                            .height(63.x)
                            .clickable(
                                onClick = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x2(
                                    scope,
                                    lazyListStates,
                                    pagerState
                                )
                            )
                            .align(Alignment.BottomEnd)
                            .padding(13.x)
                    )
                }
            }
        }
    )
}
