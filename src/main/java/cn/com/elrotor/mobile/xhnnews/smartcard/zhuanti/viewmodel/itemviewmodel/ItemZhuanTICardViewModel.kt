/*
 * Keeps a card's topic entries in a SnapshotStateList, so Compose code reading topicList
 * recomposes whenever its items change.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic

/**
 * 主页-专题卡片
 */
class ItemZhuanTICardViewModel: BaseViewModel() {
    var topicList = SnapshotStateList<SmartCardTopic>()
}
