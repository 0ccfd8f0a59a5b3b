/*
 * Six page states, from loading through content to refresh or load-more errors.
 */
package cn.com.elrotor.composebase.mvvm.composablemodel

/**
 * 列表页面的显示状态
 */
enum class ViewStatus {
    LOADING,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED
}
