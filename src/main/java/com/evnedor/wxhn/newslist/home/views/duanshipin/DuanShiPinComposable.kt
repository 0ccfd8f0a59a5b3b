/*
 * Registers, through AutoService, a news-list cell for DuanShiPinViewModel items and draws it. The
 * service keys itself by the view model's class name and hands each item to the top-level
 * DuanShiPinComposable function, on a white background and without lifecycle awareness. The
 * function draws a header row with an icon, the title and a 更多 link, then, only when the item has
 * witnesses, a horizontal lazy row with one cell per witness. Tapping the link opens the subtitle
 * as a scheme when it is non-empty; otherwise it starts the witness detail screen with the first
 * witness.
 */
package com.evnedor.wxhn.newslist.home.views.duanshipin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R

@AutoService(INewsListComposableService::class)
public class DuanShiPinComposable() : INewsListComposableService<DuanShiPinViewModel> {
  /**
   * The key is the fully qualified class name of DuanShiPinViewModel, computed on each read.
   */
  public override val type: String
    get() = DuanShiPinViewModel::class.java.name

  fun onItemSelected(model: DuanShiPinViewModel) {
  }

  /**
   * This resolves to the composable function below, not to the class constructor, because the
   * constructor takes no arguments and this call passes the item.
   */
  public override val itemComposable: @Composable (DuanShiPinViewModel) -> Unit = { item ->
    DuanShiPinComposable(item)
  }

  public override val backgroundColor: Color = Color.White

  public override val isLifecycleAware: Boolean
    get() = false
}

@Composable
fun DuanShiPinComposable(
    item: DuanShiPinViewModel
) {
    // The context is read during composition so the click handler can use it, since the handler
    // runs outside composition.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = x(13), bottom = x(13))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = x(13), end = x(13), bottom = x(10))
                .fillMaxWidth()
        ) {
            // Decorative icon with no content description, fixed at x(7) square with x(3) before
            // the title.
            AsyncImage(
                model = R.mipmap.icon_title,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = x(3))
                    .size(x(7))
            )
            // A null title shows as empty text; the size scales with FontSizeUtil.textSize, whose
            // value must be non-null here or the !! throws.
            VocText(
                item.title ?: "",
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = sp(15, FontSizeUtil.textSize.value!!.toInt()),
                fontWeight = FontWeight.W500
            )

            // The text and the arrow share one clickable row, so a tap on either triggers the same
            // handler.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier

                    .clickable {
                        // TextUtils.isEmpty is true for both null and "", so either one falls
                        // through to the witness branch.
                        if (!TextUtils.isEmpty(item.subtitle)) {
                            // The subtitle string is parsed as a URI and handed to SchemeUtil to
                            // route.
                            SchemeUtil.handleScheme(context, Uri.parse(item.subtitle))
                        } else if (item.witnesses.isNotEmpty()) {
                            // The fallback passes a one-element playlist holding just the first
                            // witness, in full mode; with no witnesses the tap does nothing.
                            val playlist = ArrayList<Witness>()
                            playlist.add(item.witnesses.get(0))
                            // The item id is passed together with the one-element list and
                            // isFromNewsList set to true.
                            SPIInstance.mediaService.startWitnessDetailActivity(
                                item.id,
                                videoList = playlist,
                                isFromNewsList = true
                            )
                        }
                    }

            ) {
                VocText(
                    "更多",
                    fontSize = sp(12),
                    color = Color(0xFF545454)
                )
                AsyncImage(
                    model = R.mipmap.icon_live_arrow,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = x(3))
                        .width(x(4))
                        .height(x(7))
                )
            }
        }

        if (item.witnesses.isNotEmpty()) {
            // The list state is remembered, so the scroll position survives recomposition; it is
            // only created while witnesses exist.
            val lazyListState = rememberLazyListState()
            if (item.witnesses.isNotEmpty()) {
                LazyRow(
                    contentPadding =
                    PaddingValues(start = x(13), end = x(13)),
                    horizontalArrangement = Arrangement.spacedBy(x(4)),
                    state = lazyListState
                ) {
                    val model = item
                    val witnesses = model.witnesses
                    // One cell per witness: with 3 witnesses the indices are 0, 1 and 2. Each cell
                    // gets the whole list and the model from the closure, which is then invoked
                    // with the item scope and the index.
                    items(
                        count = witnesses.size,
                        itemContent = { index ->
                            DuanShiPinComposableDuanShiPinComposableInvokeInlinedItemsDefaultClosure1x2x4(
                                witnesses,
                                model
                            )(this, index)
                        }
                    )
                }
            }
        }
    }
}
