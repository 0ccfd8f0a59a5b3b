package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable

internal class XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x4(val model: XinHuNanHaoFocusComposableModel?) {
    @Composable
    operator fun invoke() {
        // Renders nothing while the list is empty; the first item may or may not be a
        // XinHuNanHaoFocusViewModel.
        if (model!!.dataList.size > 0) {
            val root = model!!.dataList[0] as? XinHuNanHaoFocusViewModel
            // Shows the news list unless the first item is a focus model without data; then the
            // empty focus page is shown.
            if (root == null || root.data.isNotEmpty()){
                NewsListComposable(
                    0.dp,
                    model!!,
                    null,
                    derivedStateOf { ComposableStatus.ON_RESUMED },
                    ComposableSingletonsXinHuNanHaoFocusFragmentKt.`lambda-1`,
                    ComposableSingletonsXinHuNanHaoFocusFragmentKt.`lambda-2`
                )
            }else{
                // 没有关注内容时显示空页面
                EmptyFocusView()
            }
        }
    }
}
