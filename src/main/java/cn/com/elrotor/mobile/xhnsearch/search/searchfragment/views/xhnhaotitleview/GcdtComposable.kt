package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class GcdtComposable : INewsListComposableService<XhnHaoTitleComposableModel> {
    private val itemComposable: @Composable (XhnHaoTitleComposableModel) -> Unit = { item ->
        XhnHaoTitleComposable(item)
    }
    private val backgroundColor = Color.White

    override fun bindModel(composableModel: XhnHaoTitleComposableModel) {
    }

    /**
     * The type string is the model's class name, which is how a list item of this model is matched
     * to this service.
     */
    override fun getType(): String = XhnHaoTitleComposableModel::class.java.name
    override fun getItemComposable(): @Composable (XhnHaoTitleComposableModel) -> Unit = itemComposable

    /**
     * Returns false, so this service reports itself as disabled.
     */
    override fun isEnabled(): Boolean = false

    /**
     * The stable id is a fixed white color, the same value for every item.
     */
    override fun getStableId(): Color = backgroundColor
}
