package cn.com.elrotor.mobile.common.rxbusevent

/**
 * 跳转千寻
 */
class JumpQXRMEvent(var type:Int)
