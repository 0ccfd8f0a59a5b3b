/*
 * Shows a news-list Fragment inside Compose, filling all available width and height.
 * INewsListFragmentService is loaded at runtime and asked for a list whose params carry the
 * recommend-page type string. The returned Fragment is wrapped in a FragmentView so VocAndroidView
 * can host it as an Android view.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.recommend

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType

@Composable
fun XinHuNanHaoRecommendPageComposable() {
    // The factory receives the Android context used to build the FragmentView. The `!!` throws
    // NullPointerException when the service returns no fragment.
    VocAndroidView(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        factory = { ctx ->
            val fragment =
                VocServiceLoader.load(INewsListFragmentService::class.java)
                    .createNewsListFragment(
                    NewsListParams().apply {
                        // Only the type field is set, so every other NewsListParams field keeps
                        // its default.
                        type = NewsListStringType.XHNH_RECOMMEND_PAGE.value
                    }
                )
            FragmentView(ctx, fragment!!)
        }
    )
}
