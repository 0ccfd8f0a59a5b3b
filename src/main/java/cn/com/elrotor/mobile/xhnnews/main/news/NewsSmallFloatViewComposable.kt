/*
 * Shows a small floating activity badge on the news screen, fed by the subscribe model's huodong
 * data. The badge appears only while the screen is selected and that data exists. It then renders
 * either a looping, auto-scrolling pager when the data carries a list, or a single image from its
 * small entry. The model's float-view flag drives an animated fade and sideways shift, unless a
 * boolean resource turns that animation off. Every tap, in the pager or on the single image, goes
 * through one handler that opens the item's router target and logs a tracking event.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.modifierext.feedClickable
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import kotlinx.coroutines.delay

@Composable
private fun ActivityImage(
    modifier: Modifier = Modifier, activity: Huodong.HuodongBean
){
    VocAsyncImage(
        model = activity.pic,
        modifier = modifier,
    )
}

/**
 * 多个活动小浮窗的图标轮播
 * */
@Composable
private fun CarouselActivity(
    modifier: Modifier = Modifier,
    list: List<Huodong.HuodongBean>,
    onItemClick: (Huodong.HuodongBean) -> Unit,
){
    // With no items there is nothing to page through, so nothing is drawn.
    if(list.isEmpty()){
        return
    }
    // Multiple items get a very large page count to imitate endless looping, and pages map to
    // items by modulo. For example, with 3 items the pager starts at page 49999, and 49999 % 3 = 1
    // shows the second item.
    val count = if(list.size > 1) 99999 else 1
    val initialPage = if(list.size > 1) (count) / 2 + 0 else 0
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { count }
    )

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
    ){ page ->
        val item = list[page % list.size]
        // Each page gets its own full-width clickable modifier, so a tap reports the item shown on
        // that page, while the caller's modifier stays on the pager itself.
        val modifier = Modifier
            .fillMaxWidth()
            .feedClickable {
                onItemClick(item)
            }
        ActivityImage(
            modifier = modifier,
            activity = item,
        )
    }

    if(list.size > 1){
        // Keyed on the current page, so any page change, including a manual swipe, restarts the
        // 3.5 s wait before the next 500 ms advance.
        LaunchedEffect(pagerState.currentPage) {
            delay(3500)
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(500))
        }
    }

}


/**
 * 新闻小浮窗
 */
@Composable
fun NewsSmallFloatViewComposable(
    modifier: Modifier = Modifier, isSelected: MutableState<Boolean>, subscribeModel: NewsSubscribeComposableModel
){
    // derivedStateOf recomputes from both states, so the badge hides as soon as the screen is
    // deselected or the data is cleared.
    val isVisible = remember{
        derivedStateOf{
            isSelected.value && subscribeModel.huodongData.value != null
        }
    }
    if (isVisible.value) {
        // isVisible being true means the data was non-null when it was checked.
        val activity = subscribeModel.huodongData.value!!
        val context = LocalContext.current
        val isSmall = subscribeModel.isFloatViewShown.value
        // When the float view is shown, the badge is fully opaque and in place; otherwise it fades
        // to half opacity and slides x(45) to the side.
        val alpha = animateFloatAsState(
            targetValue = if(isSmall) 1f else 0.5f,
            label = "alpha_animation"
        )
        val translationX = animateDpAsState(
            targetValue = if(isSmall) 0.dp else x(45),
            label = "translationX_animation"
        )

        // When the resource flag is set, no layer is applied, so the badge stays fully opaque and
        // unshifted whatever the float-view flag says.
        val animationModifier: Modifier = if(context.resources.getBoolean(cn.com.elrotor.mobile.xhnnews.R.bool.need_disable_activity_animate)){
            Modifier
        }else{
            Modifier.graphicsLayer {
                this.alpha = alpha.value
                // Reading the animated values inside the layer block updates the layer without
                // recomposing the image.
                this.translationX = translationX.value.toPx()
            }
        }

        // Padding is applied before the 80 size, and the animation layer wraps the whole padded
        // box.
        val m = modifier.then(
            Modifier.padding(x(5))
                .size(x(80))
        ).then(
            animationModifier
        )

        // Starts the route with the application context rather than the composable's own context.
        val onItemClick: (Huodong.HuodongBean) -> Unit = { i ->
            IntentUtil.startByRouter(ComposeBaseApplication.appContext, i.router)
            Monitor.getService()
                .trackEvent(
                    "huodong_small_view", mapOf(
                        "id" to i.id, "url" to i.url
                    )
                )
        }

        when{
            // A non-empty list takes precedence over the small entry; if neither is present,
            // nothing is shown.
            !activity.list.isNullOrEmpty() -> {
                CarouselActivity(
                    modifier = m,
                    list = activity.list,
                    onItemClick = onItemClick,
                )

            }
            activity.small != null ->{
                val item = activity.small
                val modifier = m
                    .feedClickable{
                        onItemClick(activity.small)
                    }
                ActivityImage(
                    modifier,
                    item,
                )
            }
        }
    }
}
