/*
 * Receives the points result of a Single and, on success, records on the activity and in shared
 * preferences that this article's points were submitted, then calls the shared points API. Errors
 * leave readStatus and the stored flag untouched.
 */
package cn.com.elrotor.mobile.xhnnews.gallery

import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.ReadStatus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Objects

/**
 * 图集内页，提交积分逻辑
 */
class GalleryActivityTakeActionForPointsClosure(private val key: String?,
                            private val activity: GalleryActivity
) : SingleObserver<Any> {

    /**
     * Order: the activity is notified first, then the flag and the per-user preference (key joined
     * with userKey) are set, then the request is sent; newsDetail must be non-null here.
     */
    fun submitPoints(points: Long) {
        activity.onPointsEarned()
        //标记积分已经提交
        activity.readStatus = ReadStatus.POINTS_SUBMITTED
        //标记积分已经提交保存本地
        SharedPreferencesTools.setCommonBoolean(
            key + activity.userKey,
            true
        )
        //调用积分统一接口
        PointsApiUtil.requestPointApi(AppPointsInfo.secondaryRuleId, null, activity.newsDetail!!.ClassID, activity.newsDetail!!.ID)
    }
    override fun onError(e: Throwable) {
        // 错误信息只被读取，不做处理
        val cause = e.cause
        e.message
        Objects.toString(cause)
    }
    /**
     * The Disposable is not kept, so this observer cannot cancel the Single.
     */
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(points: Any) {
        submitPoints((points as Number).toLong())
    }
}
