/*
 * Event carrying one mutable integer state, exposed through the state1 property.
 */
package cn.com.elrotor.mobile.common.rxbusevent

class WitnessSubmitStateEvent(state: Int) {
    private var state = 0

    init {
        this.state = state
    }

    var state1: Int
        get() = state
        set(state) {
            this.state = state
        }
}
