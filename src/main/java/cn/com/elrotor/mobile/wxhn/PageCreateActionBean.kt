/*
 * Holds the from and to strings of a page-creation action as a mutable pair.
 */
package cn.com.elrotor.mobile.wxhn

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class PageCreateActionBean(
    var from: String,
    var to: String
)
