/*
 * Shows a bottom popup asking the user to accept updated privacy policy and user agreement texts.
 * onCreate makes both titles in the message clickable, with link strings chosen by the channel
 * flag, and wires two buttons: cancel exits the process, accept stores the given policy version
 * and dismisses.
 */
package cn.com.elrotor.mobile.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

import com.lxj.xpopup.core.BottomPopupView

import kotlin.system.exitProcess

@SuppressLint("ViewConstructor")
class BenPopupView(context: Context, privacyPolicyVersion: Int): BottomPopupView(context) {
    /**
     * Held so the accept button can save the version the user agreed to.
     */
    private var privacyPolicyVersion = privacyPolicyVersion

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun onCreate() {
        val content = "为了保障您的合法权益，更好地向您提供服务。我们对《隐私政策》和《用户协议》进行了更新，请点击“同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全。"
        SpannableStringBuilder()
                .append(content)
        // Each span starts where indexOf finds the bracketed title in content and covers as many
        // characters as the matching MyClickableSpan constant holds.
        val start = content.indexOf("《用户协议》")
        val end = start + MyClickableSpan.USERPROTOCOL.length
        val start2 = content.indexOf("《隐私政策》")
        val end2 = start2 + MyClickableSpan.PRIVACYPOLICY.length
        val spannableString = SpannableString(content)
        // With isChannelNine set the link is one string resource; otherwise the appid resource is
        // appended to a base string resource.
        val userAgreement = MyClickableSpan("用户协议", if (ComposeBaseApplication.isChannelNine) ComposeBaseApplication.instance!!.resources.getString(R.string.xhn_user_agreement_url)
        else ComposeBaseApplication.instance!!.resources.getString(R.string.xhncloud_user_agreement) + ComposeBaseApplication.instance!!.resources.getString(R.string.appid))
        spannableString.setSpan(
                userAgreement, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyPolicy = MyClickableSpan("隐私政策", if (ComposeBaseApplication.isChannelNine) ComposeBaseApplication.instance!!.resources.getString(R.string.xhn_privacy_policy)
        else ComposeBaseApplication.instance!!.resources.getString(R.string.xhncloud_privacy_policy) + ComposeBaseApplication.instance!!.resources.getString(R.string.appid))
        spannableString.setSpan(
                privacyPolicy, start2, end2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<VocTextView>(R.id.tv_title)!!.text = "${ComposeBaseApplication.instance!!.getString(R.string.application_name)}隐私政策更新"
        findViewById<VocTextView>(R.id.tv_content)!!.text = spannableString
        // LinkMovementMethod makes taps on the spans reach their handlers.
        findViewById<VocTextView>(R.id.tv_content)!!.movementMethod = LinkMovementMethod.getInstance()
        findViewById<VocTextView>(R.id.btn_cancel)!!.setOnClickListener {
            // Declining ends the app process with status 0.
            exitProcess(0)
        }
        findViewById<VocTextView>(R.id.btn_ok)!!.setOnClickListener {
            // Saving the version before dismiss records the acceptance.
            SharedPreferencesTools.setPrivacyPolicyVersion(privacyPolicyVersion)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ben_popup_view_layout
    }


}
