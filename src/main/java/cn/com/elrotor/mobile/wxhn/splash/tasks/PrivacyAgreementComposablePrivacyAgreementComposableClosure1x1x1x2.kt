/*
 * Click handler for the consent text that turns a tapped character offset into a browser launch of
 * either the user agreement or the privacy policy. It checks each tag in the list against the
 * annotated string. For a match, it builds a URL from string resources chosen by the application's
 * isChannelNine flag and starts an ACTION_VIEW intent from the application context.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.video.R

/**
 * Opens the user agreement for the "yhxy" tag and the privacy policy for any other tag at the clicked offset.
 */
class PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x2(
    private val list: List<String>,
    private val annotatedString: AnnotatedString
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        for (str in list) {
            // Passing the offset as both start and end selects annotations whose span covers the
            // tapped character; a tap on plain text matches nothing and launches nothing.
            annotatedString.getStringAnnotations(
                tag = str,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // The two link spans do not overlap, so one tap matches at most one tag in the
                // loop.
                if ("yhxy" == it.tag) {
                    val url =
                        if (ComposeBaseApplication.isChannelNine) {
                            val xhn_user_agreement_url =
                                ComposeBaseApplication.instance!!.resources.getString(R.string.xhn_user_agreement_url)
                            xhn_user_agreement_url
                        } else {
                            ComposeBaseApplication.instance!!.resources.getString(R.string.xhncloud_user_agreement) +
                                    ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
                        }
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    // The context here is the application rather than an activity, and Android
                    // requires NEW_TASK to start an activity from such a context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ComposeBaseApplication.instance!!.startActivity(intent)
                } else {
                    val url =
                        if (ComposeBaseApplication.isChannelNine) {
                            // Unlike the channel-nine agreement URL, the channel-nine privacy URL
                            // also gets the appid appended.
                            val xhn_privacy_policy =
                                ComposeBaseApplication.instance!!.resources.getString(R.string.xhn_privacy_policy) +
                                        ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
                            xhn_privacy_policy
                        } else {
                            ComposeBaseApplication.instance!!.resources.getString(R.string.xhncloud_privacy_policy) +
                                    ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
                        }
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ComposeBaseApplication.instance!!.startActivity(intent)
                }
            }
        }
    }
}
