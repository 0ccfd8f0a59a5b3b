/*
 * Response bean whose data holds XiangWenMessageViewModel items, created as an empty list so it is
 * non-null until something assigns it.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel
import java.util.ArrayList

/**
 * Description:消息
 */
@NotProguard
class XiangWenMessageBean : VocBaseResponse() {
    var data= ArrayList<XiangWenMessageViewModel>()
}
