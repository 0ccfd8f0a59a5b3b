/*
 * Response bean whose data is a plain Int that stays 0 until a response assigns it.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * Description: 关注
 */
@NotProguard
class XiangWenFollowBean : VocBaseResponse() {
    var data = 0
}
