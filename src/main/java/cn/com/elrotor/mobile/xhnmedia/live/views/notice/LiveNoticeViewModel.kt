/*
 * Holds the notice carousel's state: a module id, a total string, and a Compose SnapshotStateList
 * of items that LiveNoticeView feeds to its marquee.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.notice

import android.text.TextUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

@NotProguard
class LiveNoticeViewModel : BaseViewModel() {
    var total: String = ""

    var module_id: String = ""
    var dataList = SnapshotStateList<LiveListViewModel>()

    /**
     * The count comes from dataList.size, not from total, which only decides whether any text
     * appears. For example, total "7" with 3 items gives 共3场, and an empty total gives "".
     */
    fun getCountString(): String {
        return if (!TextUtils.isEmpty(total))
            "共${dataList.size}场" else ""
    }
}
