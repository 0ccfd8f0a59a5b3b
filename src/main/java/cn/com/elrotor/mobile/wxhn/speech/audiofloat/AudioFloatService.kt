/*
 * Exposes the audio float singleton through IAudioFloatService and is registered with AutoService
 * so that a service loader can find it. Each method forwards to AudioFloatManager.getInstance().
 * startTts with a context also opens the floating audio view on suitable screens.
 */
package cn.com.elrotor.mobile.wxhn.speech.audiofloat

import android.content.Context

import androidx.databinding.ObservableInt

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.autoservice.audiofloat.AudioFloatBean
import cn.com.elrotor.mobile.base.autoservice.audiofloat.IAudioFloatService
import cn.com.elrotor.mobile.base.util.Tools

import com.google.auto.service.AutoService

@AutoService(IAudioFloatService::class)
class AudioFloatService : IAudioFloatService {

    override fun getAudioData(): AudioFloatBean? {
        return AudioFloatManager.getInstance()!!.currentAudio
    }
    override fun getPlayId(): String {
        // Returns an empty string when nothing is loaded or the bean has no id.
        return AudioFloatManager.getInstance()!!.currentAudio?.id?:""
    }

    /**
     * Hands out the manager's own ObservableInt, so observers see every later state change.
     */
    override fun getPlayState(): ObservableInt {
        return AudioFloatManager.getInstance()!!.playState
    }

    override fun closeAudio() {
        AudioFloatManager.getInstance()!!.close()
    }

    override fun startTts() {
        AudioFloatManager.getInstance()!!.startTts()
    }

    override fun startTts(context: Context?, data: AudioFloatBean) {
        AudioFloatManager.getInstance()!!.play(data)
        showAudioFloatView2(context);
    }

    override fun resume() {
        // The state is checked here and again inside the manager, and a call in any other state
        // does nothing.
        if(AudioFloatManager.getInstance()?.playState?.get()==2 ){
            AudioFloatManager.getInstance()!!.resume()
        }
    }

    override fun pause() {
        if(AudioFloatManager.getInstance()?.playState?.get()==1 ){
            AudioFloatManager.getInstance()!!.pause()
        }
    }

    override fun stop() {
        AudioFloatManager.getInstance()!!.stop()
    }

    private fun showAudioFloatView2(context: Context?) {
        // The float view opens only from a BaseSlideBackActivity when Tools.isBigScreen() is
        // false; otherwise the audio plays with no view.
        if (context != null && context is BaseSlideBackActivity && !Tools.isBigScreen()) {
            context.showAudioFloatView(true)
        }
    }
}
