/*
 * Draws a tab header over a list of sections: a white rule, a tab row with one tab per entry in
 * the zhuanti's tagList, and a light gray rule. The selected tab index lives in a MutableIntState
 * held in an AtomicReference, which the caller must fill before this composes, since every read
 * uses a non-null assertion. Tapping a tab writes that state and launches a coroutine that
 * animates the shared LazyListState to the matching list item.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds what the header shares with its caller: the selected-index state, the source of the tag
 * list, the coroutine scope for scroll animations and the list state those animations move.
 */
internal class ZhuantiActivityCompsableZhuantiContentClosure1x1(
    private val selectedIndex: AtomicReference<MutableIntState?>,
    private val compsable: ZhuantiActivityCompsable,
    private val scope: CoroutineScope,
    private val state: LazyListState,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedVisibilityScope) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.White)
            )
            // Reading intValue during composition makes the tab row recompose whenever the
            // selected index changes, whether a tab click or other code writes it.
            TabRow(
                selectedIndex.get()!!.intValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(x(35)),
                containerColor = Color.White, contentColor = Color.Black,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex.get()!!.intValue]).background(Color.White),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Draws a small icon at the bottom centre of the indicator in place of the
                        // default underline, sized with x(6) on both sides.
                        VocAsyncImage(
                            model = R.mipmap.icon_title,
                            modifier = Modifier
                                .width(x(6))
                                .height(x(6)),
                            contentScale = ContentScale.Fit
                        )
                    }
                }, divider = { },
                tabs = {
                    val tags = compsable.zhuanti!!.tagList
                    tags.forEachIndexed { index, it ->
                        XhnTab(
                            selected = selectedIndex.get()!!.intValue == index,
                            onClick = {
                                // Select the tab and scroll the list to its section
                                selectedIndex.get()!!.intValue = index
                                scope.launch {
                                    // List items sit one ahead of the tags; for example, tapping
                                    // the tab at index 2 scrolls to item 3, stopping 2 pixels past
                                    // its top.
                                    state.animateScrollToItem(index + 1, scrollOffset = 2)
                                }
                            },
                            modifier = Modifier
                                .height(x(30))
                                .padding(horizontal = 5.dp)
                        ) {
                            // The label shows the tag's tagId, black when selected and gray
                            // otherwise.
                            VocText(
                                text = it.tagId,
                                color = if (selectedIndex.get()!!.intValue != index) Color.Gray else Color.Black,
                                fontSize = 13.sp
                            )
                        }
                    }
                })
            // Acts as the bottom border, because the tab row's own divider is set to draw nothing.
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.LightGray)
            )
        }
    }

}
