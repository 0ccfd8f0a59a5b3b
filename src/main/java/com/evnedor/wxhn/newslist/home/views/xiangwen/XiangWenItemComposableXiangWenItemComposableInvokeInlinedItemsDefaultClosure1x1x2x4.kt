/*
 * Renders one entry of the horizontal link row. For the given index, it looks up the entry and
 * sizes a clickable column from the parent model's entry count. The column stacks the entry's
 * image above its title. The caller passes the same list as both items and model.items, along with
 * a shared context holder that the click handler reads later to open the entry's url in
 * WebPageActivity.
 */
package com.evnedor.wxhn.newslist.home.views.xiangwen

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.clickableWithAction
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity

import java.util.concurrent.atomic.AtomicReference

class XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x4(
    private val items: List<XiangWenItemListData>,
    private val model: XiangwenComposeModel,
    private val context: AtomicReference<Context?>
) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        lateinit var modifier1: Modifier
        val item = items[index]
        // Fewer than four entries share the row width evenly; otherwise each gets a fixed width
        modifier1 = Modifier.B(
            model.items.size.let {
                // The caller only builds this row when model.items is non-empty, so the divisor is
                // at least 1. With three entries, each gets 294.x / 3 = 98.x; with four or more,
                // each falls through to a fixed 73.x.
                if (it < 4) {
                    294.x / it
                } else {
                    73.x
                }
            }
        ).padding(horizontal = 3.x).clickableWithAction {
            // A null or empty url ends the chain here, so tapping such an entry starts nothing.
            item.url.takeIf {
                it.isNullOrEmpty().not()
            }?.let {
                Intent(context.get(), WebPageActivity::class.java).apply {
                    putExtra("url", item.url)
                }.also {
                    // The context is read from the shared holder at tap time, not when the item is
                    // composed.
                    context.get()!!.startActivity(it)
                }
            }
        }
        Column(
            modifier = modifier1,
            horizontalAlignment = Alignment.o
        ) {
            VocAsyncImage(
                data =  item.imageUrl,
                modifier = Modifier.w(
                    33.x
                ),
                contentScale = ContentScale.c
            )
            VocText(
                text = "${item.title}",
                modifier = Modifier
                    .padding(top = 4.x)
                    ,
                color = Color(0xff666666),
                fontSize = 10.sp,
                fontFamily = null,
            )
        }
    }
}
