/*
 * Draws one tab of the horizontal tab row: a thumbnail loaded from the item's link, its title on
 * one centered line, and an indicator image below. The instance holds the tab list together with
 * the selected-index state that the pager also uses. The LazyRow item lambda creates one instance
 * per index and calls invoke, which passes the call to renderItem. Tapping the tab writes its
 * index into the shared state, and the pager effect then scrolls to the matching page.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.onClick
import cn.com.elrotor.mobile.common.views.VocAsyncImage

class GovDeptPublishComposableGovDeptPublishContentComposableInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<GovDeptPublishViewModel.GovDeptPublishItemViewModel>,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // remember keyed on index keeps the same SelectIndexAction across recompositions of this
        // tab, and creates a new one only when the index changes.
        val selectIndex = remember(index) { SelectIndexAction(selectedIndex, index) }
        // The column is 89 units wide, matching the thumbnail, so every tab in the row has the
        // same width.
        Column(
            modifier = Modifier
                .width(x(89))
                .onClick(selectIndex),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VocAsyncImage(
                item.link,
                modifier = Modifier
                    .width(x(89))
                    .height(x(58))
            )
            Spacer(Modifier.height(x(9)))
            // A null title becomes the text "null" through toString.
            VocText(
                text = item.title.toString(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = sp(12),
                lineHeight = sp(15),
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
            // The indicator is always laid out and only its alpha changes, so selected and
            // unselected tabs have the same height. Alpha is 1 only when selectedIndex equals this
            // tab's index.
            Image(
                painter = painterResource(com.evnedor.wxhn.newslist.R.mipmap.ic_gov_dept_item_indicator),
                contentDescription = "up_arrow",
                modifier = Modifier
                    .padding(top = x(8))
                    .width(x(89))
                    .height(x(6))
                    .alpha(if (selectedIndex.value == index) 1.0f else 0.0f)
            )
        }
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ): Unit = renderItem(scope, index)
}
