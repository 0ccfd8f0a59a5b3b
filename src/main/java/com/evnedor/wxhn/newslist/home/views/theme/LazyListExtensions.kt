package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Returns how far the visible item whose index equals [key] has moved past the middle of the viewport:
 * 0 while it lies beyond the midpoint, a value rising from 0 toward 1 while it is between the viewport start and the
 * midpoint, and 1 once its offset reaches or passes the start. Returns 0 when no such item is visible.
 */
fun LazyListLayoutInfo.itemVisibleFraction(key: Any): Float {
    // Only an Int key can match, because it is compared with the item index; any other key type
    // yields 0.
    val info = this.visibleItemsInfo
        .firstOrNull { key is Int && it.index == key }
    if (info != null) {
        val viewportHeight = this.viewportEndOffset
        val viewportStartOffset = this.viewportStartOffset
        // Offset at which the item would sit centred in the viewport
        val threshold = (viewportStartOffset + viewportHeight - info.size) / 2f
        // With start 0, end 1000 and size 200, threshold is 400: offset 200 gives (400-200)/400 =
        // 0.5, and offset 400 or more gives 0.
        return if (info.offset > 0 && info.offset < threshold) {
            // Between the viewport start and the midpoint
            (threshold - info.offset) / threshold
        } else if (info.offset <= 0) {
            // At or past the viewport start
            1f
        } else {
            0f
        }
    }
    // Item is not among the visible items
    return 0f
}
