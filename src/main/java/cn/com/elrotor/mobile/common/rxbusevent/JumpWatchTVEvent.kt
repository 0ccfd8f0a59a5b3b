package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 看电视
 */
class JumpWatchTVEvent
