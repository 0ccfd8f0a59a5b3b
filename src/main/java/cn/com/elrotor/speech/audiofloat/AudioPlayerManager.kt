/*
 * Coordinates audio playback over a playlist of broadcast items, sending items of type 1 to a
 * text-to-speech player service and all other items to the shared Mp3Player. Both players report
 * back through listeners set up in the init blocks. Those listeners feed onPlayStateChanged, which
 * updates the Compose-observed playState, posts an RxBus event and refreshes the foreground
 * AudioService. When an item completes, playback advances through playNext unless stopAfterPlay is
 * set. RxBus subscriptions drive the sleep timer and the floating window, and they only reach the
 * instance obtained through getInstance, because that is where it is registered on the bus.
 */
package cn.com.elrotor.speech.audiofloat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Pair
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.rxbusevent.AudioPlayStateEvent
import cn.com.elrotor.mobile.common.rxbusevent.AudioShowFloatEvent
import cn.com.elrotor.mobile.common.rxbusevent.AudioTimerEvent
import cn.com.elrotor.mobile.common.rxbusevent.PausePlayVideoEvent
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsPlayerService
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsToolsService
import cn.com.elrotor.mobile.common.services.speech.TtsPlayListener
import cn.com.elrotor.speech.floatingx.FloatingX
import cn.com.elrotor.speech.mp3player.MediaPlayStateListener
import cn.com.elrotor.speech.mp3player.Mp3Player
import cn.com.elrotor.speech.notification.AudioService
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener

