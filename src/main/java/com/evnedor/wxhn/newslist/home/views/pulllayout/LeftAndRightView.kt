/*
 * Inflates a text-and-arrow layout into itself, then swaps the label text while animating the
 * arrow's rotation with a bounce over ANIMATION_DURATION milliseconds. showFirstLabel turns the
 * arrow to rotationLess and showSecondLabel to rotationMore. expand and collapse swap those two
 * targets and then call showFirstLabel, so the angle each label uses depends on which of them ran
 * last.
 */
package com.evnedor.wxhn.newslist.home.views.pulllayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.R

class LeftAndRightView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Start as 180 and 0, so until expand is called, showFirstLabel turns the arrow to 0 degrees
     * and showSecondLabel turns it to 180.
     */
    private var rotationMore = 180f
    private var rotationLess = 0f

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_left_and_right, this, true)
    }

    fun showFirstLabel(text: String = context.getString(R.string.jx_jump_more1)) {
        (findViewById<View>(R.id.tv) as VocTextView).text = text
        (findViewById<View>(R.id.ivArrow) as ImageView).animate()
                .rotation(rotationLess).setDuration(ANIMATION_DURATION)
                .setInterpolator(BounceInterpolator())
                .start()
    }

    fun showSecondLabel(text: String = context.getString(R.string.jx_jump_more2)) {
        (findViewById<View>(R.id.tv) as VocTextView).text = text
        (findViewById<View>(R.id.ivArrow) as ImageView).animate()
                .rotation(rotationMore)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(BounceInterpolator())
                .start()
    }

    /**
     * Reverses the initial mapping: afterwards showFirstLabel rotates to 180 and showSecondLabel
     * rotates to 0.
     */
    fun expand(){
        rotationMore = 0f
        rotationLess = 180f
        showFirstLabel()
    }

    fun collapse(){
        rotationMore = 180f
        rotationLess = 0f
        showFirstLabel()
    }

    /**
     * Sets the label only and leaves the arrow at whatever rotation it last animated to.
     */
    fun setText2(text: String = context.getString(R.string.jx_jump_more1)) {
        (findViewById<View>(R.id.tv) as VocTextView).text = text
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 300
    }
}
