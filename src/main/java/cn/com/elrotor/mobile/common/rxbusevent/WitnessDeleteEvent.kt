package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption :杂家随记删除事件
 */
 class WitnessDeleteEvent
