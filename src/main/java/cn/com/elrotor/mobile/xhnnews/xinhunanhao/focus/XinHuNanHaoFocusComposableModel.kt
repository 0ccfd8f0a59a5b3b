/*
 * Chooses which model backs the following page and marks the end of a paged list. createModel
 * returns XinHuNanHaoFocusPageModel when ComposeBaseApplication.isChannelNine is true and
 * JiaoYuHaoHomePageModel otherwise. In both cases this view model is the listener. onLoadFinish
 * lets the base class apply the result first, then may append an end marker to dataList.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoFocusComposableModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {

    override fun createModel(): MvvmBaseModel<*, *> {
        return if (ComposeBaseApplication.isChannelNine) {
            XinHuNanHaoFocusPageModel(this as IBaseModelListener<List<BaseViewModel>>)
        } else {
            JiaoYuHaoHomePageModel(this as IBaseModelListener<List<BaseViewModel>>)
        }
    }

    override fun onScrollStopped() {

    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult?
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // model!! throws if onLoadFinish is ever called with a null model.
        if (model!!.isPaging()) {
            val result = pagingResult[0]
            // 当列表数据为空 且不是 第一页时，说明应该展示EndViewModel
            if (result?.empty == true && result?.firstPage == false && dataList.isNotEmpty()) {
                // The last-item check stops repeated empty loads, such as scrolling past the end
                // twice, from adding a second end marker.
                if (dataList[dataList.size - 1] !is EndViewModel) {
                    dataList.add(EndViewModel())
                }
            }
        }
    }
}
