/*
 * Registers, through AutoService, an INewsListComposableService that draws
 * BenSearchMoreItemViewModel entries with renderCheckMoreItem on a white background and reports
 * them as not lifecycle aware.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel
import com.google.auto.service.AutoService

/**
 * 文 件 名: BenSearchCheckMoreItemViewComposable
 */
@AutoService(INewsListComposableService::class)
class BenSearchCheckMoreItemViewComposable : INewsListComposableService<BenSearchMoreItemViewModel> {
    override val itemComposable: @Composable (BenSearchMoreItemViewModel) -> Unit = { item -> renderCheckMoreItem(item) }

    fun onModelChanged(model: BenSearchMoreItemViewModel) {

    }

    override val backgroundColor: Color = Color.White

    /**
     * The key is the model's fully qualified class name, so moving or renaming
     * BenSearchMoreItemViewModel changes it.
     */
    override val type: String
        get() = BenSearchMoreItemViewModel::class.java.name
    override val isLifecycleAware: Boolean = false
}
