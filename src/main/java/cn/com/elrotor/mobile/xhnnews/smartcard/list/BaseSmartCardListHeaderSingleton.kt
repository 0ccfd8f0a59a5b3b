/*
 * Holds one shared, parameterless composable lambda whose only work is to draw
 * SmartCardLottieRefreshHeader through renderRefreshHeader.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.smartcard.views.refresh.SmartCardLottieRefreshHeader

/**
 * 创建 BaseSmartCardList 单例
 */
internal object BaseSmartCardListHeaderSingleton {

    val instance: @Composable () -> Unit = {
        renderRefreshHeader()
    }

    @Composable
    fun renderRefreshHeader() {
        SmartCardLottieRefreshHeader()
    }
}
