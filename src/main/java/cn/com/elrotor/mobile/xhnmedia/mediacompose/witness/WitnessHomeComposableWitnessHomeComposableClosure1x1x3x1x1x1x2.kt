/*
 * Composable function object that draws one pager tab, taking the label from the model's classCn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel

class WitnessHomeComposableWitnessHomeComposableClosure1x1x3x1x1x1x2(
    private val model: BaseViewModel,
    private val pagerState: PagerState,
    private val index: Int
): @Composable () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // The model is declared as BaseViewModel but is cast to WitnessChannelViewModel. Any other
        // subtype throws ClassCastException. A null classCn gives an empty label.
        WitnessTabComposable(
            it = (model as WitnessChannelViewModel).classCn ?: "",
            pagerState = pagerState,
            index = index
        )
    }
}
