/*
 * Holds the string keys for the TV, TV live and radio live icons as constants.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.model

/**
 * 视媒
 */
class WatchTvModel ( ) {

    companion object{

        const val tvIcon = "tv_icon"
        const val tvLiveIcon = "tv_live_icon"
        const val radioLiveIcon = "radio_live_icon"
    }
}
