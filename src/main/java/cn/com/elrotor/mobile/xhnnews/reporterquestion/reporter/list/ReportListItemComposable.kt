package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel

import com.google.auto.service.AutoService

/**
 * AutoService writes the ServiceLoader entry, so the item renderer is found without manual
 * registration.
 */
@AutoService(INewsListComposableService::class)
class ReportListItemComposable : INewsListComposableService<ReporterItemViewModel> {
    /**
     * Items are matched by the fully qualified class name, so renaming or moving the ViewModel
     * class changes this key.
     */
    override val type: String
        get() = ReporterItemViewModel::class.java.name
 
    override val content: @Composable (ReporterItemViewModel) -> Unit = { item ->
        ReportListItem(item)
    }

    /**
     * This passes the packed bits of Color.Unspecified, not an ARGB color.
     */
    override fun backgroundColor(): Long = Color.Unspecified.value.toLong()


    override fun isSticky(): Boolean = false

    override fun bind(model: ReporterItemViewModel) {

    }
}
