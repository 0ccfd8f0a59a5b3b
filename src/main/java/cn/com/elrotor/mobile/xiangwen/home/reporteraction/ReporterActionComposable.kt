package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService, so the news list finds this renderer as a service
 * implementation.
 */
@AutoService(INewsListComposableService::class)
class ReporterActionComposable : INewsListComposableService {
    override fun getItemComposable(): @Composable (ReporterActionRecyclerViewItemViewModel) -> Unit {
        return { item: ReporterActionRecyclerViewItemViewModel ->
            ReporterActionComposable(item)
        }
    }


    /**
     * The item class name is the key that matches items to this composable, so renaming the class
     * changes the key.
     */
    override fun getType(): String {
        return ReporterActionRecyclerViewItemViewModel::class.java.name
    }

    override fun onDestroy(item: Any?) {
        item?.let {
            val view = it as ReporterActionRecyclerViewItemViewModel
            view.let {
                bindItem(it)
            }
        }
    }

    /**
     * Color.value is a packed ULong; toLong keeps the same bits.
     */
    override fun getBackgroundColor(): Long {
        return Color.Black.value.toLong()
    }

    fun bindItem(item: ReporterActionRecyclerViewItemViewModel) {

    }
}
