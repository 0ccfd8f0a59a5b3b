/*
 * Renders every URL in viewModel.images as a full-width image of fixed height x(166), all inside
 * one lazy-list item, and passes taps back to the activity. With an empty list the item composes
 * nothing and takes no space.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Image list item; tapping an image opens the preview at its index.
internal class ReporterQuestionDetailActivityContentClosure1x1x3(
    private val viewModel: QuestionDetailViewModel,
    private val activity: ReporterQuestionDetailActivity
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // All images sit in this one item, so the list composes them together as a single unit
        // rather than one by one as they scroll into view.
        viewModel.images.forEachIndexed { index, imageUrl ->
            VocAsyncImage(
                imageUrl,
                modifier = Modifier
                    .padding(bottom = x(13))
                    .fillMaxWidth()
                    .height(x(166))
                    .noAnimateClick {
                        // The index comes from forEachIndexed, so a tap on the third image calls
                        // openImagePreview(2).
                        activity.openImagePreview(index)
                    }
            )
        }
    }
}
