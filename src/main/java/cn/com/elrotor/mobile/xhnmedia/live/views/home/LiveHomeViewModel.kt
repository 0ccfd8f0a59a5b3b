/*
 * Holds one view model for each live section: pre (LiveNoticeViewModel), ing (LiveViewModel) and
 * off (LiveReviewModel). Each starts as a new empty instance.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.home

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewModel

@NotProguard
class LiveHomeViewModel : BaseViewModel() {
    var pre: LiveNoticeViewModel = LiveNoticeViewModel()
    var ing: LiveViewModel = LiveViewModel()
    var off: LiveReviewModel = LiveReviewModel()
}
