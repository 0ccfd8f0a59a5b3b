package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel

// 我关注的
class ItemTopFocusPicViewModel : BaseViewModel() {

}
