/*
 * Renders one lazy-list item with the author's avatar beside a column holding the username and the
 * creation time, all read from the view model during composition. The class is itself a composable
 * function of LazyItemScope, so an item call can take an instance directly; the scope argument is
 * not used.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Header item: round avatar with the name and the brief stacked beside it.
internal class ReporterQuestionDetailActivityContentClosure1x1x1(
    private val viewModel: QuestionDetailViewModel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Vertical padding of x(4) above and x(9) below sets the gap between this header and the
        // items around it.
        Row(
            modifier = Modifier
                .padding(top = x(4), bottom = x(9))
                .fillMaxWidth()
        ) {
            // Padding comes before size, so the x(5) gap lies outside the x(30) square that is
            // clipped to a circle; Crop fills that square before clipping, so a non-square picture
            // is cut rather than stretched.
            VocAsyncImage(
                viewModel.avatar,
                modifier = Modifier
                    .padding(end = x(5))
                    .size(x(30))
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            Column(verticalArrangement = Arrangement.Center) {
                VocText(
                    text = viewModel.username,
                    color = "#FF2D2B2B".colorFromHex(),
                    fontSize = sp(12),
                    lineHeight = sp(15)
                )

                // The second line shows createTime in a smaller grey style, and fontFamily is
                // passed as null here, while the name line keeps VocText's default.
                VocText(
                    text = viewModel.createTime,
                    color = "#FF9EA4A9".colorFromHex(),
                    fontSize = sp(10),
                    fontFamily = null,
                    lineHeight = sp(14)
                )
            }
        }
    }
}
