/*
 * Registers a splash task, found through its service-loader registration, that shows the privacy
 * consent dialog and lets the splash sequence continue only after consent. The composable reads
 * the stored consent into remembered state. While that state is false, a dialog that cannot be
 * dismissed shows the linked text and two buttons. When the state turns true, the next composition
 * stores the flag and calls findNextTask. The link handler and both button handlers are separate
 * function classes, and the agree handler reaches the remembered state through an AtomicReference,
 * so setting it recomposes this function.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import java.util.concurrent.atomic.AtomicReference
import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import com.google.auto.service.AutoService

@AutoService(ISplashComposableTask::class)
class PrivacyAgreementComposable : ISplashComposableTask {
    /**
     * Wraps the composable as a lambda with a SplashViewModel receiver, which is passed on as the
     * argument when the task is invoked.
     */
    override fun getContent(): @Composable SplashViewModel.() -> Unit = { PrivacyAgreementComposable(this) }

    override fun isSkipped(): Boolean = false

    /**
     * Ordering index 1 among splash tasks; SchemePushShortcutComposable reports 5.
     */
    override fun getIndex(): Int = 1
}

/**
 * 隐私政策弹窗 (first run, until agreed): the user agreement and privacy policy links open in the browser;
 * "不同意" ends the app, "同意" runs the SDK set-up that waits for consent, stores the consent and goes on.
 */
@Composable
fun PrivacyAgreementComposable(viewModel: SplashViewModel) {
    // remember keeps this state across recompositions, so the application's consent check runs
    // only on the first composition at this call site.
    val agreed = remember { mutableStateOf(ComposeBaseApplication.instance!!.isPrivacyPolicyAgreed()) }
    if (agreed.value) {
        // Keyed on Unit, so it runs once each time this branch enters composition, and writes the
        // preference in a coroutine after composition.
        LaunchedEffect(Unit) {
            SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        }
        // Called during composition; the early return that follows emits no dialog at all.
        viewModel.findNextTask()
        return
    }
    val appName = ComposeBaseApplication.instance!!.getString(cn.com.elrotor.loginutil.R.string.application_name)
    // Tags double as annotation values, and the click handler walks this same list, treating
    // "yhxy" as the agreement and anything else as the policy.
    val tags = listOf("yhxy", "yszc")
    val text = buildAnnotatedString {
        append("欢迎使用$appName！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读")
        for ((tag, name) in tags.zip(listOf("《用户协议》", "《隐私政策》"))) {
            pushStringAnnotation(tag = tag, annotation = tag)
            withStyle(SpanStyle(color = Color(0xFF1E88E5))) { append(name) }
            pop()
            // Adds 和 only after the first link, giving 《用户协议》和《隐私政策》.
            if (tag == "yhxy") append("和")
        }
        append("，点击“同意”即表示您已阅读并同意全部条款。")
    }
    // Holds the same state object that agreed reads, so the agree handler's write recomposes this
    // function into the agreed branch.
    val stateRef = AtomicReference<MutableState<Boolean>?>(agreed)
    // The empty onDismissRequest and both dismiss flags switched off leave the buttons as the only
    // way out of the dialog.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(20.dp)
        ) {
            VocText("用户协议和隐私政策", fontSize = 17.sp)
            // onClick receives the character offset of the tap, which the handler maps back to an
            // annotation tag.
            ClickableText(
                text = text,
                modifier = Modifier.padding(vertical = 12.dp),
                onClick = PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x2(tags, text)
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                OutlinedButton(onClick = PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x3x1(viewModel)) {
                    PrivacyAgreementComposableSingletons.disagreeText(this)
                }
                Button(onClick = PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x3x2(stateRef)) {
                    PrivacyAgreementComposableSingletons.agreeText(this)
                }
            }
        }
    }
}
