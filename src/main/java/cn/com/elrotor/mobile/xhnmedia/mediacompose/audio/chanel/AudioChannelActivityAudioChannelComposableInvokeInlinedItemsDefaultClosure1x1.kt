/*
 * Maps any item, including null, to null.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

object AudioChannelActivityAudioChannelComposableInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
