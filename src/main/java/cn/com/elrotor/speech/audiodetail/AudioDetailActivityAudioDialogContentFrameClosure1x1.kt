/*
 * When called, sets the shared Boolean state to false, and calling it again leaves it false.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.runtime.MutableState

class AudioDetailActivityAudioDialogContentFrameClosure1x1(private val state: MutableState<Boolean>) : () -> Unit {
    private fun hideDialog() { state.value = false }
    override fun invoke() = hideDialog()
}
