package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

/**
 * Registered through AutoService so the news list can find this renderer by type name.
 */
@AutoService(INewsListComposableService::class)
class XinHuNanHaoFocusHorViewComposable: INewsListComposableService {

    override fun getItemComposable(): @Composable (XinHuNanHaoFocusViewModel) -> Unit {
        return contentRenderer
    }

    override fun getType(): String {
        // The type key is the view model's class name and must match what the list looks up.
        return XinHuNanHaoFocusViewModel::class.java.name
    }

    override fun isLifecycleAware(): Boolean {
        // Not lifecycle aware, so it gets no lifecycle callbacks.
        return false
    }

    fun bindViewModel(bindViewModel: XinHuNanHaoFocusViewModel){
    }

    override fun onDestroy(viewModel: Any?) {
        // Throws if viewModel is not a XinHuNanHaoFocusViewModel; it does nothing else.
        viewModel as XinHuNanHaoFocusViewModel

    }

    override fun getStableId(): Long {
        return backgroundColor
    }

    /**
     * Renders nothing for any item.
     */
    val contentRenderer: @Composable (XinHuNanHaoFocusViewModel) -> Unit = { }

    val backgroundColor = Color.White


}
