/*
 * Shows a centered activity image with a countdown that closes it. onCreate wires clicks on the
 * image and close frame and loads the drawable through Glide, onShow starts an 8.5 second timer
 * that writes the remaining seconds into tvTime and dismisses when it ends, and onDismiss stops
 * that timer. An image tap calls the subclass's onImageClicked before closing.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.elrotor.mobile.xhnnews.R
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description:全屏活动弹窗
 *  autoDismiss 8.5秒自动消失
 */
@SuppressLint("ViewConstructor")
abstract class FullActivityPopupView(context: Context,
                                     private val url: Drawable)
    : CenterPopupView(context), View.OnClickListener {

    /**
     * Resolved on first access, which happens in onTick after the layout exists; the !! throws if
     * the layout has no tvTime view.
     */
    val tvTime: TextView by lazy { findViewById<TextView>(R.id.tvTime)!! }

    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivBg)!!.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.ivClose)!!.setOnClickListener(this)

        // 动图只播放一次
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && url is AnimatedImageDrawable) {
            url.setRepeatCount(0)
        }

        Glide.with(this.context)
                .load(url)
                .into(findViewById<ImageView>(R.id.ivBg)!!)
    }

    override fun onShow() {
        // 倒计时展示逻辑
        countDownTimer?.cancel()
        // Any earlier timer is cancelled first so a repeated show never runs two countdowns; with
        // 8500 ms and 1000 ms ticks, integer division of the remaining time shows 8 on the first
        // tick and counts down from there.
        countDownTimer = object : CountDownTimer(8500L, 1000) {
            override fun onFinish() {
                //关闭
                this@FullActivityPopupView.dismiss()
                this.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = (millisUntilFinished / 1000).toInt().toString()
            }
        }.start()
    }

    /**
     * Stopping the timer here keeps a pending onFinish from calling dismiss again on a popup that
     * is already closed.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getMaxWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.x320)

    override fun getImplLayoutId(): Int = R.layout.item_full_activity_dialog

    override fun onClick(v: View?) {
        when (v?.id) {
            // The subclass callback runs before dismiss(), so routing happens even though dismiss() follows.
            R.id.ivBg -> {
                onImageClicked()
                dismiss()
            }
            R.id.ivClose -> dismiss()
        }
    }

    abstract fun onImageClicked()
}
