/*
 * Event carrying the floating audio view's play state as an Int, defaulting to 0.
 */
package cn.com.elrotor.mobile.common.rxbusevent.audiofloat

/**
 * 音频播放视图 view 状态
 */
class AudioFloatPlayStateEvent {
    var playState = 0

    constructor() {}
    constructor(playState: Int) {
        this.playState = playState
    }
}
