/*
 * Two-value enum; a when over it needs only Idle and Pressing.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

/**
 * 按住说话按钮的状态：空闲 / 按下录音中
 */
enum class VoiceButtonState {
    Idle,
    Pressing
}
