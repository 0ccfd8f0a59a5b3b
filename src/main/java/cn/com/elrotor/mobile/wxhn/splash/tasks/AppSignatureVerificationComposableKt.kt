/*
 * Runs the app signature check until it passes once, tracked by a boolean stored under prefKey.
 * While the flag is true, a SignCheck is built for the current channel or appid and checked.
 * Success clears the flag and moves to the next splash task; failure shows a dialog whose buttons,
 * and a 3 second timer, halt the app. Once the flag is false, the step passes straight to the next
 * task.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import android.os.Handler

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.video.R
import cn.com.elrotor.mobile.wxhn.splash.utils.SignCheck

/**
 * 描述：检验应用签名
 */

@Composable
fun AppSignatureVerificationComposableSection(viewModel: SplashViewModel) {

    // The flag defaults to true when absent, so a fresh install is checked; remember reads it only
    // on the first composition.
    val localPreferenceTestMode = remember {
        mutableStateOf(
            SharedPreferencesTools.getCommonBoolean(
                prefKey,
                true
            )
        )
    }
    if (localPreferenceTestMode.value) {

        // isChannelNine is tested first and takes priority over the appid. Otherwise the appid
        // string is compared case-insensitively with 91, 115 and 93, and any other value uses the
        // last fallback string.
        val signatureApc = if (ComposeBaseApplication.isChannelNine){
            SignCheck(
                LocalContext.current,
                "15:81:0B:26:3E:8B:C1:BB:D7:F7:08:B5:BD:43:9E:CF:F9:97:5E:8D"
            )
        } else if ("91".equals(
                ComposeBaseApplication.instance!!.getString(R.string.appid),
                ignoreCase = true
            )
        ) {
            SignCheck(
                LocalContext.current,
                "7C:23:C9:39:BD:BA:D0:15:19:F7:57:D7:60:3C:DF:FB:34:75:44:86"
            )
        } else if ("115".equals(
                ComposeBaseApplication.instance!!.getString(R.string.appid),
                ignoreCase = true
            )
        ) {
            SignCheck(
                LocalContext.current,
                "76:67:48:90:00:D4:8E:BD:71:B3:19:0A:D3:E6:2B:72:9A:1F:92:CA"
            )
        } else if ("93".equals(
                ComposeBaseApplication.instance!!.getString(R.string.appid),
                ignoreCase = true
            )
        ) {
            SignCheck(
                LocalContext.current,
                "E6:1C:E0:2C:7C:0F:85:C4:B0:DA:29:90:A3:87:7A:DB:3B:28:03:C5"
            )
        } else {
            SignCheck(
                LocalContext.current,
                "0E:A3:AE:D0:8B:A5:90:E6:24:C4:10:2E:E0:7C:8D:EC:D7:CB:91:49"
            )
        }
        // Success writes false under prefKey before calling findNextTask, so later launches take
        // the outer else branch and skip the check.
        if (signatureApc.check()) {
            //已验证通过：
            //下一步
            SharedPreferencesTools.setCommonBoolean(prefKey, false)
            viewModel.findNextTask()

        } else {
            // showDialog starts true, and both close paths set it to false before halting, which
            // removes the dialog from the composition.
            val showDialog = remember {
                mutableStateOf(true)
            }
            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = {
                        showDialog.value = false
                        viewModel.haltApp()
                    },
                    confirmButton = {
                        Button(onClick = {
                            showDialog.value = false
                            viewModel.haltApp()
                        }){
                            Text(text = "退出应用")
                        }
                    },
                    title = {
                        Text(text = "提示")
                    },
                    text = {
                        Text(text = "签名校验失败，请重新从官方应用市场下载并安装正版应用")
                    }
                    ,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.9f)
                )
                // 3秒后自动退出应用
                Handler().postDelayed({
                    // Fires 3000 ms after posting whether or not a button was pressed, so the app
                    // halts even if the user does nothing.
                    viewModel.haltApp()
                }, 3000L);
            }
        }

    } else {
        //下一步
        viewModel.findNextTask()
    }


}

/**
 * Key of the check flag. A different key name would not see a false value stored under this one,
 * so the check would run again.
 */
const val prefKey = "app_signature_verification_pref_key_v2"
