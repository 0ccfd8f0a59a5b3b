package cn.com.elrotor.mobile.common.views

/**
 * Receives the gif the user picked (its small picture and the gif itself).
 */
interface GifClickCallBack {
    fun onGifSelected(pic: String, gif: String)
}
