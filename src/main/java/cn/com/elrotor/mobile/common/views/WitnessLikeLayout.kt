/*
 * A FrameLayout that turns touches into single-tap and double-tap callbacks and, on each double
 * tap, draws a heart at the touch point. onTouchEvent counts ACTION_DOWN events and compares their
 * times against a 200 ms window, while an ACTION_UP with at most one counted tap posts a delayed
 * check that reports a single tap only if no second tap has arrived by then. The touch handler and
 * that delayed check share clickCount and lastClickTime. Each heart is a new ImageView that plays
 * a short bounce, then a fade-and-rise, and is removed when the fade ends.
 */
package cn.com.elrotor.mobile.common.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.com.elrotor.mobile.base.R
import java.util.Random

/**
 * 双击交互逻辑
 */
class WitnessLikeLayout : FrameLayout {

    /**
     * Optional; while null, double taps still draw hearts but nobody is notified.
     */
    private var likeClickListener: LikeClickListener? = null

    /**
     * One drawable serves every heart, and its intrinsic size also sets each heart's layout size
     * and offset.
     */
    private val heartDrawable: Drawable

    private var clickCount = 0 //点击次数
    private var lastClickTime: Long = 0 //第一次点击时间
    private var currentClickTime: Long = 0 //第二次点击时间
    private val doubleClickInterval = 200L; //双击时间间隔（毫秒）

