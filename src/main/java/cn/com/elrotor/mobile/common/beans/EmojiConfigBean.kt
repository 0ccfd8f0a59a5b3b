/*
 * Models the emoji config response. Its data holds a has_emoji value and a list of emoji packs,
 * and each pack holds its own list of single emoji entries.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

/**
 * 表情接口返回data
 */
@NotProguard
class EmojiConfigBean : VocBaseResponse(){
    /**
     * Stays null when the parsed response has no data object, so check it before reading animoji.
     */
    var data: DataBean? = null

    @NotProguard
    class DataBean {
        var has_emoji = 0
        var animoji = arrayListOf<EmojiListBean>()
    }

    /**
     * 一个表情包
     */
    @NotProguard
    class EmojiListBean: Serializable {
        var icon: String = ""
        var name: String = ""
        var package_id: String = ""
        var gif_list = arrayListOf<EmojiDataBean>()
    }

    /**
     * 一个表情
     */
    @NotProguard
    class EmojiDataBean : Serializable {
        var gif: String = ""
        var small_pic: String = ""
        var text: String = ""
    }
}
