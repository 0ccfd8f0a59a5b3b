/*
 * Callback through which a player reports playback progress and state changes.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

interface ProgressCallBack {

    fun onProgressUpdate(duration: Int, position: Int)

    fun onPlayerStateChanged(playerState: Int)
}
