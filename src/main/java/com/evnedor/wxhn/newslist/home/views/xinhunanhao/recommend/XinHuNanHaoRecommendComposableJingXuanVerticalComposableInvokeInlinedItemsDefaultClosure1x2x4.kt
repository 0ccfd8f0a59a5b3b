/*
 * Draws one card of a lazy row or column of recommended accounts, reading its item by position
 * from the list given at construction. invoke ignores the LazyItemScope and passes the index to
 * renderItem. That builds a fixed 98 by 143 white rounded card with a circular avatar, a one-line
 * name, a centred description of up to two lines, and a subscribe image. A tap on the card passes
 * the item to XinHuNanHaoRecommendComposableJingXuanVerticalComposableClosure1x2x1x1.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.y
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R

class XinHuNanHaoRecommendComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x2x4(
  private val list: List<XinHuNanHaoRecommendItemViewModel>
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    renderItem(index)
  }

  @Composable
  private fun renderItem(index: Int) {
    // The index must be within the list, or this throws IndexOutOfBoundsException. Each
    // recomposition reads the current element at that position.
    val item = list[index]

    // clickable comes before background and the final padding, so the whole card takes taps. The
    // top and bottom padding of 13 comes last, so it insets only the content and not the white
    // background.
    Column(
      modifier = Modifier
        .width(y(98))
        .height(y(143))
        .padding()
        .clickable(
          onClick = XinHuNanHaoRecommendComposableJingXuanVerticalComposableClosure1x2x1x1(item)
        )
        .background(
          shape = RoundedCornerShape(y(3)),
          color = Color.White
        )
        .padding(bottom = y(13), top = y(13)),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      VocAsyncImage(
        modifier = Modifier.size(y(38)).clip(CircleShape),
        model = item.avatar ?: "",
        contentScale = ContentScale.Crop,
        drawableResId = R.mipmap.xhnh_head_placeholder,
      )
      VocText(
        modifier = Modifier
          .padding(top = y(9), start = y(6), end = y(6)),
        text = item.accountName ?: "",
        color = Color.Black,
        fontSize = 12.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
      VocText(
        modifier = Modifier
          .padding(top = y(4), start = y(6), end = y(6))
          .weight(1F),
        textAlign = TextAlign.Center,
        text = item.describe ?: "",
        color = Color(0xFF92959A),
        fontSize = 9.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
      )
      Image(
        painter = painterResource(id = R.mipmap.ic_xhnh_subscribe),
        contentDescription = null,
        modifier = Modifier
          .width(y(51))
          .height(y(20))
      )

    }
  }
}
