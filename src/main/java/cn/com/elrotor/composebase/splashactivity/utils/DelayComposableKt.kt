/*
 * Holds back content for about 10 ms: a remembered flag starts at 0, an effect sets it to 1, and
 * the state write recomposes to show content.
 */
package cn.com.elrotor.composebase.splashactivity.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * @Description Composable方法在刚创建时并不会执行，而是delay(10)后才会执行
 */
@Composable
fun DelayComposable(content: @Composable () -> Unit) {
    var state by remember {
        mutableStateOf(0)
    }
    if (state == 1) {
        content()
    }
    // The constant key starts the effect once per entry into composition; leaving before the delay
    // ends cancels it, so content never appears.
    LaunchedEffect(true) {
        delay(10)
        state = 1
    }
}
