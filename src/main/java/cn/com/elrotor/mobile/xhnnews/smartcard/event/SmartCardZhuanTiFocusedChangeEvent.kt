package cn.com.elrotor.mobile.xhnnews.smartcard.event

/**
 * 专题焦点状态改变
 */
class SmartCardZhuanTiFocusedChangeEvent(var zhuanTiId: String,/*专题id*/var isFocused: Boolean)
