/*
 * Hosts the settings screen. On creation it lets the window draw behind the system bars, loads an
 * update service through VocServiceLoader and obtains a SettingViewModel. It then passes both to
 * mainView inside an XhnTheme Surface. Both must be non-null by the time setContent composes,
 * because they are dereferenced with !!.
 */
package cn.com.elrotor.loginutil.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.loginutil.setting.viewModel.SettingViewModel
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.common.services.UpdateAppService

class SettingActivityV3 : BaseSlideBackActivity() {
    var viewModel: SettingViewModel? = null
    private var updateAppService: UpdateAppService? = null
    var voidValue: Void? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing false lets content extend under the status and navigation bars instead of being
        // inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        val updateAppService = VocServiceLoader.load(UpdateAppService::class.java)
        viewModel = this.obtainViewModel()

        setContent {
            XhnTheme{
                Surface(
                    color = Color.l()
                ) {
                    mainView(viewModel!!, updateAppService!!)
                }
            }
        }
    }
}
