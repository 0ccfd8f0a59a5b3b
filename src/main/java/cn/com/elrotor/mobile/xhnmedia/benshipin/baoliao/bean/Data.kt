/*
 * Wraps the list node of the report list response, reached as data.data.list.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class Data (
    var list: BenBaoLiaoData
)
