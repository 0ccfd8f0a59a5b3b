/*
 * View model for a composable video list, with an XhnVideoListModel that reports back to it.
 * loadByTid sets the model's tid first and then loads the next page, so the request uses that tid.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.model

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.video.model.XhnVideoListModel

class VideoPlayerHomeViewModel(savedStateHandle: SavedStateHandle?) :
    MvvmBaseComposableModel<BaseViewModel>(savedStateHandle) {

    override fun createModel(): XhnVideoListModel {
        return XhnVideoListModel(this as IBaseModelListener<List<BaseViewModel?>?>, true, true)
    }

    fun loadByTid(tid: String) {
        (baseModel as XhnVideoListModel).tid = tid;
        loadNextPage()
    }

}
