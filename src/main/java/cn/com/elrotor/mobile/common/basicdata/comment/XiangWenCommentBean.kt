/*
 * Extends the base bean with a nullable DataBean, so callers must null-check data before reading
 * its title or list.
 */
package cn.com.elrotor.mobile.common.basicdata.comment

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

@NotProguard
class XiangWenCommentBean(baseBean: BaseBean?) :
    BaseBean(baseBean) {
    var data: DataBean? = null
}
