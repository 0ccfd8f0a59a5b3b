package cn.com.elrotor.mobile.xhnnews.iyuetang

import androidx.compose.runtime.Composable

/**
 * 空的 Composable 内容
 */
internal val emptyContent: @Composable () -> Unit = {}
