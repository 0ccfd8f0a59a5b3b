package cn.com.elrotor.mobile.common.rxbusevent

/**
 * 跳转三农跳转
 */
class JumpServiceEvent(var type:String)
