/*
 * Shows one article in an X5 web view hosted by a Compose view, with a bar for back, follow,
 * share, complaint and comments. onCreate reads the intent extras before it builds the views and
 * the web view, because the follow button's visibility and every request depend on the id, type,
 * url and title those extras set. The comment count is loaded at creation and again each time the
 * page finishes loading. The follow state is queried on each resume and flipped by the follow
 * button. All requests go through XiangWenDetailModel, whose observers write their results
 * straight into the views.
 */
package cn.com.elrotor.mobile.xiangwen.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.compose.ui.platform.ViewCompositionStrategy

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCommentNumBean
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenFollowBean
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenDetailBinding

import org.jetbrains.anko.startActivity

class XiangWenDetailActivity : BaseSlideBackActivity(), View.OnClickListener {

    private lateinit var viewBinding: ActivityXiangWenDetailBinding

    /**
     * True only when the type extra is exactly "0". setupViews reads it once to show or hide the
     * follow button.
     */
    var showFollowButton: Boolean = false

    @JvmField
    var id: String = "" // 文章id

    var type: String = "" // 文章类型

    @JvmField
    var title: String = "" // 文章标题

    @JvmField
    var url: String = "" // 文章连接

    /**
     * A single model instance serves every comment-count and follow request of this screen.
     */
    var model: XiangWenDetailModel = XiangWenDetailModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityXiangWenDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            this,
            true,
            false,
            viewBinding.topBar
        )

        // Intent Extras
        readIntentExtras()

        // Views
        setupViews()

        // The web view uses url and title, so it must be set up after readIntentExtras has filled
        // them.
        initWebView()

        // Data
        showLoading(true)
        // This is the first count request. onPageFinished repeats it, so the number can be set
        // more than once.
        loadCommentNum()
    }

    private fun setupViews(){
        if (showFollowButton) {
            viewBinding.btnFollow.visibility = View.VISIBLE
        } else {
            viewBinding.btnFollow.visibility = View.GONE
        }

        bindViews()

        // The complaint button gets its own listener here instead of going through onClick.
        viewBinding.btnComplaint.setOnClickListener {
            startActivity<XiangWenComplaintTypeActivity>()
        }
    }

    private fun readIntentExtras() {
        // A missing extra becomes an empty string, and an empty id or type makes every model call
        // skip its request.
        id = intent.getStringExtra("id") ?: ""
        url = intent.getStringExtra("url") ?: ""
        type = intent.getStringExtra("type") ?: ""
        title = intent.getStringExtra("title") ?: ""
        // For example, type "0" gives true, while "1" or a missing type ("") gives false.
        showFollowButton = "0" == type
    }


    private fun initWebView() {
        viewBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                XhnTheme {
                    // onPageFinished fetches the comment count again, so reloading the page also
                    // refreshes the number.
                    X5WebViewComposable(
                        url = url,
                        refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT,
                        title = title,
                        onPageFinished = {
                            loadCommentNum()
                        },
                    )
                }

            }
        }
    }


    private fun checkFollowStatus() {
        // Makes no request when the user is logged out or once the activity is destroyed. Errors
        // are ignored, so the icon keeps its last image.
        if (SharedPreferencesTools.isLoggedIn() && !isDestroyed) {
            model.queryFollowStatus(id, type, BaseObserver<XiangWenFollowBean>(null,
                    object : MvvmNetworkObserver<XiangWenFollowBean> {
                        override fun onError(error: ResponseThrowable?) {
                        }

                        override fun onData(
                            t: XiangWenFollowBean,
                            isFromCache: Boolean
                        ) {

                            updateFollowIcon(t.data)
                        }

                    }))
        }
    }


    private fun followOrUnfollow() {
        // When logged in, shows a blocking dialog, sends the toggle, and dismisses the dialog on
        // both success and error. When logged out, shows a toast and opens login; onResume then
        // queries the follow status again on return.
        if (SharedPreferencesTools.isLoggedIn()) {
            showCustomDialog("加载中...", true)
            model.toggleFollow(id, type, BaseObserver<XiangWenFollowBean>(null,
                    object : MvvmNetworkObserver<XiangWenFollowBean> {
                        @Override
                        override fun onData(
                            t: XiangWenFollowBean,
                            isFromCache: Boolean
                        ) {
                            // The response carries the state after the toggle, so the icon follows
                            // the server's answer rather than flipping locally.
                            updateFollowIcon(t.data)
                            dismissCustomDialog()
                        }

                        override fun onError(error: ResponseThrowable) {
                            val toast = Toast.makeText(this@XiangWenDetailActivity, error.message.toString(), Toast.LENGTH_SHORT)
                            toast.show()
                            dismissCustomDialog()
                        }
                    }))
        } else{
            MyToast.show(ComposeBaseApplication.instance, "您还未登录,请先登录")
            VocServiceLoader.load(ILoginService::class.java).toLogin(this)
        }
    }

    //初始化
    private fun bindViews() {
        // Likes are hidden on this screen; back, follow, share and the two comment entries are
        // routed through onClick.
        findViewById<View>(R.id.ll_zan)!!.visibility = View.GONE
        viewBinding.btnBack.setOnClickListener(this)
        viewBinding.btnFollow.setOnClickListener(this)
        findViewById<View>(R.id.iv_share)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_pinglun)!!.setOnClickListener(this)
        findViewById<View>(R.id.rl_pinglun)!!.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the follow icon is refreshed after returning from login or any
        // other screen.
        checkFollowStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call runs after super.onDestroy(), so checkFollowStatus sees the activity as
        // destroyed and makes no request.
        checkFollowStatus()
    }

    /**
     * 查询评论数，设置到界面
     */
    private fun loadCommentNum() {
        model.queryCommentNum(id, type, BaseObserver<XiangWenCommentNumBean>(null,
                object : MvvmNetworkObserver<XiangWenCommentNumBean> {
                    @Override
                    override fun onData(
                        t: XiangWenCommentNumBean,
                        isFromCache: Boolean
                    ) {
                        // Only a non-empty count other than "0" changes the bar. For example, data
                        // "12" switches to the gap icon and shows 12, while "" or "0" leave the
                        // default icon and text as they are.
                        if (!TextUtils.isEmpty(t.data) && t.data != "0") {
                            findViewById<ImageView>(R.id.icon_comment)!!
                                .setImageResource(R.mipmap.btn_pinglun_gap)
                            findViewById<VocTextView>(R.id.tv_comment_sum)!!.setText(t.data)
                        }
                    }

                    override fun onError(error: ResponseThrowable?) {
                    }
                }))
    }

    private fun updateFollowIcon(isFollow: Int) {
        // A value of 1 means followed. Any other value, including 0, shows the unfollowed icon.
        if (isFollow == 1) {
            viewBinding.btnFollow.setImageResource(R.mipmap.ic_xw_detal_follow)
        } else {
            viewBinding.btnFollow.setImageResource(R.mipmap.ic_xw_detal_unfollow)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> finish()
            R.id.ll_pinglun, R.id.rl_pinglun -> {
                // Both comment entries open the same screen. beginComment is true only for
                // rl_pinglun and false for ll_pinglun.
                SPIInstance.commonService.startCommentActivity(
                    this, title, id, type = type, isXW = true, isWZ = false, zt = 0,
                    beginComment = v.id == R.id.rl_pinglun, zan = 0, is_reply = 1
                )
            }

            R.id.btnFollow -> {
                // 关注
                followOrUnfollow()
            }

            R.id.btnComplaint -> {
                // 爆料
                startActivity<XiangWenComplaintTypeActivity>()
            }

            R.id.iv_share -> {
                // Passes url, title and id to the share service. Every other slot is null or 0.
                SPIInstance.shareService.showKotlin(
                    mContext!!, url, title, null, null, null, null, null, null, null, null, 0, id, null, null
                )
            }
        }

        // Runs after the when for every click, including clicks whose id matches no branch.
        CommonTools.preventRepeatedClick(v, 2000)
    }
}
