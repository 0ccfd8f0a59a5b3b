/*
 * Turns a key function on items into a key lookup by index, passing items[index] to keyFunction.
 * An index outside the list throws.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel

class AudioChannelActivityAudioChannelComposableInvokeInlinedItemsDefaultClosure1x2(val keyFunction: (AiBroadcastViewModel) -> Any, val items: List<AiBroadcastViewModel>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyFunction(items[index])
    }

}
