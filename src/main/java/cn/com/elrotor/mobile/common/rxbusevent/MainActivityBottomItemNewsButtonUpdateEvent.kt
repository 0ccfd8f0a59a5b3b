/*
 * Bundles button-state flags as public Java fields, and each constructor sets only its own subset.
 */
package cn.com.elrotor.mobile.common.rxbusevent

class MainActivityBottomItemNewsButtonUpdateEvent {
    @JvmField
    var isRefreshButtonVisible = false
    @JvmField
    var isRedDotVisible = false
    @JvmField
    var isOnlyStopAnimation = false
    @JvmField
    var eventFrom = "unknown"

    constructor(isRefreshButtonVisible: Boolean, isRedDotVisible: Boolean, eventFrom: String) {
        this.isRefreshButtonVisible = isRefreshButtonVisible
        this.isRedDotVisible = isRedDotVisible
        this.eventFrom = eventFrom
    }

    /**
     * Here both visibility flags stay false and eventFrom stays "unknown".
     */
    constructor(isOnlyStopAnimation: Boolean) {
        this.isOnlyStopAnimation = isOnlyStopAnimation
    }
}
