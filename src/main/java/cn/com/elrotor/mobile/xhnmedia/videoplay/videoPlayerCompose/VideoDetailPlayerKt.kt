/*
 * Awards watch-video points once per news item after ten seconds of playback. VideoDetailPlayer
 * starts the timer on its playing state and cancels it on idle, pause and error through the shared
 * disposable.
 */
@file:JvmName("VideoDetailPlayerKt")

package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoDetailPlayer.Companion.disposable

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

fun awardPoints(vp: VideoPackage) = awardVideoPoints(vp)

// 播放 10 秒后发放积分，每条新闻只发一次
fun awardVideoPoints(videoPackage: VideoPackage) {
    // The per-news flag key is this user-info value followed by the newsId.
    val prefSection = SharedPreferencesTools.getUserInfo("mobile")
    // The timer starts only when points are enabled, the watch-video point type is enabled, a user
    // is logged in and the flag for this news is not yet set.
    if (AppInfoManager.isPointsEnabled() && AppPointsInfo.isPointTypeEnabled(AppPointsInfo.WATCH_VIDEO) && SharedPreferencesTools.isLogin() && !SharedPreferencesTools.getBoolean(
            prefSection + videoPackage.newsId,
            false
        )
    ) {
        // The timer's Disposable is kept in the shared disposable, so the player's idle, paused and
        // error states can cancel it. Each new timer replaces the previous one.
        Single.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable?.dispose()
                    disposable = d
                }

                override fun onSuccess(t: Long) {
                    // The flag is written before the points request, whatever the request's
                    // outcome.
                    SharedPreferencesTools.putBoolean(prefSection + videoPackage.newsId, true)
                    PointsApiUtil.addPoints(
                        AppPointsInfo.WATCH_VIDEO,
                        classId = videoPackage.classId,
                        newsId = videoPackage.newsId
                    )
                }

                // Errors are dropped without setting the flag, so a later playing state can start
                // a new timer.
                override fun onError(e: Throwable) {

                }
            })
    }
}
