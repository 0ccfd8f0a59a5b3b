/*
 * Declares entry points that open government-service screens such as complaints, publishing,
 * details, departments and comments, each built from optional string arguments.
 */
package cn.com.elrotor.mobile.common.services

import java.util.ArrayList

/**
 * 政务服务相关的方法
 */
interface IZhengWuService {
    /**
     * Every argument is nullable and has a default (empty strings, false, or a null titles list),
     * so callers pass only what they know.
     */
    fun startMyComplaint(
        isNeedUid: Boolean? = false,
        org_id: String? = "",
        org_ids: String? = "",
        type_ids: String? = "",
        classids: String? = "",
        isWZ: Boolean? = false,
        title: String? = "",
        titles: ArrayList<String>? = null,
        classid: String? = "",
    )

    /**
     * All ids and names default to empty strings.
     */
    fun startZhengWuPublish(
        type_id: String? = "",
        type_ids: String? = "",
        type_name: String? = "",
        org_id: String? = "",
        org_name: String? = "",
        gov_ids: String? = "",
    )

    fun startWenZhengDetailActivity(id: String? = "");

    /**
     * IntentUtil calls this for position 16, passing contentId as classid.
     */
    fun startTouSuBaoLiaoActivity(classid: String? = "", title: String? = "");

    fun startZhengWuDepartmentActivity(type_id: String? = "")

    fun startZhengWuCommentPublishActivity(
        wz_id: String? = "",
        url: String? = "",
        title: String? = ""
    );
}
