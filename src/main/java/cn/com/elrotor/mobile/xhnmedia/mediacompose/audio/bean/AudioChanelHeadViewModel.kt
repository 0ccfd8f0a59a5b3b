/*
 * An empty view model for an audio channel header that adds nothing to its base class.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class AudioChanelHeadViewModel : BaseViewModel(){
}
