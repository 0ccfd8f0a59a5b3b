/*
 * A submit button with two images, a full one and a compact one, that switches between them using
 * scale animations. state records which image shows; the two switch methods only act when state
 * shows the other image, so repeated calls do not restart animations. Both images start the submit
 * screen, but only when the login check passes. Each constructor inflates the layout, sets the
 * click listeners and loads the animations.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.submitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnmedia.R

/**
 * 类描述：拍客投稿按钮
 */
class SubmitView : FrameLayout {
    /**
     * Looked up on first use; reads here are only valid once the constructor has added the
     * inflated layout.
     */
    private val witness_submit_show by lazy {
        findViewById<View>(R.id.witness_submit_show) as ImageView
    }
    private val witness_submit_hide by lazy {
        findViewById<View>(R.id.witness_submit_hide) as ImageView
    }

    //0隐藏，1全显示
    var state = 1
    /**
     * Must be set by loadAnimations before either switch method runs, or the lateinit read throws;
     * every constructor does this.
     */
    lateinit var showAnimation: Animation
    lateinit var hideAnimation: Animation

    constructor(context: Context) : super(context) {
        // Inflated with attachToRoot false and then added with addView, so the layout is added to
        // this view once.
        val inflater: LayoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.item_witness_submit_view, this, false))
        witness_submit_show.setOnClickListener { performLoginAction() }
        witness_submit_hide.setOnClickListener { performLoginAction() }
        loadAnimations()
    }

    /**
     * Swaps the full image for the compact one; when state is already 0 it does nothing.
     */
    fun showHideButton() {
        if (state == 1) {
            state = 0
            witness_submit_hide.startAnimation(showAnimation)
            witness_submit_hide.visibility = VISIBLE
            witness_submit_show.startAnimation(hideAnimation)
            witness_submit_show.visibility = GONE
        }
    }

    /**
     * Calling this again replaces both animation objects.
     */
    fun loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.witness_scale_animation_show)
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.witness_scale_animation_hide)
    }

    fun showShowButton() {
        if (state == 0) {
            state = 1
            witness_submit_show.startAnimation(showAnimation)
            witness_submit_show.visibility = VISIBLE
            witness_submit_hide.startAnimation(hideAnimation)
            witness_submit_hide.visibility = GONE
        }
    }

    /**
     * When checkLogin returns false, this method starts nothing.
     */
    fun performLoginAction() {
        if (CommonTools.checkLogin()) {
            SPIInstance.mediaService.startSubmitActivity()
        }
    }

    /**
     * Same setup as the one-argument constructor; this one also accepts XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.item_witness_submit_view, this, false))
        witness_submit_show.setOnClickListener { performLoginAction() }
        witness_submit_hide.setOnClickListener { performLoginAction() }
        loadAnimations()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater: LayoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.item_witness_submit_view, this, false))
        witness_submit_show.setOnClickListener { performLoginAction() }
        witness_submit_hide.setOnClickListener { performLoginAction() }
        loadAnimations()
    }
}
