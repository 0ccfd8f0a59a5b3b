/*
 * Sets the contract for a list item renderer: a type key, a composable that draws one T, and a
 * background color. An item can be drawn inline through composeItem, or wrapped in a standalone
 * ComposeView under XhnTheme through createView. Renderers whose isLifecycleAware is true get
 * onDestroy when the hosting lifecycle reaches ON_DESTROY.
 */
package cn.com.elrotor.composebase.newslist.composablemanager

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.theme.XhnTheme

/**
 * 列表 item 构造服务，桥接列表 item 的 compose 实现
 *
 * 构造 Composable 列表的服务单元， 定义了渲染 Composable 的方法，同时提供背景色
 */
interface INewsListComposableService<T> {
    /**
     * 标志分类类型
     */
    val type: String

    /**
     * 获取Composable类型 Item的Compose UI
     */
    val itemComposable: @Composable (T) -> Unit

    /**
     * 获取Item 组件是否支持生命周期监听，如果支持返回true，调用 onDestroy 生命周期回调
     */
    val isLifecycleAware: Boolean
        get() = false

    /**
     * Item 的背景色
     */
    val backgroundColor: Color

    /**
     * 销毁 Item 时候回调
     */
    fun onDestroy(item: T) {
    }

    /**
     * 将 item 构造为 ComposeView
     */
    fun createView(
        item: BaseComposableModel,
        context: Context
    ): View {
        val composeView = ComposeView(context)
        // setContent only stores the content, so itemComposable runs when the view is composed
        // after being attached, not during createView.
        composeView.setContent {
            XhnTheme {
                itemComposable(item as T)
            }
        }
        return composeView
    }

    /**
     * 渲染 item
     */
    @Composable
    fun composeItem(item: BaseComposableModel) {
        (item as? T)?.let {
            // A model that is not a T draws nothing, but the lifecycle hook below is still
            // registered for it.
            itemComposable(it)
        }
        if (isLifecycleAware) {
            //注册 compose 的生命周期回调
            val lifecycle = LocalLifecycleOwner.current
            // The effect is keyed on the lifecycle owner. A new owner removes the old observer and
            // adds a fresh one, and leaving composition removes it too, so onDestroy can fire only
            // while the item is composed.
            DisposableEffect(lifecycle) {
                val lifecycleObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onDestroy(item as T)
                    }
                }
                lifecycle.lifecycle.addObserver(lifecycleObserver)
                onDispose {
                    lifecycle.lifecycle.removeObserver(lifecycleObserver)
                }
            }
        }
    }
}
