/*
 * Shows the home-page focus news list on a light grey background. Its visibility comes from the
 * caller's state. It also listens on the RxBus and reloads the list whenever a LoginEvent arrives.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel.SmartCardHomePageFocusPageViewModel

@SuppressLint("UnrememberedMutableState")
@Composable
fun SmartCardFocusPageComposable(isVisible:State<ComposableStatus>) {
    // There is no key or factory here, so the owner's default instance of this class is reused.
    // The class must therefore be constructible by the default factory.
    val viewModel: SmartCardHomePageFocusPageViewModel = viewModel<SmartCardHomePageFocusPageViewModel>()
    Box(modifier = Modifier
        .fillMaxHeight()
        .background(Color(0xFFF3F7FA))) {
        // Unlike the all-focus page, visibility is not pinned to resumed, so the list follows the
        // caller's state. The header and trailing content are both left empty.
        NewsListComposable(viewModel = viewModel, isVisible = isVisible, showDivider = false,
            headerContent = {
            }){

        }
    }
    //登录状态变化后刷新列表
    ObserveRxBusEvents {
        on<LoginEvent> {
            viewModel.refresh()
        }
    }
}
