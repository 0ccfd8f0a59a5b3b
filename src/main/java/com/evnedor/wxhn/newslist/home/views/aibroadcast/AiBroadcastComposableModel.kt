/*
 * Holds one AI broadcast's data in plain mutable fields and three item lists; only textState is
 * Compose state, so other changes alone trigger no recomposition.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class AiBroadcastComposableModel : BaseViewModel() {
    var id: String? = null
    var title: String? = null
    var broadcastItems: MutableList<AiBroadcastItem> = ArrayList()
    var recommendItems: MutableList<AiBroadcastItem> = ArrayList()
    var playlistItems: MutableList<AiBroadcastItem> = ArrayList()
    var status: String = ""
    var morningNewsMoreLink: String? = null
    /**
     * Read through value so composables recompose when it changes.
     */
    var textState: MutableState<String> = mutableStateOf("");
}
