package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 本科
 */
class BenKeTmpEvent
