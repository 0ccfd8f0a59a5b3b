package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : //隐藏新闻视频
 */
 class PausePlayVideoEvent
