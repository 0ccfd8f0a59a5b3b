/*
 * Click callback that, when invoked, passes the banner item's router value and the captured
 * context to IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.maineditorrecommend

import android.content.Context
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel
import cn.com.elrotor.mobile.common.services.IntentUtil

internal class MainEditorRecommendComposableEditorViewComposableClosure1x1x2x1(
    private val context: Context,
    private val model: EditorBannerItemViewModel
) : () -> Unit {
    override fun invoke() {
        IntentUtil.startRouter(context, model.router)
    }
}
