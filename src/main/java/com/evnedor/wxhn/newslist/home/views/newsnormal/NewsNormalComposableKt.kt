/*
 * Draws a normal news card and the shared pieces it uses: the title, the bottom info bar and the
 * not-interest button. A tap opens item.router and saves read history. The title shows the model's
 * annotated title, or else the router's title, and turns grey once read. An empty item.pic gives a
 * two-line title plus summary; a picture gives a three-line title and a cropped thumbnail on the
 * right. The info bar appears only when the model has a CommonBottomViewModel.
 */
@file:JvmName("NewsNormalComposableKt")

package com.evnedor.wxhn.newslist.home.views.newsnormal

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.DateUtil
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.home.utils.NotInterestUtil

/**
 * 普通新闻：左侧标题与底部信息栏，右侧小图（无图时标题占满一行）
 */
@Composable
fun NewsNormalComposable(item: NewsNormalViewModel) {
    val context = LocalContext.current
    Column(modifier = Modifier
        .clickable {
            IntentUtil.startRouter(context, item.router)
            item.saveReadHistory()
        }
        .padding(top = 10.x)) {
        Row(modifier = Modifier.padding(horizontal = 13.x)) {
            Column(modifier = Modifier.weight(1f)) {
                // An empty or null pic gives 2 title lines; a picture gives 3.
                NewsTitleComposable(item, maxLines = if (TextUtils.isEmpty(item.pic)) 2 else 3, columnScope = this)
                // The summary shows only on cards without a picture. TextUtils.isEmpty is also
                // true for null, so the !! below does not throw.
                if (!TextUtils.isEmpty(item.summary) && TextUtils.isEmpty(item.pic)) {
                    VocText(
                        item.summary!!,
                        modifier = Modifier.padding(top = 4.x),
                        color = Color(0xFF8A8A8A),
                        fontSize = 13.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (!TextUtils.isEmpty(item.pic)) {
                Spacer(modifier = Modifier.width(10.x))
                // The thumbnail is fixed at 113 by 75 units, cropped to fill, clipped to rounded
                // corners, and loaded with the small picture size.
                VocAsyncImage(
                    model = item.pic,
                    contentDescription = null,
                    modifier = Modifier.width(113.x).height(75.x).clip(RoundedCornerShape(2.x)),
                    contentScale = ContentScale.Crop,
                    pictureSize = PICTURE_SIZE.SMALL
                )
            }
        }
        Spacer(modifier = Modifier.height(5.x))
        // No bottom model means no info bar. The lambda passes this card's model on to the
        // not-interest button.
        item.commonBottomViewModel?.let { bottom ->
            CommonBottomComposable(true, bottom) { item }
        }
        Spacer(modifier = Modifier.height(5.x))
        // When isShowBottomLine is set, a 3-unit light grey strip is drawn below the card.
        if (item.isShowBottomLine) {
            Spacer(
                modifier = Modifier
                    .height(3.x)
                    .fillMaxWidth()
                    .background(color = Color(0xffF9FAF9))
            )
        }
    }
}

/**
 * 新闻标题：有标签时显示带标签的标题，已读的新闻标题变灰
 */
@Composable
fun NewsTitleComposable(
    viewModel: BaseViewModel,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    columnScope: ColumnScope? = null,
    textColor: Color = Color(0xFF131516)
) {
    // A read item uses grey 0xFF8A8A8A whatever textColor is given.
    val color = if (viewModel.isRead.value) Color(0xFF8A8A8A) else textColor
    val title = viewModel.composeTitle
    // composeTitle, when present, keeps the inline tag content. Otherwise the router's plain
    // title, or an empty string, is shown without tags.
    if (title != null) {
        Text(
            text = title,
            modifier = modifier,
            color = color,
            fontSize = 17.sp,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            inlineContent = viewModel.composeTagInlineTextContent ?: mapOf()
        )
    } else {
        VocText(
            viewModel.router?.newsTitle ?: "",
            modifier = modifier,
            color = color,
            fontSize = 17.sp,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * 卡片底部信息栏：来源、评论数、发布时间；[showNotInterest] 时右侧有“不感兴趣”按钮
 */
@Composable
fun CommonBottomComposable(
    showNotInterest: Boolean,
    bottom: CommonBottomViewModel,
    viewModel: () -> BaseViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // source falls back to name when source is null or empty: an empty source with name "X"
        // shows "X". If both are empty, neither text nor gap is added.
        val source = if (!TextUtils.isEmpty(bottom.source)) bottom.source else bottom.name
        if (!TextUtils.isEmpty(source)) {
            VocText(source!!, color = Color(0xFF999999), fontSize = 11.sp, maxLines = 1)
            Spacer(modifier = Modifier.width(8.x))
        }
        // The count appears only when showCount is set and the count text is non-empty, with 评
        // appended: "12" becomes "12评".
        if (bottom.showCount && bottom.count.value.isNotEmpty()) {
            VocText("${bottom.count.value}评", color = Color(0xFF999999), fontSize = 11.sp)
            Spacer(modifier = Modifier.width(8.x))
        }
        // A zero or negative timestamp hides the time.
        if (bottom.timestamp > 0) {
            VocText(DateUtil.formatListTime(bottom.timestamp), color = Color(0xFF999999), fontSize = 11.sp)
        }
        // The weighted spacer pushes the button to the right end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (showNotInterest) {
            // The model lambda is called only here, when the button is shown.
            NewsNotInterestComposable(Modifier.size(19.x), bottom, viewModel())
        }
    }
}

/**
 * “不感兴趣”按钮：点按弹出不感兴趣/举报对话框
 */
@Composable
fun NewsNotInterestComposable(modifier: Modifier, bottom: CommonBottomViewModel, viewModel: BaseViewModel) {
    val context = LocalContext.current
    // A tap calls NotInterestUtil.showNotInterestDialog with this context, two zero arguments and
    // the model.
    VocText(
        "×",
        modifier = modifier.clickable { NotInterestUtil.showNotInterestDialog(context, 0, 0, viewModel) },
        color = Color(0xFF999999),
        fontSize = 13.sp
    )
}
