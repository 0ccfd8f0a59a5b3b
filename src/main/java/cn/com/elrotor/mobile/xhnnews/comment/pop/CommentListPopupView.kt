/*
 * Shows a news item's comments in a bottom popup: a paged list of latest comments with a
 * hot-comment block mounted as a header, plus dialogs to post, reply to and delete comments.
 * onCreate builds the views and requests page 1. Every fetch, whether first load, load-more or
 * retry, returns through commentCallBack, which uses the shared page counter to decide whether to
 * replace or append rows and whether to refresh the hot block. Posting and replying share one
 * CommentDialog slot whose submit callback is picked by replyMode. Both end in addCommentCallBack,
 * which reloads page 1 on success.
 */
package cn.com.elrotor.mobile.xhnnews.comment.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog
import cn.com.elrotor.mobile.common.db.tables.Comment
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.common.views.CommentDialog
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.adapter.CommentRvAdapter
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.detail.CommentDetailMvpActivity
import cn.com.elrotor.mobile.xhnnews.comment.model.CommentModel
import cn.com.elrotor.mobile.xhnnews.comment.presenter.CommentPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlinx.android.synthetic.main.dialog_comment_list_layout.*
import kotlinx.android.synthetic.main.item_comment_head_layout.view.*

@SuppressLint("ViewConstructor")
class CommentListPopupView(context: Context, var newsId: String) : BottomPopupView(context),
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        CommentRvAdapter.ReplyClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    // Main list of latest comments. Its headers hold the hot block and the latest title, so
    // initHeadViews must run after initCommentList has created it.
    private lateinit var mRvAdapter: CommentRvAdapter
    private lateinit var selectRvAdapter: CommentRvAdapter
    private var commentDialog: CommentDialog? = null
    private val commentModel = CommentModel()
    // Page last requested. loadPage sets it, load-more pre-increments it, and showError steps it
    // back when a load-more fails. A value of 1 or below means the response replaces the list
    // instead of appending to it.
    private var page = 1
    private lateinit var commentTitle: View
    private lateinit var selectTitle: View
    private lateinit var tips: DefaultTipsHelper
    // Never changed here, so every request sends the type as "0".
    private var commentType = 0
    // Set by openCommentDialog or openReplyDialog just before showDialog, and it decides which
    // submit callback the dialog receives.
    private var replyMode = false
    // ID the next reply is attached to; it keeps the value from the most recent reply tap.
    private var replyId = ""
    // Prefix built by showDialog. Replies send it in front of the typed text, so it becomes part
    // of the posted content.
    private var replyHint = ""
    private lateinit var selectCommentView: View
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_list_layout
    }

    private var selectRecyclerView: RecyclerView? = null
    // Order matters: tips and the main adapter must exist before initHeadViews adds headers and
    // before the first fetch's callback touches them.
    override fun onCreate() {
        initTips()
        initClicks()
        initCommentList()
        initHeadViews()
        // 请求评论数据
        loadPage(1, true)
    }

    private fun initTips() {
        tips = DefaultTipsHelper(context, comment_recyclerview,
                object : DefaultTipsHelper.RefreshListener {
                    override fun callRefresh() {
                        // A retry from the error or empty state restarts at page 1 but, unlike
                        // loadPage, does not show the loading indicator.
                        page = 1
                        commentModel.fetchCommentsByType(newsId, page, commentType.toString(), commentCallBack)
                    }

                }, object : DefaultTipsHelper.NoDataListener {
            // Tapping the empty state opens the comment input with no reply prefix, as a
            // top-level comment.
            override fun noDataOnClick() {
                openCommentDialog()
            }
        })
    }

    private fun initCommentList() {
        mRvAdapter = CommentRvAdapter(context, R.layout.item_comment, arrayListOf<Comment>())
        mRvAdapter.setOnItemChildClickListener(this)
        mRvAdapter.setReplyClickListener(this)
        mRvAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mRvAdapter.setOnLoadMoreListener(this, comment_recyclerview)
        comment_recyclerview.setHasFixedSize(true)
        comment_recyclerview.layoutManager = LinearLayoutManager(context)
        comment_recyclerview.adapter = mRvAdapter
    }

    // Shared by every comment fetch. onFinish runs after either outcome, ending a pending
    // load-more and hiding the loader.
    private val commentCallBack = object : BaseCallbackInterface<CommentBean> {
        override fun onFailure(cacheAndError: CommentBean) {
            showError(cacheAndError.message)
        }

        override fun onSuccess(value: CommentBean) {
            val list = value.dataBean.list
            setCommentData(list.data)
            // Hot comments are taken only with the first page; later pages leave the hot block as
            // it was.
            if (page <= 1) {
                setHotCommentData(value.dataBean.hot)
            }
        }

        override fun onFinish() {
            if (mRvAdapter.isLoading) {
                mRvAdapter.loadMoreComplete()
            }
            tips.hideLoading()
        }
    }

    private fun initHeadViews() {
        selectTitle = createHeadView(context, "热门评论")
        commentTitle = createHeadView(context, "最新评论")

        selectCommentView = View.inflate(context, R.layout.item_select_comment_layout, null)
        selectRecyclerView = selectCommentView.findViewById<View>(R.id.select_comment_recyclerview) as RecyclerView

        // Both sections start hidden and only appear once the first page brings data.
        selectCommentView.visibility = View.GONE
        commentTitle.visibility = View.GONE

        selectRvAdapter = CommentRvAdapter(context, R.layout.item_comment, arrayListOf<Comment>())
        selectRvAdapter.setOnItemChildClickListener(this)
        selectRvAdapter.setReplyClickListener(this)
        selectRvAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        selectRecyclerView?.setHasFixedSize(true)
        selectRecyclerView?.layoutManager = LinearLayoutManager(context)
        selectRecyclerView?.adapter = selectRvAdapter
        selectRvAdapter.addHeaderView(selectTitle)
        // Header order places the hot block above the latest-comments title in the main list.
        mRvAdapter.addHeaderView(selectCommentView)
        mRvAdapter.addHeaderView(commentTitle)
    }

    private fun initClicks() {
        btn_close.setOnClickListener(this)
        detail_bottom.setOnClickListener(this)
    }

    private fun openCommentDialog() {
        replyMode = false
        showDialog("")
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_bottom -> {
                openCommentDialog()
            }
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    // Called from onDestroy and from addCommentCallBack's onFinish.
    fun dismissDialogs() {
        commentDialog?.dismiss()
        commentDialog?.release()
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // The pre-increment means page already holds the requested page number. If that request
        // fails, showError undoes the step, so the next load-more asks for the same page again.
        commentModel.fetchCommentsByType(newsId, ++page, commentType.toString(), commentCallBack)
    }

    fun setCommentData(data: List<Comment>?) {
        if (data != null && data.isNotEmpty()) {

            // Example: a first page of 10 rows replaces the list and keeps load-more on. A later
            // page of 4 rows is appended and turns load-more off.
            if (page <= 1) {
                commentTitle.visibility = View.VISIBLE
                mRvAdapter.setNewData(data)
            } else mRvAdapter.addData(data)
            // 默认列表不足10条禁用加载，
            if (data.size < 10) mRvAdapter.setEnableLoadMore(false)
        } else if (page <= 1) {
            // An empty or null first page hides the latest title and shows the empty state, while
            // an empty later page only ends paging.
            commentTitle.visibility = View.GONE
            tips.showEmpty(R.mipmap.bg_no_comment)
        } else mRvAdapter.setEnableLoadMore(false)
    }

    fun setHotCommentData(data: List<Comment>?) {
        // A null hot list changes nothing, while an empty one hides the block.
        if (data != null) {
            if (data.isNotEmpty()) {
                selectCommentView.visibility = View.VISIBLE
                selectRvAdapter.setNewData(data)
            } else {
                selectCommentView.visibility = View.GONE
            }
        }

    }

    override fun onReplyClick(map: Comment, origial_id: String) {
        // Taps from inside an item target the given original ID rather than the item's own ID. A
        // null user name gives an empty hint.
        this.replyId = origial_id
        openReplyDialog(map.UserName ?: "")
    }

    /**
     * 评论条目按钮点击
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // Both the main and the hot adapter route child clicks here, and the position indexes
        // whichever adapter's data was tapped.
        val data = adapter!!.data
        val comment = data[i] as Comment
        when (view?.id) {
            R.id.lv_Item_Content, R.id.comment_reply -> {
                // Tapping the content or the reply button replies to this comment's own ID.
                replyId = comment.ID
                openReplyDialog(comment.UserName)
            }
            R.id.comment_delete -> deleteComment(comment.ID)
            else -> {
            }
        }
    }

    fun deleteComment(commentId: String) {
        // Deletion starts only after the user confirms.
        CommonDialog.showConfirmDialog(context, "是否确定删除该评论", "否", "是", object : OnConfirmListener {
            override fun onConfirm() {
                commentModel.deleteComment(commentId, object : BaseCallbackInterface<BaseBean> {
                    override fun onFailure(cacheAndError: BaseBean) {
                        Toast.makeText(context, cacheAndError.message, Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(value: BaseBean) {
                        // Success reloads from page 1 with the loader shown, so the removed row
                        // disappears.
                        loadPage(1, true)
                        Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
                    }

                    override fun onFinish() {
                    }

                })
                // Shown as soon as the request is sent, before its outcome is known.
                MyToast.show(context, "删除评论")
            }
        })
    }

    private fun createHeadView(context: Context, title: String): View {
        val headView = View.inflate(context, R.layout.item_comment_head_layout, null)
        val tvTitle = headView.tv_title
        tvTitle.text = title
        return headView
    }

    fun handleError(cacheAndError: BaseBean) {
        // The error ID goes to the detail activity's handler before the message is shown.
        CommentDetailMvpActivity.handleErrorId(context, cacheAndError.ErrorID)
        MyToast.show(context, cacheAndError.message)
    }

    fun showError(string: String?) {
        //是否有历史数据，决定下一步操作
        tips.showError(mRvAdapter.data.isEmpty())
        MyToast.show(context, string)
        if (mRvAdapter.isLoading) {
            // Reverts the increment from onLoadMoreRequested. Example: a request for page 3 fails
            // and page goes back to 2.
            page--
            mRvAdapter.loadMoreFail()
        }

    }

    fun loadPage(pageNo: Int, showLoading: Boolean) {
        page = pageNo
        tips.showLoading(showLoading)
        commentModel.fetchCommentsByType(newsId, pageNo, commentType.toString(), commentCallBack)
    }

    private val replyDialogCallBack = object : ICommentCallback {
        override fun dismiss() {
        }

        override fun onSubmit(content: String) {
            // Nothing is sent and no loader is shown unless checkContent accepts the text.
            if (CommentPresenter.checkContent(content)) {
                CommonDialog.showLoading(context, R.string.submit, true)
                // replyId is whatever the last reply tap set, and the hint prefix is sent together
                // with the content.
                commentModel.submitReply(newsId, replyId, replyHint + content, commentType.toString(), addCommentCallBack)
            }
        }


    }
    private var addCommentCallBack = object : BaseCallbackInterface<BaseBean> {
        override fun onFailure(cacheAndError: BaseBean) {
            handleError(cacheAndError)
        }

        override fun onSuccess(value: BaseBean) {
            // New comments and replies both land here, and success reloads page 1 so the new entry
            // shows.
            loadPage(1, true)
            Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
        }

        override fun onFinish() {
            // Runs after success and failure alike, closing the input dialog and the submit
            // loader.
            dismissDialogs()
            CommonDialog.dismissLoading()
        }

    }

    private val commentDialogCallBack = object : ICommentCallback {
        override fun dismiss() {
        }

        override fun onSubmit(content: String) {
            // Nothing is sent and no loader is shown unless checkContent accepts the text.
            if (CommentPresenter.checkContent(content)) {
                CommonDialog.showLoading(context, R.string.submit, true)
                commentModel.submitComment(newsId, content, commentType.toString(), addCommentCallBack)
                // Logged as soon as the request is sent, whatever its result.
                Monitor.getInstance().onEvent("news_comment_publish", Monitor.createParams(Pair("newsId", newsId)))

            }
        }


    }

    private fun showDialog(contentHint: String) {
        // A non-empty name gives a prefix wrapping that name. An empty name, as passed by the
        // empty state or the bottom bar, gives no prefix.
        replyHint = if (!TextUtils.isEmpty(contentHint)) "回复 $contentHint：" else ""

        commentDialog = CommentDialog.newInstance(if (replyMode) replyDialogCallBack else commentDialogCallBack, replyHint)
        // Requires the popup's context to be an AppCompatActivity; any other context fails the
        // cast.
        commentDialog?.show((context as AppCompatActivity).fragmentManager, "commentDialog")

    }

    private fun openReplyDialog(name: String) {
        replyMode = true
        showDialog(name)
    }
}
