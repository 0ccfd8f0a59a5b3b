/*
 * Registers, through the ServiceLoader entry AutoService generates, a news-list composable service
 * for XhnHaoTitleComposableModel items, drawing each one with XhnHaoTitleComposable on a white
 * background.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class GcdtComposable : INewsListComposableService<XhnHaoTitleComposableModel> {
    override val itemComposable: @Composable (XhnHaoTitleComposableModel) -> Unit = { item ->
        XhnHaoTitleComposable(item)
    }
    override val backgroundColor: Color = Color.White

    fun bindModel(composableModel: XhnHaoTitleComposableModel) {
    }

    /**
     * The type key is the fully qualified JVM class name of the model.
     */
    override val type: String = XhnHaoTitleComposableModel::class.java.name

    fun isEnabled(): Boolean = false
}
