/*
 * Draws one pager tab title: a fixed-height box with the item's title centered inside it. The
 * title's colour and weight depend on whether the pager's current page equals this tab's page
 * index. Reading state.currentPage during composition makes the tab recompose whenever the page
 * changes, so the selection styling follows both swipes and clicks.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetang

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.mobile.xhnnews.R

@OptIn(ExperimentalFoundationApi::class)
class IYuetangShitingFragmentComposeIYuetangShitingFragmentComposeClosure1x1x2x1x2(
    private val params: NewsListParams,
    private val state: PagerState,
    private val page: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Height 35 and minimum width 30 come from the x dimension extension, so short titles
        // still get a centered area of at least that size.
        Box(
            modifier = Modifier
                .height(35.x)
                .widthIn(min = 30.x),
            contentAlignment = Alignment.Center
        ) {
            VocText(
                modifier = Modifier.padding(
                    start = 7.x,
                    end = 7.x
                ),
                text = params.title ?: "",
                color = Color(
                    ContextCompat.getColor(
                        LocalContext.current,
                        if (state.currentPage == page) {
                            R.color.tabTitleSelectColor
                        } else {
                            R.color.tabTitleUnSelectColor
                        }
                    )
                ),
                fontFamily = fontFamily,
                fontSize = 14.xSp,
                fontWeight =
                    if (state.currentPage == page)
                        FontWeight.Bold
                    else
                        FontWeight.Normal
            )
        }
    }
}
