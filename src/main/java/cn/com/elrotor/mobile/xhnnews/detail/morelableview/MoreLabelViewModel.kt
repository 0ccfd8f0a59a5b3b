/*
 * Holds the nullable News_detail that MoreLabelView reads on each tap; it is a var, so it can be
 * replaced after construction.
 */
package cn.com.elrotor.mobile.xhnnews.detail.morelableview

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_detail

@StabilityInferred(parameters = 0)
class MoreLabelViewModel(var newsDetail: News_detail?) : BaseViewModel() {

}
