/*
 * Base fragment for news-list pages that hosts a Compose UI and passes its lifecycle to that UI
 * through a status state. onCreateView returns a ComposeView that draws the subclass's
 * renderContent inside XhnTheme. The status starts as ON_CREATE and becomes ON_PAUSED in onPause.
 * It becomes ON_RESUMED in onResume when the whole fragment chain is visible and resumed, or
 * whenever a ViewPager reports a selected page.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.theme.XhnTheme

abstract class BaseNewsListComposableFragment : Fragment(), ViewPager.OnPageChangeListener {
    /**
     * Compose state, so composables that read status recompose each time the lifecycle handlers
     * change it.
     */
    val status: MutableState<ComposableStatus> = mutableStateOf(ComposableStatus.ON_CREATE)

    // True only when this fragment and every parent fragment are visible and resumed
    fun isUserVisible(): Boolean {
        var fragment: Fragment? = this
        while (true) {
            // The !! cannot throw here, since fragment starts as this and is only reassigned to a
            // non-null parent.
            if (!fragment!!.userVisibleHint) {
                return false
            }
            if (!fragment.isResumed) {
                return false
            }
            val parent = fragment.parentFragment
            if (parent == null) {
                break
            }
            fragment = parent
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                XhnTheme {
                    renderContent()
                }
            }
        }
    }

    @Composable
    abstract fun renderContent()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Sets ON_RESUMED for any position, without calling isUserVisible.
        status.value = ComposableStatus.ON_RESUMED
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPause() {
        super.onPause()
        status.value = ComposableStatus.ON_PAUSED
        fragmentTag
    }

    override fun onResume() {
        super.onResume()
        fragmentTag
        // A resumed fragment that is hidden, or whose parent is hidden or not resumed, keeps its
        // previous status, for example ON_PAUSED.
        if (isUserVisible()) {
            fragmentTag
            status.value = ComposableStatus.ON_RESUMED
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties outState after super has written to it, so whatever had been put in this bundle
        // up to this point is discarded.
        outState.clear()
    }

    abstract val fragmentTag: String
}
