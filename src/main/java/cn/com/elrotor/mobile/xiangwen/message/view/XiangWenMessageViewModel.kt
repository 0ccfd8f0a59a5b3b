/*
 * Bindable state for one message-category row shown by XiangWenMessageView; every text field
 * starts empty and tagTypeId starts at -1.
 */
package cn.com.elrotor.mobile.xiangwen.message.view

import android.text.TextUtils
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class XiangWenMessageViewModel : BaseViewModel() {
    /**空字符串*/
    var nullStr: String = ""
    var tagTypeIcon: String = ""
    var tagTypeName: String = ""
    var tagTypeId: Int = -1
    var lastMessageTitle: String = ""
    var countNum: String = ""
    var lastMessageTime: String = ""
    var promptMessage: String = ""
    var lastMessageContent: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var updateBy: String = ""
    var updateTime: String = ""


    /**数量非空且不为0时返回true*/
    fun isEmpty(num: String): Boolean {
        // This compares strings, so "3" gives true, "" and "0" give false, and "00" gives true.
        return !TextUtils.isEmpty(num) && !num.equals("0")
    }
}
