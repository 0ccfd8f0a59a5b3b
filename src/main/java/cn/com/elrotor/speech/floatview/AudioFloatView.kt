/*
 * Shows a floating mini player for the shared audio player service, with a rotating cover, a title
 * and close, play/pause and next buttons. refresh reads the service's current data and play state,
 * updates the views and starts or ends the cover's rotation, and the click handlers send commands
 * back to the service. Expanding widens rootFrame and reveals audioContent, then a 3.5-second
 * countdown collapses it unless a drag or refresh cancels and restarts the timer. The expanded
 * flag is shared by toggleExpand, startAutoCollapse and the delayed width reset, which is the only
 * place that clears it.
 */
package cn.com.elrotor.speech.floatview

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.util.ViewHideAnimation
import cn.com.elrotor.mobile.base.widget.GlideCircleWithBorder
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.speech.R
import cn.com.elrotor.mobile.speech.databinding.AudioFloatViewBinding
import cn.com.elrotor.speech.floatingx.FloatingX
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AudioFloatView  : FrameLayout {
    private val binding: AudioFloatViewBinding
    /**
     * Turns the cover a full circle every 30 seconds, repeating forever; it is started for play
     * state 1, ended for states 0 and 2, and cancelled when the view leaves the window.
     */
    private val rotateAnimator: ObjectAnimator

    /**
     * Each constructor inflates the layout without a parent and adds its root by hand last;
     * binding must come first because the animator targets binding.ivCover, and refresh already
     * runs before the view is attached.
     */
    constructor(context: Context) : super(context) {
        binding = AudioFloatViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivCover, "rotation", 0f, 360f)
        setupClickListeners()
        setupAnimator()
        refresh()

        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AudioFloatViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivCover, "rotation", 0f, 360f)
        setupClickListeners()
        setupAnimator()
        refresh()

        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AudioFloatViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivCover, "rotation", 0f, 360f)
        setupClickListeners()
        setupAnimator()
        refresh()

        addView(binding.root)
    }

    private fun onCloseClick(view: View) {
        SPIInstance.audioPlayerService?.release()
    }

    private fun onPlayPauseClick(view: View) {
        // 按当前播放状态切换播放/暂停
        SPIInstance.audioPlayerService?.let { service ->
            when (service.getPlayState().value) {
                // State 1 is paused and state 2 resumed, matching refresh, which shows the pause
                // icon only for state 1; any other value is ignored.
                0 -> service.togglePlayback()
                1 -> service.pause()
                2 -> service.resume()
            }
        }
    }

    private fun onNextClick(view: View) {
        SPIInstance.audioPlayerService?.next()
    }
    /**
     * Set true as soon as toggleExpand widens the view, but cleared only by resetLayoutWidth, 500
     * ms after a collapse starts.
     */
    private var expanded = false

    private fun setupAnimator() {
        rotateAnimator.duration = 30000
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = Animation.INFINITE
    }

    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        
        binding.ivPlay.setOnClickListener {
            onPlayPauseClick(it)
        }
        
        binding.ivNext.setOnClickListener {
            onNextClick(it)
        }
    }



    /**
     * Runs 3500 ms with a tick every 1000 ms; the ticks do nothing and only onFinish acts,
     * collapsing the view.
     */
    private var collapseTimer = object : CountDownTimer(3500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }
        override fun onFinish() {
            collapse()
        }
    }

    /**
     * 是否悬浮窗已经显示
     */
    fun isFloatingShown(): Boolean {
        // collapse and startAutoCollapse do nothing unless FloatingX is installed and its window
        // is showing.
        return FloatingX.isInstalled() && FloatingX.control().isShow()
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Posts the cover load to the main looper, so it runs after the current main-thread work even
     * when called from the main thread.
     */
    @SuppressLint("CheckResult")
    fun loadCoverAsync(context: Context?, url: String?, view: ImageView?, color: Int) {
        Handler(Looper.getMainLooper()).post {
            loadCover(color, context, url, view)
        }
    }


    /**
     * 折叠悬浮窗
     */
    fun collapse() {
        // When the window is hidden nothing changes, so expanded keeps its old value.
        if (!isFloatingShown()) {
            return
        }
        ViewHideAnimation.gone(binding.audioContent)
        // Waits 500 ms before shrinking the frame to x70 and clearing expanded, so during that
        // time a tap still sees expanded as true.
        Handler(Looper.getMainLooper()).postDelayed({
            resetLayoutWidth(this)
        }, 500)
    }


    /**
     * The first tap widens rootFrame to x250, shows audioContent at x190 and starts the countdown;
     * a tap while expanded collapses the view and opens the player's detail page.
     */
    fun toggleExpand() {
        if (!expanded) {
            expanded = true
            val layoutParams =
                binding.rootFrame.layoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.x250)
            binding.rootFrame.layoutParams = layoutParams

            ViewHideAnimation.visible(binding.audioContent,
                resources.getDimensionPixelSize(R.dimen.x190)
            )
            startAutoCollapse()
        } else {
            collapse()
            SPIInstance.audioPlayerService?.openDetailPage()
        }
    }

    /**
     * 正常状态下，开启定时器自动折叠悬浮窗
     */
    fun startAutoCollapse() {
        // Together these guards let the countdown run only for a shown, expanded view.
        if (!isFloatingShown()) {
            return
        }
        if (!expanded) {
            return
        }
        collapseTimer.start()
    }

    fun cancelAutoCollapse() {
        collapseTimer.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the spin after reattachment when the service reports state 1; the isStarted
        // check leaves an animation already begun by refresh alone.
        if (SPIInstance.audioPlayerService?.getPlayState()?.value == 1 && !rotateAnimator.isStarted) {
            rotateAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the animator at its current angle so it does not keep running while
        // detached.
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /** 点击悬浮窗：展开/折叠 */
    fun handleClick() = toggleExpand()

    /** 拖动时不自动折叠，松手后重新计时 */
    fun onDragStart() = cancelAutoCollapse()

    fun onDragEnd() = startAutoCollapse()

    /** 换了播放内容或状态：重新显示标题、封面和按钮 */
    fun reset() = refresh()

    /**
     * Cancels the countdown first and restarts it at the end, so each refresh gives an expanded
     * view a fresh 3.5 s; if the service or its current data is null, the views keep their old
     * content.
     */
    fun refresh() {
        cancelAutoCollapse()
        SPIInstance.audioPlayerService?.getCurrentData()?.let { data ->
            data.value?.let { audioData ->
                binding.tvTitle.setText(audioData.title)
                // Loads through the application context with #D8D8D8 as the border color.
                loadCoverAsync(ComposeBaseApplication.instance, audioData.pic, binding.ivCover, Color.parseColor("#D8D8D8"))
                // The next button appears only when the playlist holds more than one item.
                if (SPIInstance.audioPlayerService!!.getPlaylistSize() > 1) {
                    binding.ivNext.visibility = View.VISIBLE
                } else {
                    binding.ivNext.visibility = View.GONE
                }
                // end() jumps the rotation to its final 360 degrees, which looks the same as 0, so
                // the cover is shown upright whenever it is not playing.
                if (SPIInstance.audioPlayerService!!.getPlayState().value == 0){
                    binding.ivPlay.setImageResource(R.drawable.ic_audio_float_play)
                    //恢复图标
                    rotateAnimator.end()
                }else if (SPIInstance.audioPlayerService!!.getPlayState().value == 1){
                    binding.ivPlay.setImageResource(R.drawable.ic_audio_float_pause)
                    rotateAnimator.start()
                } else if (SPIInstance.audioPlayerService!!.getPlayState().value == 2){
                    binding.ivPlay.setImageResource(R.drawable.ic_audio_float_play)
                    rotateAnimator.end()
                }
            }
        }
        // Does nothing unless the window is shown and expanded.
        startAutoCollapse()
    }

    companion object {

        /**
         * Sits in the companion but works on one instance's private binding, and is the only code
         * that sets expanded back to false.
         */
        private fun resetLayoutWidth(audioFloatView: AudioFloatView) {
            val layoutParams =
                audioFloatView.binding.rootFrame.layoutParams
            layoutParams.width = audioFloatView.resources.getDimensionPixelSize(R.dimen.x70)
            audioFloatView.binding.rootFrame.layoutParams = layoutParams
            audioFloatView.expanded = false
        }

        private fun loadCover(color: Int, context: Context?, url: String?, view: ImageView?) {
            val requestOptions = RequestOptions()
            requestOptions.transform(GlideCircleWithBorder(1, color))
            // context and view must be non-null; a null or empty url loads icon_mp3_cover instead,
            // and each image passes through GlideCircleWithBorder with width 1 and the given
            // color.
            Glide.with(context!!)
                .load(if (TextUtils.isEmpty(url)) R.mipmap.icon_mp3_cover else url)
                .apply(requestOptions)
                .into(view!!)
        }
    }
}
