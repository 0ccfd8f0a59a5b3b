/*
 * Shows a newspaper page. It fetches a NewsPaperBean for the app's channel, builds one equal-width
 * tab in topLayout for each entry of its bottom list, and shows the selected entry's web page in
 * videoContainer. onCreate starts the request with the activity itself as observer, so results
 * arrive in onData or onError. onData builds the tabs and selects the first one. A tap on a tab
 * reaches onClick, whose fallback branch passes the tab's tag to setSelected. selectedPaper holds
 * the last entry shown as a web page, and the refresh id reselects it.
 */
package cn.com.elrotor.mobile.xhnnews.newspaper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import cn.com.elrotor.mobile.common.x5webview.VocX5WebViewState
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.NewsPaperBean
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsPaperV2Binding

class NewsPaperActivitV2 : BaseSlideBackActivity(), View.OnClickListener, MvvmNetworkObserver<NewsPaperBean> {

    /**
     * Assigned in onCreate by setContentView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: ActivityNewsPaperV2Binding

    /**
     * Set only by setSelected when an http(s) entry is shown. It stays null until then, and a
     * refresh click in that state does nothing because setSelected ignores null.
     */
    var selectedPaper : NewsPaperBean.NewsPaper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_news_paper_v2
        )

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, binding.getRoot())

        // Views are bound above, so onData can build tabs whenever BaseObserver delivers the
        // response to this activity.
        val xrai = XhnRmtApi.createService4(XhnRmtApiInterface::class.java)
        val channelName = ComposeBaseApplication.instance!!.channelName

        xrai.getNewspaper(channelName)
                .subscribe(BaseObserver<NewsPaperBean>(null, this))

        // 初始化
        binding.backButton.setOnClickListener(this)
        // All three views route to onClick, which dispatches on view id. An id not matched there
        // falls through to setSelected with the view's tag.
        binding.shareButton.setOnClickListener(this)
        binding.contentContainer.setOnClickListener(this)
    }

    fun setSelected(tag: Any?) {
        tag?.apply {
            when (tag) {
                is NewsPaperBean.NewsPaper -> {
                    tag.apply {
                        if(!url.isNullOrEmpty() && (url.startsWith("http://") || url.startsWith("https://"))){
                            // Every child of topLayout must be a RelativeLayout built by onData,
                            // with an ImageView first and a NewsPaper tag. Tabs are matched by
                            // reference identity, so only the very instance stored as the tag
                            // counts. For example, with three tabs and the second tapped, the
                            // second gets selectedImage while the first and third get normalImage.
                            for (i in 0 until binding.topLayout.childCount) {
                                val layout = binding.topLayout.getChildAt(i) as RelativeLayout
                                if (tag === layout.tag) {
                                    // The old content is cleared and a new ComposeView with a
                                    // fresh VocX5WebViewState is added, so each selection,
                                    // including a refresh, loads the page from scratch.
                                    binding.videoContainer.removeAllViews()
                                    binding.videoContainer.addView(ComposeView(this@NewsPaperActivitV2).apply {
                                        setContent {
                                            XhnTheme {
                                                val webViewState = VocX5WebViewState()
                                                X5WebViewComposable(
                                                    url,
                                                    refreshType = X5WebViewRefreshType.NONE,
                                                    showProgress = false,
                                                    state = webViewState
                                                )
                                            }
                                        }
                                    })
                                    val imageView = layout.getChildAt(0) as ImageView
                                    CommonBindingAdapters.loadImageNoDefault(
                                        imageView,
                                        (layout.tag as NewsPaperBean.NewsPaper).selectedImage
                                    )

                                    // Here this is the NewsPaper entry from the inner apply, not
                                    // the activity or the ComposeView.
                                    selectedPaper = this
                                } else {
                                    val imageView = layout.getChildAt(0) as ImageView
                                    CommonBindingAdapters.loadImageNoDefault(
                                        imageView,
                                        (layout.tag as NewsPaperBean.NewsPaper).normalImage
                                    )
                                }
                            }
                        }
                        else{
                            SchemeUtil.handleScheme(url)
                        }
                    }

                }
            }

        }
    }

    /**
     * Failures of the newspaper request surface only as a toast with the error message.
     */
    override fun onError(e: ResponseThrowable) {
        MyToast.show(e.message)
    }

    /**
     * Taps on the tabs built in onData match none of the listed ids, so they reach the else branch
     * with their NewsPaper tag.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.common_left -> finish()
            // Reloads the last shown entry, which rebuilds its web view.
            R.id.iv_refresh_r -> setSelected(selectedPaper)
            R.id.btnAiBroadcast -> {
                SPIInstance.newsService.openAiBroadcast(3, 0)
            }
            else -> setSelected(view.tag)
        }
    }

    /**
     * Each entry of data.bottom becomes one tab appended to topLayout. A null bean, null data or
     * an empty bottom list adds nothing.
     */
    override fun onData(t: NewsPaperBean?, isFromCache: Boolean) {
        t?.let {
            it.data?.apply {
                if (bottom.size > 0) {
                    for (newsPaperPic in bottom) {
                        // 创建layout
                        val layout = RelativeLayout(this@NewsPaperActivitV2)
                        // Zero width with weight 1 splits topLayout's width equally; for example,
                        // four entries each get a quarter.
                        val linearLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                        // 设置布局参数的权重
                        linearLayoutParams.weight = 1f
                        // The entry itself becomes the tag, which onClick hands to setSelected and
                        // which setSelected compares by identity.
                        layout.tag = newsPaperPic
                        layout.layoutParams = linearLayoutParams
                        layout.isClickable = true
                        layout.setOnClickListener(this@NewsPaperActivitV2)
                        // 创建imageview
                        val imageView = ImageView(applicationContext)
                        val relativeLayoutParams = RelativeLayout.LayoutParams(
                            resources.getDimensionPixelOffset(R.dimen.x56),
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                        imageView.layoutParams = relativeLayoutParams
                        // The first entry starts with its selected image and the rest with their
                        // normal image; indexOf finds the position using equals.
                        CommonBindingAdapters.loadImageNoDefault(
                            imageView,
                            if (bottom.indexOf(newsPaperPic) == 0) newsPaperPic.selectedImage else newsPaperPic.normalImage
                        )
                        imageView.requestLayout()
                        layout.addView(imageView)
                        binding.topLayout.addView(layout)
                        // Selecting here, while only the first tab has been added, shows its page
                        // at once. Later tabs keep the normal image set above.
                        if (bottom.indexOf(newsPaperPic) == 0) {
                            setSelected(newsPaperPic)
                        }
                    }
                }
            }

        }
    }
}
