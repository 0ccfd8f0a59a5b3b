/*
 * Counts daily play time for one points phase and shows a floating progress dialog that earns
 * points when the count reaches the server's interval. start() requests the phase's rule, and its
 * success callback inflates the dialog, shows it and calls updateProgress. updateProgress handles
 * a day change, re-shows the dialog when the foreground activity changes, counts play time and
 * requests the award at 100%. The count lives in SharedPreferences under a per-phase, per-day key,
 * while the dialog, the last response and the requesting and exhausted flags are fields shared by
 * these steps.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.utils.TopEndGlobalDialogManager
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.api.beans.PointsResponseData
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
abstract class BasePlayTimePoints {
    val tag = "PlayTime"
    var phase = ""
        get() {
            return field
        }
    private val prefKey = "play_time_pref_key"
    /**
     * Day last checked; updateProgress compares it with today to detect that the date has changed.
     */
    private var lastDate: String = getToday()
    private val lastFinishTimePrefKey = "last_phase_finish_time_pref"

    //记录当前在哪个Activity上面显示的弹框
    private var activityKey = ""
    /**
     * Soft reference, so the view may be collected; a null get() makes updateProgress rebuild the
     * dialog.
     */
    private var dialogRef: SoftReference<View>? = null
    /**
     * Last rule from a successful request; its play_time supplies nextInterval, nextPoints and
     * action_id.
     */
    private var pointsResponse: PointsResponseData? = null
    /**
     * Set when the server answers 80001; it stops re-showing and counting until the next start()
     * clears it.
     */
    private var pointsExhausted = false

    /**
     * True from the first attempt until success, 80001 or the fifth failure, including the 2 s
     * waits between retries; start() and the award request both skip while it is set.
     */
    private var requesting = false

    private val onProgressCompleteListener = object : CircleProgressBar.OnProgressCompleteListener{
        override fun onProgressComplete() {
        }
        // Marks every completion as already handled, and the other two callbacks do nothing.
        override fun isCompleteHandled(): Boolean {
            return true;
        }
        override fun onProgressUpdate() {
        }
    }

    open fun start(context: Context) {
        pointsExhausted = false
        if (requesting || !AppPointsInfo.isPlayPointsEnabled(phase)) {
            return
        }
        requestPhasePoints(ruleId = "0") {
            // Stored as the activity's toString so updateProgress can tell when another activity
            // comes to the front.
            this.activityKey = "${ForegroundManager.getCurrentActivity()}"

            val view = LayoutInflater.from(context).inflate(R.layout.audio_video_play_time_dialog, null)
            dialogRef = SoftReference(view)

            val circleProgressBar = view.findViewById<CircleProgressBar>(R.id.circleProgressBar)
            val gifImageView = view.findViewById<ImageView>(R.id.gifImageView)
            val scoreTextView = view.findViewById<TextView>(R.id.scoreTextView)
            circleProgressBar.setResultViews(gifImageView, scoreTextView)

            circleProgressBar.setOnProgressCompleteListener(onProgressCompleteListener)
            val slideText = view.findViewById<TextView>(R.id.text)
            // 只拦截点击，不做处理
            slideText.setOnClickListener { }
            val width = context.resources.getDimensionPixelSize(R.dimen.x20)
            val height = context.resources.getDimensionPixelSize(R.dimen.x20)
            circleProgressBar.setIconDrawable(
                R.drawable.jinbi,
                width,
                height,
            )

            TopEndGlobalDialogManager.getInstance()!!.show(context, view, 300f)
            // This runs while requesting is still true, because dataCallback clears it only after
            // the callback returns, so any start() or award request reached from here returns
            // early.
            updateProgress()
        }
    }

    private fun updateProgress() {
        // On a new date with an activity showing, the new day's counter is zeroed and the dialog
        // rebuilt; with no activity, lastDate stays old and the check repeats.
        if (!lastDate.equals(getToday(), true)) {
            // 跨天重置一下播放时长
            if (ForegroundManager.getCurrentActivity() != null) {
                resetPlayTime()
                dismissDialog(ForegroundManager.getCurrentActivity()!!)
                start(ForegroundManager.getCurrentActivity()!!)
                lastDate = getToday()
            }
        }
        // 检测到当前界面有变化,重新添加播放弹框
        if (!pointsExhausted && ForegroundManager.getCurrentActivity() != null) {
            val nowDialogRef = dialogRef?.get()
            // A collected view or a different foreground activity means the dialog is off screen,
            // so it is removed and built again.
            if (nowDialogRef == null || !"${ForegroundManager.getCurrentActivity()}".equals(activityKey, true)) {
                // TODO 在Dialog显示到完成过程中，Activity被结束了， 应该怎么处理？
                TopEndGlobalDialogManager.getInstance()?.removeView(ForegroundManager.getCurrentActivity()!!)
                start(ForegroundManager.getCurrentActivity()!!)
            }
        }

        // 如果播放时长达到要求后，发送请求
        if (!pointsExhausted && pointsResponse?.data?.play_time != null) {
            if (getProgress() >= 100) {
                val dialog = dialogRef?.get()
                val circleProgressBar = dialog?.findViewById<CircleProgressBar>(R.id.circleProgressBar)
                circleProgressBar?.setPlayPointsResultText(pointsResponse!!.data.play_time.nextPoints)
                if (!requesting) {
                    // Captured before the request replaces pointsResponse, so updateDialog shows
                    // progress against the interval just completed.
                    val response = pointsResponse
                    requestPhasePoints(ruleId = response?.data?.play_time?.action_id) {
                        // This timestamp drives the 3000 ms pause below before counting resumes.
                        SharedPreferencesTools.putLong(lastFinishTimePrefKey, System.currentTimeMillis())
                        updateDialog(response!!)
                        resetPlayTime()
                    }
                }
                return
            } else {
                val lastFinishTime: Long = SharedPreferencesTools.getLong(lastFinishTimePrefKey, 0L)
                // Counting resumes only 3 s after the last award; with nextInterval 60 and 30
                // counted, the count becomes 31 and the ring shows about 51.7%.
                if (System.currentTimeMillis() > lastFinishTime + 3000) {
                    incrementPlayTime()
                    updateDialog(pointsResponse!!)
                }
            }
            return
        }
        // Reached when the phase is exhausted or the rule has no play_time.
        dialogRef?.get()?.findViewById<TextView>(R.id.text)?.text = "已完成"
    }

    private fun resetPlayTime() {
        SharedPreferencesTools.putInt(buildPrefKey(), 0)
    }

    fun getPlayTime(): Int {
        return SharedPreferencesTools.getInt(buildPrefKey(), 0)
    }


    private fun buildPrefKey(): String {
        // Key form play_time_pref_key_<phase>_<yyyyMMdd>, so each phase has its own counter and
        // each new day starts from 0.
        return "${prefKey}_${phase}_${getToday()}"
    }

    fun dismissDialog(context: Context) {
        if (dialogRef != null) {
            TopEndGlobalDialogManager.getInstance()?.removeView(context)
            // Clearing the reference makes a later updateProgress treat the dialog as gone.
            dialogRef?.clear()
            dialogRef = null
        }
    }

    fun incrementPlayTime() {
        SharedPreferencesTools.putInt(buildPrefKey(), getPlayTime() + 1)
    }

    private fun requestPhasePoints(
        requestCount: Int = 0,
        ruleId: String?,
        successCallback: () -> Unit
    ) {
        // requestCount runs from 0 to 4, so there are at most five attempts; after the last
        // failure requesting is cleared and successCallback never runs.
        if(requestCount >= 5){
            // 重试次数达到上限，停止请求
            requesting = false
            return
        }
        requesting = true
        PointsApiUtil.requestActionPointsData(
            phase = phase,
            outNewsId = null,
            currentDuration = null,
            action = null,
            actionId = ruleId,
            httpCallback = {errorMsg, it2 ->
                when (it2) {
                    // 80001 ends the phase, with no retry and no callback.
                    80001 -> {
                        pointsResponse = null
                        pointsExhausted = true
                        requesting = false
                    }
                    80028 -> {
                        // 不提示，稍后重试
                        Handler().postDelayed({
                            requestPhasePoints(
                                requestCount = requestCount + 1,
                                ruleId = ruleId,
                                successCallback = successCallback
                            )
                        }, 2000)
                    }
                    else -> {
                        // Other codes show the server's message, or a default text, before the
                        // same 2 s retry.
                        MyToast.show(ForegroundManager.getCurrentActivity(), errorMsg ?: "积分请求失败，稍后重试。")
                        Handler().postDelayed({
                            requestPhasePoints(
                                requestCount = requestCount + 1,
                                ruleId = ruleId,
                                successCallback = successCallback
                            )
                        }, 2000)
                    }
                }
            },
            dataCallback = {
                pointsResponse = it
                successCallback()
                requesting = false
            }
        )
    }

    private fun updateDialog(response: PointsResponseData) {
        val dialog = dialogRef?.get()
        val circleProgressBar = dialog?.findViewById<CircleProgressBar>(R.id.circleProgressBar)
        // Float division: 45 counted against an interval of 60 gives 75.
        circleProgressBar?.setProgress(getPlayTime().toFloat() / response.data.play_time.nextInterval.toFloat() * 100)
        val slideText = dialog?.findViewById<TextView>(R.id.text)
        if (slideText != null) {
            slideText.visibility = View.VISIBLE
        }
        slideText?.text = "${response.data.play_time.nextPoints}${AppPointsInfo.getPointsUnit()}"
    }

    private fun getProgress(): Float {
        // Called only after updateProgress has found play_time non-null; a zero nextInterval gives
        // Infinity or NaN instead of throwing.
        return getPlayTime().toFloat() / pointsResponse!!.data.play_time.nextInterval.toFloat() * 100
    }

    private fun getToday(): String {
        // The default locale and the device clock decide the day boundary used by the keys and by
        // the date-change check.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.format(Date())
    }
}
