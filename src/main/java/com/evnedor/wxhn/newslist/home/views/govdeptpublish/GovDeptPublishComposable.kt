package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

/**
 * Registered through AutoService so the news-list service loader can find this implementation
 * without a direct reference.
 */
@AutoService(INewsListComposableService::class)
class GovDeptPublishComposable : INewsListComposableService<GovDeptPublishViewModel> {
    @Composable
    override fun Content(model: BaseComposableModel) {
        super.Content(model)
    }

    override fun bindModel(model: GovDeptPublishViewModel) {
        onBind(model)
    }

    override fun createView(model: BaseComposableModel, context: Context): View {
        return super.createView(model, context)
    }

    /**
     * The view-model class name is the lookup key that pairs list data with this composable.
     */
    override val type: String
        get() = GovDeptPublishViewModel::class.java.name

    /**
     * This item is never prepared ahead of being shown.
     */
    override fun isPreloadable() = false

    override val backgroundColor: Color = Color(0xFFF9FAF9)
    override val content: @Composable (GovDeptPublishViewModel) -> Unit = { item -> GovDeptPublishItem(item) }
    /**
     * Binding does nothing beyond the call from bindModel.
     */
    fun onBind(model: GovDeptPublishViewModel) {

    }
}
