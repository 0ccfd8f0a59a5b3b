/*
 * Shows a full-height news list on a light grey background. Its view model is built through a
 * custom factory so that skipTopFocusPic reaches the constructor. The list is handed a visibility
 * state that is always ON_RESUMED, so it behaves as visible whatever surrounds it.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel.SmartCardAllFocusPageViewModel

@Composable
fun SmartCardAllFocusedPageComposable(skipTopFocusPic:Boolean = false) {
    // The fixed key makes every call under the same ViewModelStoreOwner share one instance. The
    // factory runs only when no instance exists under that key, so a later call with a different
    // skipTopFocusPic gets the cached view model built with the first value.
    val viewModel: SmartCardAllFocusPageViewModel = viewModel<SmartCardAllFocusPageViewModel>(
        key = "SmartCardAllFocusedPageComposable",
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(SmartCardAllFocusPageViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return SmartCardAllFocusPageViewModel(skipTopFocusPic) as T
                }
                // Reached only when the requested class is not SmartCardAllFocusPageViewModel or
                // one of its supertypes.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    )
    //页面始终处于可见状态
    val isVisibleState: State<ComposableStatus> = remember { derivedStateOf { ComposableStatus.ON_RESUMED } }
    Box(modifier = Modifier
        .fillMaxHeight()
        .background(Color(0xFFF3F7FA))) {
        NewsListComposable(viewModel = viewModel, isVisible = isVisibleState, showDivider = false) {
        }
    }

}
