/*
 * Shows composite search results as a news list in a fragment that also takes keyword changes from
 * the search screen. renderContent gets a CompositeSearchViewModel from the fragment's own
 * ViewModelStore under a fixed key and stores it in viewModel. It then hands that view model and
 * the fragment status to NewsListComposable, together with a no-results layout and an item
 * renderer. onKeywordChanged sends each keyword to the stored view model, so it does nothing until
 * renderContent has run once.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.compositefragment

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
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.xhnsearch.R

class CompositeSearchFragment : BaseNewsListComposableFragment(), SearchInterface {
    override val fragmentTag: String
        get() {
            // A fixed tag string, returned the same on every read.
            return "搜索结果综合搜索"
        }
    /**
     * Null until the first composition, then reassigned on each recomposition.
     */
    var viewModel: CompositeSearchViewModel? = null

    override fun onKeywordChanged(keyword: String) {
        viewModel?.search(keyword)
    }

    @Composable
    override fun renderContent() {
        val context = LocalContext.current
        // The store and the key stay the same, so each recomposition gets back the same instance
        // instead of a new one. The factory passes the fragment arguments as the default values
        // for the view model's SavedStateHandle.
        viewModel = ViewModelProvider(
            viewModelStore,
            SavedStateViewModelFactory(
                ComposeBaseApplication.instance,
                context as SavedStateRegistryOwner,
                arguments
            )
        ).get(
            "SearchFragment",
            CompositeSearchViewModel::class.java
        )
        // Arguments in order: a zero dimenDp value, the view model that supplies the list, null,
        // the fragment status, the empty-state content, and a renderer that draws each model with
        // the content lambda it receives.
        NewsListComposable(
            dimenDp(0),
            viewModel!!,
            null,
            status,
            {
                // Shown when the search has no results
                LazyColumn(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Holds one item: a 210 by 210 image stretched with FillBounds, then a
                    // 100-high spacer below it that lifts the image above the vertical centre.
                    item {
                        Column {
                            Image(
                                painter = painterResource(R.mipmap.tips_no_found),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(dimenDp(210))
                                    .width(dimenDp(210)),
                                contentScale = ContentScale.FillBounds
                            )
                            Spacer(modifier = Modifier.height(dimenDp(100)))
                        }
                    }
                }
            }
        ) { baseComposableModel, content ->
            content(baseComposableModel)
        }
    }

    override fun clearSearch() {

    }
}
