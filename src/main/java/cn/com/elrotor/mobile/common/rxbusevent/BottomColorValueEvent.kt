package cn.com.elrotor.mobile.common.rxbusevent

/**
 * 底部导航变换颜色rxbus
 */
data class BottomColorValueEvent(val isDarkColor: Boolean)
