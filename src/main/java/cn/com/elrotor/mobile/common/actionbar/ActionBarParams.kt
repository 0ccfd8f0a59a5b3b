package cn.com.elrotor.mobile.common.actionbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.R

/**
 * Holds the action bar settings; only title, showMenu, showTitle and refreshCount are Compose
 * state, so changing the other fields does not trigger recomposition.
 */
class ActionBarParams {
    @JvmField
    var style = 0
    @JvmField
    var title = mutableStateOf("")
    @JvmField
    var backgroundRes = R.mipmap.app_news_head_bg
    @JvmField
    var showBack = true
    @JvmField
    var showCity = true
    @JvmField
    var showSearch = true
    /** 透明背景、深色模式（新湖南号主页设置） */
    @JvmField
    var transparent = false
    @JvmField
    var isDarkMode = false
    var showMenu = mutableStateOf(false)
    var onActionBarCitySelectClicked: () -> Unit = { }
    var onActionBarXianjirongmeitiClicked: () -> Unit = { }

    var showTitle: MutableState<Boolean> = mutableStateOf(true)
    /**
     * A counter whose changes signal that a refresh is wanted; its value matters only by changing.
     */
    val refreshCount: MutableIntState = mutableIntStateOf(0)
    /** false: the bar draws no background of its own (the screen's shows through) */
    @JvmField
    var showBackground = true
    /** this version's bar has no divider line: set by callers, read by nothing */
    @JvmField
    var showDivider = false
}
