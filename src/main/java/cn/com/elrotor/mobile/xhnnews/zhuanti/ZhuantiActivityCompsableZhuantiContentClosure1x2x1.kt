/*
 * Renders the list's header item by handing the activity's topic and the shared list state to
 * ZhuanTiHeadComposable.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.zhuanti.composable.ZhuanTiHeadComposable

class ZhuantiActivityCompsableZhuantiContentClosure1x2x1(private val activity:ZhuantiActivityCompsable, private val listState:LazyListState) {
    /**
     * 为列表增加 头部composable
     */
    @Composable
    operator fun invoke(item:LazyItemScope){
        // The topic must be loaded before this item composes, because a null value throws here.
        val zhuanti = activity.zhuanti!!
        ZhuanTiHeadComposable(zhuanti = zhuanti,listState)
    }


}
