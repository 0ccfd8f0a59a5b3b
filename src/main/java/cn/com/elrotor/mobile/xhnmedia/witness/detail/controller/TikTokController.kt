/*
 * Player controller with layout id 0, so it inflates nothing itself, and a network-warning check
 * that always returns false.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * 竖屏滑动播放的控制器：没有自己的控件，只承载列表项的控制组件，移动网络下不提示
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
