/*
 * Holds one video entry of a collection, decoded from JSON by Moshi, with each server key mapped
 * to a camel-case property through its @Json name. Since every property is a nullable var, a
 * decoded object can be changed in place, and toString prints the fields under their JSON key
 * names.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds the adapter at compile time from these constructor parameters. A nullable
 * parameter with no default becomes null when its key is missing or null, but a value of the wrong
 * JSON type, such as a string for IP, still makes decoding fail. Because every property is a var,
 * equals and hashCode use the current values, so mutating an object that is a key in a hash-based
 * collection breaks lookups.
 */
@JsonClass(generateAdapter = true)
data class CollectionVideoData(
    @Json(name = "id")
    var id: String?,

    @Json(name = "title")
    var title: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "PicUrl")
    var picUrl: String?,

    @Json(name = "IP")
    var ip: Int?,

    @Json(name = "PV")
    var pv: Int?,

    @Json(name = "IsChecked")
    var isChecked: Int?,

    @Json(name = "EditorID")
    var editorId: Int?,

    @Json(name = "Editor")
    var editor: String?,

    @Json(name = "orders")
    var orders: Int?,

    @Json(name = "pubtime")
    var pubtime: String?,

    @Json(name = "addtime")
    var addtime: String?,

    @Json(name = "show_type")
    var showType: Int?,

    @Json(name = "org_id")
    var orgId: Int?,

    @Json(name = "newsid")
    var newsid: String?,

    @Json(name = "module")
    var module: String?,

    @Json(name = "Arttype")
    var arttype: Int?,

    @Json(name = "is_leader")
    var isLeader: Int?,

    @Json(name = "leader_id")
    var leaderId: Int?,

    @Json(name = "leader_name")
    var leaderName: String?,

    @Json(name = "leader_level")
    var leaderLevel: Int?,

    @Json(name = "is_custom")
    var isCustom: Int?,

    @Json(name = "custom_style")
    var customStyle: String?,

    @Json(name = "lanmustyle")
    var lanmustyle: Int?,

    @Json(name = "cate_dispaly")
    var cateDispaly: Int?,

    @Json(name = "listtype")
    var listtype: Int?,

    @Json(name = "listshoworder")
    var listshoworder: Int?,

    @Json(name = "editor_dept_id")
    var editorDeptId: Int?,

    @Json(name = "upvote")
    var upvote: Int?,

    @Json(name = "url")
    var url: String?,

    @Json(name = "share_desc")
    var shareDesc: String?,

    @Json(name = "share_img")
    var shareImg: String?,
) {
    // Replaces the data class's generated toString. It keeps every property but labels most of
    // them by their JSON key rather than the Kotlin name, so logs match the server payload.
    override fun toString(): String {
        // String templates print a null property as the text null. For example, picUrl = "a.jpg"
        // with ip = null appears as "PicUrl=a.jpg, IP=null".
        return "CollectionVideoData(id=$id, title=$title, " +
                "description=$description, PicUrl=$picUrl, IP=$ip, " +
                "PV=$pv, IsChecked=$isChecked, EditorID=$editorId, Editor=$editor, " +
                "orders=$orders, pubtime=$pubtime, addtime=$addtime, " +
                "show_type=$showType, org_id=$orgId, newsid=$newsid, module=$module, Arttype=$arttype, " +
                "is_leader=$isLeader, leader_id=$leaderId, leader_name=$leaderName, " +
                "leader_level=$leaderLevel, is_custom=$isCustom, custom_style=$customStyle, " +
                "lanmustyle=$lanmustyle, cate_dispaly=$cateDispaly, listtype=$listtype, " +
                "listshoworder=$listshoworder, editor_dept_id=$editorDeptId, upvote=$upvote, " +
                "url=$url, share_desc=$shareDesc, share_img=$shareImg" +
                ")"
    }
}
