/*
 * Shows search results as a Compose news list inside a fragment and passes keyword changes to a
 * view model. Each time renderContent composes, it fetches the view model under a fixed key and
 * hands it to NewsListComposable with an empty-result placeholder. Keywords reach the model only
 * after renderContent has run at least once; before that the field is null and keyword changes are
 * dropped.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.xhnhaofragment

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.xhnsearch.R

class XhnHaoSearchFragment : BaseNewsListComposableFragment(), SearchInterface {

    /**
     * Set by renderContent; onKeywordChanged reads it, so it stays null until the first
     * composition.
     */
    @JvmField
    var searchResultModel: XhnHaoSearchResultComposableModel? = null

    /**
     * Returns the same fixed tag string on every access.
     */
    override val fragmentTag: String get() {
        return "新湖南号搜索"
    }

    @Composable
    override fun renderContent() {
        val context = LocalContext.current
        // ViewModelProvider returns the existing instance for this key from viewModelStore, so
        // recompositions reuse one model. The host context must be a SavedStateRegistryOwner or
        // the cast throws ClassCastException. The empty Bundle supplies no default arguments.
        searchResultModel = ViewModelProvider(
            viewModelStore,
            SavedStateViewModelFactory(
                ComposeBaseApplication.instance,
                context as SavedStateRegistryOwner,
                Bundle()
            )
        )["xinhunan_hao_search", XhnHaoSearchResultComposableModel::class.java]

        NewsListComposable(
            scaledDp(0),
            searchResultModel!!,
            null,
            status,
            {
                // Centers the placeholder both vertically and horizontally.
                LazyColumn(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // Placeholder shown when nothing was found
                        Column {
                            // FillBounds stretches the image to exactly 210 by 210 scaled units,
                            // ignoring its aspect ratio.
                            Image(
                                painter = painterResource(R.mipmap.tips_no_found),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(scaledDp(210))
                                    .width(scaledDp(210)),
                                contentScale = ContentScale.FillBounds
                            )
                            // The Column is centered as a whole, so this 100-unit gap below the
                            // image pushes the image above the vertical middle.
                            Spacer(Modifier.height(scaledDp(100)))
                        }
                    }
                }
            },
            { model, content ->
                content(model)
            }
        )
    }

    override fun onKeywordChanged(keyword: String?) {
        // A null keyword throws NullPointerException here once the model exists.
        searchResultModel?.search(keyword!!)
    }

    override fun clearSearch() {
    }
}
