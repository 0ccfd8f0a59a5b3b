/*
 * DisposableEffect body that registers the subscriber with the RxBus singleton when the effect
 * enters composition. It unregisters the subscriber in onDispose, so events stop reaching it once
 * the effect leaves composition or restarts with new keys.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import cn.com.elrotor.composebase.rxbus.RxBus

internal class XhnCloudPersonalFragmentComposablePersonalContentClosure2x1(
    private val subscriber: XhnCloudPersonalFragmentComposablePersonalContentRxBusObjectClosure
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        RxBus.getInstance().register(subscriber)
        return scope.onDispose {
            RxBus.getInstance().unregister(subscriber)
        }
    }
}
