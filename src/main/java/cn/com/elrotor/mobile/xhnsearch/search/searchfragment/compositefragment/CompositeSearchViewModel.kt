/*
 * Drives the composite search list. search resets the list and starts a SearchModel query, and
 * onLoadFinish adds closing entries before passing each page to the base class. The model is
 * created lazily on the first search and takes this view model as its listener. A preference, read
 * on every load and defaulting to true, picks the closing entry. When it is on, a
 * TryAllContentViewModel closes short first pages and last pages; when it is off, an EndViewModel
 * closes the last page of a multi-page result.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.compositefragment

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.common.SearchModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview.TryAllContentViewModel
import java.util.ArrayList

class CompositeSearchViewModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {

    @Suppress("UNCHECKED_CAST")
    override fun createModel(): SearchModel {
        return SearchModel(this as IBaseModelListener<List<BaseViewModel>>, "")
    }

    override fun onScrollStopped() {

    }

    /**
     * Later searches reuse the same model. Clearing dataList first keeps the previous keyword's
     * results out of the new list.
     */
    fun search(word: String?) {
        if (baseModel == null) {
            baseModel = createModel()
        }
        dataList.clear()
        dataList.addAll(ArrayList())
        (baseModel as SearchModel).search(word)
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult?
    ) {
        val showTryAllContent =
            SharedPreferencesTools.getCommonBoolean(SearchActivityV2.tryAllContentKey(), true)
        // Read before anything is added in this call, so it shows how the list ended after the
        // previous page. It is used to avoid adding a second closing entry.
        val lastViewModel: BaseComposableModel? =
            if (dataList.size > 0) dataList[dataList.size - 1] else null
        if (showTryAllContent) {
            // On a first page the result is marked not empty, even when data is empty. With fewer
            // than 10 results (for example 4, or 0) the try-all entry is added. With 10 or more
            // nothing is added here, and a later last page adds it instead.
            if (pagingResult.isNotEmpty() && pagingResult[0]!!.firstPage) {
                pagingResult[0]!!.empty = false
                // Fewer than 10 results: offer searching all content at the bottom
                if (data != null && data.size < 10) {
                    dataList.add(TryAllContentViewModel())
                }
                super.onLoadFinish(model, data, *pagingResult)
                // Returning here stops the last-page check below from adding a second entry when
                // the first page is also the last page.
                return
            }
            // On a later page that reports no next page, the entry is added unless the list
            // already ends with one.
            if (pagingResult.isNotEmpty() && !pagingResult[0]!!.hasNextPage
                && lastViewModel !is TryAllContentViewModel
            ) {
                // Last page reached and the entry was not added yet
                pagingResult[0]!!.empty = false
                dataList.add(TryAllContentViewModel())
            }
        } else if (pagingResult.isNotEmpty() && !pagingResult[0]!!.hasNextPage
            && !pagingResult[0]!!.firstPage && lastViewModel !is EndViewModel
        ) {
            // With the preference off, only the last page of a result with more than one page gets
            // an EndViewModel, and only once; a single-page result gets none.
            dataList.add(EndViewModel())
        }
        super.onLoadFinish(model, data, *pagingResult)
    }
}
