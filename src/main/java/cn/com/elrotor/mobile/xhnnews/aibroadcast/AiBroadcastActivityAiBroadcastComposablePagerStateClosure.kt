/*
 * Gives the pager its page count, read as list's size on each call.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import kotlin.jvm.internal.Lambda

internal class AiBroadcastActivityAiBroadcastComposablePagerStateClosure(private val list: List<String>) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int = list.size
}