class AudioPlayerManager {
    /*
        AudioPlayerManager负责音频播放逻辑，包含播放、暂停、下一首、上一首等功能，并通过currentItem和playState状态与Compose UI进行交互。
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AudioPlayerManager? = null
        /**
         * Creates the single instance lazily under a class lock and registers it with RxBus only
         * on that first creation. Later calls return the same object without registering it again.
         */
        fun getInstance(): AudioPlayerManager {
            synchronized(AudioPlayerManager::class.java) {
                if (instance == null) {
                    instance = AudioPlayerManager()
                    RxBus.getInstance().register(instance!!)
                }
            }
            return instance!!
        }
    }

    // 当前播放的条目信息
    private var currentItem: MutableState<AiBroadcastViewModel?> = mutableStateOf(null)

    // 当前播放器的标识
    private val playerTag: MutableState<String> = mutableStateOf("")

    // 当前播放状态（0停止，1播放中，2暂停）
    private val playState: MutableState<Int> = mutableStateOf(0)

    // 播放列表
    private var playlist: MutableList<AiBroadcastViewModel> = mutableListOf()

    // 播放速度
    private val speed: MutableState<Float> = mutableStateOf(1f)

    // 定时模式（0关闭，1当前播报音频，2 15分钟，3 30分钟，4 1小时）
    private val timerMode: MutableState<Int> = mutableStateOf(0)

    // 当前播放条目
    var currentIndex: Int = 0

    /**
     * When true, the end of the current item stops playback instead of advancing. Timer mode 1
     * sets it; the other timer modes and stopAudioPlayback clear it.
     */
    var stopAfterPlay = false

    // 定时器
    var sleepTimer: CountDownTimer? = null

    // 科大讯飞语音播放器
    private var ttsPlayer: ISpeechTtsPlayerService? = null

    /**
     * Supplies the voice list used when a TTS item starts. It is loaded once in init and may be
     * null if the loader finds no service.
     */
    private var ttsTools: ISpeechTtsToolsService? = null

    /**
     * Replaces the playlist with a single item, so both playNext and playPrevious end playback
     * after it.
     */
    fun play(data: AiBroadcastViewModel) {
        // 设置当前条目
        playlist.clear()
        playlist.add(data)
        currentIndex = 0
        // 开始播放
        playIndex(currentIndex)
    }

    // 播放音频列表。需传入index，保证在列表切换时播放逻辑的一致性（上一条/下一条）概念正确
    fun playList(dataList: List<AiBroadcastViewModel>, index: Int) {
        // 设置当前条目
        this.currentIndex = index
        // Copies into the existing list object, so the reference returned by getPlaylist stays the
        // same. The index must lie within dataList, because playIndex reads playlist[index]
        // directly.
        playlist.clear()
        playlist.addAll(dataList)
        // 开始播放
        playIndex(this.currentIndex)
    }

    /**
     * For TTS items the action follows playState: stopped (0) restarts the current index, playing
     * (1) pauses and paused (2) resumes. For any other item it stops speech and passes the item to
     * playMp3 again.
     */
    fun togglePlay() {
        val viewModel: AiBroadcastViewModel? = currentItem.value
        if (viewModel != null) {
            if (viewModel.type == 1) {
                // If the TTS service was missing, this loads it again and asks the user to retry;
                // nothing plays on this call.
                if (ttsPlayer == null) {
                    ttsPlayer = VocServiceLoader.load(ISpeechTtsPlayerService::class.java)
                    MyToast.show("播放器初始化失败,请重试")
                    return
                }
                when (playState.value) {
                    0 -> {
                        playIndex(currentIndex)
                    }
                    1 -> ttsPlayer?.pause()
                    2 -> {
                        ttsPlayer?.resume()
                    }
                }
            } else {
                ttsPlayer?.stop()
                playMp3(viewModel)
            }
        }
    }

    fun playAt(index: Int) {
        // 设置索引
        currentIndex = index
        playIndex(currentIndex)
    }

    /**
     * Shared start routine for play, playList, playAt, the next and previous steps and speed
     * changes. It publishes the item to currentItem first, so the UI and the analytics in playMp3
     * see the new item, then picks the player by type.
     */
    fun playIndex(index: Int) {
        // 设置当前条目
        currentItem.value = playlist[index]
        val viewModel: AiBroadcastViewModel? = currentItem.value
        if (viewModel != null) {
            if (viewModel.type == 1) {
                // 先停止当前的mp3播放
                Mp3Player.getOrCreate().stopPlayback()
                if (ttsPlayer == null) {
                    ttsPlayer = VocServiceLoader.load(ISpeechTtsPlayerService::class.java)
                    MyToast.show("播放器初始化失败,请重试")
                    return
                }
                playWithTts(viewModel)
            } else {
                // In the same way, any ongoing speech is stopped before the MP3 starts.
                ttsPlayer?.stop()
                playMp3(viewModel)
            }
        }
    }

    /**
     * Besides stopping both players, this clears stopAfterPlay and any sleep timer. The playlist
     * and the current item stay, unlike closePlayer.
     */
    fun stopAudioPlayback() {
        ttsPlayer?.stop()
        Mp3Player.getOrCreate().stopPlayback()
        // 重置自动播放下一首的标记
        stopAfterPlay = false
        sleepTimer?.cancel()
        sleepTimer = null
    }

    fun playNext() {
        // There is no wrap-around. With three items and currentIndex 2, the test 2 < 2 fails and
        // playback stops.
        if (currentIndex < playlist.size - 1) {
            currentIndex++
            playIndex(currentIndex)
        } else {
            // 播放结束
            stopAudioPlayback()
        }
    }

    fun playPrevious() {
        // At index 0, stepping back stops playback instead of jumping to the last item.
        if (currentIndex > 0) {
            currentIndex--
            playIndex(currentIndex)
        } else {
            // 播放结束
            stopAudioPlayback()
        }
    }

    fun setSpeed(speed: Float) {
        this.speed.value = speed
        // The TTS rate is passed when synthesis starts, so the current TTS item restarts from the
        // beginning at the new speed. An MP3 item has its speed updated in place, and only while
        // it is playing (state 1).
        if (currentItem.value!!.type == 1) {
            playIndex(currentIndex)
        } else {
            if (currentItem.value != null && playState.value == 1) {
                Mp3Player.getOrCreate().updatePlaybackSpeed()
            }
        }
    }

    // 暂停播放
    fun pause() {
        val viewModel: AiBroadcastViewModel? = currentItem.value
        // Acts only while playing. The change to state 2 arrives later through the player's
        // listener, not here.
        if (viewModel != null && playState.value == 1) {
            if (viewModel.type == 1) {
                ttsPlayer?.pause()
            } else {
                Mp3Player.getOrCreate().pausePlayback()
            }
        }
    }

    /**
     * The single place where player callbacks update shared state: it resets the audio player
     * service, posts an AudioPlayStateEvent and sends an update-status intent to AudioService.
     */
    private fun onPlayStateChanged(state: Int) {
        playState.value = state
        SPIInstance.audioPlayerService?.reset()
        // 发送event设置音频播放状态
        RxBus.getInstance().post(AudioPlayStateEvent(state))
        // the notification controls follow the state (AudioService)
        ComposeBaseApplication.instance?.let { ContextCompat.startForegroundService(it, Intent(it, AudioService::class.java).setAction(AudioService.actionUpdateStatus)) }
    }

    /**
     * Unlike stopAudioPlayback, this also clears the item, the playlist and the index, so a later
     * togglePlay finds no item and does nothing. The close event is tracked before the clearing
     * because it reads the item's id, title or URL.
     */
    fun closePlayer() {
        // 停止播放
        stopAudioPlayback()
        val viewModel: AiBroadcastViewModel? = this.currentItem.value
        // 发送关闭事件
        if (viewModel != null) {
            if (viewModel.type == 1) {
                SPIInstance.monitorService.trackEvent(
                    "audio_manager_close",
                    SPIInstance.monitorService.buildParams(
                        Pair("type", "1"),
                        Pair("news_id", viewModel.id),
                        Pair("title", viewModel.title)
                    )
                )
            } else {
                SPIInstance.monitorService.trackEvent(
                    "audio_manager_close",
                    SPIInstance.monitorService.buildParams(
                        Pair("type", "2"),
                        Pair("title", viewModel.title),
                        Pair("url", viewModel.audioUrl)
                    )
                )
            }
        }
        currentItem.value = null
        playlist.clear()
        currentIndex = 0
    }

    /**
     * The getters return the live Compose states and the list object itself. Composables that read
     * them recompose on change, and edits made through them change the manager's own state.
     */
    fun getCurrentItem(): MutableState<AiBroadcastViewModel?> {
        return currentItem
    }

    fun getPlaylist(): MutableList<AiBroadcastViewModel> {
        return playlist
    }

    fun getPlaylistSize(): Int {
        return playlist.size
    }

    fun getSpeedState(): MutableState<Float> {
        return speed
    }

    fun getTimerMode(): MutableState<Int> {
        return timerMode
    }

    fun getPlayerTag(): String {
        return playerTag.value
    }

    /**
     * Position and duration are Mp3Player's own states, which this class only passes through.
     */
    fun getMp3Position(): MutableState<Int> {
        return Mp3Player.getOrCreate().positionState
    }

    fun getMp3Duration(): MutableState<Int> {
        return Mp3Player.getOrCreate().durationState
    }

    fun getPlayState(): MutableState<Int> {
        return playState
    }

    fun setTag(tag: String) {
        this.playerTag.value = tag
    }

    fun resume() {
        // 切换播放状态
        val viewModel: AiBroadcastViewModel? = currentItem.value
        // Resumes only a paused item (state 2); in any other state the call does nothing.
        if (viewModel != null && playState.value == 2) {
            if (viewModel.type == 1) {
                ttsPlayer?.resume()
            } else {
                Mp3Player.getOrCreate().resume()
            }
        }
    }

    /**
     * Forwarded to Mp3Player whatever the type of the current item.
     */
    fun seekTo(fProgress: Float) {
        Mp3Player.getOrCreate().seekToPercent(fProgress)
    }

    /**
     * Kotlin runs initializers in declaration order, so this block sets up the MP3 callbacks and
     * loads both speech services before the TTS listeners further down are created.
     */
    init {
        Mp3Player.getOrCreate().setPlayStateListener(object : MediaPlayStateListener {
            override fun pause() {
                onPlayStateChanged(2)
                SPIInstance.monitorService.trackEvent(
                    "audio_manager_pause",
                    SPIInstance.monitorService.buildParams(
                        Pair("type", "2"),
                        Pair("title", currentItem.value?.title ?: ""),
                        Pair("url", currentItem.value?.audioUrl ?: "")
                    )
                )
            }

            override fun start() {
                onPlayStateChanged(1)
                // Starting audio posts PausePlayVideoEvent so that bus subscribers can pause video
                // playback.
                RxBus.getInstance().post(PausePlayVideoEvent())
            }

            override fun stop() {
                onPlayStateChanged(0)
            }

            // When stopAfterPlay is set, this only reports state 0 through this listener's own
            // stop. Otherwise it advances, and at the last item playNext calls stopAudioPlayback.
            override fun onCompletion() {
                if (stopAfterPlay) {
                    stop()
                } else {
                    playNext()
                }
            }
        })
        // Either service may come back null. playIndex and togglePlay cope with a null TTS player
        // by loading it again.
        ttsPlayer = VocServiceLoader.load(ISpeechTtsPlayerService::class.java)
        ttsTools = VocServiceLoader.load(ISpeechTtsToolsService::class.java)
    }

    /**
     * The analytics read the title and URL from currentItem. Both callers pass currentItem.value,
     * so these match viewModel.
     */
    private fun playMp3(viewModel: AiBroadcastViewModel) {
        Mp3Player.getOrCreate().play(viewModel)
        SPIInstance.monitorService.trackEvent(
            "audio_manager_play",
            SPIInstance.monitorService.buildParams(
                Pair("type", "2"),
                Pair("title", currentItem.value?.title ?: ""),
                Pair("url", currentItem.value?.audioUrl ?: "")
            )
        )
    }

    /**
     * Resets the state to 0 before the new synthesis, so the pause guards that compare against 2
     * start fresh. The spoken text is the title and content joined by a comma. Both listeners are
     * attached before play so that completion and state callbacks reach this manager.
     */
    private fun playWithTts(viewModel: AiBroadcastViewModel) {
        onPlayStateChanged(0)
        ttsPlayer?.run {
            setOption("${viewModel.title},${viewModel.content}", synthesizerListener)
            setPlayListener(ttsListener)
            val voices = ttsTools?.getAvailableVoices(ComposeBaseApplication.instance)
            val defaultVoice = voices?.get(1) ?: ""
            playWithRate(defaultVoice, speed.value)
            play()
            SPIInstance.monitorService.trackEvent(
                "audio_manager_play",
                SPIInstance.monitorService.buildParams(
                    Pair("type", "1"),
                    Pair("news_id", viewModel.id),
                    Pair("title", viewModel.title)
                )
            )
        }
    }

    /**
     * Both are assigned in the second init block during construction, so they are set before any
     * playWithTts call.
     */
    private lateinit var synthesizerListener: SynthesizerListener
    private lateinit var ttsListener: TtsPlayListener

    // 科大讯飞回调
    init {
        ttsListener = object : TtsPlayListener {
            override fun onPaused() {
                // Prevents a second state change and a duplicate pause event when onSpeakPaused
                // has already set the state to 2.
                if (playState.value != 2) {
                    onPlayStateChanged(2)
                    SPIInstance.monitorService.trackEvent(
                        "audio_manager_pause",
                        SPIInstance.monitorService.buildParams(
                            Pair("type", "1"),
                            Pair("news_id", currentItem.value?.id ?: ""),
                            Pair("title", currentItem.value?.title ?: "")
                        )
                    )
                }
            }

            override fun onStarted() {
                onPlayStateChanged(1)
                RxBus.getInstance().post(PausePlayVideoEvent())
            }

            override fun onStopped() {
                onPlayStateChanged(0)
            }

            override fun onResumed() {
                onPlayStateChanged(1)
                RxBus.getInstance().post(PausePlayVideoEvent())
            }
        }
        // Only completion and speech-pause are overridden; the other callbacks keep their empty
        // bodies.
        synthesizerListener = object : SimpleSynthesizerListener() {
            /**
             * 合成播放结束
             */
            override fun onCompleted(speechError: SpeechError?) {
                // When stopAfterPlay is set, this stops fully, which also clears the flag;
                // otherwise it moves to the next item.
                if (stopAfterPlay) {
                    stopAudioPlayback()
                } else {
                    playNext()
                }
            }

            /**
             * 暂停播放
             */
            override fun onSpeakPaused() {
                // 仅当前台页面为网页详情且尚未处于暂停状态时处理
                if (ForegroundManager.getInstance().currentActivity.javaClass.name.contains(
                        "webpage",
                        ignoreCase = true
                    ) && playState.value != 2
                ) {
                    onPlayStateChanged(2)
                    SPIInstance.monitorService.trackEvent(
                        "audio_manager_pause",
                        SPIInstance.monitorService.buildParams(
                            Pair("type", "1"),
                            Pair("news_id", currentItem.value?.id ?: ""),
                            Pair("title", currentItem.value?.title ?: "")
                        )
                    )
                }

            }
        }
    }

    @Subscribe
    fun onAudioShowFloat(event: AudioShowFloatEvent) {
        // Acts only once the floating window is installed. The 100 ms delayed post runs on the
        // main looper and shows the window over whichever activity is in the foreground at that
        // moment.
        if (FloatingX.isInstalled()) {
            // 延迟100毫秒后处理悬浮窗
            Handler(Looper.getMainLooper()).postDelayed({
                SPIInstance.audioPlayerService?.reset()
                val control = FloatingX.control()
                control.show(ForegroundManager.getInstance().currentActivity)
            }, 100)
        }
    }

    // 定时停止的订阅event，根据定时模式设置定时器或stopAfterPlay的值
    @Subscribe
    fun onAudioTimer(event: AudioTimerEvent) {
        // 如果已有定时器，先取消
        sleepTimer?.cancel()

        // 根据定时模式设置定时器
        when (timerMode.value) {
            // The mode is read from timerMode, not from the event, so the state must already hold
            // the wanted mode. Any value outside 0–4 just cancels the old timer and leaves
            // stopAfterPlay unchanged.
            0 -> { // 关闭定时
                stopAfterPlay = false
            }
            1 -> { // 当前播报音频结束后停止
                stopAfterPlay = true
            }
            2 -> { // 15分钟后停止
                stopAfterPlay = false
                // 15 * 60 * 1000 gives 900,000 ms. Ticks are ignored, and onFinish stops both
                // players and clears this timer reference through stopAudioPlayback.
                sleepTimer = object : CountDownTimer(15 * 60 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopAudioPlayback()
                    }
                }.start()
            }
            3 -> { // 30分钟后停止
                stopAfterPlay = false
                // 30 * 60 * 1000 gives 1,800,000 ms.
                sleepTimer = object : CountDownTimer(30 * 60 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopAudioPlayback()
                    }
                }.start()
            }
            4 -> { // 1小时后停止
                stopAfterPlay = false
                // 60 * 60 * 1000 gives 3,600,000 ms; when it finishes it calls stopAudioPlayback,
                // like the other timers.
                sleepTimer = object : CountDownTimer(60 * 60 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopAudioPlayback()
                    }
                }.start()
            }
        }
    }
}
