/*
 * Hosts X5WebViewComposable inside a Fragment, taking the URL and a native-refresh flag from the
 * arguments that newInstance writes. onCreate reads them into mUrl and canNativeRefresh.
 * onCreateView then renders the composable with SMART_REFRESH_LAYOUT when the flag is true, or
 * NONE otherwise.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Description: X5 浏览器复用容器
 */
class VocX5WebViewFragment : Fragment() {
    /**
     * Set only in onCreate from ARG_URL; with no arguments it stays unset and onCreateView throws
     * on reading it.
     */
    private lateinit var mUrl: String
    private var canNativeRefresh = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { 
            mUrl = it.getString(ARG_URL)!!
            // When the key is absent, the default of true stays.
            if (it.containsKey(ARG_CAN_NATIVE_REFRESH)) {
                canNativeRefresh = it.getBoolean(ARG_CAN_NATIVE_REFRESH)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                X5WebViewComposable(
                    url = mUrl,
                    refreshType = if (canNativeRefresh) X5WebViewRefreshType.SMART_REFRESH_LAYOUT else X5WebViewRefreshType.NONE
                )
            }
        }
    }

    companion object {
        fun newInstance(url: String?, canNativeRefresh: Boolean = true) =
            VocX5WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putBoolean(ARG_CAN_NATIVE_REFRESH, canNativeRefresh)
                }
            }
    }
}
