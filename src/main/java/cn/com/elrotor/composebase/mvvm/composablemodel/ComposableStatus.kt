/*
 * Three states; the news list reacts only to ON_RESUMED and ON_PAUSED.
 */
package cn.com.elrotor.composebase.mvvm.composablemodel

/**
 * 列表项 Composable 的生命周期状态
 */
enum class ComposableStatus {
    ON_CREATE,
    ON_RESUMED,
    ON_PAUSED
}
