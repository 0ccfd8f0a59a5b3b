/*
 * Renders a picture-set news item in Compose and registers that renderer for TujiViewModel through
 * AutoService. TujiContent stacks a title, a row of three equal-width thumbnails, an optional
 * bottom info bar and an optional divider. Tapping anywhere on the item opens its router and
 * records it as read.
 */
package com.evnedor.wxhn.newslist.home.views.tuji

import androidx.compose.runtime.Composable
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.home.views.newsnormal.CommonBottomComposable
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsTitleComposable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class TujiComposable : INewsListComposableService<TujiViewModel> {

    override val itemComposable: @Composable (TujiViewModel) -> Unit =
        { item -> TujiContent(item) }
    override val backgroundColor: Color = Color.White

    fun prepareModel(model: TujiViewModel) {}

    fun isEnabled(): Boolean {
        return false
    }

    override val type: String
        get() = TujiViewModel::class.java.name
}

/**
 * 图集：标题、三张图一行、底部信息栏
 */
@Composable
fun TujiContent(item: TujiViewModel) {
    // The context is read during composition because the click lambda runs outside composition and
    // cannot read composition locals.
    val context = LocalContext.current
    Column(modifier = Modifier
        .clickable {
            IntentUtil.startRouter(context, item.router)
            // Read history is saved after navigation starts, and this happens on every tap.
            item.saveReadHistory()
        }
        .padding(top = 10.x)) {
        NewsTitleComposable(item, modifier = Modifier.padding(horizontal = 13.x), columnScope = this)
        Spacer(modifier = Modifier.height(5.x))
        Row(
            modifier = Modifier.padding(horizontal = 13.x),
            horizontalArrangement = Arrangement.spacedBy(3.x)
        ) {
            // There are always three slots. Each Box takes a third of the row width left after the
            // two 3.x gaps, so a row with one image still keeps room for the other two.
            listOf(item.imageUrl1, item.imageUrl2, item.imageUrl3).forEach { url ->
                Box(modifier = Modifier.weight(1f).height(75.x)) {
                    // An empty or null URL leaves its slot blank. For example, if only imageUrl1
                    // is set, the row shows one image followed by two empty slots.
                    if (!TextUtils.isEmpty(url)) {
                        VocAsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize().clip(RoundedCornerShape(2.x)),
                            contentScale = ContentScale.Crop,
                            pictureSize = PICTURE_SIZE.SMALL
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(5.x))
        // The bottom bar is skipped when commonBottomViewModel is null, but the spacers on both
        // sides remain, leaving a 10.x gap.
        item.commonBottomViewModel?.let { bottom ->
            CommonBottomComposable(true, bottom) { item }
        }
        Spacer(modifier = Modifier.height(5.x))
        // Optional full-width strip, 3.x tall, under the item, drawn only when isShowBottomLine is
        // true.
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
