/*
 * Data holder for one reporter in a list. status and isFocus are Compose states, so they can
 * change without rebuilding the item, and type defaults to 2.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterItemViewModel : BaseViewModel() {
    var id: String = ""
    var name: String = ""
    var avatar: String = ""
    var description: String = ""
    var status: MutableState<String> = mutableStateOf("0")

    var type: Int = 2

    var isFocus = mutableStateOf("")
}
