package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class ServiceItemComposable : INewsListComposableService {
    /**
     * Kept in a property so getItemComposable always returns the same lambda instance instead of a
     * new one per call.
     */
    val content: @Composable (ServiceComposableModel) -> Unit = { item: ServiceComposableModel ->
        ServiceComposable(item)
    } //compose的高阶函数，内容区
    override fun getType(): String {
        // The type key is this model's fully qualified class name, so renaming or moving
        // ServiceComposableModel changes the key that selects this composable.
        return ServiceComposableModel::class.java.name
    }

    override fun getItemComposable(): @Composable (ServiceComposableModel) -> Unit {
        return content
    }


    fun bind(nowInfo: ServiceComposableModel) {


    }


    override fun onDestroy(baseComposableModel: BaseComposableModel?) {
        baseComposableModel as ServiceComposableModel
    }


    val color: Color = Color.LightGray

    /**
     * Every item of this type reports the same fixed color as its stable id.
     */
    override fun getStableId(): Color {
        return color
    }

    /**
     * Returns false, so no lifecycle events are expected for these items.
     */
    override fun isLifecycleAware(): Boolean {
        return false
    }

}
