package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.Hot24HourBroadcastComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.morning.GoodMorningBroadcastComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper.NewsPaperBroadcastComposable

import kotlin.jvm.internal.Lambda

/**
 * Maps a pager page index to its broadcast screen, passing the list entry at that index as its
 * title.
 */
internal class AiBroadcastActivityAiBroadcastComposableClosure1x3(private val list: List<String>) :
    Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // This body has no skip check, so the chosen page is composed on every call.
        if (isTraceInProgress()) {
            traceEventStart(1287873311, changed, -1, "cn.com.elrotor.mobile.xhnnews.aibroadcast.AiBroadcastActivity.AiBroadcastComposable.<anonymous>.<anonymous> (AiBroadcastActivity.kt:128)")
        }
        // the page index picks the broadcast shown, titled by the matching list entry
        when (page) {
            // Page 0 reads list[0], so the list must be non-empty whenever this page is shown.
            0 -> {
                composer.S(-687658366)
                Hot24HourBroadcastComposable(list[0], composer, 0)
                composer.o0()
            }

            // Pages 1 and 2 share one composable and differ only by the number passed with the
            // title.
            1 -> {
                composer.S(-687658290)
                GoodMorningBroadcastComposable(list[1], 1, composer, 0b110000)
                composer.o0()
            }

            2 -> {
                composer.S(-687658202)
                GoodMorningBroadcastComposable(list[2], 2, composer, 0b110000)
                composer.o0()
            }

            // Page 3 reads list[3]; a list shorter than four entries fails here once this page is
            // composed.
            3 -> {
                composer.S(-687658114)
                NewsPaperBroadcastComposable(list[3], composer, 0)
                composer.o0()
            }

            else -> {
                // Any other page index renders nothing, so extra titles beyond four show an empty
                // page.
                composer.S(-687658046)
                composer.o0()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
