/*
 * Data holder for a reporter's home detail. Identity fields are plain strings, while the counts,
 * the follow and favorite flags and the other display flags are Compose states, so setting their
 * value updates any UI that reads them.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterHomeDetailViewModel : BaseViewModel() {
    var id: String = ""
    var url: String = ""
    var username: String = ""
    var avatar = ""
    var description = ""
    var area_name = ""
    var likeCount = mutableStateOf("0")
    var commentCount = mutableStateOf("0")
    var following = mutableStateOf<Boolean>(false)
    var isFavorite = mutableStateOf(false)
    var isShowNews = mutableStateOf("")
    var reporterType = mutableStateOf("")
    var selfFlag = mutableStateOf("")
}
