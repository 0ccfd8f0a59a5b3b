/*
 * Holds one region's id and display name, both empty strings until assigned.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 记者所属地区（选择记者页顶部的地区标签）
 */
class ReporterAreaItemViewModel : BaseViewModel() {
    var id: String = ""
    var name: String = ""
}
