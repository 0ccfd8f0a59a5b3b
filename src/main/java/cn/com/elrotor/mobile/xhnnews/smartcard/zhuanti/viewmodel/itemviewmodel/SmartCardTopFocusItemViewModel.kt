/*
 * Holds the focus count in observable Int state, starting at focusCount (default 0), so readers
 * recompose when it changes.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import androidx.compose.runtime.mutableIntStateOf

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class SmartCardTopFocusItemViewModel(focusCount: Int = 0) : BaseViewModel() {
    val focusCountState =  mutableIntStateOf(focusCount)
}
