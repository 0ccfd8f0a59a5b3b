/*
 * Renders the body of one further tag as a list item, keeping the tag from construction and
 * reading the topic from the activity each time it composes.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag
import cn.com.elrotor.mobile.xhnnews.zhuanti.composable.zhuantiBodyItem

class ZhuantiActivityCompsableZhuantiContentClosure1x2x3x1(private val zhuantiTag: Zhuanti_tag, private val activity: ZhuantiActivityCompsable) {

    @Composable
    operator fun invoke(item:LazyItemScope){
        // Passing false marks this as a non-first tag, unlike the first-tag item, which passes
        // true.
        zhuantiBodyItem(zhuantiTag,activity.zhuanti!!,false)
    }


}
