/*
 * Builds this screen's view model from two string intent extras and draws the body inside a status
 * wrapper, which gets the view model's status, a refresh action and an error-message supplier. The
 * page content comes from a separate closure class that receives the activity and a coroutine
 * scope. beforeContent must run before Body, because Body reads the lateinit viewModel. The tab
 * helpers style a label by checking whether its index equals the pager's current page.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.composebase.composables.NoRippleTheme
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.tips.Tips

/**
 * 新湖南号关注列表的Activity
 */
class XinHuNanHaoFocusHomeActivity : BaseComposeActivity() {

    /**
     * Reading this before beforeContent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: XinHuNanHaoFocusHomeViewModel

    @OptIn(ExperimentalFoundationApi::class)
    override fun beforeContent() {
        // A custom factory is needed because the view model's constructor takes arguments.
        // ViewModelProvider returns the instance it already holds for this activity after a
        // recreation, so the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing extra becomes an empty string, so the constructor always gets non-null
                // values.
                val firstGroupId = intent.getStringExtra("firstGroupId") ?: ""
                val secondGroupId = intent.getStringExtra("secondGroupId") ?: ""
                // The factory ignores modelClass, so this unchecked cast holds only while the
                // factory is asked for XinHuNanHaoFocusHomeViewModel, as the lookup below does.
                return XinHuNanHaoFocusHomeViewModel(firstGroupId, secondGroupId) as T
            }
        })[XinHuNanHaoFocusHomeViewModel::class.java]
    }

    override fun getActionBarTitle() = "新湖南号"

    @ExperimentalFoundationApi
    @Composable
    fun FocusGroupTabComposable(it: String, pagerState: PagerState, index: Int) {
        Box(
            modifier = Modifier.padding(horizontal = x(3)),
            Alignment.Center
        ) {
            VocText(
                modifier = Modifier.padding(x(8), x(5)),
                text = it,
                color = getTabColor(pagerState, index),
                fontSize = sp(14),
                fontFamily = fontFamily,
                fontWeight = if (pagerState.currentPage == index) FontWeight.Bold
                else FontWeight.Normal
            )
        }
    }

    /**
     * Called from FocusGroupTabComposable, where reading currentPage during composition makes the
     * tab recolor when the page changes.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun getTabColor(state: PagerState, index: Int) =
        if (state.currentPage == index)
            "#191F24".colorFromHex()
        else
            "#505154".colorFromHex()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Body() {
        // The scope is remembered across recompositions and passed to the content, so tab clicks
        // can launch pager scrolls.
        val coroutineScope = rememberCoroutineScope()
        NoRippleTheme {
            Tips(
                state = viewModel.viewStatus,
                refresh = { viewModel.refresh() },
                errorMessage = { viewModel.apiErrorMessage },
                content = { XinHuNanHaoFocusHomeActivityContentClosure1x3(this, coroutineScope)() }
            )
        }
    }

}
