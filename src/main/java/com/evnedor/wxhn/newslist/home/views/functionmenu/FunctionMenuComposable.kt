/*
 * Registers, through AutoService, a news-list composable service that renders
 * FunctionMenuViewModel items. Its type key is that view model's class name. Rendering draws the
 * entries of item.data in a LazyRow, followed by a 3dp divider strip. Each entry shows an icon and
 * a one-line title. A click logs a statistics event for certain column IDs and then opens the
 * entry's router target. Spacing and minimum widths are chosen from the number of entries.
 */
package com.evnedor.wxhn.newslist.home.views.functionmenu

import androidx.annotation.Keep
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.evnedor.wxhn.newslist.R
import com.google.auto.service.AutoService
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

@Keep
@AutoService(INewsListComposableService::class)
class FunctionMenuComposable() : INewsListComposableService<FunctionMenuViewModel> {
    /**
     * The class constructor takes no arguments, so the one-argument call resolves to the top-level
     * composable function of the same name.
     */
    override val itemComposable: @Composable (FunctionMenuViewModel) -> Unit = { item ->
        FunctionMenuComposable(item)
    }
    override val backgroundColor: Color = Color.White

    override val isLifecycleAware: Boolean get() = false

    /**
     * The key is the fully qualified name of FunctionMenuViewModel, so moving or renaming that
     * class changes it.
     */
    override val type: String get() {
        return FunctionMenuViewModel::class.java.name
    }

    fun onItemClicked(model: FunctionMenuViewModel) {

    }
}

@Composable
fun FunctionMenuComposable(item: FunctionMenuViewModel) {
    val context = LocalContext.current
    val lazyListState = rememberLazyListState()
    Column(Modifier.fillMaxWidth()) {
        // With an empty data list the row is skipped, but the divider spacer below is still drawn.
        if (item.data.isNotEmpty()) {
            // With more than four entries the row gets 13dp side padding and 10dp gaps. With four
            // or fewer it has neither, and MenuItem's minimum widths spread the entries instead.
            LazyRow(state = lazyListState,
                contentPadding = if (item.data.size > 4) PaddingValues(
                    start = 13.dp,
                    end = 13.dp
                ) else PaddingValues(),
                horizontalArrangement = if (item.data.size > 4) Arrangement.spacedBy(10.dp) else Arrangement.spacedBy(
                    Dp(0f)
                )) {
                items(item.data) { menu ->
                    MenuItem(menu, item, context)
                }
            }
        }
        // This 3dp light strip is drawn under the row on every call, as a separator.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(color = Color(0xFFF9FAF9))
        )
    }
}

@Composable
private fun LazyItemScope.MenuItem(
    menu: NewsMenu,
    item: FunctionMenuViewModel,
    context: Context
) {
    // clickable comes first, so the vertical padding is also clickable, and the white background
    // covers only the area inside that padding. The minimum width is about 320dp split by the
    // entry count. For example, 3 entries give 106dp (320/3 ≈ 106.7, written as 106), and five or
    // more fall back to 50dp.
    Column(
        modifier = Modifier
            .clickable { trackAndOpen(menu, context) }
            .defaultMinSize(
                minWidth = if (item.data.size == 1) {
                    320.dp
                } else if (item.data.size == 2) {
                    160.dp
                } else if (item.data.size == 3) {
                    106.dp
                } else if (item.data.size == 4) {
                    80.dp
                } else {
                    50.dp
                }
            )
            .padding(vertical = 10.dp)
            .background(Color.White)
    ) {
        // The default_pic drawable is shown as a placeholder until the icon from menu.pic loads.
        AsyncImage(
            model = menu.pic,
            contentDescription = null,
            modifier = Modifier
                .width(28.dp)
                .height(28.dp)
                .align(Alignment.CenterHorizontally),
            placeholder = rememberAsyncImagePainter(ContextCompat.getDrawable(context, R.drawable.default_pic)),
            contentScale = ContentScale.Crop,
        )
        // The font size reads FontSizeUtil.textSize.value with !!, so that value must already be
        // set or this throws NullPointerException.
        VocText(
            text = menu.Title,
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally),
            color = Color(0xFF333333),
            fontSize = sp(11, FontSizeUtil.textSize.value!!.toInt()),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Logs an event and then navigates. The event data holds only the menu title, and navigation
 * happens even when no event matches.
 */
private fun trackAndOpen(menu: NewsMenu,context: Context) {
    val data: MutableMap<String, String> = mutableMapOf()
    data["title"] = menu.Title
    // Only these three column IDs send an event, each under its own name. Any other ID sends none.
    when (menu.ColumnID) {
        "3015" -> {
            Monitor.getInstance().onEvent("xiangfan_function", data)
        }

        "3634" -> {
            Monitor.getInstance().onEvent("hezhangzhi_function", data)
        }

        "3527" -> {
            Monitor.getInstance().onEvent("xiangshiting_function", data)
        }
    }
    // toBaseRouter() is called twice, once for the null check and again for the argument. When it
    // returns null, no navigation takes place.
    if (menu.toBaseRouter() != null) {
        IntentUtil.startRouter(context, menu.toBaseRouter())
    }
}
