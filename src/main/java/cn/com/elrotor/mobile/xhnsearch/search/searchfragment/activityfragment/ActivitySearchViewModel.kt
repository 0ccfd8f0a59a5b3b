/*
 * Drives the activity search list. Each keyword goes to an ActivitySearchModel, which is created
 * on first use. When a paged load finishes, an end marker is appended once the results run out.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ActivitySearchViewModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {

     override fun onScrollStopped() {
    }

    override fun createModel(): ActivitySearchModel {
        return ActivitySearchModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    fun search(word: String?) {
        // baseModel can still be null before the first search, so it is created here.
        if (baseModel == null) {
            baseModel = createModel()
        }
        (baseModel as ActivitySearchModel).searchKeyword(word)
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<BaseComposableModel>?, vararg pagingResult: PagingResult?) {
        super.onLoadFinish(model, data, *pagingResult)
        model!!
        if (model.isPaging()) {
            // 为分页场景数据添加列表底部控件
            if (pagingResult[0] != null) {
                // 已经加载到最后尾页，添加到末尾
                if (pagingResult[0]!!.empty && !pagingResult[0]!!.firstPage && dataList.isNotEmpty()) {
                    // The marker is added only if the last item isn't one already, so repeated
                    // empty pages don't stack markers.
                    if (dataList[dataList.size - 1] !is EndViewModel) {
                        dataList.add(EndViewModel())
                    }
                }
            }
        }
    }
}
