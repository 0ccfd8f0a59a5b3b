/*
 * Hosts a Compose news list for keyword search inside a fragment, driven by a view model that is
 * fetched while rendering. renderContent fetches the model and hands it to NewsListComposable
 * together with the list parameters and status. Keyword changes go to the same model.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenColligateSearchComposableModel

class BenColligateSearchFragmentV3 : BaseNewsListComposableFragment(),
    SearchInterface {
    /**
     * Null until renderContent first runs, so keywords that arrive earlier are dropped.
     */
    var searchModel: BenColligateSearchComposableModel? = null

    override val fragmentTag: String get() {
        return "新湖南号搜索"
    }

    override fun onKeywordChanged(newKeyword: String?) {
        searchModel?.search(newKeyword!!)
    }

    /**
     * Nothing is reset here, so the list keeps showing its last results.
     */
    override fun clearSearch() {

    }


    @Composable
    override fun renderContent() {
        // A keyed lookup in the fragment's store returns the same model on every recomposition;
        // the cast requires the composition's context to be a SavedStateRegistryOwner.
        searchModel =
            ViewModelProvider(
                viewModelStore,
                SavedStateViewModelFactory(
                    ComposeBaseApplication.instance,
                    LocalContext.current as SavedStateRegistryOwner,
                    Bundle()
                )
            ).get(
                "ben_colligate_search",
                BenColligateSearchComposableModel::class.java
            )
        val params = NewsListParams().apply {
            isNeedFrameLayOut = true
        }
        NewsListComposable(
            x(0),
            searchModel!!,
            params,
            status,
            ComposableSingletons.BenColligateSearchFragmentV3Kt.emptyStateListLambda,
            ComposableSingletons.BenColligateSearchFragmentV3Kt.modelListLambda,
        )
    }
}
