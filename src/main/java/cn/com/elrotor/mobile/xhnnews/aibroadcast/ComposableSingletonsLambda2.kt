/*
 * Draws one Box sized by dimenDp(0), as ComposableSingletonsLambda1 does, but for slots that take
 * no arguments. Because it is an object, a single instance is shared.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.dimen.dimenDp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(Modifier.size(dimenDp(0)))
    }
}
