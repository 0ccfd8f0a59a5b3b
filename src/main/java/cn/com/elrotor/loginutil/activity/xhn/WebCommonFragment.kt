/*
 * Fragment that hosts the immersed web page by returning a ComposeView that renders lambda2 from
 * the singleton object.
 */
package cn.com.elrotor.loginutil.activity.xhn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class WebCommonFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the lifecycle owner on the view tree, so the composition is released
        // when that lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ComposableSingletonsWebCommonFragmentKt.lambda2)
    }
}
