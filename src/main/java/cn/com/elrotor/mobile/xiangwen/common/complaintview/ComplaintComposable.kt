/*
 * Supplies the news list with a Compose renderer for ComplaintViewModel items: ComplaintContent
 * draws each item on a transparent background, and type carries the model's fully qualified class
 * name.
 */
package cn.com.elrotor.mobile.xiangwen.common.complaintview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * <pre>
 * <p>新闻列表模块通过ServiceLoader加载该类，完成ComposableItem的加载</p>
 * </pre>
 *
 */
@AutoService(INewsListComposableService::class)
class ComplaintComposable : INewsListComposableService<ComplaintViewModel> {
    override val itemComposable: @Composable (ComplaintViewModel) -> Unit = { item ->
        ComplaintContent(item)
    }

    override val backgroundColor: Color = Color.Transparent

    fun isEnabled(): Boolean = false

    override fun onDestroy(model: ComplaintViewModel) {

    }

    /**
     * Derived from the class itself, so moving or renaming ComplaintViewModel changes this string
     * along with it.
     */
    override val type: String = ComplaintViewModel::class.java.name
}
