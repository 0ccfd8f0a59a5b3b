package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : //暂停新闻视频
 */
 class PauseHomePlayVideoEvent
