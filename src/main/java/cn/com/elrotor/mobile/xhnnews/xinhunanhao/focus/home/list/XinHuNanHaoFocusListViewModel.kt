/*
 * Holds the list state for one focus group, backed by a XinHuNanHaoFocusListModel created with
 * this view model as listener, the groupId, true and "0". Later group changes go through
 * updateGroupId, which writes the id into the existing model.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus.XinHuNanHaoFocusListModel

class XinHuNanHaoFocusListViewModel(groupId: String) :
    MvvmBaseComposableModel<BaseViewModel>() {

    var groupId: String = groupId

    /**
     * The unchecked cast makes this view model the listener for the model's List<BaseViewModel>
     * results.
     */
    override fun createModel(): XinHuNanHaoFocusListModel {
        return XinHuNanHaoFocusListModel(
            this as IBaseModelListener<List<BaseViewModel>>,
            groupId,
            true,
            "0"
        )
    }

    /**
     * The cast requires baseModel to already hold the model that createModel returned.
     */
    fun updateGroupId(groupId: String) {
        (baseModel as XinHuNanHaoFocusListModel).groupId = groupId
    }
}
