/*
 * Shows a today-sign icon in the action bar, but only while points are enabled. The icon is a
 * bundled drawable or a remotely configured image, chosen from the configured URLs and the current
 * sign state. Tapping the icon opens the points URL through the umeng service. On every resume it
 * calls TodaySign.refresh() while the user is not yet signed, so signedState can flip and the icon
 * can switch. The observer that does this is registered per lifecycle owner and removed when the
 * composable leaves.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign.TodaySign
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage

@Composable
fun ActionBarTodaySignComposable() {
    // When pointsEnabledState is false the composable emits nothing and registers no lifecycle
    // observer.
    if (AppInfoManager.pointsEnabledState.value) {
        // An empty string means no themed icon is configured
        val todaySignUri = remember {
            // A negative configVersion yields an empty string even when a URL is configured, which
            // sends selection to the bundled drawables.
            derivedStateOf {
                val signedUrl = AppConfigInstance.appConfigData?.newsTopBg?.newsTopTodaySigned ?: ""
                (if (AppConfigInstance.configVersion.value >= 0 && signedUrl.isNotEmpty()) signedUrl else "")
            }
        }
        // This is kept as a separate derived state so an empty unsigned URL can fall back on its
        // own while a remote signed icon is still used.
        val todayUnSignUri = remember {
            derivedStateOf {
                val unSignUrl = AppConfigInstance.appConfigData?.newsTopBg?.newsTopTodayUnsign ?: ""
                (if (AppConfigInstance.configVersion.value >= 0 && unSignUrl.isNotEmpty()) unSignUrl else "")
            }
        }
        // The signed URL decides between bundled drawables and remote icons; an empty unsigned
        // icon falls back to the bundled one.
        val finalUri = if (todaySignUri.value == "") {
            // For example, with no signed URL configured and signedState true, the bundled signed
            // drawable is used.
            if (TodaySign.signedState.value)
                R.drawable.action_bar_today_signed
            else
                R.drawable.action_bar_today_unsign
        } else {
            // Here the model is either a String URL or an Int resource id, which is why finalUri
            // is untyped.
            if (TodaySign.signedState.value)
                todaySignUri.value
            else if (todayUnSignUri.value == "")
                R.drawable.action_bar_today_unsign
            else
                todayUnSignUri.value
        }
        // Coil's AsyncImage takes either model type, resolving a resource id locally and loading a
        // URL remotely.
        AsyncImage(model = finalUri,
            contentDescription = "今日签到",
            modifier = Modifier
                .width(scaledDp(24))
                .height(scaledDp(24))
                .clickable {
                    SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, AppInfoManager.pointsUrl)
                }
        )
        val lifeCycleOwner = LocalLifecycleOwner.current
        // Because the effect is keyed on the owner, a new owner disposes the old observer before a
        // new one is registered.
        DisposableEffect(lifeCycleOwner) {
            // 创建观察者
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    TodaySign.apply {
                        // The refresh is skipped once signed, so later resumes trigger no further
                        // refreshes.
                        if (!signedState.value) {
                            refresh()
                        }
                    }
                }
            }
            // 添加观察者
            lifeCycleOwner.lifecycle.addObserver(observer)
            // 当Compsable不再使用时移除观察者
            onDispose {
                lifeCycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
