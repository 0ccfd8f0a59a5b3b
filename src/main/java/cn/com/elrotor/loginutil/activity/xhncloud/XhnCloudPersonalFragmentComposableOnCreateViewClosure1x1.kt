/*
 * Composable body hosted by a ComposeView: it ties disposal of the view's composition to its
 * lifecycle, then draws the fragment's Content.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

internal class XhnCloudPersonalFragmentComposableOnCreateViewClosure1x1(
    private val view: ComposeView,
    private val fragment: XhnCloudPersonalFragmentComposable
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        fragment.Content {}
    }

}
