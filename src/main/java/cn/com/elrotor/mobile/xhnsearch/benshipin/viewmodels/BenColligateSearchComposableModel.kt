/*
 * Wraps BenColligateSearchModelV3 in the news-list base view model. createModel builds that model
 * on viewModelScope with this view model as its listener. search then forwards each keyword to the
 * model the base class holds in baseModel.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.benshipin.models.BenColligateSearchModelV3

/**
 * 本视频的综合搜索viewmodel
 */
class BenColligateSearchComposableModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {
    override fun createModel(): MvvmBaseModel<*, *> {
        return BenColligateSearchModelV3(
            viewModelScope,
            this as IBaseModelListener<List<BaseViewModel>>
        )
    }

    override fun onScrollStopped() {
    }

    /**
     * Casts baseModel with no null check, so the base class must have created the model before
     * this is called.
     */
    fun search(word: String) {
        (baseModel as BenColligateSearchModelV3).setKeyword(word)
    }
}
