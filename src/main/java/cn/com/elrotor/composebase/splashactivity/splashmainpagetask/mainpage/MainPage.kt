/*
 * Builds the main page of the splash activity in Compose: a Scaffold whose bottom bar holds the
 * tab row and whose body holds a NavHost. Tabs come from a MainComposableFactory loaded through
 * VocServiceLoader, and its navigationItems() order drives the routes, the start destination, the
 * tab contents and the bar entries. Top-level state is shared across the composables: the bar
 * writes its measured height into bottomBarHeight, which sizes both the Scaffold's bottom padding
 * and the bar's background strip. ChangeBackgroundColor points backgroundColor at the active tab's
 * colour state and also sets the system bar appearance.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.dimen.pxToDp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.composables.LifecycleAwareComposable
import cn.com.elrotor.composebase.composables.NoRippleTheme
import cn.com.elrotor.composebase.dimen.get1Px
import cn.com.elrotor.composebase.dimen.getDimen
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.splashactivity.BaseSplashActivity
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.MainComposableFactory
import kotlin.math.ceil

/**
 * Resolved once, when this file's top-level properties initialize; it is null when
 * VocServiceLoader finds no implementation, and then each !! dereference below throws.
 */
val mainComposableFactory: MainComposableFactory? =
    VocServiceLoader.load(MainComposableFactory::class.java)

var mainPageVisible: MutableState<Boolean> = mutableStateOf(false)

/**
 * BottomNavigationBar paints this behind the tabs. ChangeBackgroundColor reassigns the variable to
 * the active item's backgroundColorState(), so the reference becomes that item's own state object.
 */
var backgroundColor: MutableState<Color> = mutableStateOf(Color.White)

// 底部导航栏的高度（px）
var bottomBarHeight: MutableIntState = mutableIntStateOf(0)

/**
 * Sets a fresh remembered NavController on the view model on each composition, lays out the
 * Scaffold inside ImmerseComposable, and ties foreground tracking to ForegroundManager for as long
 * as this composable is in the composition.
 */
@Composable
fun MainScreen(
    viewModel: SplashViewModel,
) {
    // True while getTaskIndex() has not passed the last index of composableTaskList. For example,
    // with 3 tasks, indices 0 to 2 count as preload and index 3 does not. derivedStateOf notifies
    // readers only when that boolean flips.
    val isMainPageInPreloadState = remember {
        derivedStateOf { viewModel.getTaskIndex().value <= viewModel.composableTaskList.size - 1 }
    }
    // Starts true and is handed both to the bottom bar closure and to the ForegroundManager
    // listener below.
    val isForeground = remember { mutableStateOf(true) }
    // 主界面的nav controller
    viewModel.setNavController(rememberNavController())
    // The bottom padding passed to the bar is bottomBarHeight converted with pxToDp. It is 0 until
    // the bar has measured itself, then follows the measured height.
    ImmerseComposable(false) {
        // the bottom bar (with the popups) in the bar's slot, the tabs' screens above it
        Scaffold(
            bottomBar = {
                MainPageMainScreenClosure1x2(viewModel, isMainPageInPreloadState, isForeground)(
                    PaddingValues(bottom = Dp(pxToDp(bottomBarHeight.intValue)))
                )
            },
            containerColor = Color.White,
            content = { Box(Modifier.padding(it)) { MainPageMainScreenClosure1x1(viewModel, isMainPageInPreloadState)() } }
        )
    }

    // Keyed on the configuration, so a configuration change disposes the old listener and
    // registers a new one. The value returned by the closure that receives the listener serves as
    // the disposal step.
    DisposableEffect(LocalConfiguration.current) {
        val listener = MainPageMainScreenListenerClosure2x1x1(isForeground)
        ForegroundManager.getInstance().addListener(listener)
        MainPageMainScreenInvokeInlinedOnDisposeClosure2x1x1(listener)
    }
    // The cast throws ClassCastException unless the composition's context is a BaseSplashActivity.
    // splashActivityDecorViewChangeSkin then runs on every recomposition of MainScreen, not just
    // once.
    val activity =
        LocalContext.current as BaseSplashActivity
    activity.splashActivityDecorViewChangeSkin()
}

/**
 * Builds the NavHost graph with one destination per navigation item. It passes each item's content
 * a visibility state and the lifecycle state obtained from LifecycleAwareComposable.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun Navigation(
    navController: NavHostController,
) {
    val lifecycleState = LifecycleAwareComposable(LocalLifecycleOwner.current.lifecycle)
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = derivedStateOf { navBackStackEntry?.destination?.route }
    // Rebuilt on each composition without remember, with one state per item, in order. Only the
    // item whose route equals the current route starts as true. Index i lines up with the i-th
    // item in the graph only while navigationItems() returns the same order on each call.
    val itemVisibleMutableList = ArrayList<MutableState<Boolean>>()
    for (item in mainComposableFactory!!.navigationItems()) {
        itemVisibleMutableList.add(mutableStateOf(currentRoute.value == item.route()))
    }
    // The start destination is the first item's route, so navigationItems() must not be empty, or
    // the [0] access throws.
    NavHost(
        navController = navController,
        graph = navController.createGraph(
            startDestination = mainComposableFactory.navigationItems()[0].route()
        ) {
            // 将不同的 composable 加入到视图中
            mainComposableFactory.navigationItems().forEachIndexed { index, item ->
                composable(
                    route = item.route(),
                ) {
                    item.Content(
                        itemVisibleMutableList[index],
                        lifecycleState
                    )
                }
            }
        },
        modifier = Modifier.background(
            color = Color.White
        ),
    )
}

/**
 * Draws a coloured strip and, over it, one tab per navigation item. Selection is derived from the
 * back stack's current route, and each tap navigates to that item's route.
 */
