/*
 * Picks a card layout for the view model's current item by comparing its newsType with NewsType
 * values. Video and live items get the normal card with true as its second argument. The four
 * ZHUANTI types get SmartCardZhuanTiComposable. Any other type gets the normal card with its
 * default argument.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

@Composable
fun CheckUiType(viewModel: SmartCardListViewModel,) {
    // run executes only when an item is set, so a null item renders nothing.
    viewModel.getCurrentItem()?.run {
        // The first matching branch wins, and the final else catches every other type.
        when {
            this.newsType == NewsType.LIST_VIDEO.value || this.newsType == NewsType.DETAIL_VIDEO.value -> {
                SmartCardNormalComposable(viewModel, true)
            }
            this.newsType == NewsType.LIVE_BROADCAST.value -> {
                SmartCardNormalComposable(viewModel, true)
            }
            this.newsType == NewsType.ZHUANTI.value || this.newsType == NewsType.ZHUANTI_TIMELINE.value
                    || this.newsType == NewsType.ZHUANTI_LEADER.value || this.newsType == NewsType.ZHUANTI_QUICK.value -> {
                SmartCardZhuanTiComposable(viewModel = viewModel)
            }
            else
            -> {
                SmartCardNormalComposable(viewModel)
            }
        }
    }
}

/**
 * Entry point used by SmartCardItemComposable's itemComposable; it delegates the layout choice to
 * CheckUiType.
 */
@Composable
fun SmartCardItemComposable(viewModel: SmartCardListViewModel) {
    CheckUiType(viewModel)
}
