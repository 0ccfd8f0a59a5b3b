/*
 * Shows a live-now section that rotates through a list of live items: a header with a count that
 * links to the full live list, the current item's title, and a looping image pager with a badge, a
 * gradient and an animated hint. The pager state drives the whole section. The title text and both
 * click handlers read the current page, reduced modulo the list size, to pick an item. A launched
 * effect advances the pager every five seconds when there is more than one item, so the title and
 * the image change together.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.live.ui.living.VideoLivingActivity
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evnedor.wxhn.newslist.home.views.newsnormal.LiveStatusBadge

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun LiveLivingComposable(
  data: LiveViewModel
): Unit {
  // 无限页数，通过取模循环展示
  val pagerState = rememberPagerState(pageCount = { Int.MAX_VALUE })
  // This scope is tied to the composition, and the auto-advance below launches its scroll
  // animation in it.
  val composableScope = rememberCoroutineScope()
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        bottom = 9.x
      )
  ){
    // The header click starts the live list activity from the application context, which is why
    // the new-task flag is added; module_id is passed as an intent extra.
    MediaLiveTitleComposable(
      modifier = Modifier.padding(vertical = 9.x),
      title = "正在直播",
      subtitle = data.countString,
      onClick = {
        ComposeBaseApplication.instance?.run { startActivity(intentFor<VideoLivingActivity>(
          "module_id" to data.module_id
        ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
      },
    )
    // The title reads the current page, so it recomposes with the pager; two fixed lines keep the
    // section height steady for both short and long titles.
    VocText(
      text = (data.dataList[pagerState.currentPage % data.dataList.size] as LiveListViewModel).title,
      modifier = Modifier.fillMaxWidth()
        .padding(
          bottom = 5.x,
        ).clickable {
          //直播跳转
          SPIInstance.umengService.openUrl(
            ComposeBaseApplication.instance,
            (data.dataList[pagerState.currentPage % data.dataList.size] as LiveListViewModel).playerPageUrl,
          )
        },
      maxLines = 2,
      minLines = 2,
      color = "#131516".colorFromHex(),
      fontSize = 16.sp,
      lineHeight = 23.sp,
      overflow = TextOverflow.Ellipsis
    )
    Box(modifier = Modifier.width(294.x)
      .height(166.x)
      .clip(RoundedCornerShape(3.x))
    ) {
      HorizontalPager(
        state = pagerState
      ) {
        // Each page maps its own index to an item by modulo, e.g. with three items page 7 shows
        // item 1; the click opens the URL of the current page's item instead.
        VocAsyncImage(
          model = (data.dataList[it % data.dataList.size] as LiveListViewModel).cover,
          modifier = Modifier.fillMaxSize().noAnimateClick {
            //直播跳转
            SPIInstance.umengService.openUrl(
              ComposeBaseApplication.instance,
              (data.dataList[pagerState.currentPage % data.dataList.size] as LiveListViewModel).playerPageUrl,
            )
          },
        )
      }
      // The badge is drawn after the pager inside the same Box, so it sits on top of the image;
      // the Box scope is passed so it can align itself.
      LiveStatusBadge(
        status = "2",
        this
      )
      // A transparent-to-dark gradient covers the bottom 60 units so the white hint text stays
      // readable over any cover image.
      Box(modifier = Modifier.fillMaxWidth()
        .height(60.x)
        .align(Alignment.BottomStart)
        .background(
          brush = Brush.verticalGradient(
            listOf(
              Color(0x00000000),
              Color(0x78000000)
            )
          )
        )
      )

      Row(
        modifier = Modifier
          .padding(9.x).align(Alignment.BottomCenter),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The asset is loaded once and remembered; until it loads, the composition is null and
        // nothing is drawn.
        val liveAnimation by rememberLottieComposition(
          spec = LottieCompositionSpec.Asset("living.json"),
        )
        // The animation loops forever while it is composed.
        val progress by animateLottieCompositionAsState(
          composition = liveAnimation,
          isPlaying = true,
          restartOnPlay = true,
          iterations = LottieConstants.IterateForever,
        )
        LottieAnimation(
          composition = liveAnimation,
          progress = { progress },
          modifier = Modifier
            .height(12.x)
            .width(12.x)
        )
        VocText(
          text = "点击进入直播间",
          modifier = Modifier.padding(start = 3.x),
          color = Color.White,
          fontSize = 12.sp
        )
      }

    }

  }
  // With one item the pager can still be swiped through copies of it, but no timer runs.
  if (data.dataList.size > 1) {
    // Keyed on the pager's current page, so the effect restarts after every page change: one
    // advance after each delay, which makes a repeating timer.
    LaunchedEffect(pagerState.currentPage) {
      // 5秒后自动轮播
      delay(5000)
      // The scroll is launched in the outer scope, not the effect's own, because it changes the
      // current page; that restarts the effect and would cancel an animation running in the
      // effect's coroutine.
      composableScope.launch {
        // This moves one page forward, e.g. page 4 goes to 5; only at the very last page of the
        // Int.MAX_VALUE range does it wrap to page 0.
        val nextPage = if (pagerState.canScrollForward) pagerState.currentPage + 1 else 0
        pagerState.animateScrollToPage(nextPage, pageOffsetFraction = 0f)
      }
    }
  }

}
