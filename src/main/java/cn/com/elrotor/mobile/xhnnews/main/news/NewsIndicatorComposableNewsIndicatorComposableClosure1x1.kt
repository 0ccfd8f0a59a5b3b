/*
 * Lays out the news home screen as a full-height column. A header drawn by HeadlineMaskComposable
 * may come first. Below it is either the paged news content, with the tab row pinned top-end and
 * the footer pinned bottom-end, or the subscribe-error view. The same model and pagerState go to
 * every child, so the content, tab row and header all read and move one shared pager position.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

/**
 * 首页 选择频道界面 渲染
 */
internal class NewsIndicatorComposableNewsIndicatorComposableClosure1x1(
    private val model: NewsSubscribeComposableModel,
    private val pagerState: PagerState,
    private val isSelected: MutableState<Boolean>,
    private val lifecycleEvent: State<Lifecycle.Event>,
) : @Composable () -> Unit {
    /**
     * 渲染 频道TabRow
     */
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxHeight()) {
            //新闻和新订阅按钮 新闻/订阅
            if (AppConfigInstance.configVersion.value>=0){
                // The header is shown only while configVersion is zero or more; a negative value
                // hides it.
                HeadlineMaskComposable(model, pagerState)
            }
            // Reading showSubscribePage.value here switches between the news view and the
            // subscribe-error view whenever that state changes. True selects the error view.
            if (!model.showSubscribePage.value) {
                // Box draws its children in order, so the tab row and footer are drawn over the
                // news content, at the top-end and bottom-end corners.
                Box(
                    Modifier.fillMaxHeight()
                ) {
                    /**
                     * 新闻列表 ui
                     */
                    NewsContentComposable(
                        pagerState,
                        isSelected,
                        lifecycleEvent,
                        model,
                    )

                    /**
                     * 新闻栏目 一排 ui
                     */
                    NewsTabRowComposable(
                        Modifier.align(Alignment.TopEnd),
                        model,
                        pagerState,
                    )
                    /**
                     * 新闻栏目 一排右边的按钮频道订阅ui
                     */
                    newsIndicatorFooter(
                        Modifier.align(Alignment.BottomEnd),
                        model,
                    )
                }
            } else {
                /**
                 * 装载 频道未订阅界面
                 */
                SubscribeErrorComposable(model)
            }
        }
    }
}
