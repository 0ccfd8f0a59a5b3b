/*
 * A banner video controller whose three constructors just forward to BaseVideoController and whose
 * getLayoutId returns 0 instead of a layout resource.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview

import android.content.Context
import android.util.AttributeSet

import xyz.doikki.videoplayer.controller.BaseVideoController

class BannerVideoController : BaseVideoController {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun getLayoutId(): Int {
        return 0
    }

}
