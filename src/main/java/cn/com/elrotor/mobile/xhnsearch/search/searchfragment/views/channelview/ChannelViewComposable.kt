/*
 * Registers a list-item renderer for SearchResultChannelViewModel. AutoService lists this class as
 * an INewsListComposableService provider that ServiceLoader can find. The list matches this
 * class's type string to choose it, and itemComposable then draws the item through the top-level
 * ChannelViewComposable function.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * 备注：Composable组件提供自定义的Composable
 */
@AutoService(INewsListComposableService::class)
class ChannelViewComposable : INewsListComposableService<SearchResultChannelViewModel> {
    /**
     * Calls the top-level function of the same name, not this class, so the item is drawn by an
     * embedded SearchResultChannelView.
     */
    override val itemComposable: @Composable (item: SearchResultChannelViewModel) -> Unit = { item ->
        ChannelViewComposable(item)
    }

    /**
     * 返回类型名，用于标示这个Composable接管的是哪种ViewModel
     */
    override val type: String
        //注意这里带上包名，实际使用时将作为ViewModel完整的类名比较
        get() = SearchResultChannelViewModel::class.java.name

    private fun bindModel(model: SearchResultChannelViewModel) {

    }

    override fun onDestroy(item: SearchResultChannelViewModel) {
        bindModel(item)
    }

    override val isLifecycleAware: Boolean = false

    override val backgroundColor: Color = Color.Transparent

}
