/*
 * Holds one content theme record as exchanged in JSON, with each @Json name matching the key used
 * for both reading and writing. Every property is nullable, so a key missing from the input leaves
 * that property null instead of failing. The show_category list holds nested ShowCategory objects.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the ContentThemeDataJsonAdapter class in this
 * package by name instead of building a reflective adapter.
 */
@JsonClass(generateAdapter = true)
data class ContentThemeData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "picture")
    val picture: String?,
    @Json(name = "thumb_picture")
    val thumb_picture: String?,
    @Json(name = "publish_mode")
    val publish_mode: Int?,
    @Json(name = "keywords")
    val keywords: String?,
    @Json(name = "article_num")
    val article_num: Int?,
    @Json(name = "fans_num")
    val fans_num: Int?,
    @Json(name = "pv")
    val pv: Int?,
    @Json(name = "hudong_num")
    val hudong_num: Int?,
    @Json(name = "editor")
    val editor: String?,
    @Json(name = "editor_id")
    val editor_id: Int?,
    @Json(name = "create_time")
    val create_time: String?,
    @Json(name = "org_id")
    val org_id: Int?,
    @Json(name = "app_id")
    val app_id: Int?,
    @Json(name = "is_delete")
    val is_delete: Int?,
    @Json(name = "dept_id")
    val dept_id: Int?,
    @Json(name = "dept_name")
    val dept_name: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "show_category")
    val show_category: List<ShowCategory>?
)
