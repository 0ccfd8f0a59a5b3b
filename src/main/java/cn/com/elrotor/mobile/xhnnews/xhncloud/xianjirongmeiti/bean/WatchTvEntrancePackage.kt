/*
 * Response model whose nullable data wraps a list of ListDataBean entries. Each entry carries id,
 * title, type, channel, url, class and picture strings. Every string defaults to empty rather than
 * null.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

@NotProguard
class WatchTvEntrancePackage : VocBaseResponse(), Serializable {
    var data: DataBean? = null

    @NotProguard
    class DataBean {
        /**
         * Starts as an empty list, so callers can iterate it without a null check once data itself
         * is non-null.
         */
        var data: ArrayList<ListDataBean> = arrayListOf()
    }
    @NotProguard
    class ListDataBean {
        var id = ""
        var title: String  = ""

        var arttype: String  = ""

        var chanelid: String  = ""

        var url: String  = ""

        var classid: String  = ""

        var picurl: String  = ""
    }
}
