/*
 * Draws one focus item by passing its view model to FocusItemComposable with the fixed second
 * argument "0".
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.runtime.Composable

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

internal val FocusItemComposableLambda: @Composable (XinHuNanHaoRecommendItemViewModel) -> Unit = { item ->
  FocusItemComposable(item, "0")
}