    /**
     * Each constructor repeats the same setup because the class has no primary constructor, so
     * every path must assign heartDrawable itself.
     */
    constructor(context: Context) : super(context) {
        clipChildren = false //需要关闭子View的剪切,实现溢出的效果
        heartDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_heart)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false //需要关闭子View的剪切,实现溢出的效果
        heartDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_heart)!!
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        clipChildren = false //需要关闭子View的剪切,实现溢出的效果
        heartDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_heart)!!
    }

    /**
     * 获取随机旋转角度
     */
    private fun getRandomRotate(): Float = (Random().nextInt(20) - 10).toFloat()

    /**
     * 添加爱心View
     */
    private fun addHeartView(x: Float, y: Float) {
        val params = LayoutParams(
            heartDrawable.intrinsicWidth,
            heartDrawable.intrinsicHeight
        )
        //设置点击坐标对应的顶点
        params.leftMargin = (x - heartDrawable.intrinsicWidth / 2).toInt()
        // The heart's bottom edge sits on the touch point and it is centred horizontally; for a
        // touch at (300, 400) and an 80×80 drawable, leftMargin is 260 and topMargin is 320.
        params.topMargin = (y - heartDrawable.intrinsicHeight).toInt()

        //使用imageView作为承载view
        val heart = ImageView(
            context
        )
        //设置渲染模式为Matrix，因为需要实现图片的缩放和旋转
        heart.scaleType = ImageView.ScaleType.MATRIX
        //图片按照一定角度旋转
        val matrix = Matrix()
        // Random().nextInt(20) - 10 yields a whole angle from -10 to 9 degrees, and postRotate
        // with no pivot turns the image about its top-left corner.
        matrix.postRotate(getRandomRotate())
        heart.imageMatrix = matrix
        //设置爱心图片和布局参数
        heart.setImageDrawable(heartDrawable)
        heart.layoutParams = params
        //将爱心添加到此布局中
        addView(heart)

        //第一个动画：点击处心形放大，然后变为原来大小
        val bounceAnimator = createBounceAnimation(heart)
        //第二个动画：点击处心形放大，慢慢飘摇消散消失
        val fadeOutAnimator = createFadeOutAnimation(heart)
        //两个动画串联执行
        bounceAnimator.start()
        // The listener is added after start() but still fires, because the 100 ms animation ends
        // on a later frame, not inside this call.
        bounceAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                fadeOutAnimator.start()
            }
        })
        //动画执行完毕后，将心形从ViewGroup中移除
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the view on fade end keeps repeated double taps from leaving invisible
                // hearts in the layout.
                removeView(heart)
            }

        })
    }

    /**
     * Over 500 ms the heart fades from alpha 1 to 0.1, grows to twice its size and rises 150 px.
     */
    private fun createFadeOutAnimation(view: ImageView): AnimatorSet {
        //透明度动画
        val ofAlpha: Animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f)
        //x轴方向
        val ofScaleX: Animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f)
        //y轴方向
        val ofScaleY: Animator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f)
        //y轴移动的距离
        val ofTranslateY: Animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -150f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(ofAlpha, ofScaleX, ofScaleY, ofTranslateY)
        animatorSet.duration = 500
        return animatorSet;
    }

    /**
     * 创建点赞动画
     */
    private fun createBounceAnimation(view: ImageView): AnimatorSet {
        //第一个动画，x轴方向，最开始为1.2倍原图大小，然后又1.2倍恢复到原图大小
        val ofScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1.0f);
        //第二个动画，y轴方向，最开始为1.2倍原图大小，然后又1.2倍恢复到原图大小
        val ofScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1.0f);
        val animatorSet = AnimatorSet();
        //两个动画同时执行
        animatorSet.playTogether(ofScaleX, ofScaleY);
        // The heart starts at 1.2× and settles to 1.0× within 100 ms, so the fade begins from
        // normal size.
        animatorSet.duration = 100;
        return animatorSet;
    }

    /**
     * 单击事件的监听
     */
    private fun scheduleSingleClickCheck() {
        // A Handler built without a Looper uses the calling thread's looper, here the UI thread
        // that delivers touch events.
        val handler = Handler()
        handler.postDelayed({ notifySingleClick(this) }, doubleClickInterval)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN and UP matter: DOWN counts taps, and UP decides whether a single-tap check is
        // needed.
        if (event.action == MotionEvent.ACTION_DOWN) {
            clickCount++
            if (clickCount == 1) {
                //记录第一次点击时间
                lastClickTime = System.currentTimeMillis()
            } else if (clickCount >= 2) {
                //记录第二次点击时间
                currentClickTime = System.currentTimeMillis()
                //如果两次时间间隔小于双击间隔
                if (currentClickTime - lastClickTime < doubleClickInterval) {
                    addHeartView(event.x, event.y)
                    likeClickListener?.onDoubleClick()
                    // Moving the start of the window to this tap lets a third tap within 200 ms of
                    // the second draw another heart, since clickCount is not reset here.
                    lastClickTime = currentClickTime
                } else { //更新第一次点击时间，为当前点击时间，重置点击次数
                    // The gap was too long, so this tap becomes a new first tap, and its UP will
                    // schedule a single-tap check.
                    clickCount = 1
                    lastClickTime = currentClickTime
                }
            }

        } else if (MotionEvent.ACTION_UP == event.action) {
            //点击次数不超过1次时，延迟检查是否为单击事件
            if (clickCount <= 1) {
                scheduleSingleClickCheck()
            }
        }
        // Returning true claims the whole gesture, so this layout keeps receiving the UP after
        // each DOWN.
        return true
    }

    /**
     * 设置点击监听
     */
    fun setLikeClickListener(listener: LikeClickListener) {
        likeClickListener = listener
    }

    interface LikeClickListener {
        fun onDoubleClick()

        fun onSingleClick()
    }

    companion object {
        /**
         * Runs 200 ms after UP. For example, with DOWN at 0 ms and a second DOWN at 150 ms,
         * clickCount is 2 when this runs, so no single tap is reported. With only one tap, the
         * count is reset and onSingleClick fires.
         */
        private fun notifySingleClick(witnessLikeLayout: WitnessLikeLayout) {
            //点击事件小于2次，说明没有双击，执行单击回调
            if (witnessLikeLayout.clickCount < 2) {
                witnessLikeLayout.clickCount = 0
                witnessLikeLayout.likeClickListener?.onSingleClick()
            }
        }
    }
}
