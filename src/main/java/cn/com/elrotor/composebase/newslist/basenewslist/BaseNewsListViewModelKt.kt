/*
 * Holds extension helpers on the lazy layout states. markMaxVisibleItemPerType uses the list's
 * layout info and the caller's index-to-model lookup to set each visible model's visibleRatio and
 * flag the most visible model of each class. It clears flags, then picks a winner per class name,
 * then flags each winner.
 */
@file:JvmName("BaseNewsListViewModelKt")

package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import kotlin.math.max
import kotlin.math.min

/**
 * 读取网格列表各可见项的位置、尺寸以及视口范围,读取结果目前未被使用
 */
fun LazyGridState.measureGridItems() {
    for (i in layoutInfo.visibleItemsInfo) {
        i.offset.y
        i.offset.y
        i.size.height
        layoutInfo.viewportStartOffset
        layoutInfo.viewportEndOffset
    }
}

/**
 * 将可见的列表项与对应的数据类(BaseComposableModel)关联起来,
 * 按数据类的类型找出在视口中可见占比最大的一项,并将其标记为该类型的首个最大可见项
 */
fun LazyListState.markMaxVisibleItemPerType(getIndexType: (Int) -> BaseComposableModel?) {
    // Gives the fraction of an item inside the viewport. An item at offset -50 with size 200 in a
    // 0..1000 viewport gives (150 - 0) / 200 = 0.75. An item fully inside gives 1.
    val rangeRatio: ((Int, Int) -> Float) = { offset, size ->
        (min(offset + size, layoutInfo.viewportEndOffset) - max(
            offset,
            layoutInfo.viewportStartOffset
        )).toFloat() / (size.toFloat())
    }

    val map = hashMapOf<String, BaseComposableModel>()
    // Clearing every visible model first means a model that lost its lead in this pass is no
    // longer flagged.
    layoutInfo.visibleItemsInfo.forEach {
        if (getIndexType(it.index) != null) {
            getIndexType(it.index)!!.isFirstMaxVisibleItemOfThisType.value = false
        }
    }


    //按数据类的类名分组,记录每组中可见占比最大的一项,并保存其可见占比
    layoutInfo.visibleItemsInfo.forEach {
        if (getIndexType(it.index) != null) {
            val clazzName = getIndexType(it.index)!!.javaClass.name
            // The candidate is compared with the stored winner's updated visibleRatio, and on a
            // tie the earlier item stays. Losing items keep their previous visibleRatio.
            if (!map.containsKey(clazzName) || map[clazzName]!!.visibleRatio.value < rangeRatio(
                    it.offset, it.size
                )
            ) {
                //记录下 该类型中可见占比最大的一项
                map[clazzName] = getIndexType(it.index)!!
                getIndexType(it.index)!!.visibleRatio.value = rangeRatio(it.offset, it.size)

            }

        }
    }

    map.values.forEach {
        //标记每种类型中可见占比最大的一项
        it!!.isFirstMaxVisibleItemOfThisType.value = true
    }
}
