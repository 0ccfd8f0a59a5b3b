/*
 * Holds the live items for the review list in a Compose SnapshotStateList, so Compose readers of
 * that list see additions and removals, together with an isRefresh boolean flag.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.review

import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

@NotProguard
class LiveReviewModel : BaseViewModel() {

    var dataList: SnapshotStateList<LiveListViewModel> = SnapshotStateList()

    var isRefresh: Boolean = false

}
