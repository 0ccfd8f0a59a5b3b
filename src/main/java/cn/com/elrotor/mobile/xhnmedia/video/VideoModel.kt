/*
 * Fetches the video channel list from the remote API, converts it into a channel package for the
 * caller, and caches the channels in a local database table. When the API call succeeds, the
 * callback's onSuccess gets the converted package and the cache is then replaced. On any other
 * response, the callback's onFailure receives a package holding whatever channels are cached.
 * convertBean is the mapping step between the network bean and the stored VideoChannel rows.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import android.content.Context
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.db.MediaDBHelper
import cn.com.elrotor.mobile.xhnmedia.video.bean.XhnCloudVideoChannelPackage
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel
import cn.com.elrotor.mobile.xhnmedia.video.xhnrmt.XhnRmtVideoApiInterface
import cn.com.elrotor.mobile.xhnmedia.video.xhnrmt.XhnRmtVideoChannelsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoModel(context: Context?) {

    /**
     * 缓存云视听频道数据
     */
    fun replaceChannels(list: List<VideoChannel>?) {
        // A null list leaves the cache untouched, while an empty list clears it.
        list?.let {
            val dao = MediaDBHelper.getInstance().getCachedDao(VideoChannel::class.java)
            // Deleting every row before inserting leaves the table holding exactly the new list
            // rather than a merge with older channels.
            dao.delete(dao.queryForAll())
            dao.create(list)
        }
    }

    /**
     * 获取云视听频道列表
     */
    fun getXhnVideoChannel(callbackInterface: BaseCallbackInterface<XhnCloudVideoChannelPackage>) {
        GlobalScope.launch {
            val videoApi =
                XhnRmtApi.instance.createService(XhnRmtVideoApiInterface::class.java)
            when (val response = videoApi.getChannels("shiting")) {
                is NetworkResponse.Success -> {
                    // Conversion, callback and cache write all run on the IO dispatcher, so the
                    // callbacks are invoked off the main thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        val channelPackage = convertBean(response.body)
                        if (channelPackage != null) {
                            callbackInterface.onSuccess(channelPackage)
                            // The caller is notified before the cache is rewritten.
                            replaceChannels(channelPackage.list)
                        } else {
                            // convertBean returns null only for a null body; in that case the
                            // failure carries a freshly constructed package.
                            callbackInterface.onFailure(XhnCloudVideoChannelPackage())
                        }
                    }
                }
                else -> {
                    GlobalScope.launch(Dispatchers.IO) {
                        val channelPackage = XhnCloudVideoChannelPackage()
                        // Even on failure, the package carries the last cached channels read from
                        // the database.
                        channelPackage.list = MediaDBHelper.getInstance()
                            .getCachedDao(VideoChannel::class.java).queryForAll()
                        callbackInterface.onFailure(channelPackage)
                    }
                }
            }
        }
    }

    fun convertBean(model: XhnRmtVideoChannelsBean?): XhnCloudVideoChannelPackage? {
        if (model == null) {
            return null
        }
        val channelPackage = XhnCloudVideoChannelPackage()
        val list: MutableList<VideoChannel> = ArrayList()
        // A null or empty data list still yields a package with an empty list rather than null.
        // For example, three data entries give three channels in the same order.
        if (model.data != null && model.data!!.size > 0) {
            var i = 0
            val size: Int = model.data!!.size
            while (i < size) {
                val channel = VideoChannel()
                channel.classid = model.data!![i].classId
                channel.title = model.data!![i].className
                channel.type = model.data!![i].type
                list.add(channel)
                i++
            }
        }
        channelPackage.list = list
        return channelPackage
    }
}
