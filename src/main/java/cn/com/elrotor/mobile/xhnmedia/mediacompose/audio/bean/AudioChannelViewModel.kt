/*
 * A mutable holder for one audio channel's fields, each kept as a string that defaults to empty,
 * plus a fetch time.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class AudioChannelViewModel : BaseViewModel() {
    //上次获取时间
    var lastTime = 0L
    var id: String = ""
    var type: String = ""
    var name: String = ""
    var intro: String = ""
    var orders: String = ""
    var status: String = ""
    var classId: String = ""
    var voiceType: String = ""
    var voiceText: String = ""
    var className: String = ""
    var pictureUrl: String = ""
    var total: String = ""
}
