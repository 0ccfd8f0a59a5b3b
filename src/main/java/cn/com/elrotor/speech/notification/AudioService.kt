/*
 * Runs a foreground Android service that mirrors an external audio player, reached through
 * SPIInstance.audioPlayerService, into a MediaSessionCompat and a media-style notification. Button
 * presses from the notification, headsets or the system arrive as intents in onStartCommand.
 * MediaButtonReceiver routes them to the session callback, which forwards them to the player and
 * then calls updatePlaybackState. That method is the central refresh: it reads the player's state,
 * position, list size and current item, publishes playback state and metadata on the session, and
 * rebuilds the notification from the session controller. It then starts a cover-art load that
 * patches the metadata later, but only if the same item is still current.
 */
package cn.com.elrotor.speech.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.speech.R
import cn.com.elrotor.speech.audiodetail.AudioDetailActivity

import coil.ImageLoader
import coil.request.ImageRequest

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AudioService : Service() {
    companion object {
        const val channelId = "audio_channel"
        const val notificationId = 1
        /**
         * Intent action that other components can send through startService to force a refresh of
         * session state and notification without any transport command.
         */
        const val actionUpdateStatus = "action_update_status"
    }

    private val binder = AudioBinder()
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationManager: NotificationManager
    private val job = SupervisorJob()
    /**
     * Main-dispatcher scope for cover loads; the SupervisorJob keeps one failed load from
     * cancelling the others, and cancelling job in onDestroy drops pending loads.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * The ImageLoader is created only on the first cover load, so playback without artwork never
     * builds one.
     */
    private val imageLoaderLazy = lazy { ImageLoader(this) }
    private val imageLoader: ImageLoader
        get() = imageLoaderLazy.value

    /**
     * Each transport callback drives the external player first and then republishes state, so the
     * session and notification reflect whatever the player reports afterwards.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            val audioService = SPIInstance.audioPlayerService
            if (audioService != null) {
                // The player's state codes are handled as updatePlaybackState interprets them: 1
                // is already playing, so nothing is done; 2 is paused, so it resumes; 0 starts
                // through togglePlayback. Any other value is ignored.
                when (audioService.getPlayState().value) {
                    1 -> {
                    }

                    2 -> {
                        audioService.resume()
                    }

                    0 -> {
                        audioService.togglePlayback()
                    }

                    else -> {

                    }
                }
            }
            // Runs even when no player is available, but updatePlaybackState then returns early,
            // leaving the session unchanged.
            updatePlaybackState()
        }

        override fun onPause() {
            SPIInstance.audioPlayerService?.pause()
            updatePlaybackState()
        }

        override fun onSkipToNext() {

            SPIInstance.audioPlayerService?.next()
            updatePlaybackState()
        }

        override fun onSkipToPrevious() {

            SPIInstance.audioPlayerService?.previous()
            updatePlaybackState()
        }

        override fun onStop() {
            // Stop does not republish state, because stopPlayback tears down the foreground
            // notification and ends the service.
            stopPlayback()
        }

        override fun onSeekTo(pos: Long) {
            // The player seeks by fraction rather than absolute position, so pos is divided by the
            // duration in the same units; for example, pos 30000 with duration 120000 seeks to
            // 0.25.
            SPIInstance.audioPlayerService?.run { seekTo(pos.toFloat() / getDuration().value) }
            updatePlaybackState()
        }
    }

    /**
     * Binding returns the service instance directly, so only clients in the same process can use
     * it.
     */
    inner class AudioBinder : Binder() {
        fun getService(): AudioService = this@AudioService
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()

        val mediaButtonReceiver = ComponentName(applicationContext, MediaButtonReceiver::class.java)
        // Passing the MediaButtonReceiver component lets button events be delivered to this
        // session even on platforms that route them by component.
        mediaSession = MediaSessionCompat(this, "AudioService", mediaButtonReceiver, null).apply {
            setCallback(mediaSessionCallback)
            setSessionActivity(
                PendingIntent.getActivity(
                    this@AudioService,
                    0,
                    Intent(this@AudioService, AudioDetailActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            // The session must be active to receive media button events and to be shown as the
            // current media session.
            isActive = true
        }

        // Start in foreground right away with an initial notification
        val notification = buildDefaultNotification()
        startForeground(notificationId, notification)
    }

    private fun buildDefaultNotification(): Notification {
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher) // Use app icon
            .setContentTitle(getString(R.string.app_name)) // Localized string
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // Guards the case where onCreate failed before the session was assigned, since touching an
        // unset lateinit would throw.
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onCreate always runs before onStartCommand, so mediaSession is set here; handleIntent
        // turns media-button intents into the matching callback calls.
        intent?.let { MediaButtonReceiver.handleIntent(mediaSession, it) }
        when (intent?.action) {
            actionUpdateStatus -> updatePlaybackState()
        }
        // The service is not recreated after being killed, since playback state lives in the
        // external player.
        return START_NOT_STICKY
    }

    private fun updatePlaybackState() {
        val audioService = SPIInstance.audioPlayerService ?: return

        val state = when (audioService.getPlayState().value) {
            1 -> PlaybackStateCompat.STATE_PLAYING
            2 -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }

        // Both branches always offer stop; pause is offered only while playing and play otherwise,
        // which decides the single toggle button in the notification.
        var playbackActions = if (state == PlaybackStateCompat.STATE_PLAYING) {
            PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PAUSE
        } else {
            PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PLAY
        }
        // Skip actions appear only with more than one item in the list; with 0 or 1 items, the
        // notification shows no previous or next buttons.
        if ((SPIInstance.audioPlayerService?.getDataList()?.size ?: 0) > 1) {
            playbackActions = playbackActions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        val playingItem = audioService.getCurrentData().value
        // A null item falls back to type 1, so items of type 1, or no item at all, get no seek
        // action and no duration in the metadata.
        if ((playingItem?.type ?: 1) != 1) {
            playbackActions = playbackActions or PlaybackStateCompat.ACTION_SEEK_TO
        }


        // Position is reported with speed 1f, so the system extrapolates progress from this
        // snapshot until the next refresh.
        val playbackState = PlaybackStateCompat.Builder()
            .setState(state, SPIInstance.audioPlayerService?.getPosition()?.value?.toLong() ?: 0L, 1f)
            .setActions(playbackActions)
            .build()
        mediaSession.setPlaybackState(playbackState)

        val metadata = MediaMetadataCompat.Builder().apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, playingItem?.title ?: "听新闻")
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "示例电台")
            if ((playingItem?.type ?: 1) != 1) {
                putLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    SPIInstance.audioPlayerService?.getDuration()?.value?.toLong() ?: 0L
                )
            }
        }.build()
        mediaSession.setMetadata(metadata)

        // Calling startForeground again with the same id replaces the notification and keeps the
        // service in the foreground after every refresh.
        startForeground(notificationId, buildMediaNotification())

        val cover = playingItem?.pic
        val playId = playingItem?.id
        // Metadata is published first without artwork; the cover is added asynchronously and does
        // not delay the notification.
        loadAudioCover(cover, playId)
    }

    private fun buildMediaNotification(): Notification {
        val controller = mediaSession.controller
        // Before the first updatePlaybackState there is no playback state, so the plain default
        // notification is used.
        val playbackState = controller.playbackState ?: return buildDefaultNotification()
        val description = controller.metadata?.description

        val builder = NotificationCompat.Builder(
            this,
            channelId
        ).apply {
            setContentTitle(description?.title)
            setContentText(description?.subtitle)
            setLargeIcon(description?.iconBitmap)
            setContentIntent(controller.sessionActivity)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.mipmap.ic_launcher) // Use app icon
            // Swiping the notification away sends ACTION_STOP, which reaches onStop and stops
            // playback and the service.
            setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this@AudioService,
                    PlaybackStateCompat.ACTION_STOP
                )
            )
            // The notification can be dismissed only while not playing, so a swipe-to-stop is
            // possible only then.
            setOngoing(playbackState.state == PlaybackStateCompat.STATE_PLAYING)

            // Collects compact-view indices; each entry is the position of the action just added,
            // so the indices follow the order of the addAction calls.
            val actionList = ArrayList<Int>()

            // Previous
            if (playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
                addAction(
                    R.drawable.ic_skip_previous,
                    "Previous",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@AudioService,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    )
                )
                // Adding actionList.size records the index of this action, 0 here, because it is
                // the first action.
                actionList.add(actionList.size)
            }

            // Play/Pause
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                addAction(
                    R.drawable.ic_pause, "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@AudioService,
                        PlaybackStateCompat.ACTION_PAUSE
                    )
                )
            } else {
                addAction(
                    R.drawable.ic_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@AudioService,
                        PlaybackStateCompat.ACTION_PLAY
                    )
                )
            }
            // The play/pause button is always added, so compact view shows it at index 0 without a
            // previous action or at 1 with one; for example, all three buttons give indices 0, 1,
            // 2.
            actionList.add(actionList.size)

            // Next
            if (playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
                addAction(
                    R.drawable.ic_skip_next, "Next", MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@AudioService,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                )
                actionList.add(actionList.size)
            }

            // Linking the session token lets the system media controls drive this session
            // directly.
            val mediaStyle = MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(*actionList.toIntArray())
            setStyle(mediaStyle)
        }

        // If building the styled notification throws, the default notification is returned so the
        // caller still has something to post.
        try {
            return builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            return buildDefaultNotification()
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O; on older versions the channelId passed
        // to the builders is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Audio Playback",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun stopPlayback() {

        SPIInstance.audioPlayerService?.release()
        // On N and later, the flag form of stopForeground is used, and STOP_FOREGROUND_REMOVE also
        // removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()
    }

    private fun loadAudioCover(url: String?, id: String?) {
        // Without a URL or an item id, the result could not be matched to the current item, so no
        // load is started.
        if (url.isNullOrEmpty() || id == null) {
            return
        }
        scope.launch {
            try {
                val request = ImageRequest.Builder(this@AudioService)
                    .data(url)
                    .allowHardware(false)
                    .build()
                val result = imageLoader.execute(request)
                val drawable = result.drawable

                // Only bitmap-backed drawables can be used as album art; any other drawable type
                // is skipped.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    // 仅当封面仍属于当前播放项时才更新
                    if (SPIInstance.audioPlayerService?.getCurrentData()?.value?.id == id) {
                        val currentMetadata = mediaSession.controller.metadata

                        // Copies the current metadata and adds only the album art, so the title,
                        // artist and duration set by updatePlaybackState are kept.
                        val newMetadata = MediaMetadataCompat.Builder(currentMetadata)
                            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                            .build()

                        mediaSession.setMetadata(newMetadata)
                        // notify is used instead of startForeground because the service is already
                        // in the foreground; the same id replaces the existing notification.
                        notificationManager.notify(notificationId, buildMediaNotification())
                    }
                }
            } catch (e: Exception) {
                // Load failures are only logged; the notification keeps its earlier artwork or
                // none.
                e.printStackTrace()
            }
        }
    }
}
