/*
 * Puts a Compose screen inside a fragment: onCreateView builds a ComposeView that draws
 * MyFocusedZhuanTiListComposable inside AppTheme, so the fragment keeps no view or list state of
 * its own.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import cn.com.elrotor.composebase.theme.AppTheme
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.MyFocusedZhuanTiListComposable

class ZhuanTiMyFocusListFragment : Fragment() {

    @Composable
    fun FragmentContent() {
        MyFocusedZhuanTiListComposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from its window, so it lasts across detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme { FragmentContent() }
            }
        }
    }
}
