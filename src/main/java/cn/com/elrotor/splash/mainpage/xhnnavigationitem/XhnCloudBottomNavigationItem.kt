/*
 * A bottom navigation tab that shows either a Compose lambda or a view from a factory. For
 * view-based tabs, it also drives the hosted Fragment's userVisibleHint from tab selection and the
 * splash activity's lifecycle. Content picks the path: it uses the composable if one was given;
 * otherwise it uses a VocAndroidView whose created view is captured and inspected in a
 * LaunchedEffect keyed on selection and lifecycle. lifecycleEvent remembers the last hint sent, so
 * the fragment gets each shown or hidden change once. Icon and label drawing are delegated to the
 * ISplashService loaded through VocServiceLoader.
 */
package cn.com.elrotor.splash.mainpage.xhnnavigationitem

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.splashactivity.ISplashService
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.XmlInstantiateFragmentView
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.BottomNavigationItem
import cn.com.elrotor.splash.mainpage.utils.XhnCloudTabId
import cn.com.elrotor.splash.mainpage.utils.focusIcons
import cn.com.elrotor.splash.mainpage.utils.titles
import cn.com.elrotor.splash.mainpage.utils.unfocusIcons

/**
 * 自定义 BottomNavigationItem 基类，自定义 id 和 title
 */
open class XhnCloudBottomNavigationItem : BottomNavigationItem {
    val tabId: XhnCloudTabId
    /**
     * Used only when composableContent is null; Content dereferences it with !!, so a view-based
     * item must supply it.
     */
    val viewFactory: ((Context) -> View)?
    private val splashService = VocServiceLoader.load(ISplashService::class.java)
    private var composableContent: (@Composable (MutableState<Boolean>, State<Lifecycle.Event>) -> Unit)? = null
    /**
     * Last visibility pushed to the fragment: ON_RESUME after showing, ON_PAUSE after hiding,
     * ON_ANY before either. It lives on the item, so it survives recomposition.
     */
    var lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_ANY

    /**
     * 基于 XML 的 Fragment 构建
     */
    constructor(baseTitle: String, baseIsH5: Boolean, id: XhnCloudTabId, getBottomNavigationItemView: ((Context) -> View)? = null) : super(id.value, baseTitle, baseIsH5) {
        this.tabId = id
        this.viewFactory = getBottomNavigationItemView
    }

    /**
     * 基于 Compose 的 Fragment 构建
     */
    constructor(id: XhnCloudTabId, baseTitle: String, baseIsH5: Boolean, getBottomNavigationItemComposable: @Composable (isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>) -> Unit) : this(baseTitle, baseIsH5, id) {
        // Runs after the XML constructor, so viewFactory stays null and Content always takes the
        // composable path.
        this.composableContent = getBottomNavigationItemComposable
    }

    @Composable
    override fun Content(
        isSelected: MutableState<Boolean>,
        splashActivityLifecycle: State<Lifecycle.Event>
    ) {
        val context = LocalContext.current
        // Starts as a placeholder View; the VocAndroidView update block swaps in the factory's
        // view, and the LaunchedEffect reads whichever view was assigned last.
        var view = remember {
            View(context)
        }
        // reading the states here ties this scope to their changes
        getTitle()
        isSelected.value
        splashActivityLifecycle.value
        if (composableContent != null) {
            composableContent!!.invoke(isSelected, splashActivityLifecycle)
        } else {
            VocAndroidView(factory = { ctx -> viewFactory!!.invoke(ctx) }, modifier = Modifier.fillMaxSize()) {
                view = it
            }
            // Restarts whenever selection or lifecycle changes.
            LaunchedEffect(isSelected.value, splashActivityLifecycle.value) {
                // Finds the Fragment behind the view; any other view type gives null, so nothing
                // is notified.
                val fragment: Fragment? = if (view is FragmentView) {
                    (view as FragmentView).fragment
                } else if (view is FragmentContainerView) {
                    XmlInstantiateFragmentView.findFragment(view as FragmentContainerView)
                } else {
                    null
                }
                fragment?.let { currentFragment ->
                    if (splashActivityLifecycle.value == Lifecycle.Event.ON_DESTROY) {
                        // On ON_DESTROY, the fragment's onDestroy is called directly and no hint
                        // is sent.
                        currentFragment.onDestroy()
                        return@LaunchedEffect
                    }
                    // Example: the tab is selected, the activity is at ON_RESUME and
                    // lifecycleEvent is ON_ANY, so the hint becomes true and the state becomes
                    // ON_RESUME; a repeat with the same values does nothing. When the tab is
                    // selected at ON_STOP, neither branch matches and the hint is left unchanged.
                    if (isSelected.value && (splashActivityLifecycle.value == Lifecycle.Event.ON_RESUME)){
                        if (lifecycleEvent != Lifecycle.Event.ON_RESUME) {
                            currentFragment.userVisibleHint = true
                            lifecycleEvent = Lifecycle.Event.ON_RESUME
                        }
                    } else if (!isSelected.value || (splashActivityLifecycle.value == Lifecycle.Event.ON_PAUSE)) {
                        // A tab hides when it is deselected or the activity pauses; the guard
                        // stops a second false hint from being sent.
                        if (lifecycleEvent != Lifecycle.Event.ON_PAUSE) {
                            currentFragment.userVisibleHint = false
                            lifecycleEvent = Lifecycle.Event.ON_PAUSE
                        }
                    }
                }
            }
        }
    }

    override fun createContent(isSelected: MutableState<Boolean>): @Composable (() -> Unit) {
        // The focusIcons and titles lookups may be null and are passed as they are; unfocusIcons
        // must contain tabId.
        return splashService.getIcon(
            isSelected,
            tabId.value,
            selectedResourceId = focusIcons[tabId],
            unselectedResourceId = unfocusIcons[tabId]!!,
            selectedLottie = titles[tabId],
        )
    }

    @Composable
    override fun getLabel(isSelected: Boolean) {
        // The label text comes from getTitle on each composition, and the selected flag is passed
        // straight through to the service.
        splashService.renderTab(isSelected, getTitle())
    }

    override fun onSelectedChanged(isSelected: Boolean) {
        getTitle()
    }
}
