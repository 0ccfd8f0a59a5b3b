/*
 * Keeps two comma-joinable lists of did strings in shared preferences, stored as JSON: the
 * accumulated read list and the dids of the latest page. When isVideoRecommend is true, each list
 * goes under its own key built by videoAwarePrefKey. saveReadDids merges new ids into the stored
 * read list and can cut it to the newest maxDidCount entries. setLastPageDids replaces the page
 * list with the router dids of the given view models. Both getters turn a stored list into one
 * string in reverse order and return null when nothing is stored.
 */
package com.evnedor.wxhn.newslist.home.utils

import android.text.TextUtils
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object AiRefreshReadDidUtil {
    /**
     * 存储key
     */
    const val readDidsPrefKey = "ai_read_dids_v3"
    const val lastPageDidsPrefKey = "ai_lastpagedids_v3"
    /**
     * 不能超过500个
     */
    const val maxDidCount = 500

    /**
     * 保存已读 did
     */
    fun saveReadDid(did: String, isVideoRecommend: Boolean = false) {
        val arrayList: ArrayList<String> = ArrayList()
        arrayList.add(did)
        // Passes isCheckSize false, so single saves never trim and the stored list can grow past
        // maxDidCount until a batch call with the check runs.
        saveReadDids(arrayList, false, isVideoRecommend)
    }

    /**
     * 保存已读 did
     */
    @JvmStatic
    fun saveReadDids(dids: ArrayList<String>, isCheckSize: Boolean, isVideoRecommend: Boolean = false) {
        var didjson = ""

        //之前保存的所有列表
        didjson =
            SharedPreferencesTools.getCommonString(videoAwarePrefKey(readDidsPrefKey, isVideoRecommend), "")
        var info: String? = ""
        videoAwarePrefKey(readDidsPrefKey, isVideoRecommend)
        info = GsonUtils.toJson(dids)
        val readIdList: ArrayList<String?> = ArrayList()
        // An empty stored value, such as the one clearReadDids writes, skips parsing, so the merge
        // starts from an empty list.
        if (!TextUtils.isEmpty(didjson)) {
            val arrayListTemp =
                GsonUtils.fromJsonType(didjson, object : TypeToken<List<String?>?>() {}.getType())
                        as ArrayList<String?>?
            if (arrayListTemp != null && arrayListTemp.size > 0) {
                readIdList.addAll(arrayListTemp)
            }
        }

        // Keeps the stored order and appends new ids at the end, skipping empty ids and ids
        // already present, including repeats within dids: stored [a,b] plus [b,c,c] becomes
        // [a,b,c].
        for (did in dids) {
            if (!readIdList.contains(did)) {
                //id存在就不添加
                if (!TextUtils.isEmpty(did)) {
                    readIdList.add(did)
                }
            }
        }
        // Keeps the newest tail: with 503 entries, subList(3, 503) drops the three oldest ids.
        if (readIdList.size > maxDidCount && isCheckSize) {
            val did =
                readIdList.subList(readIdList.size - maxDidCount, readIdList.size)
            info = GsonUtils.toJson(did)!!
        } else {
            info = GsonUtils.toJson(readIdList)!!
        }

        SharedPreferencesTools.setCommonString(videoAwarePrefKey(readDidsPrefKey, isVideoRecommend), info)
    }

    /**
     * 清空已读 did
     */
    fun clearReadDids(isVideoRecommend: Boolean = false) {
        var info = ""
        SharedPreferencesTools.setCommonString(videoAwarePrefKey(readDidsPrefKey, isVideoRecommend), info)
    }

    /**
     * 保存的key不应该相同 ，根据是否是视频增长
     */
    fun videoAwarePrefKey(key: String, isVideoRecommend: Boolean): String {
        // For example, "ai_read_dids_v3" becomes "ai_read_dids_v3_video".
        return if (isVideoRecommend) key + "_video" else key
    }

    /**
     * 最上面一页的列表
     */
    fun getLastPageDids(isVideoRecommend: Boolean = false): String? {
        var lastPageDids = ""
        val arrayList: ArrayList<String>? =
            GsonUtils.fromJsonType<ArrayList<String>>(
                SharedPreferencesTools.getCommonString(videoAwarePrefKey(lastPageDidsPrefKey, isVideoRecommend), ""),
                object : TypeToken<List<String>>() {}.type
            )
        if (arrayList != null && arrayList!!.size > 0) {
            for (string in arrayList!!) {
                // Each id is put in front of the string so far, which reverses the order and
                // leaves a trailing comma: [a,b,c] gives "c,b,a,".
                lastPageDids = "$string,$lastPageDids"
            }
            return lastPageDids
        }
        return null
    }

    /**
     * Joins the read list the same way as getLastPageDids, newest first, and returns null when the
     * list is missing or empty.
     */
    fun getReadDidsForNetwork(isVideoRecommend: Boolean = false): String? {
        var noShow = ""
        val arrayList: ArrayList<String>? =
            GsonUtils.fromJsonType<ArrayList<String>>(
                SharedPreferencesTools.getCommonString(videoAwarePrefKey(readDidsPrefKey, isVideoRecommend), ""),
                object : TypeToken<List<String>>() {}.type
            )
        if (arrayList != null && arrayList!!.size > 0) {
            for (string in arrayList!!) {
                noShow = "$string,$noShow"
            }
        } else {
            return null
        }
        return noShow
    }

    /**
     * 设置上一页的列表
     */
    fun setLastPageDids(baseViewModels: List<BaseViewModel>?, isVideoRecommend: Boolean = false) {
        val list: ArrayList<String?> = ArrayList<String?>()
        // A null or empty input still stores "[]", which getLastPageDids later reads as empty and
        // answers with null.
        if (baseViewModels != null && baseViewModels.size > 0) {
            for (item in baseViewModels) {
                if (!TextUtils.isEmpty(item.router.did)) {
                    list.add(item.router.did)
                }
            }
        }
        val videoSuffix = { if (isVideoRecommend) "_video" else "" }.toString()
        val videoinfo = GsonUtils.toJson(list)
        // Overwrites the previous page list instead of merging with it.
        SharedPreferencesTools.setCommonString(
            videoAwarePrefKey(lastPageDidsPrefKey, isVideoRecommend),
            GsonUtils.toJson(list)
        )
    }
}
