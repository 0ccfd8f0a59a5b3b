/*
 * Shows the user's questions of one type as a pull-to-refresh list, or a tappable placeholder
 * image while the list is empty. A QuestionListViewModel scoped to the hosting activity supplies
 * the data, the refresh state and paging. The composable receives the type and reads dataList to
 * choose which branch to draw. Tapping a row opens question detail through a service, and tapping
 * its news part passes the news scheme to SchemeUtil.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionItemViewModel

@Composable
fun QuestionListComposable(type: Int) {
    val context = LocalContext.current
    // The context must be an AppCompatActivity, or the cast throws. Without a key,
    // ViewModelProvider.get returns any instance already stored for this activity. So the
    // factory's type argument only takes effect on first creation.
    val model: QuestionListViewModel = remember(type) {
        val activity = context as AppCompatActivity
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuestionListViewModel(type.toString()) as T
            }
        }).get(QuestionListViewModel::class.java)
    }
    // Runs on first composition and again whenever type changes. This pushes the new type into a
    // model that may have been built with an older one.
    LaunchedEffect(type) {
        model.updateType(type.toString())
    }
    // An empty dataList shows the placeholder branch instead of the list, with no refresh layout
    // around it.
    if (model.dataList.isNotEmpty()) {
        SwipeRefreshLayout(
            onRefresh = {
                model.refresh()
            },
            isRefreshing = model.isRefreshing(),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            refreshHeader = { XhnLottieRefreshHeader(it) }
        ) {
            val lazyState = rememberLazyListState()
            // The list state is stored on the model so LoadMoreListHandler below reads the same
            // state that drives the LazyColumn.
            model.scrollState = lazyState
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 13.x),
                state = lazyState,
            ) {
                // Each element is cast to QuestionItemViewModel inside the click handlers, so any
                // other element type throws on tap.
                items(model.dataList) { item ->
                    QuestionItemComposable(
                        item,
                        onClick = {
                            SPIInstance.questionService.openQuestionDetail((item as QuestionItemViewModel).id)
                        },
                        onNewsClick = {
                            val newsData = (item as QuestionItemViewModel).newsData
                            SchemeUtil.handleScheme(newsData?.newsScheme)
                        }
                    )
                }
            }
            LoadMoreListHandler(model.scrollState, onLoadMore = {
                model.loadNextPage()
            })
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Empty placeholder; tapping it reloads the list
            VocAsyncImage(
                R.mipmap.ic_no_question_bg,
                modifier = Modifier
                    .width(83.x)
                    .height(106.x)
                    .align(Alignment.Center)
                    .noAnimateClick {
                        // Tapping the placeholder calls the same refresh as a pull gesture.
                        model.refresh()
                    }
            )
        }
    }
}
