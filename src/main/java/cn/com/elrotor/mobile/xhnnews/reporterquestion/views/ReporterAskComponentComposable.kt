/*
 * Registers a news-list renderer for ReporterAskComponentViewModel items, keyed by that class's
 * fully qualified name, whose content draws each item with ReporterAskComponentComposableV1 on a
 * transparent background.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.evnedor.wxhn.newslist.home.views.repoterask.ReporterAskComponentViewModel
import com.google.auto.service.AutoService

/**
 * AutoService lists this class for ServiceLoader discovery, hence the required no-argument
 * constructor.
 */
@AutoService(INewsListComposableService::class)
class ReporterAskComponentComposable : INewsListComposableService<ReporterAskComponentViewModel> {

    // auto service必须提供无参构造

    override val type: String
        get() = ReporterAskComponentViewModel::class.java.name

    /**
     * Empty; items are drawn only through content.
     */
    override fun bind(viewModel: ReporterAskComponentViewModel) {
    }

    override val content: @Composable (ReporterAskComponentViewModel) -> Unit =
        { item: ReporterAskComponentViewModel ->
            ReporterAskComponentComposableV1(
                viewModel = item
            )
        }

    override val backgroundColor: Color = Color.Transparent
}
