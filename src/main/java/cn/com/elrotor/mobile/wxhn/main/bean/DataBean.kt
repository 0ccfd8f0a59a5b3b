/*
 * Carries a jump_url, optional tag and message type ids, and a nullable AppParamBean.
 */
package cn.com.elrotor.mobile.wxhn.main.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class DataBean{
    var jump_url: String=""
    var tag_type_id: String?=""
    var message_type_id: String?=""
    var app_param: AppParamBean?=null
}
