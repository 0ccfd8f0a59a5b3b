/*
 * Hosts a XhnHaoSearchModel as this list view model's model, passing it its own viewModelScope and
 * itself as the listener. Search words are forwarded to that model.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.xhnhaofragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XhnHaoSearchResultComposableModel(savedStateHandle: SavedStateHandle?) :
    BaseNewsListViewModel(savedStateHandle) {

    override fun createModel(): MvvmBaseModel<*, *> {
        return XhnHaoSearchModel(viewModelScope, this as IBaseModelListener<List<BaseViewModel>>)
    }
    override fun onScrollStopped() {

    }

   /**
    * The cast assumes baseModel is the instance built by createModel and throws otherwise.
    */
   fun search(word: String) {
        (baseModel as XhnHaoSearchModel).run {
            search(word)
        }
    }
}
