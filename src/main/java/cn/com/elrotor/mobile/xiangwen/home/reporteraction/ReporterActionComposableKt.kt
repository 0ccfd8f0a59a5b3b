/*
 * Renders one reporter-action feed item as a tappable card and opens XiangWenDetailActivity when
 * it is tapped. Every field comes from a ReporterActionRecyclerViewItemViewModel that
 * ReporterActionModel.onData fills, so the null-or-empty checks here follow fields that the model
 * may leave unset. A timestamp that survives recomposition of this item throttles repeated taps.
 * The card stacks a title, optional content, up to three thumbnails and a source/time footer, then
 * a grey divider strip.
 */
package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import android.content.Intent
import android.text.TextUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity

@Composable
fun ReporterActionComposable(
    data: ReporterActionRecyclerViewItemViewModel
) {
    val context = LocalContext.current
    // Time of the last accepted tap in milliseconds; starting at 0 lets the first tap through.
    // Example: a tap at 1000 stores 1000, a tap at 1500 is ignored because 1500 - 800 = 700 is
    // below 1000, and a tap at 1800 passes since 1000 >= 1000.
    var jumpOnClickTime by remember { mutableStateOf(0L) }

    Column(
        modifier = Modifier
            .clickable(onClick = {
                val time = System.currentTimeMillis()
                if (time - 800 >= jumpOnClickTime) {
                    // The intent carries the item's id, type, url and title as extras, with
                    // is_complaint always set to false.
                    val intent = Intent(context, XiangWenDetailActivity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("type", data.type)
                    intent.putExtra("url", data.url)
                    intent.putExtra("title", data.title)
                    intent.putExtra("is_complaint", false)
                    context.startActivity(intent)
                    // The time is recorded only for accepted taps, so ignored taps do not extend
                    // the 800 ms window.
                    jumpOnClickTime = time
                }
            })
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // This inner column applies 13-unit padding to all text and images; the divider below
            // sits outside it, so the divider spans the full width with no padding.
            Column(
                modifier = Modifier.padding(13.x)
            ) {
                // composeTitle must be non-null when this item composes, or the !! throws; a long
                // title is cut to two lines with an ellipsis.
                VocText(
                    lineHeight = 19.sp,
                    fontSize = 15.sp,
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = data.composeTitle!!.text
                )
                //文章内容
                Spacer(modifier = Modifier.padding(0.dp, 6.x, 0.dp, 0.dp))
                // TextUtils.isEmpty treats both null and zero-length text as empty, so the content
                // line is skipped in either case and the !! below cannot fail.
                if (!TextUtils.isEmpty(data.content)) {
                    VocText(
                        lineHeight = 18.sp,
                        fontSize = 12.sp,
                        color = Color(0xFF191F24),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        text = data.content!!
                    )
                }

                //图片
                if (!TextUtils.isEmpty(data.imageUrl1)) {
                    // The whole thumbnail row and its top gap depend on the first image alone;
                    // ReporterActionModel fills imageUrl1, imageUrl2 and imageUrl3 in order from
                    // the images list.
                    Spacer(modifier = Modifier.height(9.x))
                    Row {
                        if (!TextUtils.isEmpty(data.imageUrl1)) {
                            // Each thumbnail is cropped to a fixed 96 by 63 box with rounded
                            // corners and requested at PICTURE_SIZE.SMALL.
                            VocAsyncImage(
                                model = data.imageUrl1!!,
                                modifier = Modifier
                                    .width(96.x)
                                    .height(63.x)
                                    .clip(RoundedCornerShape(8f)),
                                contentScale = ContentScale.Crop,
                                pictureSize = PICTURE_SIZE.SMALL
                            )
                        }
                        Spacer(modifier = Modifier.width(3.x))
                        if (!TextUtils.isEmpty(data.imageUrl2)) {
                            VocAsyncImage(
                                model = data.imageUrl2!!,
                                modifier = Modifier
                                    .width(96.x)
                                    .height(63.x)
                                    .clip(RoundedCornerShape(8f)),
                                contentScale = ContentScale.Crop,
                                pictureSize = PICTURE_SIZE.SMALL
                            )
                        }
                        Spacer(modifier = Modifier.width(3.x))
                        if (!TextUtils.isEmpty(data.imageUrl3)) {
                            VocAsyncImage(
                                model = data.imageUrl3!!,
                                modifier = Modifier
                                    .width(96.x)
                                    .height(63.x)
                                    .clip(RoundedCornerShape(8f)),
                                contentScale = ContentScale.Crop,
                                pictureSize = PICTURE_SIZE.SMALL
                            )
                        }

                        Spacer(modifier = Modifier.width(3.x))
                    }
                }

                //底部
                Spacer(
                    modifier = Modifier
                        .height(12.x)
                )
                // In the footer row, the weighted spacer takes all remaining width, so the
                // published time is pushed to the right edge and the source stays on the left.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null source or publishedTime is shown as empty text; the label is not
                    // removed.
                    VocText(
                        text = data.source ?: "",
                        fontSize = 10.sp,
                        color = Color(0xFFB7B7B7)
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    VocText(
                        fontSize = 10.sp,
                        color = Color(0xFFB7B7B7),
                        text = data.publishedTime ?: ""
                    )
                }
            }
        }

        //分割视图
        Spacer(
            modifier = Modifier
                .background(Color(0xFFF5F5F5))
                .fillMaxWidth()
                .height(7.x)
        )
    }
}
