package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 跳转到某一频道的事件
 */
class JumpNewsChannelEvent(var classId: String)
