/*
 * Response bean carrying its value as a String in data, which defaults to "0" until assigned.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * Description: 回答评论数
 */
@NotProguard
class XiangWenCommentNumBean : VocBaseResponse() {
    var data: String ="0"
}
