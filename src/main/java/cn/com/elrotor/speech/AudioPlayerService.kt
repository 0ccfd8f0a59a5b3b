/*
 * Exposes audio playback and a floating mini-player through IAudioPlayerService, handing almost
 * every call to the AudioPlayerManager singleton and reading or changing its Compose states. The
 * floating view is built and installed through FloatingX on first use, then shown on whichever
 * activity starts playback. floatVisibleState is the one piece of state this class owns: it is set
 * true when the view is shown and false on release. Calls that start new playback first hand the
 * item or list to the manager and then show the floating view, while repeating the current item
 * opens the detail page instead.
 */
package cn.com.elrotor.speech

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.AudioCloseEvent
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.IAudioPlayerService
import cn.com.elrotor.mobile.speech.R
import cn.com.elrotor.speech.audiodetail.AudioDetailActivity
import cn.com.elrotor.speech.audiofloat.AudioPlayerManager
import cn.com.elrotor.speech.floatingx.FloatingX
import cn.com.elrotor.speech.floatingx.assist.FxGravity
import cn.com.elrotor.speech.floatingx.assist.helper.AppHelper
import cn.com.elrotor.speech.floatingx.impl.FxScrollImpl
import cn.com.elrotor.speech.floatview.AudioFloatView
import cn.com.elrotor.speech.floatview.FxAnimationImpl
import com.google.auto.service.AutoService

/**
 * AutoService generates the ServiceLoader registration, so callers can obtain this class through
 * IAudioPlayerService without referring to it directly.
 */
@AutoService(IAudioPlayerService::class)
class AudioPlayerService : IAudioPlayerService {
    /**
     * getFloatViewVisibleState returns this same instance, so observers see every change made
     * here.
     */
    var floatVisibleState = mutableStateOf(false)

    // Installs the floating player once and attaches it to the given activity,
    // except on the audio detail page itself.
    fun showAudioFloatView(activity: Context?) {
        // Returning here skips both installing and showing, so floatVisibleState keeps its
        // previous value on the detail page.
        if (activity is AudioDetailActivity) {
            return
        }
        // The view is built with the application context and installed only once, so it outlives
        // single activities and later calls only show it again.
        if (!FloatingX.isInstalled()) {
            val apply =
                AppHelper.builder()
                    .setContext(ComposeBaseApplication.instance!!)
                    .setLayoutView(AudioFloatView(ComposeBaseApplication.instance!!))
                    .setGravity(FxGravity.LEFT_OR_BOTTOM)
                    .setOnClickListener {
                        // The click goes to the companion function, which looks up the installed
                        // view at click time.
                        onFloatClick(it)
                    }
                    .setAnimationImpl(FxAnimationImpl())
                    .setScrollListener(object : FxScrollImpl() {
                        override fun onDragStart() {
                            val view = FloatingX.control().view
                            // Drag events reach the view only when it is an expanded
                            // AudioFloatView, so a collapsed view gets no drag callbacks.
                            if (view is AudioFloatView && view.isExpanded()) {
                                view.onDragStart()
                            }
                        }

                        override fun onDragEnd() {
                            val view = FloatingX.control().view
                            if (view is AudioFloatView && view.isExpanded()) {
                                view.onDragEnd()
                            }
                        }
                    })
                    .setBorderMargin(left = 180f)
                    .apply {
                        isDragging = true
                        isAlignEdgeHorizontal = true
                    }
                    .build()
            FloatingX.install(apply)
        }
        val control = FloatingX.control()
        // The context must be an Activity, because a null or non-Activity context fails this cast
        // and throws.
        control.show(activity as Activity)
        floatVisibleState.value=true
    }

    override fun getSpeed(): MutableState<Float> {
        return AudioPlayerManager.getInstance().getSpeedState()
    }

    override fun getCurrentId(): String {
        // An empty string stands for "no current item".
        return AudioPlayerManager.getInstance().getCurrentItem().value?.id ?: ""
    }

    override fun getDataList(): List<AiBroadcastViewModel> {
        return AudioPlayerManager.getInstance().getPlaylist()
    }

    override fun getCurrentData(): MutableState<AiBroadcastViewModel?> {
        return AudioPlayerManager.getInstance().getCurrentItem()
    }

    override fun getPlayState(): MutableState<Int> {
        return AudioPlayerManager.getInstance().getPlayState()
    }

    override fun getPlaylistSize(): Int {
        return AudioPlayerManager.getInstance().getPlaylistSize()
    }

    override fun isFirst(): Boolean {
        // indexOf matches by equals, so with a three-item list this is true only at index 0; with
        // no current item it is false.
        return AudioPlayerManager.getInstance().getCurrentItem().value?.let {
            AudioPlayerManager.getInstance().getPlaylist().indexOf(
                it
            ) == 0
        } ?: false
    }

    override fun getTag(): String {
        return AudioPlayerManager.getInstance().getPlayerTag()
    }

