/*
 * Renders news-list items backed by PictureViewModel, registered as an INewsListComposableService
 * through AutoService so it can be found at runtime by ServiceLoader. itemComposable hands each
 * item to renderPicture, and type gives the model's class name as the key for matching items to
 * this renderer.
 */
package com.evnedor.wxhn.newslist.home.views.pictureview

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
public class PictureComposable : INewsListComposableService<PictureViewModel> {
    @Composable
    public override fun composeItem(itemModel: BaseComposableModel) {
        super.composeItem(itemModel)
    }

    /**
     * Each PictureViewModel item is drawn only by renderPicture in the sibling file.
     */
    public override val itemComposable: @Composable (item: PictureViewModel) -> Unit =
            { item -> renderPicture(item) }

    /**
     * The key is the fully qualified class name, so renaming or moving PictureViewModel changes
     * it.
     */
    public override val type: String
        get() = PictureViewModel::class.java.name

    public fun bindViewModel(model: PictureViewModel) {
    }

    public override fun createView(itemModel: BaseComposableModel, context: Context): View =
            super.createView(itemModel, context)

    public override val isLifecycleAware: Boolean get() = false

    public override val backgroundColor: Color = Color.White
}
