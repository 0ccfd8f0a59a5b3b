/*
 * Supplies the news-list view model for a topic page and chooses its data source by the
 * ComposeBaseApplication.isChannelNine flag.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.model

import androidx.lifecycle.SavedStateHandle

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.Zhuanti

import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.LeaderRelatedNewsAndZhuantiTagNewsListModel

class ZhuantiRmtComposableModel(savedStateHandle: SavedStateHandle?) : BaseNewsListViewModel(savedStateHandle) {

    override fun onScrollStopped() {

    }

    /**
     * Both branches read the topic id from the saved state and fall back to "0" when the handle or
     * key is absent. The view model itself is passed as the listener, cast to the result type that
     * each model reports.
     */
    override fun createModel() =
        if (ComposeBaseApplication.isChannelNine) {
            ZhuantiRmtModel(this as IBaseModelListener<List<Zhuanti>>, savedStateHandle?.get("id") ?: "0")
        } else {
            LeaderRelatedNewsAndZhuantiTagNewsListModel(
                this as IBaseModelListener<List<BaseViewModel>?>,
                savedStateHandle?.get("id") ?: "0",
                "1"
            )
        }
}
