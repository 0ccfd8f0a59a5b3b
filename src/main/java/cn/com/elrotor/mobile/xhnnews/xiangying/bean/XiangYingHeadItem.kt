/*
 * Wraps a list of head items that starts empty.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

import java.util.ArrayList

@NotProguard
class XiangYingHeadItem {
    var dataList: java.util.ArrayList<XiangYingHeadListItem> = ArrayList()
}
