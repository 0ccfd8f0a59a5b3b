package cn.com.elrotor.mobile.xhnnews.detail.share

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import com.elrotor.xhn.social_sdk_library.R
import com.evnedor.wxhn.newslist.channel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Sharing: the share bar under the article (NewsDetailShareView → social_sdk_library ShareNewPopupView.shareTo) and the
 * share panel of the share service (SPIInstance.shareService, ShareServiceImplementation) from the screens' share buttons.
 */
@RunWith(HostRunner::class)
class ShareJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    /** The detail of news 101 as NewsService.openNewsDetail opens it. */
    private fun detail(): Host {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true)
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        return Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
    }

    /** WeChat through the share SDK's stand-in: no WeChat app here, so the share callback reports the failure. */
    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the share bar without scrolling
    fun sharingToWeChatReportsItsResult() {
        val host = detail()
        host.tap("#iv_news_share_weixin").settle()
        assertEquals(listOf("分享中...", "分享失败"), host.toasts().takeLast(2))
    }

    /** The detail's bottom share and top share open the share panel: 微信 hands the news' link and title to the share SDK, 复制链接 puts the link on the clipboard. */
    @Test
    @Config(shadows = [SharedWeb::class], instrumentedPackages = ["com.umeng.socialize"])
    fun theDetailsShareButtonsOpenTheSharePanel() {
        val host = detail()
        host.tap("#iv_share").settle()
        assertTrue(host.show(), host.shows("复制链接"))
        host.tap("微信").settle()
        assertEquals("https://h5.news-app.example/news/101.html", SharedWeb.web?.toUrl())
        assertEquals("全市春耕备耕有序推进", SharedWeb.web?.title)
        host.tap("分享").settle().tap("复制链接").settle()   // the top bar's share
        val clipboard = ComposeBaseApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://h5.news-app.example/news/101.html", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /** The share bar's 海报 draws the news into the poster and opens the picture share panel. */
    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the share bar without scrolling
    fun thePosterOpensThePictureSharePanel() {
        val host = detail()
        host.tap("#iv_news_share_haibao").wait(1000).settle()
        assertTrue(host.show(), host.shows("分享自@") && host.shows("取消"))   // the poster view in the picture panel
    }

    /** The 湘问 detail's share, the complaint opened from 问政's 部门回复: the share panel's 复制链接 copies the complaint's page. */
    @Test
    fun theComplaintDetailsShareOpensTheSharePanel() {
        val host = bootToMainPage().wait(2000).tap("问政").wait(1000).tap("部门回复").tap("小区门口道路积水").wait(1000)
        host.tap("#iv_share").settle()
        assertTrue(host.show(), host.shows("微信") && host.shows("复制链接"))
        host.tap("复制链接").settle()
        assertEquals("复制链接成功，可以粘贴内容到您需要的地方了", host.toasts().last())
        val clipboard = ComposeBaseApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://h5.news-app.example/xiangwen/1.html", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /** A video the user has collected from its card's share panel: the panel opened again shows 收藏 with the collected icon. */
    @Test
    fun aCollectedVideosSharePanelShowsItCollected() {
        loginOnStub()
        ComposeBaseApplication.isChannelNine = true   // favourites kept by the server
        val host = channel("20002", "短视频")
        val share = host.items().indexOfFirst { it.label == "12" } + 3   // the first card's likes (12), comments, share
        host.tap(share).settle().tap("收藏").settle().tap(share).settle()
        val shown = host.windows().flatMap { collected(it) }
        assertEquals(host.show(), listOf(R.mipmap.btn_shoucang_ok), shown.map { shadowOf(it.drawable).createdFromResId })
    }

    private fun collected(v: View): List<ImageView> = if (v is ViewGroup) (0 until v.childCount).flatMap { collected(v.getChildAt(it)) }
        else listOfNotNull((v as? ImageView)?.takeIf { it.id == R.id.share_img_selected && it.isShown })

    /** What the share SDK's stand-in is handed: the web page shared. */
    @Implements(ShareAction::class)
    class SharedWeb {
        @RealObject
        private lateinit var action: ShareAction

        @Implementation
        fun withMedia(web: UMWeb): ShareAction {
            SharedWeb.web = web
            return action
        }

        companion object {
            var web: UMWeb? = null
        }
    }
}
