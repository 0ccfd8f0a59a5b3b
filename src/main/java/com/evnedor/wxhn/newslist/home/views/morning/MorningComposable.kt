/*
 * Registers a news-list item renderer for MorningViewModel through AutoService, keyed by that
 * class's name, and draws each item as a header row, an optional horizontal strip of picture tiles
 * and a thin grey divider. The service's itemComposable passes the model straight to the
 * MorningComposable function, which reads the model's summary, category, url and items. The header
 * image is loaded from summary, and a bordered "more" button appears only when category is "1" and
 * opens url. Each tile is a fixed-size cropped picture that opens its own url when tapped.
 */
package com.evnedor.wxhn.newslist.home.views.morning

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R

@AutoService(value = [INewsListComposableService::class])
public class MorningComposable : INewsListComposableService<MorningViewModel> {
  /**
   * The key is MorningViewModel's fully qualified JVM class name, computed again on each read.
   */
  public override val type: String
    get() = MorningViewModel::class.java.name

  public override val itemComposable: @Composable (MorningViewModel) -> Unit =
      { item -> MorningComposable(item) }

  public override val backgroundColor: Color = Color(0xFFF9FAF9)

  /**
   * The update hook does nothing, and the item reports that it does not span the full width.
   */
  public fun onModelUpdated(model: MorningViewModel) {}

  public fun isFullSpan(): Boolean = false
}

@Composable
fun MorningComposable(item: MorningViewModel) {
    val context = LocalContext.current
    // The row's scroll state is remembered, so the horizontal scroll position survives
    // recomposition of this item.
    val state = rememberLazyListState()
    Column(modifier = Modifier
        .padding(top = x(17))
        .fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = x(13), bottom = x(10), end = x(13)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            VocAsyncImage(
                modifier = Modifier.height(x(22)),
                model = item.summary,
                contentScale = ContentScale.Fit,
            )
            // The weighted spacer takes all leftover width and pushes the "more" button to the
            // right edge; without it the button would sit right after the image.
            Spacer(modifier = Modifier.weight(1f))
            // Only the exact string "1" shows the button, so a null or any other category leaves
            // the header image on its own.
            if (item.category == "1") {
                Row(
                    modifier = Modifier
                        .border(0.5.dp, Color.Black)
                        .padding(
                            start = x(5),
                            top = x(2),
                            end = x(5),
                            bottom = x(2)
                        )
                        .noAnimateClick {
                            // The "more" link goes through SchemeUtil with the composable's
                            // context, while tiles below use umengService.openUrl with the
                            // application context.
                            SchemeUtil.handleScheme(context, Uri.parse(item.url))
                        }
                    ,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    VocText(
                        text = "更多",
                        color = Color(0xFF333333),
                        fontSize = sp(10)
                    )
                    AsyncImage(model = R.mipmap.icon_live_arrow, contentDescription = null, modifier = Modifier
                        .padding(start = x(3))
                        .width(x(4))
                        .height(x(7)))
                }
            }
        }
        // With an empty list the whole LazyRow is skipped, so the divider follows the header
        // directly with no blank strip.
        if (item.items.isNotEmpty()){
            LazyRow(modifier = Modifier
                .padding(horizontal = x(13)), state = state, horizontalArrangement = Arrangement.spacedBy(
                x(4)
            )){
                // Each tile is 96 by 171 scaled units with 4 units between tiles, so three tiles
                // span 96*3+4*2=296 units inside the 13-unit side padding.
                items(item.items){ morning->
                    Box(modifier = Modifier
                        .height(x(171))
                        .width(x(96))
                        .clickable {
                            // A null or empty url makes the tap do nothing rather than passing it
                            // on to openUrl.
                            if (morning.url.isNullOrEmpty()) return@clickable
                            SPIInstance.umengService.openUrl(ComposeBaseApplication.appContext, morning.url)
                        }){
                        // Crop scaling fills the fixed tile box and trims the overflow, so every
                        // tile keeps the same size whatever the picture's shape.
                        VocAsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = morning.pic,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            pictureSize = PICTURE_SIZE.MIDDLE
                        )
                    }
                }
            }
        }
        // The padding comes before height and background, so the 0.8dp grey line is inset 13 units
        // on each side and drawn 13 units below the content above, because the background fills
        // only the area inside the padding.
        Spacer(modifier = Modifier
            .padding(horizontal = x(13))
            .padding(top = x(13))
            .height((0.8).dp)
            .fillMaxWidth()
            .background(Color(0xFFECECEC)))
    }
}
