package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption :自己随记首页信息
 */
 class WitnessPersonalEvent(var uid: String?, var userName: String?, var userHead: String?, var isNeedRefresh: Boolean)
