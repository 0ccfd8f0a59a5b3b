/*
 * Supplies the smallest ComposeBaseApplication for Robolectric tests: every hook returns a fixed
 * value or does nothing, content is drawn without any wrapper, and the crash guard is reported as
 * disabled.
 */
package cn.com.elrotor.composebase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The smallest concrete ComposeBaseApplication for tests (crash guard off).
 */
class TestApplication : ComposeBaseApplication() {
    override val channelName: String = "1"
    override val themeId: Int = 0

    @Composable
    override fun renderContent(content: @Composable () -> Unit) = content()
    override fun isDebuggable() = false
    override fun isCrashGuardDisabled() = true
    override fun onPostInit() {}
    /**
     * The main process name is simply the package name.
     */
    override fun getMainProcessName(): String = packageName
    override fun getAppMode() = 0
    override val statusState: MutableState<String> = mutableStateOf("")
    override fun trackEvent(key: String, vararg pairs: android.util.Pair<String, Any>) {}
    override fun getUserInfo() = ""
    override fun isPrivacyPolicyAgreed() = true
}
