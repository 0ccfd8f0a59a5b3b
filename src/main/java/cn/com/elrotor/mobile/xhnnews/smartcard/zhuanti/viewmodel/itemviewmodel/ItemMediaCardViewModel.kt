/*
 * Keeps a card's media entries in a SnapshotStateList, so Compose code reading mediaList
 * recomposes when entries are added or removed.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/**
 * 媒体号卡片
 */
class ItemMediaCardViewModel: BaseViewModel() {
    var mediaList = SnapshotStateList<SmartCardMediaData>()
}