    override fun isLast(): Boolean {
        // With a playlist size of 3, the current item must sit at index 2 for this to be true.
        return AudioPlayerManager.getInstance().getCurrentItem().value?.let {
            AudioPlayerManager.getInstance().getPlaylist().indexOf(
                it
            ) == AudioPlayerManager.getInstance().getPlaylistSize() - 1
        } ?: false
    }

    override fun getFloatViewVisibleState(): MutableState<Boolean> {
        return floatVisibleState
    }

    override fun setSpeed(speed: Float) {
        AudioPlayerManager.getInstance().setSpeed(speed)
    }

    /**
     * The floating view is removed and marked hidden before the player closes, and AudioCloseEvent
     * is posted last, so subscribers see the player already closed.
     */
    override fun release() {
        FloatingX.uninstallAll()
        floatVisibleState.value = false
        AudioPlayerManager.getInstance().closePlayer()
        RxBus.getInstance().post(AudioCloseEvent())

    }

    override fun getTimerMode(): MutableState<Int> {
        return AudioPlayerManager.getInstance().getTimerMode()
    }

    override fun isPlaying(): Boolean {
        // A play state of 1 counts as playing, and pause uses the same value.
        return AudioPlayerManager.getInstance().getPlayState().value == 1;
    }

    override fun setTag(tag: String) {
        AudioPlayerManager.getInstance().setTag(tag)
    }


    override fun getDuration(): MutableState<Int> {
        return AudioPlayerManager.getInstance().getMp3Duration()
    }

    override fun isCurrent(data: AiBroadcastViewModel): Boolean {
        // This uses equals on the view model, the same comparison playItem and startAudio use to
        // detect the current item.
        return data == AudioPlayerManager.getInstance().getCurrentItem().value
    }

    override fun playAt(context: Context?, index: Int) {
        // The manager starts the item first, then the floating view is shown on the given context.
        AudioPlayerManager.getInstance().playAt(index)
        showAudioFloatView(context)
    }

    override fun seekTo(percent: Float) {
        AudioPlayerManager.getInstance().seekTo(percent)
    }


    override fun pause() {
        // Pausing is only requested while playState is 1. The same value is what isPlaying
        // reports as true.
        if (AudioPlayerManager.getInstance().getPlayState().value == 1)
        AudioPlayerManager.getInstance().pause();
    }

    override fun previous() {
        AudioPlayerManager.getInstance().playPrevious()
    }

    override fun playItem(context: Context?, data: AiBroadcastViewModel) {
        // A different item starts playing and shows the float view, while the already current item
        // opens the detail page without restarting.
        if (data != AudioPlayerManager.getInstance().getCurrentItem().value) {
            AudioPlayerManager.getInstance().play(data)
            showAudioFloatView(context)
        } else {
            openDetailPage()
        }
    }

    override fun resume() {
        // Only a play state of 2 is resumed, and any other state leaves playback as it is.
        if (AudioPlayerManager.getInstance().getPlayState().value == 2){
            AudioPlayerManager.getInstance().resume()
        }
    }

    override fun next() {
        AudioPlayerManager.getInstance().playNext()
    }

    override fun getPosition(): MutableState<Int> {
        return AudioPlayerManager.getInstance().getMp3Position()
    }

    override fun openDetailPage() {

        // The page opens from the current foreground activity, and the transition override applies
        // to the start just made.
        ForegroundManager.getInstance().getCurrentActivity().let {
            it.startActivity(Intent(it, AudioDetailActivity::class.java))
            it.overridePendingTransition(R.anim.audio_page_in, R.anim.audio_page_none)
        }
    }




    override fun stop() {
        AudioPlayerManager.getInstance().stopAudioPlayback()
    }





    override fun startAudio(context: Context?, dataList: List<AiBroadcastViewModel>, index: Int) {
        // An index outside dataList throws here before the manager is touched.
        val item = dataList[index]
        if (item != AudioPlayerManager.getInstance().getCurrentItem().value) {
            // Unlike playItem, this replaces the whole playlist and starts at index.
            AudioPlayerManager.getInstance().playList(dataList, index)
            showAudioFloatView(context)
        } else {
            openDetailPage()
        }
    }




    override fun togglePlayback() {
        AudioPlayerManager.getInstance().togglePlay()
    }

    override fun reset() {
        if(FloatingX.isInstalled()) {
            // The view is cast to AudioFloatView without an is check, unlike onFloatClick.
            if (FloatingX.control().view != null) {
                val view = FloatingX.control().view as AudioFloatView
                view.reset()
            }
        }
    }

    companion object {
        /**
         * Being in the companion, this function needs no service instance, and it ignores any
         * installed view that is not an AudioFloatView.
         */
        fun onFloatClick(v: View) {
            val view = FloatingX.control().view
            if (view is AudioFloatView) {
                view.handleClick()
            }
        }

    }




}
