/*
 * Backs the search result list: it builds the model lazily on the first search and hands each
 * keyword to it.
 */
package cn.com.elrotor.mobile.xiangwen.search

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 湘问搜索结果列表的 vm：模型在第一次搜索时创建，之后每次搜索都从第一页重新加载。
 */
class XiangWenSearchViewModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {

    override fun createModel(): XiangWenSearchModel {
        return XiangWenSearchModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onScrollStopped() {
    }

    fun search(keyword: String?) {
        // baseModel stays null until the first search call creates it here.
        if (baseModel == null) {
            baseModel = createModel()
        }
        (baseModel as XiangWenSearchModel).search(keyword)
    }
}
