/*
 * Named shortcuts for frequent design sizes; each getter re-evaluates N.x or N.xSp on every read,
 * so the values follow the current scaling and can only be read inside composition.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** 常用尺寸（按设计稿换算），dp_N = N.x，sp_N = N.xSp */
val dp_3: Dp @Composable get() = 3.x
val dp_11: Dp @Composable get() = 11.x
val dp_13: Dp @Composable get() = 13.x
val dp_16: Dp @Composable get() = 16.x
val dp_34: Dp @Composable get() = 34.x
val dp_81: Dp @Composable get() = 81.x
val dp_106: Dp @Composable get() = 106.x
val sp_10: TextUnit @Composable get() = 10.xSp
val sp_12: TextUnit @Composable get() = 12.xSp
val sp_14: TextUnit @Composable get() = 14.xSp
val sp_20: TextUnit @Composable get() = 20.xSp
