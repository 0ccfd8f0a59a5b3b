package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 顶部标题栏的高度（设计稿单位，同 action_bar 一行的 44dp） */
const val actionBarHeight = 44

/** 顶部头图在状态栏下的高度（设计稿单位）：标题栏的一行 */
const val headerHeight = actionBarHeight

/** 状态栏的高度 */
@Composable
fun topInsetHeight(): Dp = getSystemBarsPadding()
