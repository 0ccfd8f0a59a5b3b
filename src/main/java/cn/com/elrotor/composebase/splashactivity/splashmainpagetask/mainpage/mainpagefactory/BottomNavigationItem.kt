/*
 * Abstract base for one bottom navigation tab. It keeps the tab's id, title and H5 flag plus four
 * Compose states: background color, selected, dim-others and dark system bars. Open accessors let
 * subclasses expose other states in their place. Subclasses supply the composable content, the
 * label and a selection-change callback.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle

abstract class BottomNavigationItem(
    private val tabId: String,
    private val title: String,
    private val isH5: Boolean
) {
    private val backgroundColor = mutableStateOf(Color.White)
    private val selected = mutableStateOf(false)
    private val dimOthers = mutableStateOf(false)
    private val darkSystemBars = mutableStateOf(false)

    /**
     * Always returns this item's own color state, even when backgroundColorState is overridden to
     * return another.
     */
    final fun colorState(): MutableState<Color> {
        return backgroundColor
    }

    open fun backgroundColorState(): MutableState<Color> {
        return backgroundColor
    }

    /**
     * Always returns this item's own state, while the open isSelectedState may be overridden.
     */
    final fun selectedState(): MutableState<Boolean> {
        return selected
    }

    abstract fun createContent(isSelected:MutableState<Boolean>): @Composable() () -> Unit

    fun tabId(): String {
        return tabId
    }

    open fun getTitle(): String {
        return title
    }

    /**
     * 导航路由
     */
    fun route(): String {
        // Uses the title, not tabId, so two items with the same title share one route.
        return title
    }

    @Composable
    abstract fun getLabel(isSelected: Boolean)

    /**
     * 作为特殊项（specialItem）选中时，其它项是否变暗
     */
    open fun dimOthers(): MutableState<Boolean> {
        return dimOthers
    }

    /**
     * 当前项选中时，系统栏是否用深色背景（浅色图标）
     */
    open fun darkSystemBars(): MutableState<Boolean> {
        return darkSystemBars
    }

    @Composable
    abstract fun Content(
        isSelected: MutableState<Boolean>,
        event: State<Lifecycle.Event>
    )

    abstract fun onSelectedChanged(isSelected: Boolean)


    open fun isH5(): Boolean {
        return isH5
    }

    open fun isSelectedState(): MutableState<Boolean> {
        return selected
    }


}
