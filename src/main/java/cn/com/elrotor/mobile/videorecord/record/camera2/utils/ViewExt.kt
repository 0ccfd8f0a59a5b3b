package cn.com.elrotor.mobile.videorecord.record.camera2.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Lays the recorder out under the system bars, which are made transparent. */
fun Window.setupWindow() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}

/** Calls [block] with the view and each new set of window insets. */
fun View.onApplyInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets)
        insets
    }
}

fun View.setBottomMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin
        layoutParams = it
    }
}

fun View.setBottomPadding(padding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

/**
 * Turns the toggle from [initValue] to its other value: the button turns by [degrees], shows
 * [onValue] when it was on and [offValue] when it was off, and [onToggle] gets the new value.
 */
fun ImageView.animateToggle(
    initValue: Boolean,
    degrees: Float,
    @DrawableRes onValue: Int,
    @DrawableRes offValue: Int,
    onToggle: (Boolean) -> Unit
) {
    animate().rotationY(if (initValue) 0f else degrees).setDuration(200).start()
    setImageResource(if (initValue) onValue else offValue)
    onToggle(!initValue)
}
