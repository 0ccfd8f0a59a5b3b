/*
 * Builds the home screen: it gets a view model scoped to the hosting activity, passes its status,
 * a refresh action and an error message reader to Tips, and renders the content by building and
 * invoking a closure object. Two helpers style a pager tab label, making it bold and darker when
 * its index equals the current page.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import cn.com.elrotor.composebase.modifierext.colorFromHex
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.NoRippleTheme
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.tips.Tips

@Composable
fun XinHuNanHaoFocusHomeComposable() {
    // Both casts here and below need the composable to be hosted directly in an AppCompatActivity.
    // Any other context throws ClassCastException.
    val activity = LocalContext.current as Activity
    // This scope is cancelled when the composable leaves composition, so coroutines the content
    // starts with it, such as page scrolls, stop with the screen.
    val compositionScope = rememberCoroutineScope()
    // 以Activity作为ViewModelStoreOwner，按固定key获取ViewModel
    val viewModel = ViewModelProvider(
        LocalContext.current as AppCompatActivity,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds this view model. The unchecked
                // cast holds because get below asks for exactly this class. It runs only when the
                // store has no entry under the key, so the instance is reused across
                // recompositions.
                return XinHuNanHaoFocusHomeViewModel() as T
            }

        }
    ).get("xinhunan_hao", XinHuNanHaoFocusHomeViewModel::class.java)
    NoRippleTheme {
        // The error message is passed as a lambda, so it is read when Tips calls it rather than
        // captured once at composition.
        Tips(
            viewModel.viewStatus,
            { viewModel.refresh() },
            { viewModel.apiErrorMessage },
        ) {
            // A new content object is built on every recomposition and invoked at once with the
            // view model and the composition scope.
            XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3(viewModel, compositionScope)()
        }
    }
}

@ExperimentalFoundationApi
@Composable
fun FocusGroupTabComposable(it: String, pagerState: PagerState, index: Int) {
    Box(modifier = Modifier.padding(horizontal = 3.dp)) {
        VocText(
            it, modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            color = tabTextColor(pagerState, index),
            fontSize = 14.sp,
            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
            fontFamily = fontFamily,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun tabTextColor(pagerState: PagerState, index: Int): Color {
    // The selected tab gets #191F24 and all others get #505154. The test uses currentPage, not the
    // scroll offset.
    return if (pagerState.currentPage == index) {
        "#191F24".colorFromHex()
    } else {
        "#505154".colorFromHex()
    }
}
