/*
 * Response bean carrying groups of followed accounts. Each FocusGroupItem holds an id, a name and
 * a child list of the same type, so groups can nest to any depth. data stays null when the payload
 * omits it.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class XinHuNanHaoFocusHomeBean : VocBaseResponse() {
    @Json(name = "data")
    var data//关注号集合
            : MutableList<FocusGroupItem>? = null

    /**
     * 融媒关注号数据类型，带child子分组字段
     */
    @JsonClass(generateAdapter = true)
    data class FocusGroupItem(
        @param:Json(name = "group_id")
        var group_id: String? = "",

        @param:Json(name = "group_name")
        var group_name: String? = "",

        @param:Json(name = "child")
        var child: MutableList<FocusGroupItem>? = null,
    )
}
