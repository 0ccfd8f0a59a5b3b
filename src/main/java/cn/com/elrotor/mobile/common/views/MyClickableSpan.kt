package cn.com.elrotor.mobile.common.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * A tappable agreement title inside a text (《用户协议》, 《隐私政策》, 《注销协议》): drawn in the theme colour
 * without underline, a tap opens its page under the given title.
 */
class MyClickableSpan(private val title: String, private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        SPIInstance.umengService.openWebPageWithTitle(widget.context, url, title)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(cn.com.elrotor.composebase.ComposeBaseApplication.instance!!, R.color.appThemeText)
        ds.isUnderlineText = false
    }

    companion object {
        const val USERPROTOCOL = "《用户协议》"
        const val PRIVACYPOLICY = "《隐私政策》"
    }
}
