/*
 * Process-wide swipe counters and timestamp, written by VocX5WebView.onTouchEvent.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

val leftSwipeCounter: MutableIntState = mutableIntStateOf(0)
val rightSwipeCounter: MutableIntState = mutableIntStateOf(0)

var lastSwipeTime = 0L
