/*
 * Builds the witness home screen from a WitnessHomeViewModel taken from the hosting activity. A
 * pager's page count follows the view model's dataList. Tips receives the view model's status,
 * retry and error-message callbacks, and a content object that gets the view model, the pager
 * state and a coroutine scope. WitnessTabComposable and tabColor style each tab label by comparing
 * its index with pagerState.currentPage.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.NoRippleTheme
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.contentOffset
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.getSystemBarsPadding
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessHomeViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WitnessHomeComposable() {
    // The hosting context must be a ViewModelStoreOwner, or this cast throws ClassCastException.
    val activity = LocalContext.current as ViewModelStoreOwner
    // The provider returns the same instance for this owner on every recomposition, so the screen
    // state survives recompositions and configuration changes.
    val viewModel = androidx.lifecycle.ViewModelProvider(activity)
        .get<WitnessHomeViewModel>()
    // The pager reads the page count lazily through this lambda, so it follows the current size of
    // dataList. An empty list gives zero pages.
    val pagerState = rememberPagerState {
        viewModel.dataList.size
    }
    // This scope is tied to the composition. Coroutines launched in it from tab clicks are
    // cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    NoRippleTheme {
        Box(
            modifier = Modifier
                .padding(top = getSystemBarsPadding() + contentOffset.x)
        ) {
            // The retry callback calls refresh, and the error text is read through a lambda rather
            // than passed as a value.
            Tips(
                viewModel.viewStatus,
                { viewModel.refresh() },
                { viewModel.apiErrorMessage },
                content = WitnessHomeComposableWitnessHomeComposableClosure1x1x3(viewModel, pagerState, coroutineScope)
            )
        }
    }
}

/**
 * A tab counts as selected only when its index equals pagerState.currentPage. For example, with
 * currentPage 2, the tab at index 2 gets the highlighted background, the white text and bold
 * weight, and index 0 gets the plain style. Because currentPage is read here, the tab recomposes
 * when the page changes.
 */
@ExperimentalFoundationApi
@Composable
fun WitnessTabComposable(
    it: String,
    pagerState: PagerState,
    index: Int
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 3.x),
        contentAlignment = Alignment.Center
    ) {
        VocText(
            modifier = Modifier
                .clip(RoundedCornerShape(3.x))
                .background(
                    (if (index == pagerState.currentPage) {
                        "#FF583A"
                    } else {
                        "#F9F9F9"
                    }).colorFromHex()
                )
                .padding(horizontal = 13.x, vertical = 5.x),
            text = it,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            color = tabColor(pagerState, index),
            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Uses the same selection test as the background and font weight, so text color and background
 * always switch together.
 */
@OptIn(ExperimentalFoundationApi::class)
fun tabColor(pagerState: PagerState, index: Int): Color =  if (pagerState.currentPage == index) {
    Color.White
} else {
    "#74767A".colorFromHex()
}
