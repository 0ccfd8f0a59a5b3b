/*
 * Runs a SearchModel for one search type and closes the result list with an end marker. search
 * creates the model on its first call through createModel, and later calls reuse that model.
 * onLoadFinish lets the base class handle the page first, then looks only at the first paging
 * result.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.othersearchfragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.common.SearchModel

@StabilityInferred(parameters = 1)
class SearchViewModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {
     fun search(word: String?) {
         if(baseModel == null){
             baseModel = this.createModel()
         }
         (baseModel as SearchModel).search(word)
     }
    override fun createModel(): SearchModel {
        // Reads search_type from saved state; the !! below throws if it is missing.
        val paramsKey = savedStateHandle?.get<String>("search_type")
        return SearchModel(this as IBaseModelListener<List<BaseViewModel>>, paramsKey!!)
    }

    override fun onScrollStopped() {

    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<BaseComposableModel>?, vararg pagingResult: PagingResult?) {
        super.onLoadFinish(model, data, *pagingResult)

        if(model!!.isPaging() == true){
            // Throws if onLoadFinish was called with no paging results.
            val pagingResult = pagingResult.get(0)
            // Append the end marker once the last, non-first page comes back empty
            if(pagingResult?.empty == true && pagingResult?.firstPage == false && !(dataList.isEmpty())){
                // Checking the last item stops duplicates: for [a, b], an empty later page gives
                // [a, b, End], and a second empty page leaves the list unchanged.
                if(dataList[(dataList.size - 1)] !is EndViewModel) {
                    dataList.add(EndViewModel())
                }
            }
        }
    }
}
