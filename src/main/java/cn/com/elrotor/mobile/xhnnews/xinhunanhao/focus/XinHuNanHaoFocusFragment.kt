/*
 * Hosts the 我的关注 page in a fragment through a ComposeView. The fragment builds that view, and on
 * every resume it reads the login flag again into the top-level loginState. XinHuNanHaoFocusPage
 * reads loginState to switch between the followed-news list and the account selection view. The
 * logged-in branch gets its model from viewModel() and registers an RxBus object for that model.
 * Tips then shows error, empty or content views based on model.viewStatus.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

class XinHuNanHaoFocusFragment : Fragment() {
    /**
     * Reference to the created ComposeView. onDestroyView clears it, so the fragment keeps no view
     * after its view is gone.
     */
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
                    // Here this is the ComposeView from apply. With this strategy the composition
                    // is disposed when the lifecycle owner of the view tree is destroyed.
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

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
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

        // Reading the flag again here means that after logging in on another screen, the user
        // returns to the followed list.
        loginState.value = SharedPreferencesTools.isLoggedIn()
    }
}

/** Whether the user is logged in, as the page last saw it (read again on each resume). */
val loginState = mutableStateOf(SharedPreferencesTools.isLoggedIn())

/** 我的关注: the followed accounts and their news when logged in, else accounts to choose and follow. */
@Composable
fun XinHuNanHaoFocusPage() {
    // Reading loginState.value during composition makes this function recompose whenever onResume
    // changes the value.
    if (loginState.value) {
        XinHuNanHaoFocusComposable()
    } else {
        SelectFocusListComposable()
    }
}

@Composable
fun XinHuNanHaoFocusComposable() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same model and its loaded list.
    val model: XinHuNanHaoFocusComposableModel = viewModel()
    // the page reloads on a login, a follow change or a removed item
    DisposableEffect(model) {
        // The effect is keyed on model, so this registration runs once per model instance rather
        // than on every recomposition.
        val rxBusObject = XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableRxBusObjectClosure(model)
        RxBus.getInstance().register(rxBusObject)
        XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableInvokeInlinedOnDisposeClosure2x1x1(rxBusObject)
    }
    Tips(
        state = model.viewStatus,
        refresh = XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x2x1(model),
        errorMessage = XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x3x1(model),
        emptyContent = { EmptyFocusView() },
        content = { XinHuNanHaoFocusFragmentXinHuNanHaoFocusComposableClosure1x1x4(model)() }
    )
}

@Composable
fun SelectFocusListComposable() {
    // AndroidView calls the factory once to create the view, and the modifier lets it fill the
    // page.
    AndroidView(factory = XinHuNanHaoFocusFragmentSelectFocusListComposableClosure, modifier = Modifier.fillMaxSize())
}

/** 没有关注内容时的空页面 */
@Composable
fun EmptyFocusView() {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        VocText(text = "暂无关注", color = Color.Gray, fontSize = sp(14))
    }
}
