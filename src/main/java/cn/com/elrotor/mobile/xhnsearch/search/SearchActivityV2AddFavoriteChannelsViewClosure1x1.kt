/*
 * Wraps FavoriteChannelsContent in XhnTheme with a false first argument, building a new content
 * object from the same channel list on each composition.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel

internal class SearchActivityV2AddFavoriteChannelsViewClosure1x1(private val channels: List<OftenChannel>?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        XhnTheme(false, FavoriteChannelsContent(channels))
    }
}
