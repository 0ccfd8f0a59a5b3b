/*
 * Holds the list state a Compose screen reads and receives load results from rmtModel, which it
 * creates with itself as listener. A non-empty result replaces newsList, while a failure with
 * nothing shown falls back to cached subscriptions or raises showEmpty, which only failures write.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetang

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.xhnnews.main.news.NewsSubscribeModel

@StabilityInferred(parameters = 0)
class IYuetangShitingComposableModel : ViewModel(), IBaseModelListener<List<NewsListParams>> {
    val rmtModel = IYuetangShitingRmtModel(this)
    val newsList = SnapshotStateList<NewsListParams>()
    var showEmpty: MutableState<Boolean> = mutableStateOf(false)
    var currentPage: MutableState<Int> = mutableStateOf(0)

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<NewsListParams>?,
        vararg pageResult: PagingResult?
    ) {
        // Null or empty results are ignored, so a blank page keeps the previous items on screen.
        if (!data.isNullOrEmpty()) {
            updateList(data)
        }
    }

    fun updateList(data: List<NewsListParams>?){
        data?.let {
            if (data.isNotEmpty()){
                // pageResult is not consulted: each accepted load replaces the list, so a second
                // page of 20 items leaves exactly those 20.
                newsList.clear()
                newsList.addAll(data)
            }
        }
    }

    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        // With items already shown, they stay and only the toast appears.
        if (newsList.isEmpty()){
            val subscribesData = NewsSubscribeModel.cachedSubscribes()
            if (subscribesData.isNotEmpty()){
                showEmpty.value = false
                updateList(subscribesData)
            }else{
                showEmpty.value = true
            }
        }
        // Shown on every failure, even when the cache filled the list.
        MyToast.show(errorBean?.message)
    }

    fun refresh() {
        rmtModel.refresh()
    }

}
