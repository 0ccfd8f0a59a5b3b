package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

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
import cn.com.elrotor.composebase.dimen.adaptiveDp
import cn.com.elrotor.composebase.dimen.adaptiveSp
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Header item: round avatar with the name and the brief stacked beside it.
internal class ReporterQuestionDetailActivityContentClosure1x1x1(
    private val viewModel: QuestionDetailViewModel
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Reads the avatar URL, name and brief from the view model on each composition; the item scope
     * itself is not used.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Fills the width so the text column can take what is left after the 30-unit avatar and
        // its 5-unit end gap.
        Row(
            modifier = Modifier
                .padding(top = adaptiveDp(4), bottom = adaptiveDp(9))
                .fillMaxWidth()
        ) {
            // Padding comes before size and clip, so the gap sits outside the 30-unit box and only
            // the image itself is clipped to a circle.
            VocAsyncImage(
                viewModel.trackIconUrl,
                modifier = Modifier
                    .padding(end = adaptiveDp(5))
                    .size(adaptiveDp(30))
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            // Centres the name and brief vertically next to the avatar.
            Column(verticalArrangement = Arrangement.Center) {
                VocText(
                    text = viewModel.trackName,
                    color = hexColor("#FF2D2B2B"),
                    fontSize = adaptiveSp(12),
                    lineHeight = adaptiveSp(15)
                )

                // The brief is smaller and lighter than the name, and is passed no font family.
                VocText(
                    text = viewModel.trackBrief,
                    color = hexColor("#FF9EA4A9"),
                    fontSize = adaptiveSp(10),
                    fontFamily = null,
                    lineHeight = adaptiveSp(14)
                )
            }
        }
    }
}
