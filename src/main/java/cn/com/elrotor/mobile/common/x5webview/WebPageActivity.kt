/*
 * Shows a web page in a slide-back activity. onCreate reads the url and title extras, wires the
 * back button to finish, and initWebView fills the layout's Compose view with the page content.
 * The native title bar shows the passed title, or webState's title when none was passed.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.compose.runtime.SideEffect
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.ActivityWebPageBinding

/**
 * Description: 网页页面（extras: url, title, isShowTitle）
 */
class WebPageActivity : BaseSlideBackActivity() {
    var targetUrl: String? = null
    var customTitle: String? = null
    var webContainer: ViewGroup? = null
    val webState = VocX5WebViewState()
    var animator: ViewAnimator? = null
    var actionImage: ImageView? = null
    var backView: View? = null
    var liveMode = false
    var firstLoad = true
    val pageType = "web"
    var reportEnabled = true
    val pageReporter = WebPageReporter()
    private lateinit var binding: ActivityWebPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page)
        targetUrl = intent.getStringExtra("url")
        customTitle = intent.getStringExtra("title")
        webContainer = binding.rootLayout
        animator = findViewById(R.id.web_page_refresh_vf)
        actionImage = findViewById(R.id.web_page_share_iv)
        // The back view must exist in the layout, because the !! throws otherwise.
        backView = findViewById<View>(R.id.title_back)!!.apply { setOnClickListener { finish() } }
        initWebView()
    }

    private fun initWebView() {
        val titleView = findViewById<TextView>(R.id.title_tv)!!
        val content = WebPageActivityInitWebViewClosure1x1x1(this)
        binding.webView.setContent {
            content()
            // 未传标题时显示网页标题
            val pageTitle = if (customTitle.isNullOrEmpty()) webState.title else customTitle
            // SideEffect copies the chosen title into the TextView after each composition of this
            // content, keeping the View in step with the Compose value.
            SideEffect { titleView.text = pageTitle }
        }
    }

    /**
     * 页面浏览上报（交给应用的统计）
     */
    class WebPageReporter {
        /**
         * Sends a web_page_view event only when enabled, with a null url or title sent as an empty
         * string.
         */
        fun report(type: String, url: String?, title: String?, enabled: Boolean) {
            if (enabled) {
                ComposeBaseApplication.instance?.trackEvent("web_page_view", Pair("type", type), Pair("url", url ?: ""), Pair("title", title ?: ""))
            }
        }
    }
}
