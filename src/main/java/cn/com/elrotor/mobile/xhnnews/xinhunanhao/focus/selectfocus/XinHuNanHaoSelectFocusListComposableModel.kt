/*
 * List view model for the focus-selection screen. Its createModel supplies a
 * XinHuNanHaoFocusListModel with this view model as its listener, and it overrides onScrollStopped
 * to do nothing.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import androidx.lifecycle.SavedStateHandle

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoSelectFocusListComposableModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {
    override fun createModel(): MvvmBaseModel<*, *> {
        // Generic arguments are erased at runtime, so this cast checks only that the object
        // implements IBaseModelListener.
        return XinHuNanHaoFocusListModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onScrollStopped() {
    }

}
