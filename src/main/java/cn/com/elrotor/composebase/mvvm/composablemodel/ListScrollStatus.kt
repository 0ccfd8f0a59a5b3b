/*
 * Three scroll phases; declaration order fixes each constant's ordinal.
 */
package cn.com.elrotor.composebase.mvvm.composablemodel

/**
 * 列表滚动状态
 */
enum class ListScrollStatus {
    ENTERED,
    SCROLLING,
    STOPPED
}
