/*
 * Shows one leader's profile as styled HTML in an embedded web view, using the leader JSON passed
 * in the fragment arguments. onCreateView inflates the layout once and calls init, which parses
 * the leader, reads the screen size and calls initViews, which wires the reload button and starts
 * getData. getData fetches the content by one of two routes depending on
 * ComposeBaseApplication.isChannelNine, and both routes end in setData on the main thread. setData
 * wraps the fragment text in fixed HTML head, style, script and footer strings and places a
 * Compose-hosted web view in the container. viewFlipper shows child 0 while a request is pending
 * and child 1 once content has been set.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.db.tables.XZ_leader
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LLJSFragment : BaseFragment(), View.OnClickListener {
    private var viewFlipper: ViewFlipper? = null
    private var reloadButton: ImageView? = null
    /**
     * Parsed from the "leader_info" argument in init; it must be set before getData runs, because
     * both fetch routes read it.
     */
    private var leader: XZ_leader? = null
    private var leaderId: String = ""
    /**
     * Used only on the non-channel route; it reports its result back through observer.
     */
    private val newsDetailModel = NewsDetailModel()
    /**
     * Referenced inside htmlStyleScript's initializer, so it and divCloseTag must stay declared
     * above that property, since property initializers run in declaration order.
     */
    private val divOpenTag = "<div style='float:left;width:86px;height:60px;line-height:60px;font-size:16px;color:#666666;text-align:center;'>"
    private val divCloseTag = "</div>"

    /**
     * Ends partway through the viewport meta content, so setData must append a scale value and
     * then htmlStyleScript, whose leading quote closes that attribute.
     */
    private val htmlHead = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" " +
            "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head>" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
            "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width, maximum-scale_in=2.0," +
            "minimum-scale_in=1.1,initial-scale_in="
    /**
     * Together with htmlFooter, this closes the three divs opened at the end of htmlStyleScript
     * and then the body and html elements.
     */
    private val contentCloseTag = "</div></div>"
    private val htmlFooter = "</div></body></html>"

    /**
     * Starts an asynchronous fetch and returns at once; the page is drawn later through setData.
     */
    private fun getData() {
        if (ComposeBaseApplication.isChannelNine) {
            lifecycleScope.launch {
                val xhnRmtKotlinService = XhnRmtApi.instance.createService(
                    XhnRmtKotlinApiInterface::class.java
                )
                // The request passes leader?.leaderId, while the other route passes leaderId,
                // which init copies from leader.id. A response other than Success is ignored, and
                // the flipper stays on child 0.
                when (val response = xhnRmtKotlinService.getLeaderDetail(
                    ComposeBaseApplication.instance!!.channelName, leader?.leaderId
                ) ) {
                    is NetworkResponse.Success -> lifecycleScope.launch(Dispatchers.Main) {
                        // The body content is Base64 text. A null content decodes from an empty
                        // string, so setData still runs and the page shows with an empty body.
                        setData(
                            String(
                                Base64.decode(
                                    response.body.data?.content ?: "",
                                    Base64.DEFAULT
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // The result arrives asynchronously in observer.onData or observer.onError.
            newsDetailModel.getCloudLeaderInfo(leaderId, observer)
        }
    }

    var observer: MvvmNetworkObserver<Any> = object :
        MvvmNetworkObserver<Any> {
        override fun onData(data: Any?, fromLocal: Boolean) {
            // The mContext check skips rendering when the fragment has no context. The cast
            // expects the model to deliver a News_detail and throws on any other type.
            if (data != null && mContext != null) {
                setData((data as News_detail).Content)
            }
        }

        // Shows only a toast, and the flipper remains on child 0 until the user taps reload.
        override fun onError(error: ResponseThrowable) {
            MyToast.show(mContext, error.message)
        } }

    private var placeholderImage: ImageView? = null
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    /**
     * Must run only after contentView is inflated, because initViews looks up views in it.
     */
    private fun init() {
        // The !! operators throw if the arguments or the "leader_info" key are missing, or if the
        // JSON parses to null.
        this.leader =
            GsonUtils.fromJsonClass(this.arguments!!.getString("leader_info"), XZ_leader::class.java)
        this.leaderId = this.leader!!.id
        this.screenWidth = Tools.getScreenWidth(this.activity)
        this.screenHeight = Tools.getScreenHeight(this.activity)
        initViews()
    }

    /**
     * Shows child 0 before calling getData, so the loading state is visible while the request
     * runs.
     */
    private fun initViews() {
        this.viewFlipper = contentView.findViewById(R.id.vf_load)
        this.reloadButton = contentView.findViewById(R.id.tv_reload)
        this.reloadButton!!.setOnClickListener(this)
        this.viewFlipper!!.displayedChild = 0
        getData()
    }

    private fun setData(string: String) {
        val currentVersion = "1.2"
        // "1.2" lands directly after "initial-scale_in=" in htmlHead. For input "<p>x</p>", the
        // page reads htmlHead + "1.2" + htmlStyleScript + "<p>x</p>" + "</div></div>" +
        // "</div></body></html>".
        var content = htmlHead + currentVersion + htmlStyleScript + string + contentCloseTag
        content += htmlFooter
        val webViewContainer = contentView.findViewById<FrameLayout>(R.id.webView)!!


        // Switches to the content child before the web view is attached.
        viewFlipper!!.displayedChild = 1

        // Clears any earlier ComposeView, so a reload replaces the page instead of stacking a
        // second one.
        webViewContainer.removeAllViews()

        val composeView = ComposeView(mContext)

        composeView.setContent {
            XhnTheme() {
                X5WebViewComposable(
                    htmlContent = content,
                    onShouldOverrideUrlLoading = { _, url ->
                        // Web links are opened outside the embedded page
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            // Returning true tells the web view that the link has been handled, so
                            // the embedded page does not navigate. Other schemes return false and
                            // load inside the view.
                            SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, url)
                            true
                        } else {
                            false
                        }
                    },
                    refreshType = X5WebViewRefreshType.NONE
                )
            }
        }

        webViewContainer.addView(composeView)

    }

    /**
     * Closes the viewport attribute and head, defines fonts, CSS classes and JS helpers that call
     * into an "onimage" object, then opens the body and three nested divs that contentCloseTag and
     * htmlFooter later close.
     */
    private val htmlStyleScript =
        "\" /><title></title><style type=\"text/css\">\n" + "@font-face\n" + "{\n" + "    font-family: 'FZYS';\n" + "    src: url('file:///android_res/font/fzbiaoysk.ttf');\n" + "}" + "@font-face\n" + "{\n" + "    font-family: 'FZYS';\n" + "    src: url('file:///android_asset/font/fzcysk.ttf');\n" + "    font-weight: bold;" + "}" + "html {\n" + "    color: #000;\n" + "    -webkit-tap-highlight-color: transparent;\n" + "    tap-highlight-color: transparent;\n" + "    font-family: 'FZYS', 'PingFang SC', sans-serif;\n" + "    margin: 0;\n" + "    padding: 0;\n" + "}" + ".share_sub{ width:36px; height:auto; margin:20px auto 30px auto;}\n" + ".share_sub_img_no a{ float:left; width:36px; height:36px;}\n" + " .share_sub_img a { float:left; width:36px; height:36px;}\n" + ".share_sub_word{ float:left; width:36px; height:32px;}\n" + ".share_sub_word a{ float:left; width:36px; height:32px; line-height:32px; font-size:16px; color:#333; text-align:center;}\n" + "/*--阅读--*/\n" + "#read { width:100%; height:auto; overflow:hidden;}\n" + ".read_content { width:auto; height:auto; overflow:hidden;}\n" + ".read_top { float:left; width:100%; height:30px; line-height:30px; font-size:14px; color:#000; " + "background:#f8f8f8; border-bottom:1px solid #e9e9e9;}\n" + ".read_top span { float:left; width:14px; height:14px; margin:8px 6px 8px 12px; " + "background:url(file:///android_asset/read.png) no-repeat; background-size:14px 14px;}\n" + ".read_plate { width:auto; height:auto; padding:0 10px; border-bottom:1px solid #e9e9e9; overflow:hidden;}\n" + ".read_article { width:auto; height:57px; margin:10px 0;}\n" + ".read_photo { float:left; width:78px; height:58px; margin-right:10px;}\n" + ".read_word { width:auto; height:57px;}\n" + ".read_word_top { width:auto; height:40px; line-height:20px; font-size:16px; font-weight:bold; color:#333;}" + ".read_word_class { float:right; width:auto; height:18px; line-height:18px; font-size:12px;" + "color:#999;}</style>\n" + "<script language=\"javascript\" type=\"text/javascript\">\n" + "\tfunction onclickimage(index)\n" + "\t{\n" + " \t\tonimage.onclick(index);\n" + " \t}\n" + " \tfunction onclickxiangguan(id)\n" + "\t{ \n" + "\t\tonimage.onclickxiangguan(id);\n" + "\t}\n" + " \tfunction changeDingyue()\n" + "\t{\n" + "\t\tvar o=document.getElementById(\"dingyue\");\n" + "\t\to.innerHTML=\"" + divOpenTag + "已订阅" + divCloseTag + "\";\n" + "\t}\n" + "\tfunction changeZan(num)\n" + "\t{\n" + "\t\tvar o=document.getElementById(\"addzan\");\n" + "\t\to.className = \"share_sub_img\";\n" + "\t\tvar x=document.getElementById(\"zannum\");\n" + "\t\tx.innerHTML = num;\n" + "\t}\n" + "</script>\n" + "</head>" + "<body style=\"width:100%; height:auto; margin:0 auto;\">" + "<div><div style=\"margin:0 8px 0 8px;padding:0px 2px\"><div style=\"font-size:18px; color:#555; line-height:24px; padding-bottom:10px; text-indent:2em;\">"

    /**
     * Returns to the loading child and repeats the whole fetch. This is the only retry path after
     * a failed or empty response.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tv_reload) {
            this.viewFlipper!!.displayedChild = 0
            getData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and init runs only on the first call. Later calls reuse the cached
        // contentView without refetching.
        if (contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_lljs, container, false)
            init()
        }
        // A cached view may still belong to an earlier container. Android refuses to add a view
        // that already has a parent, so it is detached before being returned.
        val mParent = contentView.parent
        if (mParent is ViewGroup) {
            mParent.removeView(contentView)
        }
        return contentView
    }
}
