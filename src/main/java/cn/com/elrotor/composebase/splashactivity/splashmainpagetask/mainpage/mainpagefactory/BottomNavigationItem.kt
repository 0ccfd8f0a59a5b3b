package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle

/**
 * One bottom tab. It holds the Compose state for its background colour and selection, and
 * subclasses supply the icon and the content.
 */
abstract class BottomNavigationItem(
    private val tabId: String,
    private val title: String,
    private val isH5: Boolean
) {
    private val backgroundColor = mutableStateOf(Color.l)
    private val selected = mutableStateOf(false)

    /**
     * This and backgroundColorState() return the same state object unless a subclass overrides the
     * latter.
     */
    final fun colorState(): MutableState<Color> {
        return backgroundColor
    }

    open fun backgroundColorState(): MutableState<Color> {
        return backgroundColor
    }

    /**
     * This and isSelectedState() return the same state object unless a subclass overrides the
     * latter.
     */
    final fun selectedState(): MutableState<Boolean> {
        return selected
    }

    abstract fun createContent(isSelected:MutableState<Boolean>): @Composable() () -> Unit

    fun tabId(): String {
        return tabId
    }

    open fun title(): String {
        return title
    }

    @Composable
    abstract fun Icon(isSelected: Boolean)

    @Composable
    abstract fun TabContent(
        isSelected: MutableState<Boolean>,
        event: State<Lifecycle.Event>
    )

    /**
     * Subclasses react here to selection changes; the selected state itself is not changed by this
     * class.
     */
    abstract fun onSelectedChanged(isSelected: Boolean)


    open fun isH5(): Boolean {
        return isH5
    }

    open fun isSelectedState(): MutableState<Boolean> {
        return selected
    }


}
