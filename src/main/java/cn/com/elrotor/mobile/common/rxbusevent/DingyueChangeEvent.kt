package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 订阅发生更改
 */
class DingyueChangeEvent
