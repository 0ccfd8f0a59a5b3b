/*
 * Wraps AndroidView so that its factory and update lambdas are rebuilt on every recomposition
 * instead of being cached.
 */
package cn.com.elrotor.composebase.composables

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

@Composable
@UiComposable
inline fun <reified T : View> VocAndroidView(
    noinline factory: (Context) -> T,
    modifier: Modifier = Modifier,
    noinline update: (T) -> Unit = NoOpUpdate,
) {
    // Clock readings change between recompositions, so these keys make each remember below
    // recompute its lambda.
    val millisKey = System.currentTimeMillis()
    val nanosKey = System.nanoTime()
    val createView = remember(millisKey, nanosKey) {
        { context: Context -> factory(context) }
    }

    var updateView = remember(millisKey, nanosKey, update) {
        { view: T -> update(view) }
    }

    AndroidView(createView, modifier, updateView)
}
