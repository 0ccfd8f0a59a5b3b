/*
 * Supplies item content for the icon row in the JinRiLaPingItemComposable header. Each call draws
 * one fixed-size 6×11 image that does not depend on the index, so the row shows identical icons,
 * as many as commentCount.
 */
package com.evnedor.wxhn.newslist.home.views.laping.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.x
import com.evnedor.wxhn.newslist.R

// Lazy list item content: one lajiao icon aligned inside the enclosing row.
internal class JinRiLaPingSubListComposableJinRiLaPingItemComposableClosure1x1x3x1(
    private val rowScope: RowScope
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // with(rowScope) brings Row's align(Alignment.Vertical) modifier into reach; LazyItemScope
        // alone does not offer it.
        with(rowScope) {
            Image(
                painter = painterResource(id = R.mipmap.jinrilaping_lajiao_ic),
                contentDescription = "lajiao",
                alignment = Alignment.Center,
                modifier = Modifier
                    .width(x(6))
                    .height(x(11))
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
            )
        }
    }
}
