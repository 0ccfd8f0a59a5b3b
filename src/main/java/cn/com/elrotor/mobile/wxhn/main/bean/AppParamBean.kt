/*
 * Holds an avatar string and a username, both defaulting to empty strings.
 */
package cn.com.elrotor.mobile.wxhn.main.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class AppParamBean {
    var avatar: String = ""
    var username: String = ""
}
