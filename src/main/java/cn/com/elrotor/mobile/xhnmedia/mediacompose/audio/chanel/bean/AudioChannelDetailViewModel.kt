/*
 * Holds a channel's id, name, intro, picture URL and item count as display strings.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class AudioChannelDetailViewModel : BaseViewModel() {
    var id : String = ""
    var name : String = ""
    var intro : String = ""
    var pictureUrl : String = ""
    var count = ""
}
