/*
 * Shows a smart-card news list with a floating refresh button and starts an audio briefing when a
 * play event arrives. The list and the button share one LazyListState, so a tap scrolls the same
 * list to the top and then refreshes the view model. An RxBus observer acts only while the page is
 * resumed. It builds broadcast models from the smart-card items in dataList, hands them to the
 * audio player service and reports a Monitor event. Extra handlers from onSubscribe are registered
 * in the same observer block.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import android.util.Pair
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.dimen.dimen
import cn.com.elrotor.composebase.modifierext.onTap
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.composebase.rxbus.SubscriptionBuilder
import cn.com.elrotor.composebase.theme.AppTheme
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardPlayAudioEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel
import kotlinx.coroutines.launch

@Composable
fun BaseSmartCardListComposable(
    viewModel: BaseNewsListViewModel,
    isVisible: State<ComposableStatus>, // 页面是否可见
    onSubscribe: (SubscriptionBuilder.() -> Unit) = {},
) {
    // LazyColumn精准滑动控制
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf recomposes only when the boolean flips, not on every scroll. Scrolling from
    // index 2 to 3 shows the button, while 3 to 4 changes nothing.
    val showRefreshButton by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex >= 3
        }
    }
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            NewsListComposable(
                isVisible = isVisible,
                viewModel = viewModel,
                listState = listState,
                header = {},
                isLandingPage = false,
                contentModifier = {}
            )
            // Box stacks its children, so the button floats at the bottom-end corner over the
            // list. It scales in from 0.6 and scales out, each over 300 ms.
            AnimatedVisibility(
                visible = showRefreshButton,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = scaleIn(animationSpec = tween(300), initialScale = .6f),
                exit = scaleOut(
                    animationSpec = tween(300)
                )
            ) {
                VocAsyncImage(
                    model = R.mipmap.ic_smart_card_refresh,
                    modifier = Modifier
                        .padding(dimen(10))
                        .width(dimen(49))
                        .height(dimen(49))
                        .onTap {
                            // scrollToItem suspends, so it runs in the remembered scope. The
                            // refresh starts only after the jump to item 0 has finished in the
                            // same coroutine.
                            coroutineScope.launch {
                                listState.scrollToItem(0)
                                viewModel.refresh()
                            }
                        }
                )
            }
        }
    }
    ObserveRxBusEvents {
        on<SmartCardPlayAudioEvent> { event ->
            if (isVisible.value == ComposableStatus.ON_RESUMED) {
                // 发送语音简报
                val aiBroadcastViewModelList = arrayListOf<AiBroadcastViewModel>().apply {
                    // Only SmartCardListViewModel items can contribute, and items whose
                    // buildBroadcastModel returns null are skipped.
                    viewModel.dataList.forEach {
                        if (it is SmartCardListViewModel) {
                            // buildBroadcastModel is an extension declared inside SmartCardUtils,
                            // so it is reachable only inside with(SmartCardUtils).
                            with(SmartCardUtils) { it.buildBroadcastModel() }?.run {
                                add(this)
                            }
                        }
                    }
                }
                // When no card yields a model, nothing is played and no Monitor event is sent.
                if (aiBroadcastViewModelList.isNotEmpty()) {
                    // Playback starts at index 0, the first card in list order. If
                    // audioPlayerService is null the call is skipped, but the Monitor event below
                    // is still sent.
                    SPIInstance.audioPlayerService?.startAudio(context, aiBroadcastViewModelList, 0)
                    Monitor.getInstance().onEvent(
                        "smartcard_broadcast",
                        Monitor.buildParams(
                            Pair("class_id", event.id),
                            Pair("title", event.name)
                        )
                    )
                }
            }
        }
        // Caller handlers are added after the built-in SmartCardPlayAudioEvent handler within the
        // same subscription builder.
        onSubscribe()
    }
}
