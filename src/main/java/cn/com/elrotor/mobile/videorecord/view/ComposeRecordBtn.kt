package cn.com.elrotor.mobile.videorecord.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The record button: shows whether a section is being recorded. */
class ComposeRecordBtn(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun showRecordingState() {
        isSelected = true
    }

    fun showPausedState() {
        isSelected = false
    }
}
