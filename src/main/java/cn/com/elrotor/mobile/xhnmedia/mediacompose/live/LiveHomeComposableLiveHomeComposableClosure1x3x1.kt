/*
 * Callback object for any slot typed () -> Unit; each call asks the held view model to refresh.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model.LiveHomeComposeViewModel

internal class LiveHomeComposableLiveHomeComposableClosure1x3x1(private val model: LiveHomeComposeViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
