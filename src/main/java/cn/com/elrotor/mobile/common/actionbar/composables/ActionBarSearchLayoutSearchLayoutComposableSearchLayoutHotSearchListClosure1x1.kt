/*
 * Builds the rotating search hint list by cycling through the downloaded hot-search names and
 * inserting a frequent-channel entry before every third one.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import java.util.Collections

internal object ActionBarSearchLayoutSearchLayoutComposableSearchLayoutHotSearchListClosure1x1 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        //随机插入热搜
        val listInert = ArrayList<String>()// 待插入的搜索列表
        val hotSearchList = ArrayList<String>() //已经下载好热搜
        for (hotSearch in HotSearchInstance.hotSearchList) {
            hotSearchList.add(hotSearch.name)
        }
        val oftenChannelInfos = SharedPreferencesTools.getOftenChannels() //已选择频道

        //数据准备完成，进行随机
        var j = 0
        var i = 0
        // Runs size*10+1 passes: 3 hot searches give 31 hot entries plus 11 channel entries, and
        // an empty hot list still runs one pass.
        while (i <= hotSearchList.size * 10) {
            if (i % 3 == 0 && oftenChannelInfos.size > 0) {
                // Reshuffles each time j wraps around, so every channel appears once per round.
                if (j % oftenChannelInfos.size == 0) {
                    Collections.shuffle(oftenChannelInfos)
                }
                // Throws if a channel name is null.
                val name =
                    oftenChannelInfos[j % oftenChannelInfos.size].channelName!!
                listInert.add("常去频道·$name")
                j++
            }
            if (hotSearchList.size > 0) {
                listInert.add(hotSearchList[i % hotSearchList.size])
            }
            i++
        }
        return listInert
    }
}
