/*
 * Bottom popup that lists the comments of a witness video, or the replies of one comment when
 * built with the four-argument constructor. onCreate wires the adapter, the click handlers and the
 * first load. loadComments fetches through WitnessDetailApi, and both modes share one success path
 * (onPage) and one failure path (fail). The page field records the last page that loaded, and the
 * load-more listener always asks for page + 1. New comments and replies go through
 * WitnessCommentEditDialog and the inner callback classes, which hold the id being answered.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter.WitnessCommentAdapter
import cn.com.elrotor.mobile.xhnmedia.witness.detail.api.WitnessDetailApi
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage.CommentDataBean
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessReplyPackage
import com.lxj.xpopup.core.BottomPopupView

/**
 * 目击者作品的评论列表弹窗: the comments of a witness video (or, as a reply list, the replies of one
 * comment), paged; 评论 opens the input popup, an item's reply button and a reply's name reply to that
 * comment, its like button likes it once.
 */
@SuppressLint("ViewConstructor")
class WitnessCommentListPopupView : BottomPopupView, WitnessCommentAdapter.ChildReplyListener {
    /**
     * Public and mutable, and every API call reads it when it runs. The adapter, however, keeps
     * the value it was given in onCreate.
     */
    var witnessId = ""
    private var commentId = ""
    /**
     * Selects reply mode: replies of commentId are loaded, original_view is shown, and the 评论
     * button replies to commentId instead of adding a comment.
     */
    private var isReplyList = false

    /** 1 after the user's own comment or reply was posted: the reloaded list scrolls back to its top. */
    var state = 0
    /**
     * Last page that loaded successfully. It is set only inside onPage, so a failed load leaves it
     * unchanged and the next load-more asks for the same page again.
     */
    var page = 1

    private val mRecyclerView by lazy(WitnessCommentListPopupViewMRecyclerViewClosure2(this))
    private val btn_pinglun by lazy(WitnessCommentListPopupViewBtnPinglunClosure2(this))
    private val original_view by lazy(WitnessCommentListPopupViewOriginalViewClosure2(this))
    /**
     * Created in onCreate; loadComments and the click handlers use it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WitnessCommentAdapter

    /**
     * Comment mode: commentId stays empty and isReplyList stays false.
     */
    constructor(context: Context, witnessId: String) : super(context) {
        this.witnessId = witnessId
    }

    constructor(context: Context, witnessId: String, commentId: String, isReplyList: Boolean) : super(context) {
        this.witnessId = witnessId
        this.commentId = commentId
        this.isReplyList = isReplyList
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_witness_list_layout

    override fun onCreate() {
        adapter = WitnessCommentAdapter(R.layout.item_witness_reply, ArrayList(), witnessId, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = adapter
        // Example: after page 2 has loaded, page is 2, so reaching the list end requests page 3
        // with isRefresh false, which appends it.
        adapter.setOnLoadMoreListener({ loadComments(page + 1, false) }, mRecyclerView)
        adapter.setOnItemChildClickListener { _, view, position ->
            val comment = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // The row's reply button answers that comment; its userName goes into the input
                // hint.
                R.id.btn_comment -> onChildReply(comment.id, comment.userName)
                R.id.btn_zan -> likeComment(comment, position)
            }
        }
        original_view.visibility = if (isReplyList) View.VISIBLE else View.GONE
        btn_pinglun.setOnClickListener {
            if (isReplyList) WitnessCommentEditDialog.show(context, AddReplyCallBack(commentId))
            else WitnessCommentEditDialog.show(context, AddCommentCallBack())
        }
        // The first page loads as a refresh, so it replaces the list instead of appending to it.
        loadComments(1, true)
    }

    /** Loads one page; a refresh replaces the list, a later page is added to it. */
    fun loadComments(page: Int, isRefresh: Boolean) {
        // Called on success in both modes with the page's rows and the server's last page number.
        // A null list is treated as empty.
        val onPage: (ArrayList<CommentDataBean>?, Int) -> Unit = { list, lastPage ->
            this.page = page
            if (isRefresh) adapter.setNewData(list ?: ArrayList()) else adapter.addData(list ?: ArrayList())
            if (page >= lastPage) adapter.loadMoreEnd() else adapter.loadMoreComplete()
            if (state == 1) {
                state = 0
                mRecyclerView.scrollToPosition(0)
            }
        }
        // The load-more footer switches to its failed state, and the error message, or empty text
        // when it is null, is toasted.
        val fail: (ResponseThrowable) -> Unit = {
            adapter.loadMoreFail()
            Toast.makeText(context, it.message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
        if (isReplyList) {
            WitnessDetailApi.loadReplies(commentId, page, BaseObserver(null, object : MvvmNetworkObserver<WitnessReplyPackage> {
                override fun onData(value: WitnessReplyPackage, isFromCache: Boolean) {
                    // Shows the original comment as "userName：content". Nothing is set when
                    // origial is null or original_view is not a TextView.
                    value.data?.origial?.let { (original_view as? TextView)?.text = "${it.userName}：${it.content}" }
                    onPage(value.data?.data, value.data?.last_page ?: 0)
                }
                override fun onError(e: ResponseThrowable) = fail(e)
            }))
        } else {
            WitnessDetailApi.loadComments(witnessId, page, BaseObserver(null, object : MvvmNetworkObserver<WitnessCommentPackage> {
                override fun onData(value: WitnessCommentPackage, isFromCache: Boolean) = onPage(value.data?.list?.data, value.data?.list?.last_page ?: 0)
                override fun onError(e: ResponseThrowable) = fail(e)
            }))
        }
    }

    private fun likeComment(comment: CommentDataBean, position: Int) {
        // The comment id is checked in local preferences first; an id already marked returns
        // without sending a request.
        if (SharedPreferencesTools.isCommented(context, comment.id)) return
        WitnessDetailApi.likeComment(witnessId, comment.id, BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
                // The id is marked only after the server accepts the like, so a failed like can be
                // tried again.
                SharedPreferencesTools.markCommented(context, comment.id)
                // position is the index in the adapter's data; adding headerLayoutCount converts
                // it to the RecyclerView row, so the intended row rebinds.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }

            override fun onError(e: ResponseThrowable) {
                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }))
    }

    /** A comment's reply button or a name in its replies: reply to that comment. */
    override fun onChildReply(replyId: String, userName: String) {
        // The hint reads "回复 name：" and the reply is posted against replyId.
        WitnessCommentEditDialog.showWithHint(context, AddReplyCallBack(replyId), "回复 $userName：")
    }

    inner class AddCommentCallBack : ICommentCallback {
        override fun onSubmit(content: String) {
            // Posts a top-level comment on witnessId; the observer closure is given this popup.
            WitnessDetailApi.postComment(witnessId, content, BaseObserver(null, WitnessCommentListPopupViewAddCommentCallBackAddCommentClosure1x1(this@WitnessCommentListPopupView)))
        }
    }

    /**
     * cid is the comment being answered: commentId when the 评论 button is used in reply mode, or a
     * row's id from onChildReply.
     */
    inner class AddReplyCallBack(private val cid: String) : ICommentCallback {
        override fun onSubmit(content: String) {
            WitnessDetailApi.postReply(witnessId, cid, content, BaseObserver(null, WitnessCommentListPopupViewAddReplyCallBackAddCommentClosure1x1(this@WitnessCommentListPopupView)))
        }
    }
}
