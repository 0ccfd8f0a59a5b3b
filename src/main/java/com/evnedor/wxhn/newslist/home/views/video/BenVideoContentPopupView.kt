/*
 * Bottom popup that shows a title and a body text in the dialog_ben_video_content_layout, filling
 * both from the constructor strings when created.
 */
package com.evnedor.wxhn.newslist.home.views.video

import android.content.Context

import cn.com.elrotor.mobile.base.widget.VocTextView

import com.evnedor.wxhn.newslist.R
import com.lxj.xpopup.core.BottomPopupView

class BenVideoContentPopupView(
    context: Context,
    var title: String,
    var content: String
) : BottomPopupView(context) {
    /**
     * Both ids must exist in the layout returned by getImplLayoutId, or the lookup fails.
     */
    override fun onCreate() {
        findViewById<VocTextView>(R.id.tv_title).text = title
        findViewById<VocTextView>(R.id.tv_content).text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ben_video_content_layout
    }
}
