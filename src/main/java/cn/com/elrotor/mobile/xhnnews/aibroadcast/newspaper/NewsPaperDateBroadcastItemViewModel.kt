/*
 * Carries the non-empty date that toViewModels adds as the first row.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class NewsPaperDateBroadcastItemViewModel(
    var date: String
) : BaseViewModel()
