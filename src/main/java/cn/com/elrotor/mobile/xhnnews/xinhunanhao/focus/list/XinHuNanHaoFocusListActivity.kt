/*
 * Shows a grid of accounts under swipe-to-refresh, wrapped in Tips, which switches between
 * loading, error, empty and content views by viewModel.viewStatus. beforeContent has to run before
 * Body, because the composables read the lateinit viewModel. The "type" extra only chooses the
 * action bar title.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips

/**
 * 新湖南号的号列表（IXinHuNanHaoService.startXinHuNanHaoFocusListActivity，extra type：非 "0" 为我关注的号）
 */
class XinHuNanHaoFocusListActivity : BaseComposeActivity() {

    /** The list's model; its SavedStateHandle holds the intent's extras ("type"). */
    internal lateinit var viewModel: XinHuNanHaoFocusListComposableModel

    /**
     * A missing extra counts as "0".
     */
    val type: String get() = intent.getStringExtra("type") ?: "0"

    override fun beforeContent() {
        // Scoped to this activity, so a configuration change gets the same model instance back.
        viewModel = ViewModelProvider(this)[XinHuNanHaoFocusListComposableModel::class.java]
    }

    /**
     * Only exactly "0" gives 新湖南号. Any other value, e.g. "1", gives 我的关注.
     */
    override fun getActionBarTitle() = if ("0" == type) "新湖南号" else "我的关注"

    @Composable
    override fun Body() {
        // Tips calls refresh to retry and reads apiErrorMessage only when it needs it.
        // EmptyFocusComposable is shown when the status is empty.
        Tips(state = viewModel.viewStatus, refresh = { viewModel.refresh() }, errorMessage = { viewModel.apiErrorMessage },
            emptyContent = { EmptyFocusComposable() }) {
            FocusList()
        }
    }

    @Composable
    fun FocusList() {
        // Remembered, so the scroll position survives recomposition; it is handed to the content
        // closure.
        val state = rememberLazyGridState()
        // isRefreshing is read on each composition. The refresh closure gets this activity, and
        // the header comes from a shared singleton lambda.
        SwipeRefreshLayout(
            isRefreshing = viewModel.isRefreshing(),
            onRefresh = XinHuNanHaoFocusListActivityFocusListClosure4x1(this),
            refreshHeader = XinHuNanHaoFocusListSingletons.lambda,
            content = { XinHuNanHaoFocusListActivityFocusListClosure4x2(this, state)() }
        )
    }

    @Composable
    fun EmptyFocusComposable() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            VocText(text = "暂无关注", color = Color.Gray, fontSize = sp(14))
        }
    }
}
