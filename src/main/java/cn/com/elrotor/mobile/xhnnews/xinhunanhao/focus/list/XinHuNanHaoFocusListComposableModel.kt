/*
 * View model for the focus list. Its data model is a paged XinHuNanHaoFocusListModel that sends
 * results back through this view model as its listener. The model's type comes from the saved
 * "type" entry and falls back to "0" when the handle is null or the key is absent.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus.XinHuNanHaoFocusListModel

class XinHuNanHaoFocusListComposableModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {
    override fun onScrollStopped() {

    }

    /**
     *  根据ViewModel注册的 ModelListener 创建对应的 Model ，配合Model基类使用
     */
    override fun createModel(): MvvmBaseModel<*, *> =
        XinHuNanHaoFocusListModel(
            this as IBaseModelListener<List<BaseViewModel>>,
            needPage = true,
            type = savedStateHandle?.get<String>("type") ?: "0"
        )
}
