/*
 * Keeps one shared reference to the focus-item lambda, which FocusComposable exposes as its
 * itemComposable.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.runtime.Composable

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

internal object FocusItemComposableSingletons {

  internal val lambda: @Composable (XinHuNanHaoRecommendItemViewModel) -> Unit = FocusItemComposableLambda
}
