package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Fills the horizontal row with one item per topic entry.
internal class ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3(val model: ZhuantiMultiplePictureHorizontalScrollViewModel, val context: Context) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyRow: LazyListScope
    ) {
        val topic = model.topic;
        val items = topic.itemList;
        // One cell per entry in itemList; when the list is empty the row has no children. The
        // 632812321 key must match the key TopicItemContent uses for tracing.
        lazyRow.items(items.size, null, ZhuantiPicHorComposableZhuantiPicHorComposableInvokeInlinedItemsDefaultClosure1x1x1x3x3(DefaultItemContentType, items), ComposableLambdaImpl(-632812321, true, TopicItemContent(items, context, model)))
    }
}
