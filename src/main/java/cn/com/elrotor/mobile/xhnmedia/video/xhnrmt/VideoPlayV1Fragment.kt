/*
 * Fragment whose view is a ComposeView inside XhnTheme. During composition it stores a
 * composition-bound coroutine scope in the public scope field so that other code can launch work
 * in it. The scope and the composition end together when the view tree's lifecycle is destroyed.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.xhnmedia.video.model.XhnVideoComposableModel
import kotlinx.coroutines.CoroutineScope

class VideoPlayV1Fragment : Fragment() {

    private var composableModel: XhnVideoComposableModel? = null
    var scope: CoroutineScope? = null

    /**
     * Lint is silenced because the scope is assigned from inside composition.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                XhnTheme {
                    this@apply.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed) // 注释该行，退出页面就不会dispose
                    // rememberCoroutineScope returns the same scope across recompositions and
                    // cancels it when the composition leaves, so scope must not be used after the
                    // view is destroyed.
                    scope = rememberCoroutineScope()
                }
            }
        }
    }
}
