/*
 * Holds one nullable column string, exposed as a public Java field.
 */
package cn.com.elrotor.mobile.common.rxbusevent

class JumpColumnEvent{
    @JvmField var column : String? = null
}
