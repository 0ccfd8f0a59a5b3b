package com.evnedor.wxhn.newslist.home.views.listcard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Stores the end offset of the first line when the text wraps, 0 when it fits on one line.
internal class ListCardComposableListCardComposableClosure1x2x1x1x1x1(private val lineCounts: List<MutableState<Int>>, private val index: Int): Function1<TextLayoutResult, Unit> {

    fun onTextLayout(textLayoutResult: TextLayoutResult) {
        val lineCount = textLayoutResult.lineCount
        // A zero line count leaves the stored value unchanged.
        if (lineCount == 1) {
            lineCounts[index].value = 0
        } else if (lineCount > 1) {
            // This is a character offset, not a line count. For example, if the first line ends
            // after 12 characters, the value stored is 12.
            lineCounts[index].value = textLayoutResult.getLineEnd(0)
        }
    }

    override fun invoke(textLayoutResult: TextLayoutResult) {
        onTextLayout(textLayoutResult)
    }
}
