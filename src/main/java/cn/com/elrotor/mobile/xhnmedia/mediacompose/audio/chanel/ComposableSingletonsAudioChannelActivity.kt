package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

/** [AudioChannelActivity] 使用的可组合 lambda 单例。 */
object ComposableSingletonsAudioChannelActivity {
    /**
     * Keys match the trace identifiers used inside each lambda. They stay stable across
     * recompositions, so these singletons are shared by every use in the activity.
     */
    val swipeRefreshHeaderLambda: Function3<SwipeRefreshState, Composer, Int, Unit> =
        ComposableLambdaImpl(1688225607, false, SwipeRefreshHeaderLambda) as Function3<SwipeRefreshState, Composer, Int, Unit>

    val loadingItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-518177439, false, LoadingItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>
}
