/*
 * Observer of a reading-points Single. When it succeeds, the emitted value must be a Number, and
 * submitPoints then notifies the activity, marks its read status as submitted, stores a true flag
 * under prefix plus news id, and requests the point API for that news.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.ReadStatus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Objects

/**
 * Submits the reading points for the current news and remembers that they were submitted.
 */
class NewsDetailActivityTakeActionForPoints : SingleObserver<Any> {
    /**
     * Preference key prefix; appending newsId gives one key per news item.
     */
    private val prefix: String
    private val activity: NewsDetailActivity
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(points: Any) {
        // Casting to Number rather than Int accepts any numeric type; a non-numeric value throws
        // ClassCastException here.
        submitPoints((points as Number).toLong())
    }

    override fun onError(e: Throwable) {
        val cause = e.cause
        e.message
        Objects.toString(cause)
    }

    constructor(prefix: String, activity: NewsDetailActivity) {
        this.prefix = prefix
        this.activity = activity
    }

    fun submitPoints(points: Long) {
        activity.onReadPointsEarned()
        activity.readStatus = ReadStatus.POINTS_SUBMITTED
        // For news id 42 the key is the prefix followed by 42, so the flag is recorded per news
        // item.
        SharedPreferencesTools.setCommonBoolean(prefix + activity.newsId, true)
        // The read status and the stored flag are both set before this request is made.
        PointsApiUtil.requestPointApi(AppPointsInfo.secondaryRuleId, newsId = activity.newsId)
    }

}
