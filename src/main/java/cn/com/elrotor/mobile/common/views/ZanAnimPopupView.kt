/*
 * Plays a one-shot like animation as a centre popup over whichever activity is in the foreground.
 */
package cn.com.elrotor.mobile.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 点赞动画: a liked heart over the current screen that grows and fades out, then closes itself.
 */
@SuppressLint("ViewConstructor")
class ZanAnimPopupView(context: Context) : CenterPopupView(context) {
    override fun onShow() {
        val heart = ImageView(context).apply { setImageResource(R.drawable.ic_xs_zan_on) }
        setImplView(heart)
        // Over 600 ms the heart grows to 1.6 times its size while fading to transparent, and the
        // end action then dismisses the popup.
        heart.animate().scaleX(1.6f).scaleY(1.6f).alpha(0f).setDuration(600).withEndAction { dismiss() }.start()
    }

    companion object {
        @JvmStatic
        fun showZanAnimation() {
            // With no foreground activity nothing is shown.
            val activity = ForegroundManager.getInstance().currentActivity ?: return
            val builder = XPopup.Builder(activity)
            builder.popupInfo.hasShadowBg = false
            // Each call builds a fresh popup, and the dismissed one is destroyed rather than kept.
            builder.popupInfo.isDestroyOnDismiss = true
            builder.asCustom(ZanAnimPopupView(activity)).show()
        }
    }
}
