/*
 * Renders one chip of a horizontal tab row for a lazy list item. It takes the string at index i in
 * items, finds its position in tabs, and draws a clickable rounded box. The box's background and
 * text colors show whether that position equals the value held by the shared selected-index
 * reference. Clicks go to a separate closure object built from the same reference, tabs and item.
 * The 13.x spacers pad the two ends of the row, and a 4.x spacer comes before every chip.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.Text
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import java.util.concurrent.atomic.AtomicReference

class SecondChannelListComposableSecondChannelListComposableInvokeInlinedItemsDefaultClosure1x2x4(val items: List<String>, val tabs: List<String>, val selectedIndex: AtomicReference<MutableState<Int>?>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // Position always comes from tabs.indexOf, so if a string appears twice every copy takes
        // the first match's position and they highlight together.
        val item = items.get(i)
        // Leading gap before the first tab
        if (tabs.indexOf(item) == 0) {
            Spacer(
                modifier = Modifier.width(
                    13.x
                )
            )
        }

        // This gap comes before every chip, so the first chip is preceded by 13.x plus 4.x.
        Spacer(
            modifier = Modifier.width(
                4.x
            )
        )

        // Reading the state's value during composition makes the chip recompose when the selected
        // index changes.
        Box(
            modifier = Modifier
                .clickable(
                    onClick = SecondChannelListComposableSecondChannelListComposableClosure1x2x1x1(selectedIndex, tabs, item)
                )
                .background(
                    color = if (selectedIndex.get()!!.value == tabs.indexOf(item)) Color(0xFFFF583A) else Color(0xFFF9F9F9),
                    shape = RoundedCornerShape(3.x)
                )
                .padding(13.x, 4.x)
        ) {
            item.Text(
                fontSize = 13.sp,
                color = if (selectedIndex.get()!!.value == tabs.indexOf(item)) Color(0xFFFFFFFF) else Color(0xFF74767A)
            )
        }

        // Trailing gap after the last tab
        if (tabs.indexOf(item) == tabs.size - 1) {
            Spacer(
                modifier = Modifier.width(
                    13.x
                )
            )
        }

    }

}
