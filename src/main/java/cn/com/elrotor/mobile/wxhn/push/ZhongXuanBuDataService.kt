/*
 * Turns app foreground and background transitions into log records and uploads through
 * ZhongXuanBuDataInstance; the listener is registered for service-loader lookup. On the first move
 * to the background it starts a repeating timer whose ticks keep tracking time and cutting
 * batches.
 */
package cn.com.elrotor.mobile.wxhn.push

import cn.com.elrotor.composebase.foreground.ForegroundListener
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.push.ZhongXuanBuDataInstance.clearAudioVideoLog
import cn.com.elrotor.mobile.wxhn.push.ZhongXuanBuDataInstance.recordTick
import cn.com.elrotor.mobile.wxhn.push.ZhongXuanBuDataInstance.saveAudioVideoEntry
import cn.com.elrotor.mobile.wxhn.push.ZhongXuanBuDataInstance.saveEntryExitLog
import cn.com.elrotor.mobile.wxhn.push.ZhongXuanBuDataInstance.submitLog
import com.google.auto.service.AutoService
import java.util.Timer
import java.util.TimerTask

@AutoService(ForegroundListener::class)
class ZhongXuanBuDataService: ForegroundListener {

    /**
     * Set when the timer is first scheduled. A TimerTask can be scheduled only once, so later
     * background transitions must not schedule it again.
     */
    var scheduled = false
    private val timer = Timer()

    val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            recordTick(true)
        }
    }

    override fun isInForeground(): Boolean {
        return false
    }

    override fun onForeground() {
        saveEntryExitLog(1)

        // If video or audio is active, type 0 and a fresh pending record follow the type 1 record;
        // otherwise any stale pending record is dropped.
        if (SPIInstance.xhnVideoService?.isPlaying() != true) {
            if (!SPIInstance.audioPlayerService!!.hasNext()) {
                //没有播放音视频，清除音视频日志
                clearAudioVideoLog()
            } else {
                //播放音视频
                saveEntryExitLog(0)
                saveAudioVideoEntry()
            }
        } else {
            saveEntryExitLog(0)
            saveAudioVideoEntry()
        }



        submitLog()
    }

    override fun onBackground() {

        //视频和音频都没有播放时，把音视频日志转存到日志中
        if (SPIInstance.xhnVideoService?.isPlaying() != true) {
            if (!SPIInstance.audioPlayerService!!.hasNext()) {
                //没有播放音视频
                saveEntryExitLog(-1)
            } else {
                //播放音视频
                saveEntryExitLog(1)
            }
        } else {
            saveEntryExitLog(1)
        }
        saveEntryExitLog(0)

        submitLog()
        //后台后立马提交一次日志
        if (!scheduled) {
            // The first tick comes after two seconds, then one comes every second; the timer is
            // never cancelled.
            scheduled = true
            //开一个定时任务判断是否在后台
            timer.schedule(timerTask, 2_000, 1_000)
        }
    }
}
