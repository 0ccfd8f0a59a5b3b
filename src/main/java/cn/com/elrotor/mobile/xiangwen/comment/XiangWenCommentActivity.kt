/*
 * Shows the comment list for one item, with pull-to-refresh, paging and a dialog for writing a new
 * comment. The item id, title and comment type come from intent extras and are passed to
 * XiangWenCommentActViewModel when it is created. List pages arrive in onNetworkResponded, which
 * closes both refresh indicators and hands the items to the adapter. Submitting runs through the
 * view model, and its resultData messages are shown as toasts. Writing a comment needs a logged-in
 * user; otherwise the login flow starts instead.
 */
package cn.com.elrotor.mobile.xiangwen.comment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.comment.dialog.CommentDialog
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenCommentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout

class XiangWenCommentActivity :
    MvvmActivity<ActivityXiangWenCommentBinding, XiangWenCommentActViewModel, BaseViewModel>() {
    /**
     * Empty until onCreate reads the "id" extra; a missing extra leaves it empty.
     */
    private var articleId = ""
    private var title = ""
    //0 问政  1新闻
    private var commentType = "0"
    /**
     * A single adapter instance is kept for the whole screen and refilled on each successful
     * response.
     */
    private val adapter = XiangWenCommentAdapter()

    /**
     * Builds the view model from the current articleId and commentType, so these must already hold
     * the intent values when this runs.
     */
    override fun createViewModel(): XiangWenCommentActViewModel {
        return XiangWenCommentActViewModel(articleId, commentType)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xiang_wen_comment
    }

    override fun getFragmentTag(): String {
        return "XiangWenCommentActivity"
    }

    override fun getNoDataResID(): Int {
        return R.mipmap.tips_no_comment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        articleId = intent.getStringExtra("id")?:""
        title = intent.getStringExtra("title")?:""
        commentType = intent.getStringExtra("type")?:"0"
        // The fields are filled before super.onCreate, so work done inside the base onCreate reads
        // the intent values rather than the empty defaults; a missing "type" extra falls back to
        // "0".
        super.onCreate(savedInstanceState)
    }

    /**
     * Both the refresh and the load-more indicators are closed on every response, even when no new
     * data came back.
     */
    override fun onNetworkResponded(sender: MutableList<BaseViewModel>?, isDataUpdated: Boolean) {
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore(0)
        if (isDataUpdated) {
            // Only updated data replaces the list, and the adapter is given the whole sender list
            // each time.
            showSuccess()
            //设置列表数据
            adapter.setItems(sender)
        }
    }

    override fun onViewCreated() {
        // Messages from the view model, such as the result of sending a comment, are shown as
        // short toasts.
        viewModel.resultData.observe(this
        ) { s: String? -> showToast(s) }
        // initTips gets two callbacks: one reloads the comments, the other opens the comment
        // dialog.
        initTips(viewDataBinding.smartRefreshLayout,{ refreshComments() }, {
            // 显示评论弹窗
            showCommentDialog()
        })
        viewDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener{ layout: RefreshLayout -> onLoadMoreLayout(layout) }
        viewDataBinding.smartRefreshLayout.setOnRefreshListener{ layout: RefreshLayout -> onRefreshLayout(layout) }
        viewDataBinding.titleText.setText(title)
        // 退出页面
        viewDataBinding.detailButton.setOnClickListener { view: View ->
            onCloseClicked(
                view
            )
        }
        // 显示评论弹窗
        viewDataBinding.commentButton.setOnClickListener { view: View ->
            onCommentClicked(
                view
            )
        }
        // 退出页面
        viewDataBinding.backButton.setOnClickListener { view: View ->
            onBackClicked(
                view
            )
        }
        // With the "isShowComment" extra set to true, the dialog opens as soon as the screen is
        // ready, still subject to the login check.
        if (intent.getBooleanExtra("isShowComment", false)) {
            showCommentDialog()
        }
    }


    // 刷新评论
    private fun refreshComments() {
        viewModel.refresh()
    }

    // 刷新列表
    private fun onRefreshLayout(refreshLayout: RefreshLayout) {
        // The layout argument is unused; the spinner is closed later by onNetworkResponded.
        viewModel.refresh()
    }

    // 加载下一页列表
    private fun onLoadMoreLayout(refreshLayout: RefreshLayout) {
        // Requests the following page; finishLoadMore in onNetworkResponded closes the spinner
        // when the response arrives.
        viewModel.loadNextPage()
    }

    // 退出页面
    fun onBackClicked(view: View) {
        finish()
    }

    // 退出页面
    fun onCloseClicked(view: View) {
        finish()
    }

    // 显示评论弹窗
    fun onCommentClicked(view: View) {
        showCommentDialog()
    }

    private fun showToast(message: String?) {
        // A null message shows no toast.
        if (message == null) return
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    // 显示评论弹窗
    private fun showCommentDialog() {
        // Only logged-in users get the dialog; otherwise a toast and the login screen appear, and
        // nothing here reopens the dialog after login.
        if(SharedPreferencesTools.isLoggedIn()){
            CommentDialog.show(mContext, object : ICommentCallback {
                override fun onSubmit(content: String) {
                    //发送评论
                    viewModel.submitComment(content)
                }

                override fun dismiss() {
                }
            })
        }else{
            MyToast.show(ComposeBaseApplication.instance,"您还未登录,请先登录")
            val loginService=VocServiceLoader.load(ILoginService::class.java)
            loginService.toLogin(this)
        }

    }

}
