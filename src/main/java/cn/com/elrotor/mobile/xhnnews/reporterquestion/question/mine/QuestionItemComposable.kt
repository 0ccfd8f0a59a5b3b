/*
 * Draws one row of a question list from a QuestionItemViewModel: a title of at most two lines, an
 * optional linked-article strip and a thin divider. Two callbacks separate the taps: onClick for
 * the row and onNewsClick for the strip.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionItemViewModel

/**
 * 我的提问的一行：问题标题，带稿件时下方是稿件标题（点击打开稿件）
 */
@Composable
fun QuestionItemComposable(item: BaseComposableModel, onClick: () -> Unit, onNewsClick: () -> Unit) {
    // Throws ClassCastException if the list passes any other model type.
    val question = item as QuestionItemViewModel
    // Taps on the column call onClick; the strip below has its own handler, which calls
    // onNewsClick.
    Column(modifier = Modifier.fillMaxWidth().noAnimateClick { onClick() }) {
        VocText(
            text = question.title,
            modifier = Modifier.padding(top = 13.x),
            color = "#FF131516".colorFromHex(),
            fontSize = 14.xSp,
            lineHeight = 20.xSp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Without newsData neither the strip nor its spacer is drawn, so the divider follows the
        // title.
        if (question.newsData != null) {
            Spacer(modifier = Modifier.height(4.x))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background("#FFF4F6F7".colorFromHex(), RoundedCornerShape(2.x))
                    .padding(vertical = 6.x, horizontal = 13.x)
                    .noAnimateClick { onNewsClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(model = R.mipmap.ic_reporter_link, modifier = Modifier.padding(end = 4.x).size(11.x))
                // Kept to one ellipsized line; an absent title shows as empty.
                VocText(
                    text = question.newsData?.title ?: "",
                    color = "#FF878889".colorFromHex(),
                    fontSize = 11.xSp,
                    lineHeight = 13.xSp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // Padding comes before height and background, so the top gap stays clear and only the
        // 0.5.dp line is painted.
        Spacer(modifier = Modifier.padding(top = 13.x).height(0.5.dp).fillMaxWidth().background("#FFEDEDED".colorFromHex()))
    }
}
