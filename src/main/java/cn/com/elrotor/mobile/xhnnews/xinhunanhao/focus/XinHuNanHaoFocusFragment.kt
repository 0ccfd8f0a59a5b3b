package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

class XinHuNanHaoFocusFragment : Fragment() {
    private var composeView: View? = null

    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        return ComposeView(context)
            .apply {
                setContent {
                    // The composition is disposed when the view tree lifecycle is destroyed, not
                    // when the view detaches.
                    this.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    XinHuNanHaoFocusPage()
                }
            }
            .also {
                composeView = it
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        (composeView as? ComposeView)?.removeAllViews()
        composeView = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the login state on every resume, so logging in or out on another screen updates
        // this page when it returns.
        loginState.value = SharedPreferencesTools.isLoggedIn()
    }
}
