/*
 * A callback with no arguments that, when invoked, tells the owning activity's view model to
 * refresh.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

internal class AudioChannelActivityContentClosure3x1(
    private val activity: AudioChannelActivity,
) : Function0<Unit> {
    fun refreshViewModel() {
        activity.viewModel.refresh()
    }

    override fun invoke() {
        refreshViewModel()
    }
}
