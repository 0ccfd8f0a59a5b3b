package cn.com.elrotor.mobile.base.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * 获取依赖的FragmentActivity
 */
fun Context.fragmentActivity(): FragmentActivity? {
    // Follows at most 19 wrapper levels. A Context that is not a ContextWrapper before a
    // FragmentActivity is found returns null.
    var ctx = this
    var levelsLeft = 20
    while (--levelsLeft > 0) {
        if (ctx !is FragmentActivity) {
            ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
        } else {
            return ctx
        }
    }
    return ctx as? FragmentActivity
}

/**
 * 获取依赖的lifecycleOwner，基于Activity
 */
fun Context.lifecycleOwner(): LifecycleOwner? {
    // Same walk, but up to 20 levels, stopping at the first LifecycleOwner. Returns null if none
    // is found within the limit.
    var ctx = this
    var levelsLeft = 20
    while (levelsLeft-- > 0) {
        if (ctx !is LifecycleOwner) {
            ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
        } else {
            return ctx
        }
    }
    return ctx as? LifecycleOwner
}