@Composable
fun BottomNavigationBar(
    navController: NavController
) {
    // The measured height of this Box is written into bottomBarHeight, which the inner Row's height
    // reads back, so the bar recomposes after its first layout pass.
    Box(
        modifier = Modifier  // 背景色 & 导航栏
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { coordinates ->
                bottomBarHeight.intValue = coordinates.size.height
            }) {
        // The strip's height is bottomBarHeight divided by get1Px(), rounded up, minus
        // bottomOffset(), then passed to getDimen. For example, 150 px with get1Px() of 2.5 and an
        // offset of 10 gives 60 - 10 = getDimen(50).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    getDimen(
                        ceil(bottomBarHeight.intValue / get1Px()).toInt() - mainComposableFactory!!.bottomOffset()
                    )
                )
                .background(
                    color = backgroundColor.value, //颜色可变换
                )
                .align(Alignment.BottomCenter)
        ) {
        }
        // The tab row is bottom-aligned over the strip. Its items share the width equally through
        // weight(1f) inside VocBottomNavigationItem.
        Row(
                modifier = with(this@Box) {
                    Modifier
                        .noAnimateClick {
                        }
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                }
                    .selectableGroup(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                val backStackEntry by navController.currentBackStackEntryAsState()
                val currentRoute = backStackEntry?.destination?.route

                // onClick first tells the item whether it was already selected, then navigates
                // using the options built from navController. badgeVisible is the same for every
                // item: it is true whenever the current route equals the special item's route.
                mainComposableFactory.navigationItems().forEach { item ->
                    VocBottomNavigationItem(
                        selected = currentRoute == item.route(),
                        onClick = {
                            item.onSelectedChanged(currentRoute == item.route())
                            navController.navigate(
                                item.route(),
                                MainPageBottomNavigationBarClosure2x3x1x1x1(navController)
                            )
                        },
                        icon = item.createContent(mutableStateOf(currentRoute == item.route())),
                        label = {
                            item.getLabel(currentRoute == item.route())
                        },
                        text = item.route(),
                        badgeVisible = currentRoute == mainComposableFactory.specialItem()?.route()
                    )
                }
            }
    }
}

/**
 * Applies the current tab's colours to this file's shared background state and to the activity
 * window's status and navigation bars. keepNavigationBarColor leaves the navigation bar colour
 * untouched.
 */
@Composable
fun ChangeBackgroundColor(
    navController: NavController,
    keepNavigationBarColor: Boolean
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = backStackEntry?.destination
    val activity = LocalContext.current as Activity
    val view = LocalView.current
    // Only the item whose route matches the current destination has any effect. If none matches,
    // for example before any destination is set, nothing changes. Both light-appearance flags are
    // the negation of darkSystemBars().
    for (item in mainComposableFactory!!.navigationItems()) {
        if (item.route() == currentDestination?.route) {
            backgroundColor = item.backgroundColorState()
            WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars =
                !item.darkSystemBars().value
            if (!keepNavigationBarColor) {
                activity.window.navigationBarColor = item.backgroundColorState().value.toArgb()
            }
            WindowInsetsControllerCompat(activity.window, view).isAppearanceLightNavigationBars =
                !item.darkSystemBars().value
        }
    }
}

/**
 * Renders one equally weighted, ripple-free tab with Role.Tab semantics. Its Column stacks
 * spacing, the icon and the label, and the tab is half transparent when the special tab asks to
 * dim the others.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun RowScope.VocBottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    text: String? = null,
    badgeVisible: Boolean
) {
    // 当前处于特殊tab且其要求变暗时，其余tab半透明显示
    val badgeVisiblePlt = mainComposableFactory!!.specialItem()?.route() != null &&
            text != mainComposableFactory.specialItem()?.route() &&
            mainComposableFactory.specialItem()?.dimOthers()?.value == true &&
            badgeVisible

    NoRippleTheme {
        // The tab is drawn at alpha 0.5 only when a special item exists, this tab is not it, its
        // dimOthers() is true and badgeVisible holds. For example, with special route "x", this
        // tab "y" and the current route "x", the alpha is 0.5; the "x" tab itself stays at 1.
        Box(
            modifier = modifier
                .selectable(
                    selected = selected,
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick
                )
                .weight(1f)
                .alpha(if (badgeVisiblePlt) 0.5f else 1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The vertical layout is top space, then icon, then getDimen(1), then the label, then
            // getDimen(8). The special item gets no top space, so its icon sits getDimen(2) higher
            // than the others.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val topSpace = if (mainComposableFactory.specialItem()?.route() == text) {
                    getDimen(0)
                } else {
                    getDimen(2)
                }
                Spacer(modifier = Modifier.height(topSpace).fillMaxWidth())
                icon()
                Spacer(modifier = Modifier.height(getDimen(1)).fillMaxWidth())
                // label must be supplied even though it defaults to null; the !! throws when it is
                // missing.
                label!!.invoke()
                Spacer(modifier = Modifier.height(getDimen(8)).fillMaxWidth())
            }
        }
    }
}
