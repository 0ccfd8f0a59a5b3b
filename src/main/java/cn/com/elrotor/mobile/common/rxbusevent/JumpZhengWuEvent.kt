package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 政务
 */
class JumpZhengWuEvent
