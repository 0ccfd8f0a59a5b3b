/*
 * Gson maps the JSON key "data" to listData and "arr" to headData, and both lists start empty.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@NotProguard
class Data() {

    @SerializedName(value = "data")
    var listData = ArrayList<XY_home_item>()

    @SerializedName(value = "arr")
    var headData = ArrayList<XY_home_head>()
}
