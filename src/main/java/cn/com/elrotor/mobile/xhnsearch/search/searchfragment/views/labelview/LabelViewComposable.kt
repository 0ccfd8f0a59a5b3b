/*
 * Registers a list-item renderer for LabelViewModel. AutoService exposes this class as an
 * INewsListComposableService provider, and the list matches its type string against the
 * ViewModel's class name. itemComposable then draws the item with the top-level
 * LabelViewComposable function.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * 备注：Composable组件提供自定义的Composable
 */
@AutoService(INewsListComposableService::class)
class LabelViewComposable : INewsListComposableService<LabelViewModel> {

    /**
     * Calls the top-level function of the same name, which hosts a LabelView.
     */
    override val itemComposable: @Composable (item: LabelViewModel) -> Unit = { item ->
        LabelViewComposable(item)
    }

    /**
     * 返回类型名，用于标示这个Composable接管的是哪种ViewModel
     */
    override val type: String
        //注意这里带上包名，实际使用时将作为ViewModel完整的类名比较
        get() = LabelViewModel::class.java.name

    private fun bindModel(model: LabelViewModel) {

    }

    override fun onDestroy(item: LabelViewModel) {
        bindModel(item)
    }

    override val isLifecycleAware: Boolean = false

    override val backgroundColor: Color = Color.Transparent

}
