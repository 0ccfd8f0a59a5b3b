/*
 * Builds the lazy-item content that draws the lajiao icon inside a row, 6.x wide and 11.x high.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.x
import com.evnedor.wxhn.newslist.R

/**
 * The index is ignored, so every item draws the same image.
 */
internal fun JinRiLaPingComposableJinRiLaPingItemComposableClosure1x1x3x1(
    rowScope: RowScope
): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        Image(
            modifier = with(rowScope) { Modifier.width(6.x).height(11.x).align(Alignment.l) },
            painter = painterResource(id = R.mipmap.jinrilaping_lajiao_ic),
            contentDescription = "lajiao", alignment = Alignment.f, contentScale = ContentScale.f
        )
    }
