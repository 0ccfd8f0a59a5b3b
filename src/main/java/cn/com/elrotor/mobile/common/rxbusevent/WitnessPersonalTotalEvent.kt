package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 个人主页数据
 */
 class WitnessPersonalTotalEvent(var userTotal: String?, var isVip: Boolean, var status: String?)
