/*
 * Data for one newspaper broadcast row: its id, name and contained broadcasts, plus a Compose
 * visibility flag that starts true.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel

class NewsPaperBroadcastItemViewModel : BaseViewModel() {
    var id: String? = null
    var name : String? = null
    var items: ArrayList<AiBroadcastViewModel> = arrayListOf()
    var visible : MutableState<Boolean> = mutableStateOf(true)
}
