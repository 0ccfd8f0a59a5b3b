/*
 * Holds a smart card category's type, id and name as strings, and maps the type string through
 * SmartCardClassifyType.fromType on each call.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.model

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.home.SmartCardClassifyType

class SmartCardSubViewModel : BaseViewModel() {

    var type = ""
    var id = ""
    var name = ""

    fun getClassifyType(): SmartCardClassifyType {
        return SmartCardClassifyType.fromType(type)
    }
}
