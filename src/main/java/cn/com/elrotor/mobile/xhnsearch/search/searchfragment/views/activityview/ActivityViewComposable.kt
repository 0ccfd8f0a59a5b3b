/*
 * Registers, through AutoService, a news-list composable service for ActivityViewModel items. Each
 * item is drawn by the top-level ActivityViewComposable function. The service is not lifecycle
 * aware and uses a white background.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@StabilityInferred(parameters = 1)
@AutoService(INewsListComposableService::class)
class ActivityViewComposable :INewsListComposableService<ActivityViewModel> {
    /**
     * One lambda instance is kept, so every read of itemComposable returns the same composable.
     */
    override val itemComposable: @Composable (item: ActivityViewModel) -> Unit = { item -> ActivityViewComposable(item) }



    /**
     * The key is the fully qualified class name of ActivityViewModel.
     */
    override val type: String
        get() = ActivityViewModel::class.java.name

    fun onClick(item: ActivityViewModel) {
    }

    override val isLifecycleAware: Boolean = false

    override val backgroundColor: Color = Color.White

}
