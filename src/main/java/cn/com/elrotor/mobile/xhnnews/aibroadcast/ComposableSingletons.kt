package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import cn.com.elrotor.composebase.utils.tablayout.TabPosition

/**
 * Holds the two stateless lambdas once so every composition reuses the same instances.
 */
internal object ComposableSingletons {
    /**
     * The key passed here matches the one used in this body's trace call.
     */
    val lambda1: Function3<List<TabPosition>, Composer, Int, Unit> =
        ComposableLambdaImpl(-15258892, false, ComposableSingletonsLambda1) as Function3<List<TabPosition>, Composer, Int, Unit>


    val lambda2: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(185620309, false, ComposableSingletonsLambda2) as Function2<Composer, Int, Unit>

}
