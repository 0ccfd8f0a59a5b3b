/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body in an open class, so a
 * subclass registered with an Application overrides only the lifecycle events it needs while the
 * rest do nothing.
 */
package cn.com.elrotor.mobile.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 自定义生命周期
 */
open class SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
