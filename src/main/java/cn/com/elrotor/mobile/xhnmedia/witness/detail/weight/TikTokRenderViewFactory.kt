/*
 * Gives the player a TextureRenderView wrapped in a delegate that overrides only setVideoSize,
 * choosing the scale type from the video's shape. Every other IRenderView call goes straight to
 * the wrapped view.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.weight

import android.content.Context
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * 竖屏滑动播放的画面：竖视频铺满裁切，横视频按原比例居中
 */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = TikTokRenderView(TextureRenderView(context))

    private class TikTokRenderView(private val proxy: IRenderView) : IRenderView by proxy {
        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            // Zero or negative sizes are dropped entirely. Example: 720×1280 gets center crop,
            // while 1920×1080 and 1080×1080 keep the default scale.
            if (videoWidth > 0 && videoHeight > 0) {
                proxy.setVideoSize(videoWidth, videoHeight)
                proxy.setScaleType(if (videoHeight > videoWidth) BaseVideoView.SCREEN_SCALE_CENTER_CROP
                else BaseVideoView.SCREEN_SCALE_DEFAULT)
            }
        }
    }
}
