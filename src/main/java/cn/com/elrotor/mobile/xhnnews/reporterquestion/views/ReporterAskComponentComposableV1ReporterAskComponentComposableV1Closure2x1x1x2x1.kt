/*
 * Maps each entrance item to its runtime class name, so items of the same class get equal values
 * and nothing else about them is read.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData

/**
 * 默认策略是按不同类型组合复用
 * */
internal object ReporterAskComponentComposableV1ReporterAskComponentComposableV1Closure2x1x1x2x1 : (EntranceItemData) -> Any? {
    override fun invoke(it: EntranceItemData): Any? {
        return it::class.java.name
    }
}
