/*
 * Fills a slot that receives tab positions with one Box sized by dimenDp(0). tabPositions is never
 * read, so the output is the same for any tab layout or tab count.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.dimen.dimenDp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.utils.tablayout.TabPosition

internal object ComposableSingletonsLambda1 : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        Box(Modifier.size(dimenDp(0)))
    }
}
