package cn.com.elrotor.mobile.xhnsearch.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel

/**
 * Wraps the favourite channels content in the app theme; channels is forwarded unchanged, so a
 * null list fails inside the content.
 */
internal class SearchActivityV2AddFavoriteChannelsViewClosure1x1(private val channels: List<OftenChannel>?) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 11) == 2 && composer.w()) {
            composer.f0()
        } else {
            if (ComposerKt.b0()) {
                ComposerKt.r0(2053581540, i, -1, "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2.addFavoriteChannelsView.<anonymous>.<anonymous> (SearchActivityV2.kt:132)")
            }
            // The key passed here matches the trace key the content uses, tying the stored lambda
            // to that group; false is the theme's first argument.
            XhnTheme(false, ComposableLambdaKt.b(composer, -187201717, true, FavoriteChannelsContent(channels)), composer, 48, 1)
            if (ComposerKt.b0()) {
                ComposerKt.q0()
            }
        }
    }
}
