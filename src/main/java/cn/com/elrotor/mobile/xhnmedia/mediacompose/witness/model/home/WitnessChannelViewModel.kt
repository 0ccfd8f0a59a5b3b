/*
 * Holds one witness channel's fields; every property is nullable, starts as an empty string and
 * can be reassigned.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WitnessChannelViewModel : BaseViewModel() {
    var classID:String? = ""
    var classCn:String? = ""
    var type:String? = ""
    var url: String? = ""
}
