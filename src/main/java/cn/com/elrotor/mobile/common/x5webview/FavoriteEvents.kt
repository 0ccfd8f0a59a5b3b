/*
 * Posts a fresh FavoritesEvent on the bus the caller passes in, once per call.
 */
package cn.com.elrotor.mobile.common.x5webview

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent

/**
 * 收藏变化通知：在给定的总线上发 FavoritesEvent，收藏列表等页面据此刷新
 */
object FavoriteEvents {
    fun postChanged(bus: RxBus) {
        bus.post(FavoritesEvent())
    }
}
