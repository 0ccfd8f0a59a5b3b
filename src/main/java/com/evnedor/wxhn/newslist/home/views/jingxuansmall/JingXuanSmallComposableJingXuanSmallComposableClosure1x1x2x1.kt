/*
 * Draws one card of a horizontally scrolling news strip from the view model's item list, with a
 * cropped picture, a video time badge in its corner and the shared title and info footer below. A
 * lazy list calls it per index; the index is folded back into the real data range, so the same
 * items repeat. Tapping the card hands the context and the item to a separate click handler.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel
import com.evnedor.wxhn.newslist.home.views.jingxuan.VideoTimeComposable
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsCommonBottomComposable

internal class JingXuanSmallComposableJingXuanSmallComposableClosure1x1x2x1(
    val viewModel: JingXuanSmallViewModel,
    val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val data = viewModel.data
        // the index wraps around so the list can scroll endlessly
        val position = index % data.size
        // Every item is expected to be a JingXuanItemViewModel; any other type makes this cast
        // throw.
        val model = data[position] as JingXuanViewModel.JingXuanItemViewModel

        // Cards are a fixed width, and the click handler wraps the rounded, tinted background.
        Column(
            modifier = CornerRadiusModifiers.roundCorner(2, Modifier
                .width(x(137))
                .background(Color(0xFFF7F8FB)))
                .clickable(
                    onClick = JingXuanSmallComposableJingXuanSmallComposableClosure1x1x2x1x1(context, model)
                )
        ) {
            // The box stacks the picture and the time badge in a fixed-height area above the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(x(90))
            ) {
                VocAsyncImage(
                    model.pic,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    pictureSize = PICTURE_SIZE.SMALL
                )
                // The outer padding spaces the badge from the picture edge, and the inner padding
                // sits inside its translucent background.
                VideoTimeComposable(
                    CornerRadiusModifiers.roundCorner(2, Modifier
                        .padding(x(4)))
                        .background(Color(0x33000000))
                        .padding(vertical = x(3), horizontal = x(5))
                        .align(Alignment.BottomEnd),
                    model.relatedModel
                )
            }
            // A minimum title height keeps cards with one-line titles as tall as cards with
            // two-line titles; the column scope is passed on so the footer can lay out inside this
            // column.
            NewsCommonBottomComposable(
                model = model,
                titleLines = 2,
                titleSize = 13,
                titleColor = Color(0xFF131516),
                titleModifier = Modifier
                    .padding(x(4))
                    .defaultMinSize(minHeight = x(36)),
                columnScope = this
            )
        }
    }
}
