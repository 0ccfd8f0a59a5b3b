/*
 * Draws one page of a horizontal pager of local news items as a row holding a red bold bullet and
 * the item's bold title. Tapping the row starts the item's router through IntentUtil and then
 * clears the shared showLocalNews flag. Both the click handler and the title read the item at page
 * modulo the list size, so page numbers larger than localNewsModels wrap around and cycle through
 * the items.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.composebase.dimen.scaledSp
import cn.com.elrotor.mobile.common.services.IntentUtil

@OptIn(ExperimentalFoundationApi::class)
internal object ComposableSingletonsLocalNewsKtClosure {
    // One pager page: a bullet followed by the news title; clicking opens the news item.
    val content: @Composable PagerScope.(page: Int) -> Unit = { page ->
        Row(
            modifier = Modifier.clickable {
                // The index wraps the page onto the list: page 7 with 3 models picks index 1. An
                // empty localNewsModels makes the modulo divide by zero and throw
                // ArithmeticException.
                IntentUtil.startRouter(
                    ComposeBaseApplication.context,
                    localNewsModels[page % localNewsModels.size].router
                )
                // The flag is cleared only after the router call returns, so the route is
                // requested before the shared state changes.
                showLocalNews.value = false
            }
        ) {
            VocText(
                "・",
                modifier = Modifier.padding(start = 2.scaledDp),
                color = Color(0xFFFF3028),
                fontSize = 13.scaledSp,
                fontWeight = FontWeight.Bold
            )
            // This uses the same modulo index as the click handler, so the title shown always
            // belongs to the route that a tap opens.
            val title = localNewsModels[page % localNewsModels.size].router.title
            // The !! throws NullPointerException if the router has no title.
            VocText(
                title!!,
                modifier = Modifier.fillMaxWidth().padding(start = 2.scaledDp),
                color = Color(0xFF131516),
                fontSize = 13.scaledSp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}
