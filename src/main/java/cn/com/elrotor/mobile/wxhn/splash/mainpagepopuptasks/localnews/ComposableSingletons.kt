/*
 * Builds the Compose content of a local news popup sheet. lambda_2 draws the white sheet: a header
 * with a location icon, a greeting, the current city and a close icon, then a pager row, up to
 * four news tiles and a gradient "查看更多" button. lambda_1 is the page content the pager calls for
 * each index; it passes its PagerScope and index to a separate closure object. Click handlers, the
 * page count and the page-change effect are held in their own closure objects.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.activity.R

@OptIn(ExperimentalFoundationApi::class)
internal object ComposableSingletonsLocalNewsKt {
  val lambda_1: @Composable PagerScope.(Int) -> Unit = { index ->
    ComposableSingletonsLocalNewsKtClosure.content(this, index)
  }

  /**
   * The sheet is 286dp tall when localCityNews has entries and 200dp otherwise. A null list fails
   * the `== true` test, so it counts as empty.
   */
  val lambda_2: @Composable () -> Unit = {
    val modifier = Modifier
    // The popup is taller when there are local news entries to list
    val height = if (localCityNews?.isNotEmpty() == true) 286 else 200
    val localNewsContainerHeight = height.dp
    val containerModifier = modifier.fillMaxWidth()
      .height(localNewsContainerHeight)
      .background(Color.White, RoundedCornerShape(topStart = 17.dp, topEnd = 17.dp))
    Column(modifier = containerModifier) {
      Row(
        modifier = modifier.padding(start = 13.dp, top = 17.dp, end = 13.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        VocAsyncImage(
          R.mipmap.local_news_location_indicator,
          modifier = modifier.width(11.dp).height(14.dp).clickable(onClick = ComposableSingletonsLocalNewsKtClosure2x1x1x1)
        )
        VocText(
          "欢迎来到",
          modifier.padding(start = 2.dp),
          Color(0xFF131516),
          14.sp,
          fontWeight = FontWeight.Normal
        )
        // The city name comes from the LiveData's current value. It falls back to an empty string
        // when there is no value or no city.
        VocText(
          ChangeCityColumnLiveData.getInstance().value?.getCity() ?: "",
          modifier.padding(start = 2.dp),
          Color(0xFFFB2015),
          14.sp,
          fontWeight = FontWeight.Bold
        )
        // The weighted spacer takes all spare width, which pushes the close icon to the right
        // edge.
        Spacer(modifier.weight(1f))
        VocAsyncImage(
          R.drawable.compose_popup_close,
          modifier = modifier.width(16.dp).height(16.dp).clickable(onClick = ComposableSingletonsLocalNewsKtClosure2x1x1x2)
        )
      }
      val pagerState = rememberPagerState(pageCount = ComposableSingletonsLocalNewsKtPagerStateClosure2x1x1)
      // The first 13dp padding is an outer margin outside the pink background. The second padding
      // insets the pager inside that background.
      val pagerEntryModifier = modifier.padding(13.dp)
        .background(Color(0xFFFFF5F5))
        .padding(start = 5.dp, top = 13.dp, end = 13.dp, bottom = 13.dp)
      Row(modifier = pagerEntryModifier) {
        // User swiping is off, so the page shown changes only through pagerState. Each page is
        // 48dp tall and has 13dp of padding on its end side.
        HorizontalPager(
          state = pagerState,
          modifier = modifier.fillMaxWidth()
            .padding(Dp(0f), Dp(0f), 13.dp, Dp(0f))
            .height(48.dp),
          userScrollEnabled = false,
          pageContent = lambda_1
        )
      }
      val scope = rememberCoroutineScope()
      // Keying on currentPage restarts the effect whenever the page changes. Each run gets the
      // composition's coroutine scope and the same pager state.
      LaunchedEffect(pagerState.currentPage, ComposableSingletonsLocalNewsKtClosure2x1x3(scope, pagerState))
      // This uses the same emptiness test as the height choice, so the taller sheet and the tile
      // row appear together.
      if (!localCityNews.isNullOrEmpty()) {
        val localNewsListModifier = modifier.padding(bottom = 13.dp)
        Row(modifier = localNewsListModifier) {
          // At most four tiles are shown. With 6 entries only indices 0 to 3 appear; with 2
          // entries, indices 2 and 3 fail the size check and draw nothing.
          repeat(4) { localIndex ->
            if (localIndex < localCityNews!!.size) {
              val itemModifier = modifier.width(80.dp)
              // The click closure captures the tile's index, so the handler knows which entry was
              // tapped.
              val itemClick = ComposableSingletonsLocalNewsKtClosure2x1x4x1x1(localIndex)
              val tmpModifier = itemModifier.clickable(onClick = itemClick)
              val horizontalAlignment = Alignment.CenterHorizontally
              Column(modifier = tmpModifier, horizontalAlignment = horizontalAlignment) {
                val localNewsItem = localCityNews!![localIndex]
                VocAsyncImage(
                  localNewsItem.icon ?: "",
                  modifier = modifier.width(30.dp).height(30.dp)
                )
                // A null icon or name becomes an empty string. The name is centred under the 30dp
                // icon and limited to two lines within the 80dp tile.
                VocText(
                  localNewsItem.name ?: "",
                  modifier.padding(start = 2.dp, top = 5.dp),
                  Color(0xFF666666),
                  11.sp,
                  fontWeight = FontWeight.Normal,
                  textAlign = TextAlign.Center,
                  maxLines = 2
                )
              }
            }
          }
        }
      }
      Spacer(modifier.height(17.dp))
      // The button is centred in the column with a red gradient and 3dp corners. Because clickable
      // comes before the padding, the padded area also takes taps.
      val tmpModifier_0 = modifier.align(Alignment.CenterHorizontally)
        .background(
          Brush.linearGradient(listOf(Color(0xFFFF583A), Color(0xFFFF3028))),
          RoundedCornerShape(3.dp)
        )
      VocText(
        "查看更多",
        tmpModifier_0.clickable(onClick = ComposableSingletonsLocalNewsKtClosure2x1x5).padding(horizontal = 76.dp, vertical = 9.dp),
        Color.White,
        13.sp
      )
      // This spacer matches the 17dp gap above the button, leaving the same margin at the bottom.
      Spacer(modifier.height(17.dp))
    }
  }
}
