/*
 * Runs a keyword search through BenSearchModelV3 inside the news-list base view model. The model
 * is built on viewModelScope, with a search type read from saved state and this view model as its
 * listener.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.benshipin.models.BenSearchModelV3

class BenSearchComposableModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {

    override fun createModel(): MvvmBaseModel<*, *> {
        // Throws NullPointerException if savedStateHandle is null or holds no "search_type"
        // string, so callers must supply it.
        return BenSearchModelV3(viewModelScope, savedStateHandle?.get<String>("search_type")!!, this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onScrollStopped() {
    }

    fun search(word: String) {
        // Creates the model on the first search if the base class has not done so yet.
        if (baseModel == null) {
            baseModel = createModel()
        }
        (baseModel as BenSearchModelV3).setKeyword(word)
    }

}
