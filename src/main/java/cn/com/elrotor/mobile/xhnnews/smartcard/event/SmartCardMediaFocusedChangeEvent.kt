package cn.com.elrotor.mobile.xhnnews.smartcard.event

/**
 * 焦点状态改变
 */
class SmartCardMediaFocusedChangeEvent(var account_id: String,/*账号id*/var isFocused: Boolean)
