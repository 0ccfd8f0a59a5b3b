/*
 * Plain holder for one reporter-action row: every field is a nullable string that starts null and
 * is filled by whoever builds the list, with up to three image URLs.
 */
package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 记者行动列表的一项（标题、摘要、来源、发布时间、最多三张图）
 */
class ReporterActionRecyclerViewItemViewModel : BaseViewModel() {
    var title: String? = null
    var content: String? = null
    var publishedTime: String? = null
    var source: String? = null
    var id: String? = null
    var url: String? = null
    var type: String? = null
    var imageUrl1: String? = null
    var imageUrl2: String? = null
    var imageUrl3: String? = null
}
