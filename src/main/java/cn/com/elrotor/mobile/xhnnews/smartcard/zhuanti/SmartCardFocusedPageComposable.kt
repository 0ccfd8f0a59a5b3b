/*
 * Shows the followed-items page as a full-width column that holds the shared news list, which is
 * driven entirely by the given view model.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel.SmartCardMyFocusPageViewModel

/**
 * 功能描述:模板化-我关注的
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun SmartCardFocusedPageComposable(viewModel: SmartCardMyFocusPageViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // This derivedStateOf reads no other state, so the list always sees ON_RESUMED. It is
        // built anew on each recomposition because it is not remembered, which the lint
        // suppression above permits.
        val state: State<ComposableStatus> =
            derivedStateOf {
                ComposableStatus.ON_RESUMED
            }
        NewsListComposable(
            viewModel = viewModel,
            composableStatus = state,
            lambdas = {}
        )
    }
}
