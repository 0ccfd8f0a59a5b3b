/*
 * Click action that looks up the news-list fragment service through VocServiceLoader and opens its
 * push list, passing a fixed title string.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x1 : () -> Unit {
    override fun invoke() {
        VocServiceLoader.load(INewsListFragmentService::class.java).openPushList("\u8981\u95fb\u63a8\u9001")
    }
}
