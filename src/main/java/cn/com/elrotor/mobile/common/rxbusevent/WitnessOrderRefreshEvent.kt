package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : //杂家随记刷新列表
 */
 class WitnessOrderRefreshEvent(var order:Int = 0)
