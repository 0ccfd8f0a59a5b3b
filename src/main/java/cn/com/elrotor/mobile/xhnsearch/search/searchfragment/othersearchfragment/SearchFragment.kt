/*
 * Shows search results as a news list and passes keyword changes to a SearchViewModel.
 * renderContent gets or creates the view model from this fragment's ViewModelStore, keyed by the
 * "search_type" argument, saves it in viewModel and hands it to NewsListComposable.
 * onKeywordChanged reaches the model only after renderContent has run at least once; before that,
 * viewModel is null and the call does nothing.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.othersearchfragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.common.services.search.SearchInterface

@StabilityInferred(parameters = 0)
class SearchFragment : BaseNewsListComposableFragment() , SearchInterface{
    override fun clearSearch() {
    }

    var viewModel: SearchViewModel? = null
    override fun onKeywordChanged(keyword: String?) {
        // Once viewModel is set, a null keyword throws here because of the non-null assertion.
        viewModel?.search(keyword!!)
    }

    @Composable
    override fun renderContent() {

        val context = LocalContext.current
        val application = ComposeBaseApplication.instance

        // One view model per search type, kept in this fragment's store
       viewModel = ViewModelProvider(this.viewModelStore, SavedStateViewModelFactory(application, context as SavedStateRegistryOwner, arguments)).get("SearchFragment"+requireArguments().getString("search_type"), SearchViewModel::class.java)

        NewsListComposable(x(0),viewModel!!, null, status,ComposableSingletonsSearchFragmentKt.lazyColumnContent,ComposableSingletonsSearchFragmentKt.modelContent)
    }
    override val fragmentTag: String get() {
        // Adds search_type to a fixed prefix, so each search type gets its own tag;
        // requireArguments throws if the fragment has no arguments.
        return "新湖南号"+ requireArguments().getString("search_type")
    }
}
