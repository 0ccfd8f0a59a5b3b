/*
 * Draws one focus-list row: the index picks an entry from the list given at construction, which
 * FocusItemComposable renders with type "0".
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list.FocusItemComposable
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

/**
 * 推荐流 Item 布局
 */
class RecommendItemContent constructor(
    private val items: List<BaseViewModel>
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        val itemViewModel = items[p2]
        // The cast throws ClassCastException for any other BaseViewModel subtype, so every list
        // entry must be a XinHuNanHaoRecommendItemViewModel.
        FocusItemComposable(
            item = itemViewModel as XinHuNanHaoRecommendItemViewModel,
            type = "0"
        )
    }

}
