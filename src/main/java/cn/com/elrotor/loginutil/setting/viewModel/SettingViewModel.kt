/*
 * Holds login form text and two flags as plain vars that start empty or false; Compose does not
 * observe them.
 */
package cn.com.elrotor.loginutil.setting.viewModel

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {
    var phoneNumber: String = ""
    var password: String = ""
    var verifyCode: String = ""
    var showDialog: Boolean = false
    var loggedOut: Boolean = false

}
