/*
 * Models a playable video entry and builds it from a JSON string. parser reads the top-level
 * fields and each item of the data array into Video objects, then sets video to the last list
 * entry through lastVideo. Instances are Serializable and also listen to a video view. Each play
 * state is pushed into a Compose MutableState, which is transient and is recreated as idle after
 * deserialization.
 */
package cn.com.elrotor.mobile.common.beans

import android.text.TextUtils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.composebase.mvvm.composablemodel.Exclude
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.common.utils.Tools

import java.io.ObjectInputStream
import java.io.Serializable

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@NotProguard
class VideoPackage : Serializable, BaseVideoView.OnStateChangeListener {

    @JvmField
    var id = ""

    // 视频id
    var vid = ""

    //直播列表标题
    var head =""
    //是否属于vip专区视频
    var isVip = "0"
    //视频标题
    @JvmField
    var title = ""
    //详情介绍
    var content = ""
    //图片播放时期
    @JvmField
    var cover = ""
    //小视频播放链接
    var miniUrl = ""
    //直播源
    var liveUrl = ""
    //跳转到newsdetial所需id
    var newsId = ""
    //小视频跳转到websocketactivity参数
    var classId = ""
    //不同分辨率视频对应的url,参数
    @JvmField
    var videoList = ArrayList<Video>()
    //最后一个视频,即可播放视频
    @JvmField
    var video: Video = Video()
    /**
     * Kept out of serialization because a Compose state object is not part of the stored data;
     * readObject rebuilds it.
     */
    @Exclude
    @Transient
    //视频状态
    var videoPlayState: MutableState<Int> = mutableStateOf(VideoView.STATE_IDLE)

    /**
     * One playback variant. width, height and duration stay 0 and url stays empty when the source
     * item lacks those keys or does not pass the format checks.
     */
    @NotProguard
    class Video : Serializable {
        var definition: String? = null
        @JvmField
       var definition_text: String? = null
        @JvmField
        var duration = 0

        var height = 0
        var width = 0

        @JvmField
        var url = ""
    }

    /**
     * Called by the video view on each play state change. Writing the MutableState lets
     * composables that read videoPlayState recompose.
     */
    override fun onPlayStateChanged(playState: Int) {
        videoPlayState.value = playState
    }

    /**
     * Java deserialization hook. The transient state field would be left null after
     * defaultReadObject, so it is reset to idle here.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        videoPlayState = mutableStateOf(VideoView.STATE_IDLE)
    }

    override fun onPlayerStateChanged(playerState: Int) {


    }

    companion object {
        /**
         * Returns the final entry of videoList, or a fresh empty Video when vp is null or the list
         * is empty, so callers never get null. For example, a list with three entries gives the
         * one at index 2.
         */
        fun lastVideo(vp: VideoPackage?): VideoPackage.Video {
            var video: VideoPackage.Video? = null
            if (vp != null && vp.videoList.size > 0) {
                video = vp.videoList[vp.videoList.size - 1]
            }
            return video ?: VideoPackage.Video()
        }

        @JvmStatic
        fun parser(video: String): VideoPackage {
            val vp = VideoPackage()
            // Empty input or a bare empty array yields a default package with no videos and an
            // empty Video.
            if (TextUtils.isEmpty(video) || "[]" == video) {
                return vp
            }
            try {
                val jsonObject = JSONObject(video)
                if (jsonObject.has("title")) {
                    vp.title = jsonObject.getString("title")
                }
                if (jsonObject.has("cover")) {
                    vp.cover = jsonObject.getString("cover")
                }
                if (jsonObject.has("mini_url")) {
                    vp.miniUrl = jsonObject.getString("mini_url")
                }
                if (jsonObject.has("vid")) {
                    vp.vid = jsonObject.getString("vid")
                }
                // The list is replaced rather than appended to, so the package holds only items
                // from this JSON.
                vp.videoList = ArrayList()
                if (jsonObject.has("data")) {
                    val jsonArray = jsonObject.getJSONArray("data")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val item = jsonArray.getJSONObject(i)
                        val video = Video()
                        if (item.has("definition")) {
                            video.definition = item.getString("definition")
                        }
                        // Duration accepts an integer string or one that passes Tools.isDouble. A
                        // decimal is truncated toward zero by toInt, so 12.7 would become 12. When
                        // both checks pass, the second write wins.
                        if (item.has("duration")) {
                            if (Tools.isInteger(item.getString("duration"))) {
                                video.duration = item.getInt("duration")
                            }
                            if (Tools.isDouble(item.getString("duration"))) {
                                video.duration = item.getDouble("duration").toInt()
                            }
                        }
                        // Height and width are taken only when Tools.isInteger accepts the string
                        // form; otherwise they stay 0.
                        if (item.has("height") && Tools.isInteger(item.getString("height"))) {
                            video.height = item.getInt("height")
                        }
                        if (item.has("width") && Tools.isInteger(item.getString("width"))) {
                            video.width = item.getInt("width")
                        }
                        if (item.has("url")) {
                            video.url = item.getString("url")
                        }
                        if (item.has("definition_text")) {
                            video.definition_text = item.getString("definition_text")
                        }
                        vp.videoList.add(video)
                    }
                }
                // Set after the loop, so video is the last data item. With no data key, it is an
                // empty Video.
                vp.video = lastVideo(vp)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return vp
        }
    }
}
