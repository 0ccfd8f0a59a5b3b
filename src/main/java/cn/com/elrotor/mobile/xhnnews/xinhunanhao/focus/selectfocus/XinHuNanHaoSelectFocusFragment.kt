/*
 * Hosts a Compose page in a plain Fragment. onCreateView creates the view model, then a
 * ComposeView whose content closure gets the view and this fragment. PageContent wraps
 * SelectFocusContent in Tips, which is driven by model.viewStatus. The content is a header row,
 * then a three-column grid of model.dataList that fills the remaining height, then a red 一键关注
 * button whose click closure gets a coroutine scope, the context and the fragment. model is null
 * until onCreateView, so every composable that dereferences it with !! depends on onCreateView
 * having run first.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.tips.Tips

/**
 * 我的关注 before logging in: recommended accounts to choose (a tap selects or deselects one) and follow
 * together.
 */
class XinHuNanHaoSelectFocusFragment : Fragment() {
    /**
     * Assigned in onCreateView and also returned by getComposableModel.
     */
    var model: XinHuNanHaoSelectFocusListComposableModel? = null

    fun getComposableModel() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the fragment, not its view, so a recreated view gets the same model back while
        // the fragment lives.
        model = ViewModelProvider(this)[XinHuNanHaoSelectFocusListComposableModel::class.java]
        return ComposeView(requireContext()).apply {
            // Inside apply, this is the ComposeView; the fragment is passed to the closure
            // separately.
            setContent { XinHuNanHaoSelectFocusFragmentOnCreateViewClosure1x1(this, this@XinHuNanHaoSelectFocusFragment)() }
        }
    }

    @Composable
    fun ContentWrapper(content: @Composable () -> Unit) {
        XhnTheme { content() }
    }

    @Composable
    fun PageContent() {
        // A local non-null copy, so the Tips lambdas capture a single model value.
        val model = model!!
        Tips(state = model.viewStatus, refresh = { model.refresh() }, errorMessage = { model.apiErrorMessage }) {
            SelectFocusContent()
        }
    }

    @Composable
    fun FocusList(modifier: Modifier) {
        // Read during composition. The grid gets list.size cells, and each cell is built by the
        // item closure from the list and that cell's index.
        val list = model!!.dataList
        // With three fixed columns, e.g. 7 accounts fill rows of 3, 3 and 1, spaced 9.x apart
        // inside 13.x of padding.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier,
            contentPadding = PaddingValues(13.x),
            horizontalArrangement = Arrangement.spacedBy(9.x),
            verticalArrangement = Arrangement.spacedBy(9.x)
        ) {
            items(list.size) { XinHuNanHaoSelectFocusFragmentFocusListInvokeInlinedItemsDefaultClosure1x5(list)(this, it) }
        }
    }

    @Composable
    fun SelectFocusContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 13.x, top = 13.x, end = 13.x), verticalAlignment = Alignment.CenterVertically) {
                VocText(text = "推荐关注", color = Color.Black, fontSize = 15.sp)
                // The weighted spacer pushes 查看全部 to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                VocText(text = "查看全部", modifier = Modifier.clickable(onClick = XinHuNanHaoSelectFocusFragmentSelectFocusContentClosure3x1x1x1),
                    color = Color(0xFF92959A), fontSize = 12.sp)
            }
            // weight(1f) gives the grid all the height left after the header row and the button,
            // so the button stays at the bottom.
            FocusList(Modifier.weight(1f))
            FocusBottomComposable()
        }
    }

    @Composable
    fun FocusBottomComposable() {
        // Tied to this composable, so any coroutine the click closure starts in it is cancelled
        // when the button leaves composition.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(13.x)
                .height(40.x)
                .background(Color(0xFFE32416), RoundedCornerShape(20.x))
                .clickable(onClick = XinHuNanHaoSelectFocusFragmentFocusBottomComposableClosure(scope, context, this)),
            contentAlignment = Alignment.Center
        ) {
            VocText(text = "一键关注", color = Color.White, fontSize = 15.sp)
        }
    }
}
