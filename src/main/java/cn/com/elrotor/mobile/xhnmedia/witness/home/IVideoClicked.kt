package cn.com.elrotor.mobile.xhnmedia.witness.home

/**
 * 目击者列表中点击了第 index 个视频
 */
interface IVideoClicked {
    fun onVideoClicked(index: Int)
}
