package host

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.util.ReflectionHelpers

/**
 * The system's process table: the app's process carries the name its manifest gives it (the application's
 * android:process, else the package), as on a device; Robolectric's own table names it after the package.
 */
@Implements(ActivityManager::class)
class HostActivityManager : ShadowActivityManager() {
    @Implementation
    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        val name = ReflectionHelpers.getField<Context>(this, "context").applicationInfo.processName
        return super.getRunningAppProcesses().onEach { if (it.pid == Process.myPid() && name != null) it.processName = name }
    }
}
