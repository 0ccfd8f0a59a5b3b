/*
 * Registers a news-list item service for ZhuanTiTagComposableModel through AutoService, which
 * writes a service entry so a ServiceLoader lookup on INewsListComposableService can find this
 * class. Its type key is the model's class name. itemComposable returns the shared lambda from
 * ComposableSingletonsZhuantiTagComposableKt, which draws through ZhuantiTagItem. composeItem and
 * createView only call the interface defaults.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitag

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ZhuanTiTagComposable : INewsListComposableService<ZhuanTiTagComposableModel> {

    /**
     * The id comes from Color.White when the instance is created.
     */
    override val backgroundColor: Color = Color.White
    /**
     * Read once per instance, so every instance points at the same singleton lambda.
     */
    private val mainComposableFactory: @Composable (ZhuanTiTagComposableModel) -> Unit =
        ComposableSingletonsZhuantiTagComposableKt.composableLambda

    override val type: String get() {
        return ZhuanTiTagComposableModel::class.java.name
    }

    override fun onDestroy(model: ZhuanTiTagComposableModel) {
        // 无需释放任何资源
    }

    @Composable
    override fun composeItem(model: BaseComposableModel) {
        super.composeItem(model)
    }

    override val isLifecycleAware: Boolean get() {
        return false
    }

    override val itemComposable: @Composable (ZhuanTiTagComposableModel) -> Unit get() {
        return mainComposableFactory
    }

    override fun createView(model: BaseComposableModel, context: Context): View {
        return super.createView(model, context)
    }
}
