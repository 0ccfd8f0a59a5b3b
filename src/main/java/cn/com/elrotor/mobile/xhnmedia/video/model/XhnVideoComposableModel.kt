/*
 * Supplies the shared news-list view model with an XhnVideoListModel, passing this view model in
 * as the listener that receives the converted list.
 */
package cn.com.elrotor.mobile.xhnmedia.video.model

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel

class XhnVideoComposableModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {
    override fun createModel(): MvvmBaseModel<*, *> {
        return XhnVideoListModel(this)
    }

    /**
     * Nothing happens when scrolling stops.
     */
    override fun onScrollStopped() {

    }
}
