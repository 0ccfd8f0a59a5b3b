/*
 * A ClickableSpan that opens WebPageActivity, passing its url and title as the extras "url" and
 * "title". The constants hold the bracketed link texts for the user agreement and privacy policy.
 */
package cn.com.elrotor.mobile.common.views

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity

/**
 * Description: 协议文字链接：点击后在网页页面打开 [url]，标题为 [title]
 */
class MyClickableSpan(private val title: String, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the widget's context is not an
        // activity.
        widget.context.startActivity(
            Intent(widget.context, WebPageActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        const val USERPROTOCOL = "《用户协议》"
        const val PRIVACYPOLICY = "《隐私政策》"
    }
}
