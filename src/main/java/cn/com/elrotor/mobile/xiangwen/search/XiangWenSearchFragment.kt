/*
 * Shows a news list of search results and receives search keywords from its host through
 * SearchInterface. On composition it gets its view model from a ViewModelProvider built on the
 * hosting context, using a custom factory and a fixed key. A keyword that arrives before the view
 * model exists is kept in pendingKeyword, and the factory searches it shortly after creating the
 * model. Later keywords go straight to the view model. NewsListComposable receives the view model,
 * the status and a lambda that draws a centered image with a spacer below it.
 */
package cn.com.elrotor.mobile.xiangwen.search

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.xiangwen.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XiangWenSearchFragment : BaseNewsListComposableFragment(), SearchInterface {
    @Composable
    override fun renderContent() {
        // This runs on every recomposition, but the provider returns the instance already stored
        // under the same key, so the factory runs only once per owner store. The hosting context
        // must implement ViewModelStoreOwner, or the cast throws.
        viewModel =
                ViewModelProvider(LocalContext.current as ViewModelStoreOwner,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                val model = XiangWenSearchViewModel(null)
                                // Searches the keyword that arrived before the view model existed
                                GlobalScope.launch {
                                    // The search runs on a coroutine after 200 ms, so it reads
                                    // pendingKeyword as it is at that moment, not as it was when
                                    // the factory ran.
                                    delay(200)
                                    model.search(pendingKeyword)
                                }
                                // The cast holds because get is called with
                                // XiangWenSearchViewModel::class.java, so T is always that class
                                // here.
                                return model as T
                            }
                        }).get("XiangWenSearchViewModel::class.java", XiangWenSearchViewModel::class.java)

        NewsListComposable(x(0),
                viewModel!!,
                null,
                status,
                {
                    // This list has a single item, an image with a spacer below it, centered on
                    // both axes.
                    LazyColumn(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        item {
                            Column {
                                Image(
                                    painter = painterResource(R.mipmap.tips_no_found),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(x(210))
                                        .width(x(210)),
                                    contentScale = ContentScale.Fit,
                                )
                                Spacer(modifier = Modifier.height(x(100)))
                            }
                        }
                    }
                },
                { model, content ->
                    content(model)
                })
    }

    override fun clearSearch() {
    }

    override val fragmentTag: String = "湘问"

    /**
     * This is null until renderContent first runs. Only this class can set it.
     */
    var viewModel: XiangWenSearchViewModel? = null
        private set
    /**
     * The factory's delayed search reads this value.
     */
    private var pendingKeyword: String? = null

    /**
     * If "abc" arrives before the first composition, it is stored and searched about 200 ms after
     * the model is created. Once viewModel is set, each keyword is searched at once.
     */
    override fun onKeywordChanged(keyword: String?) {
        viewModel?.apply {
            search(keyword!!)
        } ?: let {
            pendingKeyword = keyword
        }
    }

}
