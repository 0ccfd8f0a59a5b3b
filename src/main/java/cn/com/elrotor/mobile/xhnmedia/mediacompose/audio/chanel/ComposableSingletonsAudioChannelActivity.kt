package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.refreshHeaderLambda
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.loadingItemLambda as audioLoadingItemLambda

/** [AudioChannelActivity] 使用的可组合 lambda 单例。 */
object ComposableSingletonsAudioChannelActivity {
    /**
     * The audio page's refresh header and loading row; held once, so these singletons are shared by
     * every use in the activity.
     */
    val swipeRefreshHeaderLambda: @Composable (SwipeRefreshState) -> Unit =
        refreshHeaderLambda

    val loadingItemLambda: @Composable LazyItemScope.() -> Unit =
        audioLoadingItemLambda
}
