package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.composables.loadMoreComposable
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * Holds the news-list composables as single shared lambda instances, so every call site receives
 * the same object instead of building a new lambda each time.
 */
object ComposableSingletons {

    // Refresh header: the Lottie header when isChannelNine is set, the classic header otherwise.
    internal val refreshHeader: @Composable (SwipeRefreshState) -> Unit = { it ->
        if (ComposeBaseApplication.isChannelNine) {
            XhnLottieRefreshHeader(it)
        } else {
            ClassicRefreshHeader(it)
        }
    }

    // Renders a model through the service registered for its class name.
    internal val listItemDispatch: @Composable (BaseComposableModel) -> Unit = { it ->
        val service = NewsListComposableServiceManager.getService(it.javaClass.name)
        service?.composeItem(it)
    }

    /**
     * Same lookup as listItemDispatch; when no service is registered for the class name, nothing is drawn
     * for the model.
     */
    internal val stickyHeaderDispatch: @Composable (BaseComposableModel) -> Unit = { it ->
        val service = NewsListComposableServiceManager.getService(it.javaClass.name)
        service?.composeItem(it)
    }

    internal val indexedItemDispatch: @Composable (BaseComposableModel) -> Unit = { it ->
        val service = NewsListComposableServiceManager.getService(it.javaClass.name)
        service?.composeItem(it)
    }

    /**
     * The trailing list item that shows the loading footer.
     */
    internal val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
        loadMoreComposable()
    }

    internal val gridItemDispatch: @Composable (BaseComposableModel) -> Unit = { it ->
        val service = NewsListComposableServiceManager.getService(it.javaClass.name)
        service?.composeItem(it)
    }

    internal val loadMoreFooter: @Composable LazyItemScope.() -> Unit = {
        loadMoreComposable()
    }
}
