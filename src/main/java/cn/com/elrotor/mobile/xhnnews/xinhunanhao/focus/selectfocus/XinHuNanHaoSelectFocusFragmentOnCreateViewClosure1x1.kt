/*
 * Builds the fragment's Compose content. It sets the ComposeView to dispose its composition when
 * the view tree's lifecycle is destroyed. It then gives the fragment's model a coroutine scope
 * tied to this composition, and draws PageContent inside ContentWrapper.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

internal class XinHuNanHaoSelectFocusFragmentOnCreateViewClosure1x1(
    private val view: ComposeView,
    private val fragment: XinHuNanHaoSelectFocusFragment
) {
    @Composable
    operator fun invoke() {
        renderView()
    }

    @Composable
    fun renderView() {
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The !! throws if the fragment has no composable model when composition starts.
        val model = fragment.getComposableModel()!!
        val scope = rememberCoroutineScope()
        model.scope = scope

        with(fragment){
            ContentWrapper {
                fragment.PageContent()
            }
        }
    }
}
