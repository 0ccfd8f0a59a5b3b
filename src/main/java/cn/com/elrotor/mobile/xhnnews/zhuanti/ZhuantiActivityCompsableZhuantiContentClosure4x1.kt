/*
 * Ties a subscriber's RxBus registration to a Compose DisposableEffect, registering when the
 * effect starts and unregistering when it leaves composition or restarts.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import cn.com.elrotor.composebase.rxbus.RxBus

/**
 * 封装 RxBusEffect到DisposableEffect中
 * */
class ZhuantiActivityCompsableZhuantiContentClosure4x1(private val subscriber: ZhuantiActivityCompsableZhuantiContentRxBusObjectClosure) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        RxBus.getInstance().register(subscriber)
        // Return this result from the DisposableEffect block so that the unregister call runs.
        return scope.onDispose {
            RxBus.getInstance().unregister(subscriber)
        }
    }
}
