/*
 * Search view model for BenKeSearchModel: search creates the model if none exists yet, then hands
 * it the keyword.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels

import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.benshipin.models.BenKeSearchModel

/**
 * 搜索本刻
 */
class BenKeSearchViewModel : MvvmBaseViewModel<BaseViewModel>() {
    override fun createModel(): MvvmBaseModel<*, *> {
        return BenKeSearchModel(this)
    }

    /**
     * Returns a new model on each call, separate from the one held in model.
     */
    fun createSearchModel(): BenKeSearchModel = BenKeSearchModel(this)

    /**
     * A null word is passed unchanged to setKeyword.
     */
    fun search(word: String?) {
        if (model == null){
            model = BenKeSearchModel(this)
        }
        (model as BenKeSearchModel).setKeyword(word)
    }
}
