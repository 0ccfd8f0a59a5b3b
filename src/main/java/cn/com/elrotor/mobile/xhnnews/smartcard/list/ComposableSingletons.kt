/*
 * Gathers the shared header and content lambdas under one nested companion so a list composable
 * can reach both by a single path; each field just points at the instance already held by its
 * singleton object.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * 供 BaseSmartCardListComposable 使用的单例
 */
class ComposableSingletons {

    /**
     * The private constructor leaves the companion's instance as the only one.
     */
    class BaseSmartCardListComposableKt private constructor() {
        companion object {
            val instance = BaseSmartCardListComposableKt()

            /**
             * 创建 BaseSmartCardList 头部渲染 单例
             */
            val headerLambda: @Composable () -> Unit = BaseSmartCardListHeaderSingleton.instance

            /**
             * 创建 BaseSmartCardList Content 单例
             */
            val contentLambda: @Composable
            (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
                BaseSmartCardListContentSingleton.instance
        }
    }
}
