/*
 * Extends the base bean by forwarding the nullable baseBean, and adds a data string that starts
 * empty.
 */
package cn.com.elrotor.mobile.common.basicdata.comment

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

@NotProguard
class XiangWenAddCommentBean(baseBean: BaseBean?) :
    BaseBean(baseBean) {
    var data: String = ""
}
