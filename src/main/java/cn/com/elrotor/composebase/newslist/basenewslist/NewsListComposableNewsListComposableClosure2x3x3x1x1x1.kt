package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

internal class NewsListComposableNewsListComposableClosure2x3x3x1x1x1(private val model: BaseComposableModel) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * A model that shares a row takes one cell; any other model takes a whole line, so it
     * never sits beside another.
     */
    override fun invoke(it: LazyGridItemSpanScope): GridItemSpan =
        if (model.isTwoComposableInOneColumn) GridItemSpan( // 有可能一行两个，有可能一行一个
            1
        ) else GridItemSpan(it.maxLineSpan)
}
