package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 跳转媒体
 */
class JumpMediaEvent(var tabIndex:Int)
