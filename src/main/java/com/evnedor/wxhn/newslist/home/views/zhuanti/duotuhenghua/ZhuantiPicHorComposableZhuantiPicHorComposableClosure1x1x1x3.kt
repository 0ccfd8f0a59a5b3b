package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope

// Fills the horizontal row with one item per topic entry.
internal class ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3(val model: ZhuantiMultiplePictureHorizontalScrollViewModel, val context: Context) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyRow: LazyListScope
    ) {
        val topic = model.topic;
        val items = topic.items;
        // One cell per entry in items; when the list is empty the row has no children.
        val content = TopicItemContent(items, context, model)
        lazyRow.items(items.size) { index -> content(this, index) }
    }
}
