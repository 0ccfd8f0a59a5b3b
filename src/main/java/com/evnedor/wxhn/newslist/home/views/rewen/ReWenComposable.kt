/*
 * Registers, through AutoService, a news-list item renderer for ReWenViewModel that draws each
 * item with TimeLayoutView on a white background. createView and composeItem only defer to the
 * interface defaults.
 */
package com.evnedor.wxhn.newslist.home.views.rewen

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ReWenComposable:INewsListComposableService<ReWenViewModel> {

    fun onItemBound(model:ReWenViewModel){
    }

    override val itemComposable: @Composable (ReWenViewModel) -> Unit = { item -> TimeLayoutView(item) }


    /**
     * The registry key is the view model's fully qualified class name, the same form
     * TimeLayoutView uses when it looks up services by javaClass.name.
     */
    override val type: String get() {
        return ReWenViewModel::class.java.name
    }

    override fun createView(
        holder: BaseComposableModel,
        context: Context
    ): View {
        return super.createView(holder,context)
    }

    @Composable
    override fun composeItem(holder: BaseComposableModel) {
        super.composeItem(holder)

    }

    /**
     * Fixed at false for every item.
     */
    val isEnabled: Boolean
        get() = false

    override val backgroundColor: Color = Color.White

}
