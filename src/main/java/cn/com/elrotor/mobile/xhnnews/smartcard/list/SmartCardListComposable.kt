/*
 * Gets the list page ViewModel for one column and title, then renders it through
 * BaseSmartCardListComposable with the visibility state.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

/**
 * id 栏目ID，title 页面标题
 */
@Composable
fun SmartCardListComposable(
    id: String,
    title: String,
    isVisible: State<ComposableStatus>
) {
    // id 与 title 共同组成 key，不同页面各自持有 ViewModel
    val viewModel: SmartCardListPageViewModel = viewModel(
        key = "SmartCardList_${id}_$title",
        factory = object : ViewModelProvider.Factory {
            // Called only when no ViewModel exists under the key yet; id and title are captured
            // here.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (!modelClass.isAssignableFrom(SmartCardListPageViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
                }
                // Sound because the check above shows T is a supertype of
                // SmartCardListPageViewModel.
                @Suppress("UNCHECKED_CAST")
                return SmartCardListPageViewModel(id, title) as T
            }
        }
    )
    BaseSmartCardListComposable(viewModel, isVisible)
}
