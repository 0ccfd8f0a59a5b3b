package cn.com.elrotor.mobile.common.rxbusevent

/**
 * The column stays null unless the sender sets it after construction.
 */
class JumpColumnEvent{
    var column : String? = null
}
