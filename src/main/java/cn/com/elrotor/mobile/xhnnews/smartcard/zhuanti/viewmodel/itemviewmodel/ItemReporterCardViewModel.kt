/*
 * Keeps a card's reporter entries in a SnapshotStateList; changing its items recomposes readers,
 * but assigning a new list to reporterList does not.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardReporterData

/**
 * 记者卡片
 */
class ItemReporterCardViewModel : BaseViewModel() {
    var reporterList = SnapshotStateList<SmartCardReporterData>()
}
