/*
 * Shows the reporter-question list for the topic whose id arrives as the "tid" intent extra, with
 * pull-to-refresh, or a centred placeholder image while the view model's list is empty.
 * beforeContent creates the QuestionViewModel, and Body and ActionBar read it afterwards, so
 * beforeContent has to run before either of them composes. Body hands both the refresh state and
 * the refresh action to the view model. The custom action bar shows a back button, a centred title
 * and an icon at the end.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.views.VocAsyncImage

class QuestionListActivity : BaseComposeActivity() {

    /**
     * Set only in beforeContent; reading this lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: QuestionViewModel

    @Composable
    override fun Body() {
        XhnTheme {
            // The branch is chosen again on every composition, and with an empty list the refresh
            // layout is not composed, so pull-to-refresh cannot be used in that state.
            if (viewModel.dataList.isNotEmpty()) {
                SwipeRefreshLayout(
                    isRefreshing = viewModel.isRefreshing(),
                    onRefresh = { viewModel.refresh() },
                    refreshHeader = ComposableSingletons.`lambda-1`,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    content = { QuestionListActivityContentClosure1x2(this@QuestionListActivity)() }
                )
            } else {
                // Empty state: placeholder image
                Box(modifier = Modifier.fillMaxSize()) {
                    // The 83 by 106 dp image is centred in the full-screen Box, and a tap runs a
                    // handler that is built with this activity.
                    VocAsyncImage(
                        model = cn.com.elrotor.mobile.xhnnews.R.mipmap.ic_no_question_bg,
                        modifier = Modifier
                            .width(83.dp)
                            .height(106.dp)
                            .align(Alignment.Center)
                            .noAnimateClick(QuestionListActivityContentClosure1x3x1(this@QuestionListActivity))
                    )
                }
            }
        }
    }

    override fun beforeContent() {
        // A factory is needed because QuestionViewModel takes a constructor argument;
        // ViewModelProvider reuses an existing instance for this activity, so the factory only
        // runs when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing "tid" extra becomes an empty string, and the unchecked cast holds
                // because only QuestionViewModel is requested below.
                return QuestionViewModel(intent.getStringExtra("tid") ?: "") as T
            }

        }).get(QuestionViewModel::class.java)
    }

    /**
     * The same title text is also hard-coded in ActionBar, so changing it here does not change
     * that bar.
     */
    override fun getActionBarTitle(): String = "问记者"

    @Composable
    override fun ActionBar() {
        // The Box layers its children in a 41 dp bar with 13 dp side padding: the full-width Row
        // holds the back button on the left, and the title and the end icon are placed over it.
        Box(
            modifier = Modifier
                .height(41.dp)
                .padding(start = 13.dp, end = 13.dp)
        ) {
            Row(
                modifier = Modifier
                    .height(41.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = cn.com.elrotor.mobile.xhnnews.R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(23.dp)
                        .width(23.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Tapping back closes only this activity.
                            finish()
                        },
                    contentScale = ContentScale.Inside,
                )
            }
            // The title is aligned to the centre of the whole Box, so its position does not depend
            // on the back button.
            VocText(
                color = Color.Black,
                text = "问记者",
                fontSize = sp(15),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
            )
            // The end icon is aligned to the Box's end edge, over the right side of the Row.
            VocAsyncImage(
                model = cn.com.elrotor.mobile.xhnnews.R.mipmap.ic_reporter_more,
                modifier = Modifier.size(23.dp)
                    .align(Alignment.CenterEnd)
                    .noAnimateClick {},
            )
        }
    }
}
