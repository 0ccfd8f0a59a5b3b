/*
 * Handles slider value changes by writing the new value into shared state and marking a drag as in
 * progress.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.runtime.MutableState

internal class AudioDetailActivityContentClosure1x1x3x1x1(private val isDragging: MutableState<Boolean>, private val sliderValue: MutableState<Float>) : (Float) -> Unit {
    fun updateSliderValue(value: Float) {
        // Nothing in this class sets the flag back to false.
        isDragging.value = true
        sliderValue.value = value
    }

    override fun invoke(value: Float) {
        updateSliderValue(value)
    }
}
