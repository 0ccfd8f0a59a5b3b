/*
 * Draws the related-news card as one lazy list item: a white card with a custom shadow, a header
 * row with a badge label and an arrow icon pushed to the right, then a row with the news title
 * beside a cropped thumbnail. Title and picture are read from model.newsData at each composition,
 * falling back to an empty title and a null image model when newsData is null. The whole card is
 * clickable through noAnimateClick, with a handler built from the same model. invoke only
 * delegates to renderNewsCard, so an instance can be called wherever item content is expected.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.shadowCustom
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

/**
 * Implements the composable item-content function type, so the list builder can write
 * NewsCardContent(model)(this) inside scope.item; it keeps only the model, not copied values.
 */
internal class NewsCardContent(private val model: QuestionDetailViewModel) :
    @Composable (LazyItemScope) -> Unit {
    /**
     * Modifier order matters here: padding(bottom = 17.dp) comes before height(93.dp), so the item
     * takes 93 + 17 = 110dp, while the shadow and click apply only to the inner 93dp card.
     */
    @Composable
    fun renderNewsCard(scope: LazyItemScope) {
        // 新闻卡片
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 17.dp)
                .height(93.dp)
                .shadowCustom(color = Color(0x14000000), blurRadius = 6.dp)
                .noAnimateClick(ReporterQuestionDetailActivityContentClosure1x1x5x1(model))
        ) {
            // 背景色
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .height(93.dp)
                    .background(Color.White)  // 白色背景
                    .padding(bottom = 13.dp, top = 6.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {

                // 相关稿件
                Row(
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge has a fixed 43x15dp size, and wrapContentSize(Center) comes after
                    // background, so the text is centred inside the painted rounded area instead
                    // of being stretched to fill it.
                    VocText(
                        text = "相关稿件",
                        modifier = Modifier
                            .width(43.dp)
                            .height(15.dp)
                            .background(
                                color = "#FFFD4D23".colorFromHex(),
                                shape = RoundedCornerShape(2.dp)
                            )
                            .wrapContentSize(Alignment.Center),
                        color = "#ffffff".colorFromHex(),
                        fontSize = 9.sp
                    )
                    // The weight(1f) spacer takes all width left over in the row, which pushes the
                    // 9dp arrow to the end, 13dp in from the right edge because of the row's end
                    // padding.
                    Spacer(modifier = Modifier.weight(1f))
                    VocAsyncImage(
                        model = R.mipmap.ic_news_reporter_arrow,
                        modifier = Modifier
                            .size(9.dp)
                    )
                }
                // Fixed 8dp gap between the header row and the content row.
                Spacer(modifier = Modifier.height(8.dp))
                // 内容
                Row(
                    Modifier
                        .padding(horizontal = 13.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // 新闻标题
                    VocText(
                        model.newsData?.title ?: "",
                        Modifier
                            .padding(bottom = 13.dp)
                            .weight(1f),
                        color = "#FF131516".colorFromHex(),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The title's weight(1f) is measured after the fixed children, so it gets the
                    // row width minus this 13dp gap and the 77dp thumbnail, and the image never
                    // shrinks for a long title.
                    Spacer(modifier = Modifier.width(13.dp))
                    // Crop fills the whole 77x51dp box and cuts off any overflow, and the white
                    // rounded background is drawn behind the image.
                    VocAsyncImage(
                        model = model.newsData?.picUrl,
                        modifier = Modifier
                            .width(77.dp)
                            .height(51.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(3.dp)
                            ),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }

    /**
     * renderNewsCard ignores its scope parameter, so invoke just passes the LazyItemScope along.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        renderNewsCard(p1)
    }
}
