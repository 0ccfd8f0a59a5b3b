/*
 * A news list fragment for one search category. renderContent fetches a BenSearchComposableModel
 * keyed by "ben_search" plus search_type, using the fragment arguments as saved-state defaults. It
 * stores the model in searchModel and hands it to NewsListComposable. onKeywordChanged forwards to
 * that model, so calls made before the first composition find no model and do nothing.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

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
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchComposableModel

/**
 * 犇视频搜索的单类结果页（视频、直播……）：参数 "search_type" 决定搜索的类别，无结果时显示“未找到”。
 */
class BenSearchFragmentV3 : BaseNewsListComposableFragment(), SearchInterface {
    var searchModel: BenSearchComposableModel? = null

    /**
     * E.g. search_type "video" gives the tag "犇视频搜索video".
     */
    override val fragmentTag: String get() {
        return "犇视频搜索" + requireArguments().getString("search_type")
    }

    override fun onKeywordChanged(newKeyword: String?) {
        // The keyword must be non-null once a model exists.
        searchModel?.search(newKeyword!!)
    }

    override fun clearSearch() {
    }

    @Composable
    override fun renderContent() {
        // The key includes search_type, e.g. "ben_searchvideo". LocalContext must be a
        // SavedStateRegistryOwner such as the hosting activity.
        searchModel = ViewModelProvider(
            viewModelStore,
            SavedStateViewModelFactory(
                ComposeBaseApplication.instance,
                LocalContext.current as SavedStateRegistryOwner,
                arguments
            )
        ).get("ben_search" + requireArguments().getString("search_type"), BenSearchComposableModel::class.java)
        NewsListComposable(
            x(0),
            searchModel!!,
            NewsListParams().apply { isNeedFrameLayOut = true },
            status,
            ComposableSingletons.BenSearchFragmentV3Kt.composerLambda,
            ComposableSingletons.BenSearchFragmentV3Kt.modelLambda
        )
    }
}
