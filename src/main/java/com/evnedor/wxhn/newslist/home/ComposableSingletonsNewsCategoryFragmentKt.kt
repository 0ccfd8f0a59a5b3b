/*
 * Supplies one shared wrapper lambda that renders a list item's content inside
 * XinHuNanHaoHeadComposable, passing the model's router and a background color looked up per model
 * class.
 */
package com.evnedor.wxhn.newslist.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.head.XinHuNanHaoHeadComposable

/**
 * 父组件为该Composable容器，传递model+content即可
 */
internal object ComposableSingletonsNewsCategoryFragmentKt {
    /**
     * Every model passed in must also be a BaseViewModel, because the cast below throws
     * ClassCastException for any other BaseComposableModel.
     */
    val lambda1: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
        { model, content ->
            // 包装一下NewsCategoryHeadComposable，颜色根据model类名查找对应的服务，找不到时为透明
            val _m = (model as BaseViewModel)
            XinHuNanHaoHeadComposable(
                _m.router,
                NewsListComposableServiceManager.getService(model.javaClass.name)?.backgroundColor
                    ?: Color.Transparent
            ) {
                // The wrapped content receives the same model that was passed in.
                content(model)
            }
        }
}
