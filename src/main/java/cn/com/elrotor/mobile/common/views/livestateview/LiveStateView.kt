/*
 * A badge that shows a live-stream state from a string code by changing its background, label,
 * Lottie animation and green marker. It inflates its own binding layout once and adds it as its
 * single child. setLiveState then reconfigures those child views on every call. Each known state
 * makes the badge visible again, because an earlier unknown code may have hidden it.
 */
package cn.com.elrotor.mobile.common.views.livestateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.ItemLiveStateViewBinding

/**
 * 直播状态角标
 */
class LiveStateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The codes are strings matched exactly in setLiveState; any other value, including null,
     * hides the badge.
     */
    companion object {
        const val STATE_PREVIEW = "1" // 直播预告
        const val STATE_LIVE = "2" //直播中
        const val STATE_REVIEW = "3" //直播回放
        const val STATE_SLOW_LIVE = "4" //慢直播
    }

    /**
     * The layout is inflated with attachToRoot false and then added in init, so its root becomes
     * this FrameLayout's only child.
     */
    private var binding: ItemLiveStateViewBinding =
        ItemLiveStateViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )

    init {
        addView(binding.root)
    }

    fun setLiveState(state: String?) {
        when (state) {
            //直播预告
            STATE_PREVIEW -> {
                visibility = VISIBLE
                binding.rootLayout.setBackgroundResource(R.drawable.bg_live_0)
                binding.lottieView.cancelAnimation()
                binding.lottieView.visibility = GONE
                binding.viewGreen.visibility = GONE
                binding.stateTextView.text = "直播预告"
            }
            //直播中
            STATE_LIVE -> {
                visibility = VISIBLE
                binding.rootLayout.setBackgroundResource(R.drawable.bg_live_1)
                binding.lottieView.visibility = VISIBLE
                // Only the live state plays the animation; every other branch cancels it, so a
                // badge switched away from live does not keep animating.
                binding.lottieView.playAnimation()
                binding.viewGreen.visibility = GONE
                binding.stateTextView.text = "直播中"
            }
            //直播回放
            STATE_REVIEW -> {
                visibility = VISIBLE
                binding.rootLayout.setBackgroundResource(R.drawable.bg_live_2)
                binding.lottieView.cancelAnimation()
                binding.lottieView.visibility = GONE
                binding.viewGreen.visibility = GONE
                // Unlike the other states, this label comes from a string resource.
                binding.stateTextView.text = resources.getString(R.string.lives_review_text)
            }
            // 慢直播
            STATE_SLOW_LIVE -> {
                visibility = VISIBLE
                binding.rootLayout.setBackgroundResource(R.drawable.bg_live_3)
                binding.lottieView.cancelAnimation()
                binding.lottieView.visibility = GONE
                binding.viewGreen.visibility = VISIBLE
                binding.stateTextView.text = "慢直播"
            }
            else -> {
                // The animation is cancelled before hiding, so it does not keep running behind a
                // gone badge.
                binding.lottieView.cancelAnimation()
                visibility = GONE
            }
        }
    }

}
