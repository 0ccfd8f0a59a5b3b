/*
 * Holds the live section's total, module id and an observable Compose SnapshotStateList of
 * entries.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.live

import android.text.TextUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class LiveViewModel : BaseViewModel() {
    var total = ""
    var module_id = ""
    var dataList = SnapshotStateList<LiveListViewModel>()

    /**
     * Counts dataList, not total: with total "5" and 3 entries the result is "共3场", and an empty
     * total gives "".
     */
    val countString: String
        get() = if (!TextUtils.isEmpty(total)) {
            "共${dataList.size}场"
        } else {
            ""
        }
}
