/*
 * Renders the body of the topic's first tag directly as a list item, passing true so that it shows
 * without a tab being expanded.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.zhuanti.composable.zhuantiBodyItem

class ZhuantiActivityCompsableZhuantiContentClosure1x2x2(private val activity:ZhuantiActivityCompsable) {

    /**
     * zhuantiTagList[0]作为主题页第一个主tab，body的列表直接显示，不需要点击主tab展开
     */
    @Composable
    operator fun invoke(item:LazyItemScope){
        // This throws if zhuanti is null or tagList is empty, so add this item only once the topic
        // has at least one tag.
        val zhuantiFirstTag = activity.zhuanti!!.tagList[0]
        zhuantiBodyItem(zhuantiFirstTag,activity.zhuanti!!,true)
    }
}
