/*
 * Grid item content that draws LiveLivingComposable from the view model's ingModel; the grid item
 * scope argument is accepted but unused.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model.LiveHomeComposeViewModel

internal class LiveHomeComposableMediaLiveContentComposableClosure1x4(private val model: LiveHomeComposeViewModel) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        LiveLivingComposable(model.ingModel)
    }
}
