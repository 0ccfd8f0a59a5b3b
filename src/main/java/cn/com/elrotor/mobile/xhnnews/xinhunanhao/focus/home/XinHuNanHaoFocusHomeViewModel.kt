/*
 * Backs the focus home screen. The model built by createModel loads a list of group view models.
 * When loading finishes, the group whose title equals firstGroupId becomes selectedIndex, and
 * secondGroupId is written into that group's titleState. Both IDs are mutable, so they only take
 * effect on the next onLoadFinish.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoFocusHomeViewModel(
    firstGroupId: String = "", secondGroupId: String = ""
) : MvvmBaseComposableModel<BaseViewModel>() {

    var selectedIndex: Int = 0
    var firstGroupId: String = firstGroupId
    var secondGroupId: String = secondGroupId

    override fun createModel(): XinHuNanHaoFocusHomeModel {
        // The cast hands this view model to the model as its listener for loaded lists of
        // BaseViewModel.
        return XinHuNanHaoFocusHomeModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pagingResult: PagingResult?
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // Preselect the group matching firstGroupId and pass secondGroupId on to it
        if (firstGroupId.isNotEmpty()) {
            // Every entry of dataList is cast to XinHuNanHaoFocusGroupViewModel, so an entry of
            // any other type throws ClassCastException.
            val foundList = dataList.filter {
                (it as XinHuNanHaoFocusGroupViewModel).title == firstGroupId
            }
            if (foundList.isNotEmpty()) {
                // With duplicate titles, only the first match is chosen. If nothing matches,
                // selectedIndex keeps its previous value, which is 0 at construction.
                selectedIndex = dataList.indexOf(foundList[0])
                if (secondGroupId.isNotEmpty()) {
                    (foundList[0] as XinHuNanHaoFocusGroupViewModel).titleState.value = secondGroupId
                }
            }

        }
    }

}
