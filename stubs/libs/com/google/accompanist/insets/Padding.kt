// Stand-in for accompanist-insets (com.google.accompanist.insets.navigationBarsHeight): a height equal to the
// navigation bar inset (plus additional), through foundation-layout's WindowInsets.
package com.google.accompanist.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.navigationBarsHeight(additional: Dp = 0.dp): Modifier = composed {
    windowInsetsBottomHeight(WindowInsets.navigationBars.add(WindowInsets(bottom = additional)))
}
