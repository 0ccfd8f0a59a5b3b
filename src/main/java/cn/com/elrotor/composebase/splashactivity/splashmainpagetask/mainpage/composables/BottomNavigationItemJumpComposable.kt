/*
 * Watches the view model's jump event and, when it carries a route, navigates there through the
 * view model's nav controller. If the event also has a non-negative index, a page-index event is
 * posted over RxBus after a delay. The event is then replaced with an empty one.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables

import android.os.Handler
import android.text.TextUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.composebase.splashactivity.rxbusevent.JumpToNavigationItemEvent
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.JumpToNavigationItemPageIndexEvent

@Composable
fun BottomNavigationItemJumpComposable(viewModel: SplashViewModel){
    // The effect is keyed on the event value, so assigning a new value restarts this block.
    LaunchedEffect(viewModel.getJumpEvent().value) {
        if (!TextUtils.isEmpty(viewModel.getJumpEvent().value.targetRoute)) {
            // Popping up to the start destination inclusively clears the back stack.
            // launchSingleTop avoids stacking a second copy of the target, and restoreState brings
            // back its saved state.
            viewModel.getNavController()!!.navigate(viewModel.getJumpEvent().value.targetRoute) {
                viewModel.getNavController()!!.graph.startDestinationRoute?.let {
                    popUpTo(it) {
                        inclusive = true
                    }
                }
                launchSingleTop = true
                restoreState = true
            }

            // A negative index means the jump is only a route change, so no page-index event is
            // sent.
            if (viewModel.getJumpEvent().value.index >= 0) {
                // 延迟后发送rxbus通知跳转到对应index
                val event = JumpToNavigationItemPageIndexEvent(
                    viewModel.getJumpEvent().value.tabId,
                    viewModel.getJumpEvent().value.index
                )
                // Handler() binds to the current thread's Looper, so listeners get the event on
                // that thread 500 ms after navigation.
                Handler().postDelayed({
                    RxBus.getInstance().post(event)
                }, 500)
            }
        }
        if(viewModel.getJumpEvent().value.targetRoute!=""){
            // Replacing the value also restarts the effect with an empty event.
            viewModel.getJumpEvent().value = JumpToNavigationItemEvent("","")
        }
    }
}
