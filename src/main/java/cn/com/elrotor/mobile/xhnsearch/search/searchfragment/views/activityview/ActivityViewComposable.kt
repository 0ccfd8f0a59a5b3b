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
     * One lambda instance is kept, so every call to getItemComposable returns the same composable.
     */
    val itemContent: @Composable (item: ActivityViewModel) -> Unit = { item -> ActivityViewComposable(item) }
    override fun getItemComposable(): @Composable (item: ActivityViewModel) -> Unit {
        return itemContent
    }



    override fun getType(): String {
        // Items are matched to this service by the fully qualified class name of
        // ActivityViewModel.
        return ActivityViewModel::class.java.name
    }

    override fun onClick(item: ActivityViewModel) {
    }

    override fun isLifecycleAware(): Boolean {
        return false
    }

    val backgroundColor = Color.White

    /**
     * This returns a constant color, so the id is identical for every item.
     */
    override fun getStableId(): Color {
        return backgroundColor
    }

}
