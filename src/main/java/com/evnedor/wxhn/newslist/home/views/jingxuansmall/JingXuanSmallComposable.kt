/*
 * Renders one news-list card: a header row with an icon, the item's title and a tappable "more"
 * link, then a horizontal row of entries and a thin grey strip. The JingXuanSmallComposable class
 * is registered through AutoService as an INewsListComposableService. It hands the list framework
 * the top-level composable of the same name, with the view model's class name as its type. When
 * item.isAutoScroll() is true, the row gets Int.MAX_VALUE entries and starts at the middle index.
 * A LaunchedEffect then starts an automatic scroll whenever there is no press, no drag and the
 * outer list is not SCROLLING; ScrollableState.autoScroll runs one animated scroll for that.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.text.TextUtils
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

@AutoService(INewsListComposableService::class)
class JingXuanSmallComposable : INewsListComposableService<JingXuanSmallViewModel> {
    /**
     * Created once per service instance, so itemComposable returns the same lambda on every read;
     * the lambda only forwards the view model to the top-level composable.
     */
    private val itemContent: @Composable (JingXuanSmallViewModel) -> Unit = { item ->
        JingXuanSmallComposable(item)
    }
    override val itemComposable: @Composable (JingXuanSmallViewModel) -> Unit get() {
        return itemContent
    }

    override val isLifecycleAware: Boolean get() = false
    fun bindViewModel(model: JingXuanSmallViewModel) {}
    /**
     * Holds white's packed ULong colour as a Long; backgroundColor turns it back with toULong,
     * which restores the same bits, so the background is white.
     */
    private val color = Color.White.value.toLong()
    override val backgroundColor: Color get() = Color(color.toULong())
    override val type: String get() = JingXuanSmallViewModel::class.java.name


}

@Composable
fun JingXuanSmallComposable(item: JingXuanSmallViewModel) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The initial index is used only when the state is first remembered. With auto scroll it is
    // Int.MAX_VALUE / 2 = 1073741823, the middle of the Int.MAX_VALUE-item row built below, which
    // leaves about a billion items on either side; otherwise it is 0.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (item.isAutoScroll()) Int.MAX_VALUE / 2 else 0
    )
    // Both flags come from the row's own interaction source and are keys of the LaunchedEffect
    // below, so a press or drag starting or ending re-runs that effect.
    val isPressed by listState.interactionSource.collectIsPressedAsState()
    val isDragged by listState.interactionSource.collectIsDraggedAsState()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 10.x
                    )
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 13.x,
                            end = 13.x,
                            bottom = 10.x
                        ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.mipmap.icon_title,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(end = 3.x)
                            .size(7.x)
                )
                // The !! throws if FontSizeUtil.textSize holds no value yet; its integer value is
                // passed to sp together with the base size 15.
                VocText(
                    modifier =
                        Modifier.weight(
                            1f
                        ),
                    text = item.title.toString(),
                    fontSize = sp(15, FontSizeUtil.textSize.value!!.toInt()),
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                )
                // Picks one destination in order: a non-empty channel goes first to
                // SchemeUtil.handleScheme and is opened as a URL through umengService only if that
                // returns false. Otherwise a non-empty collection_id opens the collection detail,
                // and otherwise the router is started. TextUtils.isEmpty treats null and "" alike,
                // so a null channel falls through to the next case.
                Row(
                    modifier =
                        Modifier.clickable
                            (
                            onClick = {
                                if(!TextUtils.isEmpty(item.channel)){
                                    if (SchemeUtil.handleScheme(item.channel)) {
                                        //不做处理
                                    } else {
                                        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance,item.channel)
                                    }
                                }else if(!TextUtils.isEmpty(item.collection_id)){
                                    VideoColletionUtil.openCollectionDetail(item.collection_id,item.collection_title,item.collection_url)
                                }else{
                                    IntentUtil.startRouter(context, item.router)
                                }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VocText(
                        text = "更多",
                        color = Color(0xFF545454),
                        fontSize = 12.sp
                    )

                    AsyncImage(
                        model = R.mipmap.icon_live_arrow,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(start = 3.x)
                                .width(4.x)
                                .height(7.x)
                    )
                }
            }
            // With no data the header still shows, but the row and the auto-scroll effect are not
            // composed at all.
            if (item.data.isNotEmpty()) {
                LazyRow(
                    state = listState,
                    contentPadding =
                        PaddingValues(
                            start = 13.x,
                            end = 13.x
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.x)
                ) {
                    // Auto scroll gives Int.MAX_VALUE items, so in practice the row has no end in
                    // either direction. Each index is passed, together with item and context, to
                    // the closure, which is invoked with the LazyItemScope.
                    items(
                        if (item.isAutoScroll()) Int.MAX_VALUE else item.data.size,
                        itemContent = { index -> JingXuanSmallComposableJingXuanSmallComposableClosure1x1x2x1(item, context)(this, index) }
                    )
                }

                // 监听手指按下和拖动状态
                // 使用LaunchedEffect监听状态变化
                LaunchedEffect(isPressed, isDragged, item.isListScrollInProgress.value) {
                    // The effect restarts on every change of pressed, dragged or outer-list scroll
                    // status; these locals hold the values for this run.
                    val pressing = isPressed
                    val dragging = isDragged
                    val state = item.isListScrollInProgress.value
                    // Example: when the finger lifts, isPressed turns false, and if the outer list
                    // status is anything but SCROLLING, a scroll is launched; while pressing or
                    // dragging, nothing is launched.
                    if (item.isAutoScroll() && !pressing && !dragging && state != ListScrollStatus.SCROLLING) {
                        // 启动自动滑动
                        coroutineScope.launch {
                            // Launched in the remembered composition scope rather than the
                            // effect's own scope, so this job is not cancelled when the effect
                            // restarts with new keys.
                            JingXuanSmallComposableJingXuanSmallComposableClosure1x1x3x1(item, listState).invoke(this)
                        }
                    }
                }
            }
        }
        // A 3.x-high strip in 0xFFF9FAF9 drawn below the header and row.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(3.x)
                    .background(Color(0xFFF9FAF9))
        )
    }
}

/**
 * 自动滑动方法，以动画方式让列表滑动一段距离
 * @param animationSpec 滑动动画规格
 */
suspend fun ScrollableState.autoScroll(
    animationSpec: AnimationSpec<Float> = tween(
        durationMillis = 600,
        easing = LinearOutSlowInEasing
    )
) {
    // 动画过程中累积的滑动值
    val accumulatedValue = AtomicReference<Float?>(0f)
    // UserInput is the highest MutatePriority, so this scroll cancels any scroll already running
    // on the state; a user drag, which also uses UserInput, cancels this one in turn.
    scroll(MutatePriority.UserInput) {
        // Animates a float from 0 to 36, by default over 600 ms with LinearOutSlowInEasing, so the
        // value moves fast at first and slows near 36. The closure receives each frame's value
        // along with accumulatedValue, which starts at 0f, and this ScrollScope.
        animate(
            0f,
            36f,
            animationSpec = animationSpec,
            block = JingXuanSmallComposableAutoScrollClosure2x1(accumulatedValue, this)
        )
    }
}
