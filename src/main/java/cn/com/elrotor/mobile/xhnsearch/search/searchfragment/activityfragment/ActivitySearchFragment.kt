/*
 * Hosts the activity search results as a Compose news list and passes keyword changes from the
 * SearchInterface host on to ActivitySearchViewModel. renderContent gets the view model and hands
 * it to NewsListComposable, and viewModel stays null until the first composition.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.common.services.search.SearchInterface

class ActivitySearchFragment : BaseNewsListComposableFragment(), SearchInterface {

    var viewModel: ActivitySearchViewModel? = null

    override fun onKeywordChanged(keyword: String?) {
        // Until renderContent has run, viewModel is null and the keyword is dropped; a null
        // keyword throws at !!.
        viewModel?.search(keyword!!)
    }

    @Composable
    override fun renderContent() {
        val context = LocalContext.current
        // The composition's context must be a SavedStateRegistryOwner, or the cast throws.
        val factory = SavedStateViewModelFactory(
            ComposeBaseApplication.instance,
            context as SavedStateRegistryOwner,
            arguments
        )
        // The fixed key in the fragment's own viewModelStore returns the same instance on every
        // recomposition, not a new one.
        viewModel =
            ViewModelProvider(viewModelStore, factory).get(
                "ActivitySearchFragment",
                ActivitySearchViewModel::class.java
            )
        NewsListComposable(
            dimenDp(0),
            viewModel!!,
            null,
            status,
            ComposableSingletonsActivitySearchFragmentKt.lambda_2,
            ComposableSingletonsActivitySearchFragmentKt.lambda_3
        )
    }

    override fun clearSearch() {
    }

    override val fragmentTag: String
        get() = "活动"
}
