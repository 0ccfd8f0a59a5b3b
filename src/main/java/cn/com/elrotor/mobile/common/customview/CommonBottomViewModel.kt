/*
 * Holds the data and small actions behind a shared bottom bar of list items. Plain fields carry
 * the item's metadata. count, showState and read are Compose mutable states, so the UI recomposes
 * when they change; count and showState are also marked transient, so Java serialization skips
 * them. A click posts a half-expand bottom-sheet event over RxBus when type is positive. The
 * "more" and submit actions pass link and the other fields to services loaded through
 * VocServiceLoader.
 */
package cn.com.elrotor.mobile.common.customview

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.composablemodel.Exclude
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.ModalBottomSheetLayoutEvent
import androidx.compose.material.ModalBottomSheetValue
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.IUmengService
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.utils.Tools

import java.io.Serializable

//描述：公共的底部栏VM
class CommonBottomViewModel : Serializable {
    @JvmField
    var name: String? = null
    @JvmField
    var avatar: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var startTime: Long = 0
    var timestamp: Long = 0
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var hasExtraFlag: Boolean = false
    @JvmField
    var source: String? = null
    var title: String? = null
    @JvmField
    var link: String? = null
    @JvmField
    var appKey: String? = null
    var extra: String? = null
    @JvmField
    var type: Int = -1 //1: 要闻推送 2: 原创 其他: 空

    /**
     * Kept as text, not a number, so callers can put non-numeric labels in it; increaseCount and
     * hasCount both read it as a string.
     */
    @Exclude
    @JvmField
    @Transient
    var count = mutableStateOf("")
    @JvmField
    var showCount = true

    /** 旧列表（News_list）的底部栏：标签、显示状态、相关内容、广告标、推荐、目击者 */
    @JvmField
    var label: String? = null
    @Exclude
    @Transient
    @JvmField
    var showState = mutableStateOf<String?>("")
    @JvmField
    var relatedContent: String? = null
    @JvmField
    var adTag: String? = null
    @JvmField
    var isRecommended = false
    @JvmField
    var isWitness = false

    /**
     * 是否已读（已读的条目底部文字变灰）
     */
    var read = mutableStateOf(false)

    fun onRead() {
        read.value = true
    }

    //点评数加1
    fun increaseCount() {
        // Only a non-negative numeric count is raised, so "0" becomes "1" and "5" becomes "6". ""
        // and non-numeric text stay as they are.
        if (Tools.isNumeric(count.value) && count.value.toLong() >= 0) {
            count.value = (count.value.toLong() + 1).toString()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun sendHalfExpandEvent() {
        // type defaults to -1, so an item whose type was never set posts nothing; any positive
        // value posts, not only 1 and 2.
        if (type > 0) {
            RxBus.getInstance().post(ModalBottomSheetLayoutEvent(ModalBottomSheetValue.HalfExpanded, type))
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onViewClick(view: View?) {
        // The view argument is ignored; this does exactly what sendHalfExpandEvent does, in a form
        // that can be bound as a click handler.
        if (type > 0) {
            RxBus.getInstance().post(ModalBottomSheetLayoutEvent(ModalBottomSheetValue.HalfExpanded, type))
        }
    }

    fun getTypeName(): String {
        return when (type) {
            1 -> "要闻推送"
            2 -> "原创"
            else -> ""
        }
    }

    fun isLinkEmpty() = TextUtils.isEmpty(link)

    /**
     * Both "" and "0" count as no count, so "12" gives true while "0" and "" give false.
     */
    fun hasCount() = !"0".equals(count.value, true) && !TextUtils.isEmpty(count.value)

    /**
     * Only the exact string "0" matches; null or "00" give false.
     */
    fun isExtraZero() = "0" == extra

    /** 视频卡片底栏的“更多”：条数大于 0 时显示，点按打开 link；showNotInterest 时其后有“不感兴趣” */
    var moreCount = 0
    var showNotInterest = false

    fun getMoreText() = "更多"

    fun onMoreClicked() {
        // A null or empty link does nothing; otherwise the URL is opened with the application
        // instance rather than an activity context.
        if (!isLinkEmpty()) {
            VocServiceLoader.load(IUmengService::class.java).openUrl(ComposeBaseApplication.instance, link)
        }
    }

    fun submitXinHuNanHao() {
        // title, link and appKey must all be set before this is called, since each is forced with
        // !! and a null throws NullPointerException.
        VocServiceLoader.load(IXinHuNanHaoService::class.java).submit(title!!, link!!, appKey!!)
    }
}
