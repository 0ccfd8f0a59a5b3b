package com.evnedor.wxhn.newslist.home.views.maineditorrecommend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel
import com.google.auto.service.AutoService

/**
 * Registered through AutoService; type below is the model class name used to match list items.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class MainEditorRecommendComposable : INewsListComposableService<EditorViewModel> {
    override val type: String
        get() = EditorViewModel::class.java.name
    override val itemComposable: @Composable (EditorViewModel) -> Unit =
        { item ->
            MainEditorRecommendComposable(
                item = item
            )
        }

    override val isLifecycleAware: Boolean
        get() = false

    override fun onItemClick(model: EditorViewModel) {
    }

    /**
     * Same constant as other renderers, so this id does not tell item kinds apart.
     */
    override val stableId: Long
        get() = Color.Unspecified.value.toLong()
}
